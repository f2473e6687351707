/*
 * Builds the two registration request bodies from plain strings. Both methods wrap the three name
 * fields in a Salutation and pair it with a credentials object. They differ only in the account
 * type: the first string goes into UserAccount for the mail variant and into ChinaUserAccount for
 * the China variant.
 */
package de.torvatec.connected.lib.apis.gcdm.model.registration;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.apis.gcdm.model.phonenumber.ChinaAccountCreationRequest;
import de.torvatec.connected.lib.apis.gcdm.model.phonenumber.ChinaUserAccount;

public class AccountRequestFactoryImpl implements AccountRequestFactory {

    public AccountRequestFactoryImpl(){}

    @Override
	public AccountCreationRequest createAccountRequest(@NonNull String mail, @NonNull String password,
            @NonNull String firstname, @NonNull String lastname, @NonNull String honorific) {
        // Android's @NonNull is not checked at runtime, so a null argument is passed straight into
        // the request objects.
        Salutation salutation = new Salutation(firstname, lastname, honorific);
        UserAccount userAccount = new UserAccount(mail, password);
        return new AccountCreationRequest(salutation, userAccount);
    }

    @Override
    public ChinaAccountCreationRequest createChinaAccountRequest(@NonNull String mail,
                                                                 @NonNull String password,
                                                                 @NonNull String firstname,
                                                                 @NonNull String lastname,
                                                                 @NonNull String honorific) {
        Salutation salutation = new Salutation(firstname, lastname, honorific);
        // The mail parameter is stored in ChinaUserAccount's mobile field, so callers pass a phone
        // number here.
        ChinaUserAccount userAccount = new ChinaUserAccount(mail, password);
        return new ChinaAccountCreationRequest(salutation, userAccount);
    }
}
