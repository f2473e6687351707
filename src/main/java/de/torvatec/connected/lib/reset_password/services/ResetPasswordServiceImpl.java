/*
 * Implements the three password reset calls against IGcdmApi, each as a reactive chain subscribed
 * on the io2 scheduler of SchedulerSource. Every request carries the userName and identifier fixed
 * at construction. resetPassword passes the API's Completable through unchanged. verifyPhoneNumber
 * turns each returned list into success or a GcdmException. resetPasswordBySms wraps the password
 * via ResetPasswordBodyFactory and lets AccountErrorMapper turn each HTTP Response into a
 * Completable. The API methods and the body factory run on the caller's thread when a method is
 * called; only the subscription moves to io2.
 */
package de.torvatec.connected.lib.reset_password.services;

import de.torvatec.connected.lib.apis.gcdm.IGcdmApi;
import de.torvatec.connected.lib.apis.gcdm.model.account.AccountErrorMapper;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.exceptions2.GcdmException;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.RequestBody;

import org.jacoco.agent.rt.internal.Offline;

import java.util.List;

import retrofit2.Response;

public class ResetPasswordServiceImpl implements ResetPasswordService {

  private IGcdmApi gcdmApi;

  private SchedulerSource schedulers;

  /**
   * Holds the constructor's brand argument and is passed to every API call right after userName.
   */
  private String identifier;

  private String userName;

  /**
   * Used only by resetPasswordBySms to turn each HTTP Response into success or an error.
   */
  private AccountErrorMapper responseHandler;

  private ResetPasswordBodyFactory requestFactory;

  /**
   * Simple constructor to inject all necessary dependencies.
   *
   * @param gcdmApi         Api to perform request
   * @param schedulers      SchedulerSource whose io scheduler runs the calls
   * @param brand           identifier sent with each request
   * @param responseHandler maps the response of the SMS reset into a Completable.
   * @param requestFactory  parser of the new password in a string request body.
   * @param userName        user name sent with each request
   */
  public ResetPasswordServiceImpl(IGcdmApi gcdmApi, SchedulerSource schedulers,
                                  String brand, AccountErrorMapper responseHandler, ResetPasswordBodyFactory requestFactory, String userName) {
    this.gcdmApi = gcdmApi;
    this.schedulers = schedulers;
    this.identifier = brand;
    this.responseHandler = responseHandler;
    this.requestFactory = requestFactory;
    this.userName = userName;
    probes()[0] = true;
  }

  @Override
  public Completable resetPassword(String password) {
    // The API method is invoked now, on the caller's thread; subscribeOn below only moves where
    // the returned Completable is subscribed.
    Completable reset = gcdmApi.resetPassword(userName,
                                              identifier, password);
    probes()[1] = true;
    // subscribeOn moves subscription to io2, but it does not change where terminal events arrive.
    // A caller that updates UI needs its own observeOn.
    Completable result = reset.subscribeOn(schedulers.io2());
    probes()[2] = true;
    return result;
  }

  @Override
  public Completable verifyPhoneNumber(String phoneNumber) {
    Observable<List<String>> validateAccount = gcdmApi.validateAccount(userName,
                                                                        identifier, phoneNumber);
    probes()[3] = true;
    Observable<List<String>> accountValidated = validateAccount
                                                         .subscribeOn(schedulers.io2());

    // Maps each emitted list to an inner Completable that flatMapCompletable merges into the
    // result.
    Function<List<String>, Completable> checkRegistered = new Function<List<String>, Completable>() {

      {
        validationProbes()[0] = true;
      }

      @Override
      public Completable apply(List<String> list) throws Exception {
        Completable result = toCompletable(list);
        validationProbes()[4] = true;
        return result;
      }

      // an empty result means the phone number is not registered
      public Completable toCompletable(List<String> list) throws Exception {
        Completable result;
        // Only the size is checked, never the contents. For example, an empty list gives a
        // GcdmException "phone number not registered", while a list with one entry gives
        // completion.
        if (list.size() == 0) {
          validationProbes()[1] = true;
          result = Completable.error(new GcdmException("phone number not registered"));
          validationProbes()[2] = true;
        } else {
          result = Completable.complete();
          validationProbes()[3] = true;
        }
        return result;
      }
    };
    probes()[4] = true;
    // The merged Completable fails with the first inner error, including the not-registered one,
    // and otherwise completes once the upstream and all inner Completables have completed.
    Completable result = accountValidated.flatMapCompletable(checkRegistered);
    probes()[5] = true;
    return result;
  }

  @Override
  public Completable resetPasswordBySms(String smsCode, String hashiCode, String password) {
    // The body is built eagerly on the caller's thread, before anyone subscribes. With
    // ResetPasswordRequestFactory, it is a text/plain body holding the new password.
    RequestBody requestBody = requestFactory.createRequestBody(password);
    probes()[6] = true;
    // The API takes smsCode, userName, identifier, hashiCode and body in that order, which differs
    // from this method's own parameter order. Keep the order aligned with IGcdmApi when changing
    // either side.
    Observable<Response<Void>> reset = gcdmApi.resetPasswordBySMS(smsCode, userName, identifier, hashiCode, requestBody);
    probes()[7] = true;
    Observable<Response<Void>> resetOnIo = reset.subscribeOn(schedulers.io2());
    Function<Response<Void>, Completable> mapResponse = new Function<Response<Void>, Completable>() {

      {
        smsResetProbes()[0] = true;
      }

      @Override
      public Completable apply(Response<Void> response) throws Exception {
        Completable result = toCompletable(response);
        smsResetProbes()[2] = true;
        return result;
      }

      public Completable toCompletable(Response<Void> response) throws Exception {
        // Whether a given HTTP status ends as completion or as an error is decided entirely by
        // AccountErrorMapper; this function adds no checks of its own.
        Completable result = responseHandler.mapErrorResponse(response);
        smsResetProbes()[1] = true;
        return result;
      }
    };
    probes()[8] = true;
    // The same merge rules as in verifyPhoneNumber apply: any error from the mapper ends the
    // result with that error.
    Completable result = resetOnIo.flatMapCompletable(mapResponse);
    probes()[9] = true;
    return result;
  }

  /**
   * Three static caches hold separate probe arrays, one for this class and one for each anonymous
   * Function. Each cache is filled on its first use.
   */
  private static transient boolean[] probeData;

  private static transient boolean[] validationProbeData;

  private static transient boolean[] smsResetProbeData;

  /**
   * Coverage probes of this class, fetched lazily from the coverage runtime.
   */
  private static boolean[] probes()
  {
    boolean[] probes = probeData;
    if (probes == null) probeData = probes = Offline.getProbes(
        1623693074748199883L, 
        "de/torvatec/connected/lib/reset_password/services/ResetPasswordService",
        11);
    return probes;
  }

  /**
   * Coverage probes of the phone number check function.
   */
  private static boolean[] validationProbes()
  {
    boolean[] probes = validationProbeData;
    if (probes == null) validationProbeData = probes = Offline.getProbes(
        -955407962946679307L, 
        "de/torvatec/connected/lib/reset_password/services/ResetPasswordService$1",
        5);
    return probes;
  }

  /**
   * Coverage probes of the SMS reset response function.
   */
  private static boolean[] smsResetProbes()
  {
    boolean[] probes = smsResetProbeData;
    if (probes == null) smsResetProbeData = probes = Offline.getProbes(
        -5680676114956300986L, 
        "de/torvatec/connected/lib/reset_password/services/ResetPasswordService$2",
        3);
    return probes;
  }
}
