/*
 * Signs a user in against a GCDM login API and then a gateway, and signs them out again, mostly
 * through RxJava chains that do their work when subscribed. A login clears the shared UserProfile
 * and posts a password grant. Failures are read from the X-c2b-Exception header. The chain then
 * checks that the account is activated and walks the gateway's external login redirects, which may
 * pass through an OAuth callback and an external registration before tokens and a usid are stored.
 * Names, enrollment status and the ConnectedDrive country are then loaded by fire-and-forget
 * subscriptions that the login result does not wait for, while logout clears the profile and
 * pushes LOGGED_OUT into the session relay.
 */
package de.torvatec.connected.lib.auth.service;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gateway.IPublicGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.authentication.RegisterExternalResponse;
import de.torvatec.connected.lib.apis.gcdm.IGcdmApi;
import de.torvatec.connected.lib.apis.gcdm.IMigrationGcdmApi;
import de.torvatec.connected.lib.apis.gcdm.model.GcdmTokenResponse;
import de.torvatec.connected.lib.apis.gcdm.model.account.UserAccountDetails;
import de.torvatec.connected.lib.apis.gcdm.customer.ConnectedDriveProfile;
import de.torvatec.connected.lib.apis.gcdm.customer.ConnectedDriveProfileValidation;
import de.torvatec.connected.lib.apis.gcdm.salutation.SalutationResponse;
import de.torvatec.connected.lib.auth.model.LoginRequest;
import de.torvatec.connected.lib.auth.model.LoginResponse;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.events.RemoteEventSource;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.kotlin_extensions.UrlExtensionsKt;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.enrollment.PreactivationService;
import de.torvatec.connected.lib.exceptions2.AccountNotActivatedException;
import de.torvatec.connected.lib.exceptions2.GcdmAccountLockedException;
import de.torvatec.connected.lib.exceptions2.GcdmAuthenticationFailedException;
import de.torvatec.connected.lib.exceptions2.GcdmException;
import de.torvatec.connected.lib.exceptions2.GcdmNotFoundException;
import de.torvatec.connected.lib.exceptions2.GcdmValidationException;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Response;

/**
 * Login writes username and migrationPromptShown into fields that later steps of the same chain
 * read, so these values belong to the most recent login call on this instance.
 */
public class AuthenticationService implements AuthService
{

    /**
     * Login, account-status, ConnectedDrive profile, salutation and profile-validation calls all
     * go through this API.
     */
    private IGcdmApi gcdmApi;

    /**
     * Receives the same password grant as gcdmApi, but only after a handled authentication failure
     * from it.
     */
    private IMigrationGcdmApi migrationGcdmApi;

    private IGatewayApi gatewayApi;

    /**
     * Serves the external login redirect and the OAuth callback, while external registration goes
     * through gatewayApi.
     */
    private IPublicGatewayApi publicGatewayApi;

    /**
     * Only its fetchRefreshToken is called, during a user-selected logout; its errors do not stop
     * the logout.
     */
    private TokenSource agentsService;

    /**
     * Shared store cleared at the start of every login and on every logout. It is filled
     * piecemeal: gateway tokens and usid during the login chain, and names, honorific and country
     * later by background calls.
     */
    private UserProfile userProfile;

    /**
     * Queried once per completed gateway login; its answer is only logged.
     */
    private PreactivationService enrollmentRepository;

    /**
     * Sent as the Authorization header on both password-grant posts.
     */
    private final String basicAuthHeader;

    /**
     * Copied from the last login call and read by registerExternal, which runs later in that
     * chain.
     */
    private String username;

    private String locale;

    /**
     * Passed with locale to the account-status and salutation calls.
     */
    private String gcdmBrand;

    /**
     * Gets a trailing slash appended to form the redirect_uri of the external login.
     */
    private String redirectBaseUrl;

    /**
     * When false, the ConnectedDrive country is never fetched after login.
     */
    private boolean validateProfileEnabled;

    /**
     * When false, every login error header goes straight to mapLoginError and the migration API is
     * never tried.
     */
    private boolean authFailureHandlingEnabled;

    /**
     * Receives GCDM-validated, GCDM-failed and gateway-validated login events.
     */
    private EventSender loginTracker;

    /**
     * Receives LOGGED_OUT after the profile has been cleared on logout.
     */
    private com.jakewharton.rxrelay2.Relay<RemoteEventSource> sessionStateRelay;

    /**
     * Reset by each login call, written by onMigrationPrompt and read by determineLoginResponse to
     * choose the login result.
     */
    private boolean migrationPromptShown;

    private boolean migrationEnabled;

    private static final Logger consoleLogger = LoggerFactory.getLogger("console");

    private static final Logger userProfileLogger = LoggerFactory.getLogger("userprofile");

    /**
     * basicAuthCredentials is prefixed with "Basic " but not transformed, so callers pass it ready
     * to send.
     */
    public AuthenticationService(IGcdmApi gcdmApi,
                                 IMigrationGcdmApi migrationGcdmApi,
                                 IGatewayApi gatewayApi,
                                 IPublicGatewayApi publicGatewayApi,
                                 TokenSource agentsService,
                                 UserProfile userProfile,
                                 PreactivationService enrollmentRepository,
                                 boolean migrationEnabled,
                                 String locale,
                                 String gcdmBrand,
                                 EventSender loginTracker,
                                 com.jakewharton.rxrelay2.Relay<RemoteEventSource> sessionStateRelay,
                                 String redirectBaseUrl,
                                 String basicAuthCredentials,
                                 boolean validateProfileEnabled,
                                 boolean authFailureHandlingEnabled) {
        this.gcdmApi = gcdmApi;
        this.migrationGcdmApi = migrationGcdmApi;
        this.gatewayApi = gatewayApi;
        this.publicGatewayApi = publicGatewayApi;
        this.agentsService = agentsService;
        this.userProfile = userProfile;
        this.enrollmentRepository = enrollmentRepository;
        this.migrationEnabled = migrationEnabled;
        this.locale = locale;
        this.gcdmBrand = gcdmBrand;
        this.loginTracker = loginTracker;
        this.sessionStateRelay = sessionStateRelay;
        this.redirectBaseUrl = redirectBaseUrl;
        this.validateProfileEnabled = validateProfileEnabled;
        this.authFailureHandlingEnabled = authFailureHandlingEnabled;
        basicAuthHeader = "Basic " + basicAuthCredentials;
    }

    /**
     * Resolves to SHOW_MINI_ACCOUNT_MIGRATION_PROMPT when the home GCDM rejected the password but
     * the migration API accepted it. It resolves to SUCCESSFUL_LOGIN_FROM_HOME_GCDM after a full
     * GCDM and gateway login, and any other outcome ends as an error. Both field writes happen
     * when login is called, not when the returned Single is subscribed.
     */
    @Override
    public Single<LoginResponse> login(final String username, final String password) {
        this.username = username;
        migrationPromptShown = false;
        // Clearing first means a failed login leaves no data from an earlier session in the
        // profile.
        return clearProfile()
                .andThen(gcdmApi.postLogin(basicAuthHeader, "password", username, password))
                .flatMapCompletable(new Function<Response<GcdmTokenResponse>, Completable>()
                {
                    @Override
                    public Completable apply(Response<GcdmTokenResponse> response) throws Exception {
                        return onLoginResponse(response);
                    }

                    // Chooses the next step from one GCDM response; a header value sends it into
                    // the error branch without reading the body.
                    public Completable onLoginResponse(final Response<GcdmTokenResponse> response) throws Exception {
                        final Completable result;
                        // A non-null header value signals failure even though an HTTP response
                        // arrived; its text selects the error.
                        final String exception = response.headers().get("X-c2b-Exception");

                        // We got an exception
                        if (exception != null) {
                            // Example: with authFailureHandlingEnabled true and the header
                            // "AuthenticationFailedAppException", the migration API is tried. With
                            // any other header, or with the flag false, mapLoginError turns the
                            // text into an error and the chain stops.
                            if (isAuthenticationFailure(exception)) {
                                // The migration check emits its item only when the migration login
                                // has no exception header. On a migration error the inner chain
                                // fails before onMigrationPrompt runs, so the flag stays false and
                                // login fails.
                                result = loginWithMigrationCheck(username, password)
                                        .flatMapCompletable(new Function<LoginResponse, Completable>()
                                        {
                                            @Override
                                            public Completable apply(LoginResponse loginResponse) throws Exception {
                                                return onMigrationPrompt(loginResponse);
                                            }

                                            public Completable onMigrationPrompt(LoginResponse loginResponse) throws Exception {
                                                // Apart from the reset at the start of login, this
                                                // is the only place that assigns the flag. It is
                                                // true only when the migration check yields
                                                // SHOW_MINI_ACCOUNT_MIGRATION_PROMPT.
                                                migrationPromptShown =
                                                        loginResponse == LoginResponse.SHOW_MINI_ACCOUNT_MIGRATION_PROMPT;
                                                return Completable.complete();
                                            }
                                        });
                            } else {
                                result = mapLoginError(exception);
                            }
                            // No exception, check that the account is activated
                        } else {
                            // Sent before the activation check, so it records GCDM acceptance even
                            // when the account then proves not activated.
                            loginTracker.sendEvent(AnalyticsEvent.LOGIN_VALIDATED_BY_GCDM);
                            // response.body() carries the access token used as the bearer for the
                            // account-status call.
                            result = isAccountActivated(response.body())
                                    .flatMapCompletable(new Function<Boolean, Completable>()
                                    {
                                        @Override
                                        public Completable apply(Boolean isActivated)
                                        {
                                            return onActivation(isActivated);
                                        }

                                        public Completable onActivation(Boolean isActivated)
                                        {
                                            // Example: status "ACTIVATED" continues to the gateway
                                            // login, while any other status fails with
                                            // AccountNotActivatedException and no gateway call is
                                            // made.
                                            return isActivated ?
                                                    completeGcdmLogin(response)
                                                    :
                                                    Completable.error(new AccountNotActivatedException("GCDM account is not activated"));
                                        }
                                    });
                        }
                        return result;
                    }
                })
                .andThen(Single.fromCallable(new Callable<LoginResponse>()
                {
                    @Override
                    public LoginResponse call() throws Exception
                    {
                        return determineLoginResponse();
                    }

                    public LoginResponse determineLoginResponse() throws Exception
                    {
                        LoginResponse result;
                        if (migrationPromptShown) {
                            result = LoginResponse.SHOW_MINI_ACCOUNT_MIGRATION_PROMPT;
                        } else {
                            result = LoginResponse.SUCCESSFUL_LOGIN_FROM_HOME_GCDM;
                        }
                        return result;
                    }
                }));
    }

    /**
     * Only USER_SELECTED_LOGOUT first calls the token source; every other request clears the
     * profile and emits LOGGED_OUT at once.
     */
    @Override
    public Completable execute(LoginRequest loginRequest) {
        final Completable result;
        switch (loginRequest)
        {
            case USER_SELECTED_LOGOUT:
                // Because updateAgentThenClearProfile swallows token-source errors, this handler
                // sees only failures from clearing the profile or from the relay. Such an error
                // still reaches the subscriber after it is logged.
                result = updateAgentThenClearProfile()
                        .doOnError(new Consumer<Throwable>()
                        {
                            @Override
                            public void accept(Throwable throwable) throws Exception
                            {
                                onError(throwable);
                            }

                            public void onError(Throwable throwable) throws Exception
                            {
                                consoleLogger.error("Logout sync error", throwable);
                                userProfileLogger.error("Logout sync error", throwable);
                            }
                        })
                        .doOnComplete(new Action()
                        {
                            @Override
                            public void run() throws Exception {
                                consoleLogger.debug("Logout sync success");
                                userProfileLogger.debug("Logout sync success");
                            }
                        });
                break;
            default:
                userProfileLogger.debug("Clear profile with logout type is user selected logout");
                result = clearProfileAndEmitLoggedOut();
        }

        return result;
    }

    /**
     * Emits no session event, unlike clearProfileAndEmitLoggedOut; login runs it before the new
     * sign-in.
     */
    private Completable clearProfile() {
        return Completable.fromAction(new Action()
        {
            @Override
            public void run() throws Exception
            {
                userProfile.clear();
            }
        });
    }

    private Completable updateAgentThenClearProfile() {
        // A failed agent update is logged, and the logout still goes on.
        return agentsService.fetchRefreshToken().doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                consoleLogger.error("Logout sync error", throwable);
                userProfileLogger.error("Logout sync error", throwable);
            }
        }).onErrorComplete().andThen(clearProfileAndEmitLoggedOut());
    }

    private Completable clearProfileAndEmitLoggedOut() {
        // This message is logged when the Completable is built, before the token source has been
        // called and before the clear runs.
        userProfileLogger.debug("agentsService.createOrUpdateAgentOnLogout()--success--" +
                "clearProfileAndEmitUserLoggedOutEvent()");
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                // Clearing before accept means relay listeners that read the profile on LOGGED_OUT
                // already find it empty.
                userProfile.clear();
                sessionStateRelay.accept(RemoteEventSource.LOGGED_OUT);
            }
        });
    }

    /**
     * The analytics event carries the raw header text as the failure reason. It is sent when this
     * method is called, not when the returned Completable is subscribed. Matching is exact and
     * case-sensitive: "AccountLockedAppException" yields GcdmAccountLockedException, while an
     * unlisted text such as "FooAppException" yields a plain GcdmException.
     */
    private Completable mapLoginError(final String error) {
        loginTracker.sendEvent
                (AnalyticsEvent.GCDM_LOGIN_FAILED, new Pair<AnalyticsKey2, String>(AnalyticsKey2.FAILURE_REASON, error));
        final Completable result;
        switch (error)
        {
            case "AuthenticationFailedAppException":
                result = Completable.error(new GcdmAuthenticationFailedException("Failed to Authenticate"));
                break;
            case "AccountLockedAppException":
                result = Completable.error(new GcdmAccountLockedException("Account Locked"));
                break;
            case "NotFoundAppException":
                result = Completable.error(new GcdmNotFoundException("Gcid not found"));
                break;
            case "ValidationAppException":
                result = Completable.error(new GcdmValidationException("The provided authentication object is not valid"));
                break;
            default:
                result = Completable.error(new GcdmException("No mapping for this Gcdm error"));
        }
        return result;
    }

    /**
     * Calls the account endpoint with the brand, the locale and the bearer of the fresh GCDM
     * login; the Single yields true only for the status text "ACTIVATED".
     */
    private Single<Boolean> isAccountActivated(GcdmTokenResponse tokenResponse) {
        return gcdmApi.getUserAccount(gcdmBrand, locale, buildBearerToken(tokenResponse))
                .map(new Function<UserAccountDetails, Boolean>() {
                    @Override
                    public Boolean apply(UserAccountDetails userAccountDetails) throws Exception {
                        return isActivated(userAccountDetails);
                    }

                    public Boolean isActivated(UserAccountDetails userAccountDetails) {
                        return userAccountDetails.getStatus().equals("ACTIVATED");
                    }
                });
    }

    /**
     * The login chain completes as soon as externalLoginFlow completes and the three fetches below
     * have been started. Their results arrive later, and their failures are only logged.
     */
    private Completable completeGcdmLogin(final Response<GcdmTokenResponse> tokenResponse)
    {
        // After the gateway login, load the profile data in the background
        return externalLoginFlow(tokenResponse.body()).andThen(Completable.fromAction(new Action()
        {
            @Override
            public void run() throws Exception
            {
                // Profile names come from the ConnectedDrive profile or, failing that, from the
                // GCDM salutation.
                fetchConnectedDriveProfile(tokenResponse.body());
                loadEnrollmentEntry();
                if (validateProfileEnabled) {
                    fetchConnectedDriveProfileValidation(tokenResponse.body());
                }
            }
        }));
    }

    /**
     * Each pass requests the gateway external login and acts on the 302 Location redirect.
     * Example: a first redirect with state runs the OAuth callback, then a second pass follows.
     * Its redirect has access_token and refresh_token, which are stored, and with no usid yet
     * registerExternal runs. For a new user that starts a third pass, which finds the usid set and
     * completes. Repeat passes receive null as tokenResponse.
     */
    private Completable externalLoginFlow(final GcdmTokenResponse tokenResponse) {
        return publicGatewayApi.getExternalLogin(buildExternalLoginParams())
                .flatMapCompletable(new Function<Response<Void>, Completable>() {
                    @Override
                    public Completable apply(Response<Void> response) throws Exception {
                        return onExternalLogin(response);
                    }

                    public Completable onExternalLogin(Response<Void> response) {
                        final Completable result;
                        // Any status but 302, including 200, fails the login.
                        if (302 == response.code()) {
                            String redirectUrl = response.headers().get("location");
                            // A null map means the Location value could not be parsed; both tokens
                            // must be present before either is stored.
                            Map<String, String> parsedUrl = UrlExtensionsKt.parseParams(StringExtensionsKt.toUrl(redirectUrl));

                            if (parsedUrl == null) {
                                result = Completable.error(new Throwable("Invalid Location URL"));
                            } else if (parsedUrl.containsKey("access_token") && parsedUrl.containsKey("refresh_token")) {
                                // The redirect carries the gateway tokens
                                userProfile.setAccessToken(parsedUrl.get("access_token"));
                                userProfile.setRefreshToken(parsedUrl.get("refresh_token"));
                                // An existing usid ends the login here; a null or empty one
                                // triggers registration.
                                if (StringExtensionsKt.isNullOrEmpty(userProfile.getUsid())) {
                                    result = registerExternal();
                                } else {
                                    result = Completable.complete();
                                }
                            } else if (parsedUrl.containsKey("state")) {
                                // Reached only when the redirect lacks the token pair but has
                                // state; the raw Location string is passed on and parsed again
                                // there.
                                result = handleOAuthCallback(redirectUrl, tokenResponse);
                            } else {
                                result = Completable.error(new Throwable("External Login Failure: " + response.code()));
                            }
                        } else {
                            result = Completable.error(new Throwable("External Login Failure: " + response.code()));
                        }
                        return result;
                    }
                });
    }

    /**
     * Registers the username stored by login with the gateway. A 200 response stores its usid
     * before branching, so a later externalLoginFlow pass finds it and completes; any other status
     * fails the login.
     */
    private Completable registerExternal() {
        return gatewayApi.postRegisterExternal(username)
                .flatMapCompletable(new Function<Response<RegisterExternalResponse>, Completable>() {
                    @Override
                    public Completable apply(Response<RegisterExternalResponse> response) throws Exception {
                        return onRegisterResponse(response);
                    }

                    public Completable onRegisterResponse(Response<RegisterExternalResponse> response) {
                        final Completable result;
                        if (200 == response.code()) {
                            userProfile.setUsid(response.body().getUsid());
                            // registered is compared as text: only the exact string "false" counts
                            // as a new registration, and null, "true" or any other value takes the
                            // existing-account branch.
                            if ("false".equals(response.body().getRegistered())) {
                                result = completeNewRegistration(response);
                            } else {
                                result = completeExistingRegistration(response);
                            }
                        } else {
                            Throwable error = new Throwable("Register External Failure: " + response.code());
                            result = Completable.error(error);
                        }
                        return result;
                    }
                });
    }

    /**
     * Retrieves information regarding the user enrollment
     */
    private void loadEnrollmentEntry() {
        // Uses an RxJava 1 Action1 pair, and the subscription is not kept, so the call runs apart
        // from the login chain and its Boolean result is only logged.
        enrollmentRepository.checkStatus().subscribe(new rx.functions.Action1<Boolean>() {
            @Override
            public void call(Boolean enrollmeingStatusApro) {
                onEnrollmentSuccess(enrollmeingStatusApro);
            }

            public void onEnrollmentSuccess(Boolean enrollmeingStatusApro) {
                consoleLogger.debug("get enrollment entry success");
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onEnrollmentError(throwable);
            }

            public void onEnrollmentError(Throwable throwable) {
                consoleLogger.warn("Unable to get enrollment entry", throwable);
            }
        });
    }

    private Completable completeNewRegistration(final Response<RegisterExternalResponse> response) {
        // Tagged "new" with the usid, then another external login pass runs; because the usid was
        // just stored, a pass that receives tokens completes without registering again.
        loginTracker.sendEvent(AnalyticsEvent.LOGIN_VALIDATED_BY_GATEWAY, Arrays.asList(new Pair<AnalyticsKey2, String>(AnalyticsKey2.REGISTRATION_TYPE, "new"),
                new Pair<AnalyticsKey2, String>(AnalyticsKey2.USID, response.body().getUsid())));

        return externalLoginFlow(null);
    }

    private Completable completeExistingRegistration(Response<RegisterExternalResponse> response) {
        // Tagged "existing"; no further gateway call follows because tokens and usid are already
        // stored.
        loginTracker.sendEvent(AnalyticsEvent.LOGIN_VALIDATED_BY_GATEWAY, Arrays.asList(new Pair<AnalyticsKey2, String>(AnalyticsKey2.REGISTRATION_TYPE, "existing"),
                new Pair<AnalyticsKey2, String>(AnalyticsKey2.USID, response.body().getUsid())));

        return Completable.complete();
    }

    /**
     * The token response type matches externalLoginFlow, which looks for access_token and
     * refresh_token in the redirect; a new map is built per call.
     */
    private HashMap<String, String> buildExternalLoginParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("provider", "GCDM");
        params.put("client_id", "self");
        params.put("redirect_uri", redirectBaseUrl + "/");
        params.put("response_type", "token");
        return params;
    }


    /**
     * When the Location cannot be parsed, state and scope fall back to empty strings rather than
     * failing. The callback sends the GCDM tokens together with state and scope, and its own 302
     * starts another external login pass.
     */
    private Completable handleOAuthCallback(String redirectUrl, final GcdmTokenResponse tokenResponse) {
        Map<String, String> parsedUrl = UrlExtensionsKt.parseParams(StringExtensionsKt.toUrl(redirectUrl));
        String state = parsedUrl != null ? parsedUrl.get("state") : "";
        String scope = parsedUrl != null ? parsedUrl.get("scope") : "";
        return publicGatewayApi.getOAuthCallback(buildOAuthCallbackParams(tokenResponse, state, scope))
                .flatMapCompletable(new Function<Response<Void>, Completable>() {
                    @Override
                    public Completable apply(Response<Void> voidResponse) throws Exception {
                        return onCallbackResponse(voidResponse);
                    }

                    public Completable onCallbackResponse(Response<Void> response) {
                        final Completable result;
                        if (302 == response.code()) {
                            result = externalLoginFlow(null);
                        } else {
                            result = Completable.error(new Throwable("OAuth Callback Failure: " + response.code()));
                        }
                        return result;
                    }
                });
    }


    /**
     * Reads both GCDM tokens, so tokenResponse must not be null. state and scope come from the
     * redirect, and scope is null if the redirect lacks it.
     */
    private HashMap<String, String> buildOAuthCallbackParams(GcdmTokenResponse tokenResponse, String state, String scope) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", tokenResponse.getAccessToken());
        params.put("refresh", tokenResponse.getRefreshToken());
        params.put("state", state);
        params.put("scope", scope);
        return params;
    }

    /**
     * Fire-and-forget: the subscription is dropped and results arrive after login has completed. A
     * valid profile supplies first name, last name and salutation, while an invalid profile or any
     * error falls back to fetchSalutation with the same bearer token.
     */
    @SuppressLint("RxLeakedSubscription")
    private void fetchConnectedDriveProfile(final GcdmTokenResponse tokenResponse)
    {
        final String bearerToken = buildBearerToken(tokenResponse);
        gcdmApi.getConnectedDriveProfile(bearerToken)
                .subscribe(new Consumer<ConnectedDriveProfile>()
                {
                    @Override
                    public void accept(ConnectedDriveProfile profile) throws Exception
                    {
                        onConnectedDriveProfile(profile);
                    }

                    public void onConnectedDriveProfile(ConnectedDriveProfile profile)
                    {
                        if (isConnectedDriveProfileValid(profile))
                        {
                            updateUserProfile(
                                    profile.getCustomerProfile().getFirstName(),
                                    profile.getCustomerProfile().getLastName(),
                                    profile.getCustomerProfile().getSalutation()
                            );
                        }
                        else
                        {
                            consoleLogger.warn("ConnectedDriveProfile is not valid. Trying with GCDM...");
                            fetchSalutation(bearerToken);
                        }
                    }
                }, new Consumer<Throwable>()
        {
            @Override
            public void accept(Throwable throwable) throws Exception
            {
                onProfileError(throwable);
            }

            public void onProfileError(Throwable error)
            {
                consoleLogger.error("Unable to retrieve user's Connected Drive profile", error);
                consoleLogger.warn("Trying with GCDM, since the CD profile might not exist");
                fetchSalutation(bearerToken);
            }
        });
    }

    /**
     * Only the first name is checked: a profile with a first name but no last name or salutation
     * still counts as valid, and updateUserProfile then skips the null fields.
     */
    private boolean isConnectedDriveProfileValid(ConnectedDriveProfile profile)
    {
        boolean result = true;
        if (profile == null)
        {
            result = false;
        }
        else if (profile.getCustomerProfile() == null)
        {
            result = false;
        }
        else if (!StringExtensionsKt.isNotEmpty(profile.getCustomerProfile().getFirstName()))
        {
            result = false;
        }
        return result;
    }

    @SuppressLint("RxLeakedSubscription")
    private void fetchSalutation(String bearerToken) {
        userProfileLogger.debug("gcdmApi.retrieveSalutation--begin--gcdmBrand == " + gcdmBrand + "  locale == " + locale);
        gcdmApi.retrieveSalutation(bearerToken, gcdmBrand, locale)
                .subscribe(new Consumer<SalutationResponse>()
                {
                    @Override
                    public void accept(SalutationResponse response) throws Exception
                    {
                        onSalutation(response);
                    }

                    public void onSalutation(SalutationResponse salutationResponse)
                    {
                        userProfileLogger.debug("gcdmApi.retrieveSalutation--Get Response");
                        if (salutationResponse != null) {
                            // buildSalutationName yields "" rather than null, so a response with
                            // no usable name still overwrites the stored first name with an empty
                            // string.
                            updateUserProfile(
                                    buildSalutationName(salutationResponse),
                                    salutationResponse.getLastName(),
                                    salutationResponse.getHonorific()
                            );
                        } else {
                            consoleLogger.warn("Salutation response is NULL. There is no data to save for this user");
                            userProfileLogger.warn("Salutation response is NULL. There is no data to save for this user");
                        }
                    }
                }, new Consumer<Throwable>()
        {
            @Override
            public void accept(Throwable throwable) throws Exception
            {
                onSalutationError(throwable);
            }

            public void onSalutationError(Throwable error)
            {
                consoleLogger.error("Unable to retrieve user's GCDM salutation", error);
                userProfileLogger.error("Unable to retrieve user's GCDM salutation", error);
            }
        });
    }

    /**
     * Prefers the first name, then the nickname, else "". Example: first name "  " and nickname
     * "Ace" give "Ace", and both blank give "".
     */
    @NonNull
    private String buildSalutationName(@NonNull SalutationResponse salutationResponse) {
        String firstName = salutationResponse.getFirstName();
        String nickname = salutationResponse.getNickname();
        return StringExtensionsKt.isNullOrBlank(firstName) ? (StringExtensionsKt.isNullOrBlank(nickname) ? "" : nickname) : firstName;
    }

    /**
     * Null arguments leave the stored value unchanged, while empty strings are written; the debug
     * line records all three values.
     */
    private void updateUserProfile(String firstName, String lastName, String honorific) {
        userProfileLogger.debug("updateUserProfile : " +
                "firstName : " + firstName + ", " +
                "lastName : " + lastName + ", " +
                "honorific : " + honorific
        );
        if (firstName != null) {
            userProfile.setFirstName(firstName);
        }

        if (lastName != null) {
            userProfile.setLastName(lastName);
        }

        if (honorific != null) {
            userProfile.setHonorific(honorific);
        }
    }

    /**
     * Fire-and-forget like the profile fetch: only the customer country is stored, and a failure
     * is logged as a warning without affecting login.
     */
    @SuppressLint("RxLeakedSubscription")
    private void fetchConnectedDriveProfileValidation(final GcdmTokenResponse tokenResponse) {
        gcdmApi.getConnectedDriveProfileValidation(buildBearerToken(tokenResponse))
                .subscribe(new Consumer<ConnectedDriveProfileValidation>()
                {
                    @Override
                    public void accept(ConnectedDriveProfileValidation profileValidation) throws Exception
                    {
                        onValidation(profileValidation);
                    }

                    public void onValidation(ConnectedDriveProfileValidation profileValidation)
                    {
                        userProfile.setConnectedDriveCountry(profileValidation.getConnectedDriveCustomer().getCountry());
                    }
                }, new Consumer<Throwable>()
        {
            @Override
            public void accept(Throwable throwable) throws Exception
            {
                onValidationError(throwable);
            }

            public void onValidationError(Throwable error)
            {
                consoleLogger.warn("Unable to retrieve user's ConnectedDrive profile validation", error);
            }
        });
    }

    /**
     * Every bearer call in this class builds its header here from the GCDM access token, so
     * tokenResponse must be non-null.
     */
    private String buildBearerToken(GcdmTokenResponse tokenResponse)
    {
        return "Bearer " + tokenResponse.getAccessToken();
    }

    /**
     * Exact string match. With the flag off, this header text reaches mapLoginError instead and
     * becomes GcdmAuthenticationFailedException.
     */
    private boolean isAuthenticationFailure(final String exception)
    {
        return authFailureHandlingEnabled && exception.equals("AuthenticationFailedAppException");
    }

    /**
     * Repeats the same credentials against the migration API. The Observable emits
     * SHOW_MINI_ACCOUNT_MIGRATION_PROMPT once, and only when that login has no exception header.
     * Otherwise mapLoginError records the migration API's failure text and the stream fails with
     * the mapped error.
     */
    private Observable<LoginResponse> loginWithMigrationCheck(String username, String password)
    {
        return migrationGcdmApi.postLogin(basicAuthHeader, "password", username, password)
                .flatMapCompletable(new Function<Response<GcdmTokenResponse>, Completable>()
                {
                    @Override
                    public Completable apply(Response<GcdmTokenResponse> response) throws Exception
                    {
                        return onMigrationLogin(response);
                    }

                    public Completable onMigrationLogin(Response<GcdmTokenResponse> response)
                    {
                        final Completable result;
                        final String exception = response.headers().get("X-c2b-Exception");
                        if (exception != null)
                        {
                            // No match on migration API either
                            result = mapLoginError(exception);
                        }
                        else
                        {
                            // Valid migration credentials, show prompt
                            result = Completable.complete();
                        }
                        return result;
                    }
                }).andThen(Observable.just(LoginResponse.SHOW_MINI_ACCOUNT_MIGRATION_PROMPT));
    }
}
