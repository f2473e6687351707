/*
 * Turns account sign-up, confirmation-email resend and phone-number checks into RxJava
 * Completables that call the injected remote API. Every call passes the stored user and token as
 * its first two arguments. All four methods move subscription onto the IO scheduler, so the
 * network work never starts on the caller's thread. The two create methods build a request body
 * through the factory and hand each HTTP response to the error mapper, which decides whether the
 * Completable completes or fails; the resend call is returned without that mapping.
 */
package de.torvatec.connected.lib.account_creation.services;

import de.torvatec.connected.lib.apis.gcdm.IGcdmApi;
import de.torvatec.connected.lib.apis.gcdm.model.registration.AccountCreationRequest;
import de.torvatec.connected.lib.apis.gcdm.model.registration.AccountRequestFactory;
import de.torvatec.connected.lib.apis.gcdm.model.phonenumber.ChinaAccountCreationRequest;
import de.torvatec.connected.lib.apis.gcdm.model.account.AccountErrorMapper;
import de.torvatec.connected.lib.exceptions2.GcdmException;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Response;

public class AccountCreationService implements AccountCreationApi {

    private IGcdmApi gcdmApi;
    private AccountErrorMapper responseMapper;
    private AccountRequestFactory requestFactory;
    /**
     * Set once in the constructor and sent with every request, so callers never pass credentials
     * per call.
     */
    private String gcdmUser;
    private String gcdmToken;

    public AccountCreationService(IGcdmApi gcdmApi, AccountErrorMapper responseMapper, AccountRequestFactory requestFactory,
                                  String gcdmUser, String gcdmToken) {
        this.gcdmApi = gcdmApi;
        this.responseMapper = responseMapper;
        this.requestFactory = requestFactory;
        this.gcdmUser = gcdmUser;
        this.gcdmToken = gcdmToken;
    }

    @Override
    public Completable createAccount(String salutation, String firstName, String lastName, String email, String password) {

        // The factory takes email and password first, unlike this method's parameter order, so the
        // arguments are reordered here; keep that order when editing either signature.
        AccountCreationRequest accountCreationRequest = requestFactory.createAccountRequest(email, password, firstName, lastName, salutation);
        Observable<Response<Void>> accountRequest = gcdmApi.createAccount(gcdmUser, gcdmToken, accountCreationRequest);

        return accountRequest
                .flatMapCompletable(new Function<Response<Void>, Completable>() {
                    @Override
                    public Completable apply(Response<Void> response) throws Exception {
                        return responseMapper.mapErrorResponse(response);
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable resendConfirmationEmail(String email) {
        // Unlike the create methods, the result is passed on unmapped, so any error comes straight
        // from the API layer.
        return gcdmApi.resendConfirmationEmail(gcdmUser, gcdmToken, email).subscribeOn(Schedulers.io());
    }

    @Override
    public Completable validateAccount(String mobilePhoneNumber) {
        return gcdmApi.validateAccount(gcdmUser, gcdmToken, mobilePhoneNumber)
                .flatMapCompletable(new Function<List<String>, Completable>() {
                    @Override
                    public Completable apply(List<String> registeredNumbers) throws Exception {
                        // An empty list means no existing account uses the number, so validation
                        // passes; one or more entries, for example a single match, turn into a
                        // GcdmException error.
                        if (registeredNumbers.size() == 0) {
                            return Completable.complete();
                        } else {
                            return Completable.error(new GcdmException("phone number registered"));
                        }
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Creates the account for the user based on his/her phone number.
     *
     * @param salutation  salutation of the user
     * @param firstName   first name of the user
     * @param lastName    last name of the user
     * @param phoneNumber phone number of the user
     * @param password    password of the user
     * @return Completable
     */
    @Override
    public Completable createAccountByPhoneNumber(String salutation, String firstName, String lastName,
                                                  String phoneNumber, String password) {

        ChinaAccountCreationRequest chinaAccountCreationRequest =
                requestFactory.createChinaAccountRequest(phoneNumber, password, firstName, lastName, salutation);
        // Same mapping and IO scheduling as createAccount, but with the phone-based request and
        // endpoint.
        Observable<Response<Void>> accountRequest = gcdmApi.createAccountByPhoneNumber(gcdmUser, gcdmToken, chinaAccountCreationRequest);

        return accountRequest
                .flatMapCompletable(new Function<Response<Void>, Completable>() {
                    @Override
                    public Completable apply(Response<Void> response) throws Exception {
                        return responseMapper.mapErrorResponse(response);
                    }
                })
                .subscribeOn(Schedulers.io());


    }
}
