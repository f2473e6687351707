package de.torvatec.connected.lib.reset_password.services;

import io.reactivex.Completable;

/**
 * this service is responsible for communicating with backend to reset the password of the user
 */
public interface ResetPasswordService {

    /**
     * Triggers the reset password process on the backend.
     *
     * @param password user password
     * @return Completable of the request.
     */
    Completable resetPassword(String password);

    /**
     * checks on the backend that the phone number is registered.
     * @return Completable of the check.
     */
    Completable verifyPhoneNumber(String phoneNumber);

    /**
     * triggers the reset password process by SMS
     * @return Completable of the request.
     */
    Completable resetPasswordBySms(String smsCode, String hashiCode, String password);

}
