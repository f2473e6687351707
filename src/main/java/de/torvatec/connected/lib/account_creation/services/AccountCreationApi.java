package de.torvatec.connected.lib.account_creation.services;

import io.reactivex.Completable;

/**
 * Implementations report a failed call through the returned Completable rather than by throwing.
 */
public interface AccountCreationApi {
    Completable createAccount(String salutation, String firstName, String lastName, String email, String password);
    Completable resendConfirmationEmail(String email);
    /**
     * Fails when the number is already registered, so an error means it cannot be used for a new
     * account.
     */
    Completable validateAccount(String mobilePhoneNumber);

    /**
     * Creates the account for the user based on his/her phone number.
     *
     * @param salutation       salutation of the user
     * @param firstName        first name of the user
     * @param lastName         last name of the user
     * @param mobilePhoneNumber phone number of the user
     * @param password         password of the user
     * @return Completable
     */
    Completable createAccountByPhoneNumber(String salutation, String firstName, String lastName, String mobilePhoneNumber, String password);
}
