/*
 * Logs a user in through AuthService and then runs follow-up work chosen by the returned
 * LoginResponse. login chains the authentication Single into a flatMap whose anonymous Function
 * switches on the response. A migration prompt passes straight through. A successful home login
 * first loads vehicle info, then fetches an access token, then re-emits the response and publishes
 * LOGGED_IN on the relay. Static getters let the anonymous Function and Consumer reach the private
 * fields.
 */
package de.torvatec.connected.lib.login.services;

import com.jakewharton.rxrelay2.Relay;

import de.torvatec.connected.lib.auth.model.LoginResponse;
import de.torvatec.connected.lib.auth.service.AuthService;
import de.torvatec.connected.lib.auth.service.TokenSource;
import de.torvatec.connected.lib.common.events.RemoteEventSource;
import de.torvatec.connected.lib.vehicle.remote360.ActiveVehicleSync;

import io.reactivex.SingleSource;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Login service performing the actions that are needed after a successful login, depending on
 * the login type.
 */
public final class LoginServiceImpl implements LoginService {
  private static transient boolean[] $jacocoData;

  private final ActiveVehicleSync vehicleInfoLoaderService;

  private final TokenSource agentsService;

  /**
   * Supplied by the caller; this class pushes only LOGGED_IN into it, and only on the successful
   * home-login path.
   */
  private final Relay<RemoteEventSource> userLifeCycle;

  private final AuthService authenticationService;

  /**
   * Each dependency is checked for null whatever the assertion settings, so a missing one fails at
   * construction rather than during login.
   */
  public LoginServiceImpl(
      AuthService authenticationService,
      ActiveVehicleSync vehicleInfoLoaderService,
      TokenSource agentsService,
      Relay<RemoteEventSource> userLifeCycle) {
    boolean[] $jacocoInit = $jacocoInit();
    Intrinsics.checkParameterIsNotNull(authenticationService, "authenticationService");
    Intrinsics.checkParameterIsNotNull(vehicleInfoLoaderService, "vehicleInfoLoaderService");
    Intrinsics.checkParameterIsNotNull(agentsService, "agentsService");
    Intrinsics.checkParameterIsNotNull(userLifeCycle, "userLifeCycle");
    $jacocoInit[3] = true;
    this.authenticationService = authenticationService;
    this.vehicleInfoLoaderService = vehicleInfoLoaderService;
    this.agentsService = agentsService;
    this.userLifeCycle = userLifeCycle;
    $jacocoInit[4] = true;
  }

  @Override
  public Single<LoginResponse> login(String userName, String password) {
    boolean[] $jacocoInit = $jacocoInit();
    // A null name or password is rejected here, before AuthService is called.
    Intrinsics.checkParameterIsNotNull(userName, "username");
    Intrinsics.checkParameterIsNotNull(password, "password");
    $jacocoInit[0] = true;
    Single<LoginResponse> loginResult = this.authenticationService.login(userName, password);
    $jacocoInit[1] = true;
    // The Function runs once for each emitted LoginResponse. An exception it throws reaches the
    // subscriber as an error of the returned Single; it does not escape from login.
    Single<LoginResponse> loginSingle =
        loginResult.flatMap(
            (Function) new Function() {
              private static transient boolean[] $jacocoData;

              {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[9] = true;
              }

              public final Single loginForType(LoginResponse loginResponse) {
                boolean[] $jacocoInit = $jacocoInit();
                Intrinsics.checkParameterIsNotNull(loginResponse, "loginType");
                $jacocoInit[1] = true;
                Single result;
                // The switch is on the LoginResponse enum constant, and only the two constants
                // listed below are handled.
                switch (loginResponse) {
                  // Migration prompt: no vehicle load, no token fetch and no LOGGED_IN event; the
                  // response is returned as is.
                  case SHOW_MINI_ACCOUNT_MIGRATION_PROMPT:
                    result = Single.just(loginResponse);
                    $jacocoInit[2] = true;
                    break;
                  // Home login: onErrorComplete turns a failed vehicle-info load into completion,
                  // so that failure never stops the login. A failed token fetch, however, fails
                  // the whole Single and skips the LOGGED_IN event.
                  case SUCCESSFUL_LOGIN_FROM_HOME_GCDM:
                    {
                      // Load the vehicle info, then fetch an access token, before reporting
                      // the login.
                      Completable vehicleInfoLoad =
                          LoginServiceImpl.getVehicleInfoLoader(LoginServiceImpl.this)
                              .execute()
                              .onErrorComplete();
                      $jacocoInit[3] = true;
                      // andThen subscribes to the token Completable only after the vehicle load
                      // completes, so the two steps never overlap.
                      Completable tokenFetch =
                          vehicleInfoLoad.andThen(
                              (CompletableSource)
                                  LoginServiceImpl.getAgentsService(LoginServiceImpl.this)
                                      .fetchAccessToken());
                      $jacocoInit[4] = true;
                      // Emits the response captured here once the token fetch completes.
                      Single withResponse = tokenFetch.andThen((SingleSource) Single.just(loginResponse));
                      $jacocoInit[5] = true;
                      // doOnSuccess runs before the success value goes downstream, so relay
                      // subscribers see LOGGED_IN before the caller of login receives the
                      // response.
                      result =
                          withResponse.doOnSuccess(
                              (Consumer)
                                  new Consumer() {
                                    private static transient boolean[] $jacocoData;

                                    {
                                      boolean[] $jacocoInit = $jacocoInit();
                                      $jacocoInit[2] = true;
                                    }

                                    public final void onLoggedIn(LoginResponse loginResponse) {
                                      boolean[] $jacocoInit = $jacocoInit();
                                      // getUserLifeCycle returns the raw Relay, so the enum
                                      // constant is accepted without a cast.
                                      LoginServiceImpl.getUserLifeCycle(LoginServiceImpl.this)
                                          .accept(RemoteEventSource.LOGGED_IN);
                                      $jacocoInit[1] = true;
                                    }

                                    @Override
                                    public void accept(Object obj) {
                                      boolean[] $jacocoInit = $jacocoInit();
                                      onLoggedIn((LoginResponse) obj);
                                      $jacocoInit[0] = true;
                                    }

                                    // Separate three-slot array for this Consumer, covering
                                    // indices 0 to 2.
                                    private static boolean[] $jacocoInit() {
                                      boolean[] data = $jacocoData;
                                      if (data == null) {
                                        data =
                                            org.jacoco.agent.rt.internal.Offline.getProbes(
                                                -3466962739419020120L,
                                                "de/torvatec/connected/lib/login/services/LoginService$login$1$1",
                                                3);
                                        $jacocoData = data;
                                      }
                                      return data;
                                    }
                                  });
                      $jacocoInit[6] = true;
                      break;
                    }
                  // Any LoginResponse constant other than the two above ends up here.
                  default:
                    {
                      NoWhenBranchMatchedException noBranch = new NoWhenBranchMatchedException();
                      $jacocoInit[7] = true;
                      throw noBranch;
                    }
                }
                $jacocoInit[8] = true;
                return result;
              }

              @Override
              public Object apply(Object obj) {
                boolean[] $jacocoInit = $jacocoInit();
                Single loginForType = loginForType((LoginResponse) obj);
                $jacocoInit[0] = true;
                return loginForType;
              }

              // Separate ten-slot array for the Function, covering indices 0 to 9.
              private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data == null) {
                  data =
                      org.jacoco.agent.rt.internal.Offline.getProbes(
                          5396538353991026278L,
                          "de/torvatec/connected/lib/login/services/LoginService$login$1",
                          10);
                  $jacocoData = data;
                }
                return data;
              }
            });
    // Fails fast if flatMap returned null; the message text only labels the failure.
    Intrinsics.checkExpressionValueIsNotNull(loginSingle, "authenticationService.lo…          }\n            }");
    $jacocoInit[2] = true;
    return loginSingle;
  }

  /**
   * Static accessor that lets the anonymous Function read the private field; it returns the stored
   * reference itself.
   */
  public static final ActiveVehicleSync getVehicleInfoLoader(LoginServiceImpl service) {
    boolean[] $jacocoInit = $jacocoInit();
    ActiveVehicleSync activeVehicleSync = service.vehicleInfoLoaderService;
    $jacocoInit[5] = true;
    return activeVehicleSync;
  }

  /**
   * Gives the anonymous Function the token source, which the home-login path chains after the
   * vehicle load.
   */
  public static final TokenSource getAgentsService(LoginServiceImpl service) {
    boolean[] $jacocoInit = $jacocoInit();
    TokenSource tokenSource = service.agentsService;
    $jacocoInit[6] = true;
    return tokenSource;
  }

  /**
   * The return type is the raw Relay, so callers get it without the RemoteEventSource type argument.
   */
  public static final Relay getUserLifeCycle(LoginServiceImpl service) {
    boolean[] $jacocoInit = $jacocoInit();
    Relay<RemoteEventSource> userLifeCycle = service.userLifeCycle;
    $jacocoInit[7] = true;
    return userLifeCycle;
  }

  // Lazily fetches this class's coverage probe array from the instrumentation runtime.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = LoginServiceImpl.$jacocoData;
    // Cached after the first call. The 8 slots cover indices 0 to 7 used by this class's own
    // methods, while the anonymous classes keep arrays of their own.
    if ($jacocoData == null) {
      $jacocoData =
          org.jacoco.agent.rt.internal.Offline.getProbes(
              -7834972245438299783L,
              "de/torvatec/connected/lib/login/services/LoginService",
              8);
      LoginServiceImpl.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
