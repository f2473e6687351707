/*
 * Drives a login screen through RxJava 1 subjects. The view pushes typed username and password
 * text, plus button, key and link clicks, into input subjects. It reads back button state, loading
 * state, an error message, the country-code selection and navigation targets. init must run before
 * any input has an effect, because it wires each input subject to its handler. Subscriptions made
 * by init and by each login attempt all go into one shared CompositeSubscription that deinit
 * clears. A login tap builds the username, calls the login service on the I/O scheduler, and on
 * the main thread turns the response or error into loading-state and navigation emissions, with
 * resource booleans choosing between alternative screens.
 */
package de.torvatec.connected.lib.login.presenter;

import android.content.res.Resources;
import android.text.TextUtils;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.auth.model.LoginResponse;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.first_time_use.services.FirstTimeUseService;
import de.torvatec.connected.lib.gdpr.service.GdprSyncService;
import de.torvatec.connected.lib.login.model.CountryCode;
import de.torvatec.connected.lib.login.services.LoginService;
import de.torvatec.connected.lib.exceptions2.AccountNotActivatedException;
import de.torvatec.connected.lib.exceptions2.GcdmAccountLockedException;
import de.torvatec.connected.lib.exceptions2.GcdmAuthenticationFailedException;
import de.torvatec.connected.lib.exceptions2.GcdmValidationException;
import de.torvatec.connected.lib.routes.NavigationTarget;
import de.torvatec.connected.lib.settings.services.marketing.MarketingContentSwitch;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.functions.Func2;
import rx.Observable;
import rx.SingleSubscriber;

/**
 * A view observes the subjects returned by the getters and calls the action methods, so every
 * result is delivered as a subject emission rather than a return value.
 */
public class LoginViewModel implements LoginPresenter {

    private static final Logger logger = LoggerFactory.getLogger("app");

    private LoginService loginService;
    private FirstTimeUseService firstTimeUseService;
    /**
     * Holds the chosen phone country code across screens: setCredentials writes it and onResume
     * reads it back.
     */
    private UserProfile accountData;
    /**
     * Asked for the stored acceptance state after a home login, and given the selected scopes in
     * setScopes.
     */
    private GdprSyncService sessionManager;

    private SchedulerSource schedulers;

    Resources resources;

    private MarketingContentSwitch migrationService;

    /* ******************************** Input Signals ******************************** */

    private rx.subscriptions.CompositeSubscription subscriptions;
    /**
     * Starts with an empty string so getValue has a value before any typing, and the emptiness
     * checks fire once as soon as init subscribes.
     */
    private rx.subjects.BehaviorSubject<String> usernameSubject = rx.subjects.BehaviorSubject.create("");
    /**
     * Has no initial value; the combineLatest in subscribeLoginButtonState gives it false for two
     * empty fields during init, and a login attempt switches it off and later on again.
     */
    rx.subjects.BehaviorSubject<Boolean> loginButtonEnabled = rx.subjects.BehaviorSubject.create();
    private rx.subjects.BehaviorSubject<String> passwordSubject = rx.subjects.BehaviorSubject.create("");
    /**
     * No initial value; a login attempt emits INIT_LOADING, then one of the LOADING_COMPLETED
     * states from the result handlers.
     */
    rx.subjects.BehaviorSubject<LoadingState> loadingState = rx.subjects.BehaviorSubject.create();
    /**
     * PublishSubjects, so clicks sent before init has subscribed are dropped.
     */
    private rx.subjects.PublishSubject<Void> loginClicks = rx.subjects.PublishSubject.create();
    private rx.subjects.PublishSubject<Void> createAccountClicks = rx.subjects.PublishSubject.create();
    private rx.subjects.PublishSubject<Void> forgotPasswordClicks = rx.subjects.PublishSubject.create();
    private rx.subjects.PublishSubject<Void> keyEvents = rx.subjects.PublishSubject.create();

    /* ******************************** Output Signals ******************************** */

    private rx.subjects.BehaviorSubject<NavigationTarget> navigationEvents = rx.subjects.BehaviorSubject.create();
    /**
     * Start at true to match the empty initial text, so combineLatest can emit as soon as it
     * subscribes.
     */
    private rx.subjects.BehaviorSubject<Boolean> usernameEmpty = rx.subjects.BehaviorSubject.create(true);
    private rx.subjects.BehaviorSubject<Boolean> passwordEmpty = rx.subjects.BehaviorSubject.create(true);
    /**
     * Country and icon are PublishSubjects and are lost if the view is not yet subscribed;
     * phoneCountryCode is a BehaviorSubject so navigateToRegistration can read the latest code
     * synchronously.
     */
    private rx.subjects.PublishSubject<CountryCode> countryCodeSubject = rx.subjects.PublishSubject.create();
    private rx.subjects.BehaviorSubject<String> phoneCountryCode = rx.subjects.BehaviorSubject.create();
    private rx.subjects.PublishSubject<Integer> countryCodeIconSubject = rx.subjects.PublishSubject.create();
    String errorMessage = "";

    EventSender analyticsTracker;

    /* ******************************** Constructor ******************************** */

    public LoginViewModel(LoginService loginService,
            FirstTimeUseService firstTimeUseService,
            UserProfile accountData,
            GdprSyncService sessionManager,
            SchedulerSource schedulers,
            Resources resources,
            MarketingContentSwitch migrationService, rx.subscriptions.CompositeSubscription subscriptions,
            EventSender analyticsTracker) {
        this.loginService = loginService;
        this.firstTimeUseService = firstTimeUseService;
        this.accountData = accountData;
        this.sessionManager = sessionManager;
        this.schedulers = schedulers;
        this.resources = resources;
        this.migrationService = migrationService;
        this.subscriptions = subscriptions;
        this.analyticsTracker = analyticsTracker;
        // Sent on construction, so each new instance counts as one screen view even if init is
        // never called.
        analyticsTracker.sendEvent(AnalyticsEvent.LOGIN_SCREEN_SHOWN);
    }

    /* ******************************** Presenter initialisation ******************************** */

    @Override
    public void init() {
        // Each call subscribes one input subject; calling init twice without deinit would attach a
        // second handler to each, so one click would run twice.
        subscribeLoginButton();
        subscribeKeyEvents();
        subscribeCreateAccountButton();
        subscribeForgotPasswordButton();
        subscribeUsernameEmpty();
        subscribePasswordEmpty();
        subscribeLoginButtonState();
    }

    @Override
    public void deinit() {
        // clear unsubscribes everything added so far, including an in-flight login request or
        // acceptance check, and leaves the composite usable so init can be called again.
        subscriptions.clear();
    }

    /* ******************************** Output signals ******************************** */

    @Override
    public rx.subjects.BehaviorSubject<String> getUsername() {
        return usernameSubject;
    }

    @Override
    public rx.subjects.BehaviorSubject<String> getPassword() {
        return passwordSubject;
    }

    @Override
    public rx.subjects.BehaviorSubject<Boolean> getLoginButtonEnabled() {
        return loginButtonEnabled;
    }

    @Override
    public rx.subjects.PublishSubject<Void> getLoginClicks() {
        return loginClicks;
    }

    @Override
    public rx.subjects.PublishSubject<Void> getCreateAccountClicks() {
        return createAccountClicks;
    }

    @Override
    public rx.subjects.PublishSubject<Void> getForgotPasswordClicks() {
        return forgotPasswordClicks;
    }

    @Override
    public rx.subjects.BehaviorSubject<LoadingState> getLoadingState() {
        return loadingState;
    }

    @Override
    public rx.subjects.BehaviorSubject<NavigationTarget> getNavigationEvents() {
        // A BehaviorSubject, so a view that subscribes again immediately receives the last
        // navigation target again.
        return navigationEvents;
    }

    @Override
    public String getErrorMessage() {
        // A plain field rather than a stream; it is assigned right before
        // LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE is emitted, so read it when that state arrives.
        return errorMessage;
    }

    @Override
    public rx.subjects.PublishSubject<Void> getKeyEvents() {
        return keyEvents;
    }

    /* ******************************** Login action methods ******************************** */

    @Override
    public void navigateAfterLogin() {
        // Picks the next screen after login from the first-time-use check: permissions when it is
        // still needed, otherwise the drawer screen.
        if (firstTimeUseService.isFirstTimeUseNeeded()) {
            navigationEvents.onNext(NavigationTarget.PERMISSIONS_SCREEN);
        } else {
            navigationEvents.onNext(NavigationTarget.NAVIGATION_DRAWER_SCREEN);
        }
    }

    @Override
    public void onCreateAccountDialogAccepted() {
        // The analytics event is sent before the navigation emission.
        analyticsTracker.sendEvent(AnalyticsEvent.SHOULD_CREATE_ACCOUNT_DIALOG_ACCEPTED);
        navigateToCreateAccount();
    }

    @Override
    public void onCreateAccountDialogDismissed() {
        analyticsTracker.sendEvent(AnalyticsEvent.SHOULD_CREATE_ACCOUNT_DIALOG_DISMISSED);
    }

    @Override
    public void onMiniMigrationCreateAccountSelected() {
        analyticsTracker
                .sendEvent(AnalyticsEvent.MINI_LEGACY_ACCOUNT_MIGRATION_DIALOG_CREATE_ACCOUNT_SELECTED);
        navigationEvents
                .onNext(NavigationTarget.CREATE_ACCOUNT_SCREEN_WITH_PRE_FILLED_FIELDS);
    }

    @Override
    public void onMiniMigrationDialogCancelled() {
        analyticsTracker.sendEvent(AnalyticsEvent.MINI_LEGACY_ACCOUNT_MIGRATION_DIALOG_CANCELLED);
        // A login attempt leaves the button disabled when it reaches the migration prompt;
        // cancelling that dialog is what turns it back on.
        loginButtonEnabled.onNext(true);
    }

    final void showMiniAccountMigrationInterstitial() {
        // Ends the spinner before navigating to the interstitial; the login button stays disabled
        // until onMiniMigrationDialogCancelled.
        loadingState.onNext(LoadingState.LOADING_COMPLETED);
        analyticsTracker.sendEvent(AnalyticsEvent.MINI_LEGACY_ACCOUNT_MIGRATION_DIALOG_SHOWN);
        navigationEvents
                .onNext(NavigationTarget.MINI_ACCOUNT_MIGRATION_CREATE_ACCOUNT_INTERSTITIAL);
    }

    private void navigateToCreateAccount() {
        navigationEvents.onNext(NavigationTarget.CREATE_ACCOUNT_SCREEN);
        analyticsTracker.sendEvent(AnalyticsEvent.CREATE_ACCOUNT_SCREEN_OPENED);
    }

    /* ******************************** Subscription methods ******************************** */

    private void subscribeLoginButton() {
        subscriptions.add(loginClicks.subscribe(new rx.functions.Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                analyticsTracker.sendEvent(AnalyticsEvent.LOGIN_BUTTON_TAPPED);
                // Taps on the login button and key events while the button is enabled both reach
                // navigateToRegistration through this one handler.
                navigateToRegistration();
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                logger.error("Unable to handle login button click", throwable);
            }
        }));
    }

    private void subscribeKeyEvents() {
        subscriptions.add(keyEvents.subscribe(new rx.functions.Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Reads the current button state once and triggers a login click if enabled
                loginButtonEnabled.subscribe(new rx.functions.Action1<Boolean>() {
                    @Override
                    public void call(Boolean isEnabled) {
                        // loginButtonEnabled is a BehaviorSubject, so it replays its latest value
                        // synchronously during subscribe; this runs at most once before the
                        // unsubscribe, and if no value exists yet nothing fires.
                        if (isEnabled) {
                            // Routed through the normal click path, so a key press is also tracked
                            // as LOGIN_BUTTON_TAPPED.
                            loginClicks.onNext(null);
                        }
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        logger.error("Unable to get login button state", throwable);
                    }
                }).unsubscribe();
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                logger.error("Unable to handle key events", throwable);
            }
        }));
    }

    private void subscribeCreateAccountButton() {
        subscriptions.add(createAccountClicks.subscribe(new rx.functions.Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The CN flag is read only when the interstitial flag is on; with it off the user
                // goes straight to account creation, and onCreateAccountDialogAccepted later leads
                // to the same navigateToCreateAccount.
                if (resources.getBoolean(R.bool.SHOULD_DISPLAY_CREATE_ACCOUNT_INTERSTITIAL)) {
                    analyticsTracker.sendEvent(AnalyticsEvent.SHOULD_CREATE_ACCOUNT_DIALOG_OPENED);
                    if (resources.getBoolean(R.bool.SHOULD_DISPLAY_CREATE_ACCOUNT_INTERSTITIAL_CN)) {
                        navigationEvents.onNext(NavigationTarget.CREATE_ACCOUNT_INTERSTITIAL_CN);
                    } else {
                        navigationEvents.onNext(NavigationTarget.CREATE_ACCOUNT_INTERSTITIAL);
                    }
                } else {
                    navigateToCreateAccount();
                }
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                logger.error("Unable to handle create account button click", throwable);
            }
        }));
    }

    private void subscribeForgotPasswordButton() {
        subscriptions.add(forgotPasswordClicks.subscribe(new rx.functions.Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // A resource flag chooses between the in-app reset form and the forgot-password
                // screen, each with its own analytics event.
                if (resources.getBoolean(R.bool.SHOULD_ROUTE_TO_RESET_PASSWORD_FORM_SCREEN)) {
                    navigationEvents.onNext(NavigationTarget.RESET_PASSWORD_FORM_SCREEN);
                    analyticsTracker.sendEvent(AnalyticsEvent.RESET_PASSWORD_SCREEN_OPENED);
                } else {
                    navigationEvents.onNext(NavigationTarget.FORGOT_PASSWORD_SCREEN);
                    analyticsTracker.sendEvent(AnalyticsEvent.FORGOT_PASSWORD_SCREEN_OPENED);
                }
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                logger.error("Unable to handle forgot password button click", throwable);
            }
        }));
    }

    private void subscribeUsernameEmpty() {
        subscriptions.add(usernameSubject.subscribe(new rx.functions.Action1<String>() {
            @Override
            public void call(String s) {
                // Feeds the combineLatest in subscribeLoginButtonState, which recomputes the
                // button state on every keystroke.
                usernameEmpty.onNext(s.isEmpty());
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                logger.error("Unable to get if username is empty", throwable);
            }
        }));
    }

    private void subscribePasswordEmpty() {
        subscriptions.add(passwordSubject.subscribe(new rx.functions.Action1<String>() {
            @Override
            public void call(String s) {
                passwordEmpty.onNext(s.isEmpty());
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                logger.error("Unable to get if password is empty", throwable);
            }
        }));
    }

    private void subscribeLoginButtonState() {
        subscriptions
                .add(Observable.combineLatest(usernameEmpty, passwordEmpty, new Func2<Boolean, Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean usernameIsEmpty, Boolean passwordIsEmpty) {
                        // Enabled only when both fields are non-empty: username "a" with password
                        // "" gives false, and "a" with "b" gives true.
                        if (usernameIsEmpty) {
                            return false;
                        } else if (!passwordIsEmpty) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                }).subscribe(new rx.functions.Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        loginButtonEnabled.onNext(aBoolean);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        logger.error("Unable to get ig username and password is not empty",
                                throwable);
                    }
                }));
    }

    @Override
    public void navigateToRegistration() {
        // Read before onResume runs, so when it was empty the prefix below falls back to the
        // mainland code string rather than whatever onResume publishes.
        String countryCode = phoneCountryCode.getValue();
        if (TextUtils.isEmpty(countryCode)) {
            // Fills phoneCountryCode and the country picker from accountData when nothing has been
            // selected yet.
            onResume();
        }
        loadingState.onNext(LoadingState.INIT_LOADING);
        // Disabled for the duration of the request so the key-event path cannot start a second
        // login; onError and onMiniMigrationDialogCancelled turn it back on.
        loginButtonEnabled.onNext(false);

        String username = usernameSubject.getValue();
        // Phone login prefixes the typed number with the country code string, so code "+99" and
        // input "12345" give "+9912345"; otherwise the username is sent as typed.
        if (isValid()) {
            username =
                    new StringBuilder().append(
                            TextUtils.isEmpty(countryCode) ? resources
                                    .getString(R.string.MAINLAND_CHINA_PHONE_NUMBER_COUNTRY_CODE)
                                                           : countryCode)
                            .append(usernameSubject.getValue()).toString();
        }

        // RxJavaInterop converts the service's RxJava 2 result into an RxJava 1 Single. The call
        // runs on the I/O scheduler and results arrive on the main thread, where the subjects are
        // updated; deinit cancels the request through the composite.
        subscriptions.add(RxJavaInterop
                .toV1Single(loginService.login(username, passwordSubject.getValue()))
                .subscribeOn(schedulers.io()).observeOn(schedulers.mainThread())
                .subscribe(new SingleSubscriber<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse loginResponse) {
                        handleLoginResult(loginResponse);
                    }

                    @SuppressWarnings("checkstyle:MissingSwitchDefault")
                    public void handleLoginResult(LoginResponse loginResponse) {
                        // The migration status fetch starts on every successful response, before
                        // the response is examined.
                        runMigrationCheck();
                        // Only the two listed responses act; any other value leaves loadingState
                        // at INIT_LOADING and the button disabled.
                        switch (loginResponse) {
                            case SUCCESSFUL_LOGIN_FROM_HOME_GCDM:
                                // A home login goes on to the acceptance check, which chooses
                                // between the GDPR and PIN screens.
                                checkAuthenticationState();
                                break;
                            case SHOW_MINI_ACCOUNT_MIGRATION_PROMPT:
                                showMiniAccountMigrationInterstitial();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Re-enabled before branching, so every error path leaves the user able to
                        // retry.
                        loginButtonEnabled.onNext(true);
                        // An unactivated account is not shown as an error; the resource flag picks
                        // the activation or confirmation screen, and both of them end loading.
                        if (error instanceof AccountNotActivatedException) {
                            if (resources
                                    .getBoolean(R.bool.SHOULD_SHOW_ACTIVATE_ACCOUNT_FROM_LOGIN)) {
                                navigateToAccountActivation();
                            } else {
                                navigateToAccountConfirmation();
                            }
                        } else {
                            analyticsTracker.sendEvent(AnalyticsEvent.AUTHENTICATION_FAILED);
                            // Assigned before the loading-state emission, so an observer reacting
                            // to that state reads the new text.
                            errorMessage = toErrorMessage(error);
                            loadingState
                                    .onNext(LoadingState.LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE);
                        }
                    }
                }));
    }

    @Override
    public Boolean isValid() {
        // Returns the phone-login resource flag only, and never looks at the entered values.
        return resources.getBoolean(R.bool.SHOULD_LOGIN_USING_PHONE_NUMBER);
    }

    @Override
    public void setCredentials(CountryCode country) {
        String countryCode;
        // Maps the picked country to its code string and flag icon; any other value, including
        // null, is treated as mainland China.
        if (country == CountryCode.COUNTRY_CODE_CN) {
            countryCodeSubject.onNext(CountryCode.COUNTRY_CODE_CN);
            countryCode =
                    resources.getString(R.string.MAINLAND_CHINA_PHONE_NUMBER_COUNTRY_CODE);
            countryCodeIconSubject.onNext(R.drawable.ic_country_code_cn);
        } else if (country == CountryCode.COUNTRY_CODE_CN_HK) {
            countryCodeSubject.onNext(CountryCode.COUNTRY_CODE_CN_HK);
            countryCode = resources.getString(R.string.CHINA_HK_PHONE_NUMBER_COUNTRY_CODE);
            countryCodeIconSubject.onNext(R.drawable.ic_country_code_hk);
        } else if (country == CountryCode.COUNTRY_CODE_CN_MO) {
            countryCodeSubject.onNext(CountryCode.COUNTRY_CODE_CN_MO);
            countryCode = resources.getString(R.string.CHINA_MO_PHONE_NUMBER_COUNTRY_CODE);
            countryCodeIconSubject.onNext(R.drawable.ic_country_code_mo);
        } else {
            countryCodeSubject.onNext(CountryCode.COUNTRY_CODE_CN);
            countryCode =
                    resources.getString(R.string.MAINLAND_CHINA_PHONE_NUMBER_COUNTRY_CODE);
            countryCodeIconSubject.onNext(R.drawable.ic_country_code_cn);
        }

        // Publishes the code for navigateToRegistration and persists it in accountData, so
        // onResume restores the same choice.
        phoneCountryCode.onNext(countryCode);
        accountData.setCountryCode(countryCode);
    }

    @Override
    public rx.subjects.PublishSubject<Integer> getCountryCodeIcon() {
        return countryCodeIconSubject;
    }

    @Override
    public rx.subjects.PublishSubject<CountryCode> getCountryCode() {
        return countryCodeSubject;
    }

    @Override
    public void onResume() {
        // Restores the picker from the stored code, defaulting to the mainland code when nothing
        // is stored.
        String countryCode = accountData.getCountryCode();
        if (TextUtils.isEmpty(countryCode)) {
            countryCode =
                    resources.getString(R.string.MAINLAND_CHINA_PHONE_NUMBER_COUNTRY_CODE);
        }

        // Only the mainland and HK strings are matched here; any other stored string gets the CN
        // enum and icon, while the stored string itself is still published below.
        if (countryCode.equals(resources
                .getString(R.string.MAINLAND_CHINA_PHONE_NUMBER_COUNTRY_CODE))) {
            countryCodeSubject.onNext(CountryCode.COUNTRY_CODE_CN);
            countryCodeIconSubject.onNext(R.drawable.ic_country_code_cn);
        } else if (countryCode.equals(resources
                .getString(R.string.CHINA_HK_PHONE_NUMBER_COUNTRY_CODE))) {
            countryCodeSubject.onNext(CountryCode.COUNTRY_CODE_CN_HK);
            countryCodeIconSubject.onNext(R.drawable.ic_country_code_hk);
        } else {
            countryCodeSubject.onNext(CountryCode.COUNTRY_CODE_CN);
            countryCodeIconSubject.onNext(R.drawable.ic_country_code_cn);
        }

        phoneCountryCode.onNext(countryCode);
    }

    final void runMigrationCheck() {
        // Result and errors are deliberately ignored
        subscriptions.add(migrationService.fetchStatus().subscribe(new rx.functions.Action1<Void>() {
            @Override
            public void call(Void aVoid) {
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        }));
    }

    @Override
    public void setScopes(String[] scopesArray) {
        // Submits the chosen scopes and resets the session manager, then always continues to the
        // PIN screen.
        sessionManager.submit(scopesArray);
        sessionManager.reset();
        navigateToEnablePin();
    }

    @Override
    public void onPause() {
        // navigationEvents is a BehaviorSubject, so this target becomes the last value and is
        // replayed to any later subscriber.
        navigationEvents.onNext(NavigationTarget.GDPR_SCREEN_POST_LOGIN);
    }

    final void checkAuthenticationState() {
        // There is no subscribeOn here, so the acceptance Single is subscribed on the calling
        // thread, which after a login is the main thread set by observeOn in
        // navigateToRegistration.
        subscriptions
                .add(RxJavaInterop.toV1Single(sessionManager.observeAcceptance())
                        .observeOn(schedulers.mainThread()).subscribe(new rx.functions.Action1<Boolean>() {
                    @Override
                    public void call(Boolean authenticated) {
                        // Loading ends before navigation on both outcomes; true leads to the GDPR
                        // screen and false to PIN setup.
                        loadingState.onNext(LoadingState.LOADING_COMPLETED);
                        if (authenticated) {
                            navigateToGdprScreenAfterLogin();
                        } else {
                            navigateToEnablePin();
                        }
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed acceptance lookup is handled like "not accepted" and goes to
                        // PIN setup instead of showing an error.
                        loadingState.onNext(LoadingState.LOADING_COMPLETED);
                        navigateToEnablePin();
                    }
                }));
    }

    private void navigateToGdprScreenAfterLogin() {
        navigationEvents.onNext(NavigationTarget.GDPR_SCREEN_POST_LOGIN);
    }

    private void navigateToEnablePin() {
        navigationEvents.onNext(NavigationTarget.ENABLE_PIN_SCREEN);
    }

    /* ******************************** Navigation methods ******************************** */

    final void navigateToAccountConfirmation() {
        // Ends the spinner before leaving the login screen; onError has already re-enabled the
        // button on this path.
        loadingState.onNext(LoadingState.LOADING_COMPLETED);
        navigationEvents.onNext(NavigationTarget.ACCOUNT_CONFIRMATION_SCREEN);
    }

    final void navigateToAccountActivation() {
        // Same order as account confirmation: loading ends first, then the activation screen is
        // emitted.
        loadingState.onNext(LoadingState.LOADING_COMPLETED);
        navigationEvents.onNext(NavigationTarget.ACCOUNT_ACTIVATION_SCREEN);
    }

    private String toErrorMessage(Throwable error) {
        // Checked in order, so an exception matching several types gets the first matching
        // message; null and unlisted types get the default text.
        if (error == null) {
            return resources.getString(R.string.login_error_default);
        } else if (error instanceof GcdmAuthenticationFailedException) {
            return resources.getString(R.string.login_error_incorrect_username_password);
        } else if (error instanceof GcdmAccountLockedException) {
            return resources.getString(R.string.login_error_account_locked);
        } else if (error instanceof GcdmValidationException) {
            return resources.getString(R.string.login_error_validation_failed);
        } else if (error instanceof IOException) {
            return resources.getString(R.string.internet_connection_offline_error);
        }
        return resources.getString(R.string.login_error_default);
    }
}
