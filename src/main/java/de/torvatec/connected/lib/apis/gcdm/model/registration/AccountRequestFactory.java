package de.torvatec.connected.lib.apis.gcdm.model.registration;

import de.torvatec.connected.lib.apis.gcdm.model.phonenumber.ChinaAccountCreationRequest;

/**
 * Defines methods to create an {@link AccountCreationRequest}
 */
public interface AccountRequestFactory {

    /**
     * Creates an valid {@link AccountCreationRequest}
     *
     * @param mail      user's mailadress
     * @param password  user's password
     * @param firstname user's firstname
     * @param lastname  user's lastname
     * @param honorific user's honorific
     */
    AccountCreationRequest createAccountRequest(String mail, String password, String firstname,
                                                String lastname, String honorific);

    /**
     * Creates an valid {@link ChinaAccountCreationRequest}
     *
     * @param mail      user's mobile number
     * @param password  user's password
     * @param firstname user's firstname
     * @param lastname  user's lastname
     * @param honorific user's honorific
     */
    ChinaAccountCreationRequest createChinaAccountRequest(String mail, String password,
                                                          String firstname, String lastname,
                                                          String honorific);


}
