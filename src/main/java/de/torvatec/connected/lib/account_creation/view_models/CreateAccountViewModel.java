/*
 * Drives an account sign-up form. The view pushes field text, focus changes and button clicks in
 * through setters, and the class turns them into validity flags, loading states, navigation
 * events, error text and alert dialogs that the view observes. Each input lands in a relay, and
 * init() subscribes validators to those relays, so validity is recomputed on every change and read
 * back through the ValidationStatus getters and observeAllFieldsValid. A resource flag picks one
 * of two modes: the login field holds an email address, or it holds a phone number checked against
 * the selected country and passed to AccountCreationApi.validateAccount once the field loses
 * focus. Requests run on the I/O scheduler, report on the main thread, and their subscriptions
 * join the same CompositeDisposable that deinit() disposes.
 */
package de.torvatec.connected.lib.account_creation.view_models;

import android.content.res.Resources;
import android.text.TextUtils;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.account_creation.services.AccountCreationApi;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.common.alert.AlertDialogCallback;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.common.alert.AlertDialogInformation;
import de.torvatec.connected.lib.common.widgets.edit_text.ValidationStatus;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.exceptions2.GcdmNotUniqueException;
import de.torvatec.connected.lib.exceptions2.GcdmPasswordFormatErrorException;
import de.torvatec.connected.lib.exceptions2.GcdmUsernameFormatErrorException;
import de.torvatec.connected.lib.exceptions2.GcdmValidationException;
import de.torvatec.connected.lib.login.model.CountryCode;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function6;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

import java.io.IOException;
import java.util.List;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View model for create account view.
 * Handles logic of creating a new account.
 */
@SuppressWarnings({"PMD.GodClass", "unchecked"})
public class CreateAccountViewModel implements AccountConfirmationView {

    // Shared by every error callback in the subscriptions below. Each one only logs, so a failing
    // stream ends without any message reaching the user.
    private static final Logger logger = LoggerFactory.getLogger("app");

    // Used with find(), but the ^ and $ anchors make it match the whole input: a local part, an @,
    // a domain and a final label of 2 to 6 letters, in any letter case.
    private static final Pattern emailPattern = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);
    // All three password patterns are used with find(), but the leading lookahead holds only at
    // the start of the input and the final class must run to its end. So a password passes only if
    // it is at least 8 characters drawn from letters, digits and the listed symbols. This one also
    // requires at least one digit and one letter.
    private static final Pattern passwordLettersAndDigits = Pattern.compile("(?=^.{8,}$)(?=.*\\d)(?=.*[a-zA-Z])(?!.*\\s)[0-9a-zA-Z@+#&*(),./;':\"_-]*$");
    // Requires at least one listed symbol and one letter, together with the length and
    // character-set rule shared by all three patterns.
    private static final Pattern passwordLettersAndSpecial = Pattern.compile("(?=^.{8,}$)(?=.*[@+#&*(),./;':\"_-])(?=.*[a-zA-Z])(?!.*\\\\s)[0-9a-zA-Z@+#&*(),./;':\"_-]*$");
    // Requires at least one digit and one listed symbol, together with the shared length and
    // character-set rule.
    private static final Pattern passwordDigitsAndSpecial = Pattern.compile("(?=^.{8,}$)(?=.*\\d)(?=.*[@+#&*(),./;':\"_-])(?!.*\\s)[0-9a-zA-Z@+#&*(),./;':\"_-]*$");
    // Mainland numbers are entered without the country prefix: exactly 11 digits, the first being
    // 1. For example, 13812345678 passes and 23812345678 fails.
    private static final Pattern mainlandChinaPhonePattern = Pattern.compile("^1[0-9]{10}$");
    // Hong Kong and Macau numbers are exactly 8 digits, so 12345678 passes here but fails the
    // mainland pattern.
    private static final Pattern hkPhonePattern = Pattern.compile("^[0-9]{8}$");
    private static final Pattern moPhonePattern = Pattern.compile("^[0-9]{8}$");

    // Holds the message shown after a failed email-mode request. Only createAccountUsingEmail
    // writes it, and the view reads it through getErrorMessageRelay.
    BehaviorRelay<String> text;
    // Validity of the login field in whichever mode is active. It is written by the email
    // subscription, by setCountryCode, and by a failed validateAccount call.
    BehaviorRelay<Boolean> emailValid;
    private BehaviorRelay<String> email;
    private BehaviorRelay<String> password;
    private BehaviorRelay<String> confirmPassword;
    private BehaviorRelay<String> firstName;
    private BehaviorRelay<String> lastName;
    private BehaviorRelay<String> title;
    private BehaviorRelay<Boolean> passwordValid;
    private BehaviorRelay<Boolean> confirmPasswordValid;
    private BehaviorRelay<Boolean> firstNameValid;
    private BehaviorRelay<Boolean> lastNameValid;
    private BehaviorRelay<Boolean> titleValid;
    // Mirrors each password focus change, true or false, for observePasswordFocusState. The
    // matching confirm-password flag instead carries whether a mismatch error should show.
    private BehaviorRelay<Boolean> passwordFocusState;
    private BehaviorRelay<Boolean> confirmPasswordFocusState;
    // Click subjects decouple the view's calls from the handling logic. Clicks made before init()
    // has subscribed are lost.
    private PublishSubject<Unit> createAccountClicks;
    private PublishSubject<Unit> loginClicks;
    private PublishSubject<Unit> resetPasswordClicks;
    private PublishSubject<Unit> cancelClicks;
    // Drives the loading indicator. It goes to INIT_LOADING before each request, and every request
    // path moves it to a completed state on success and on failure.
    BehaviorRelay<LoadingState> loadingState;
    private PublishRelay<Boolean> emailFocus;
    private PublishRelay<Boolean> passwordFocus;
    private PublishRelay<Boolean> confirmPasswordFocus;
    // One-shot navigation signals for the view. These are LOGIN, RESET_PASSWORD and CANCEL from
    // the buttons, and ACTIVATE_ACCOUNT after a successful phone-mode sign-up.
    PublishRelay<AccountCreationEvent> events;
    // Alert dialogs built by handleError and by the retry path. The view receives them through
    // observeErrors.
    PublishRelay<AlertDialogInformation> alerts;
    // Emits when validateAccount fails with anything other than an IOException. It is exposed
    // through getAccountRegisteredRelay.
    PublishRelay<Unit> locationRelay;
    // Has no starting value, so isPhoneNumberValid returns false until setCountryCode or
    // restoreCountryCode has run.
    private BehaviorSubject<CountryCode> countryCode;
    // The dialling prefix put in front of the entered number when building the phone-mode
    // username. If it is null or empty, the mainland prefix resource is used instead.
    private BehaviorSubject<String> countryCodeNumber;
    private PublishSubject<Integer> countryFlag;
    private AccountCreationApi accountCreationApi;
    private SchedulerSource schedulerSource;
    // Owns every subscription, including those for in-flight requests. After deinit() has disposed
    // it, RxJava disposes anything added later straight away, so this instance cannot be
    // re-initialised.
    private CompositeDisposable disposables;
    EventSender eventSender;
    AlertDialogFactory alertDialogInformationFactory;
    Resources resources;
    // The accepted title strings. getTitleField checks the current title against this list.
    private List<String> titles;
    private String mrTitle;
    private String msTitle;
    private UserProfile userProfile;


    /**
     * Construct a new create account view model.
     *
     * @param accountCreationApi             The api for account creation.
     * @param schedulerSource                The scheduler source.
     * @param disposables                    The disposables.
     * @param eventSender                    The event sender.
     * @param alertDialogInformationFactory  The alert factory instance
     * @param resources                      The resources instance
     * @param titles                         The array of titles
     * @param mrTitle                        Mr wording title
     * @param msTitle                        Ms wording title
     * @param userProfile                    The user profile
     */
    public CreateAccountViewModel(AccountCreationApi accountCreationApi,
                                  SchedulerSource schedulerSource,
                                  CompositeDisposable disposables,
                                  EventSender eventSender,
                                  AlertDialogFactory alertDialogInformationFactory,
                                  Resources resources,
                                  List<String> titles,
                                  String mrTitle,
                                  String msTitle,
                                  UserProfile userProfile) {
        // The string relays and the validity flags start with values, so getValue() never returns
        // null for them. The ValidationStatus getters unbox those flags directly, and
        // observeAllFieldsValid can emit before the user types anything.
        email = BehaviorRelay.createDefault("");
        password = BehaviorRelay.createDefault("");
        confirmPassword = BehaviorRelay.createDefault("");
        firstName = BehaviorRelay.createDefault("");
        lastName = BehaviorRelay.createDefault("");
        title = BehaviorRelay.createDefault("");
        emailValid = BehaviorRelay.createDefault(false);
        passwordValid = BehaviorRelay.createDefault(false);
        confirmPasswordValid = BehaviorRelay.createDefault(false);
        firstNameValid = BehaviorRelay.createDefault(false);
        lastNameValid = BehaviorRelay.createDefault(false);
        titleValid = BehaviorRelay.createDefault(false);
        passwordFocusState = BehaviorRelay.createDefault(false);
        confirmPasswordFocusState = BehaviorRelay.createDefault(false);
        // Has no starting value, so the error-message relay is empty until the first email-mode
        // failure.
        text = BehaviorRelay.create();
        createAccountClicks = PublishSubject.create();
        loginClicks = PublishSubject.create();
        resetPasswordClicks = PublishSubject.create();
        cancelClicks = PublishSubject.create();
        // Has no starting value, so observers see nothing until the first request starts.
        loadingState = BehaviorRelay.create();
        emailFocus = PublishRelay.create();
        passwordFocus = PublishRelay.create();
        confirmPasswordFocus = PublishRelay.create();
        events = PublishRelay.create();
        alerts = PublishRelay.create();
        locationRelay = PublishRelay.create();
        // Keeps the latest selection so that isPhoneNumberValid can read it synchronously through
        // getValue().
        countryCode = BehaviorSubject.create();
        countryCodeNumber = BehaviorSubject.create();
        countryFlag = PublishSubject.create();
        this.accountCreationApi = accountCreationApi;
        this.schedulerSource = schedulerSource;
        this.disposables = disposables;
        this.eventSender = eventSender;
        this.alertDialogInformationFactory = alertDialogInformationFactory;
        this.resources = resources;
        this.titles = titles;
        this.mrTitle = mrTitle;
        this.msTitle = msTitle;
        this.userProfile = userProfile;
    }

    @Override
    public void init() {
        // Must run before inputs have any effect. Values set earlier through the text setters sit
        // in BehaviorRelays and are replayed and validated on subscription, but focus events and
        // clicks sent before this are dropped.
        bindStreams();
    }

    @Override
    public void deinit() {
        // Cancels all bindings and any request still in flight, so no callback reaches the view
        // afterwards.
        disposables.dispose();
    }

    @Override
    public Observable<AlertDialogInformation> observeErrors() {
        return alerts;
    }

    @Override
    public void setEmail(String text) {
        email.accept(text);
    }

    @Override
    public void setPassword(String password) {
        this.password.accept(password);
    }

    @Override
    public void setConfirmPassword(String text) {
        confirmPassword.accept(text);
    }

    @Override
    public void setFirstName(String text) {
        firstName.accept(text);
    }

    @Override
    public void setLastName(String text) {
        lastName.accept(text);
    }

    @Override
    public void setTitle(String title) {
        this.title.accept(title);
    }

    @Override
    public BehaviorRelay<String> getErrorMessageRelay() {
        return text;
    }

    @Override
    public ValidationStatus getEmailField() {
        // Returns the flag last computed by a subscription without re-validating the text. In
        // phone mode it reflects the phone-number check and the outcome of validateAccount.
        return emailValid.getValue() ? ValidationStatus.VALID : ValidationStatus.INVALID;
    }

    @Override
    public ValidationStatus getPasswordField() {
        return passwordValid.getValue() ? ValidationStatus.VALID : ValidationStatus.INVALID;
    }

    @Override
    public ValidationStatus getConfirmPasswordField() {
        return confirmPasswordValid.getValue() ? ValidationStatus.VALID : ValidationStatus.INVALID;
    }

    @Override
    public ValidationStatus getFirstNameField() {
        // In phone mode each call also sends an analytics event, so the event count follows how
        // often the view queries this status.
        if (shouldCreateAccountUsingPhoneNumber()) {
            eventSender.sendEvent(AnalyticsEvent.CREATE_ACCOUNT_EDIT_FIRST_NAME_FINISHED);
        }
        return firstNameValid.getValue() ? ValidationStatus.VALID : ValidationStatus.INVALID;
    }

    @Override
    public ValidationStatus getLastNameField() {
        if (shouldCreateAccountUsingPhoneNumber()) {
            eventSender.sendEvent(AnalyticsEvent.CREATE_ACCOUNT_EDIT_LAST_NAME_FINISHED);
        }
        return lastNameValid.getValue() ? ValidationStatus.VALID : ValidationStatus.INVALID;
    }

    @Override
    public ValidationStatus getTitleField() {
        if (shouldCreateAccountUsingPhoneNumber()) {
            eventSender.sendEvent(AnalyticsEvent.CREATE_ACCOUNT_EDIT_TITLE);
        }
        // This is the only place titleValid is updated. Until this getter runs, observeAllFieldsValid
        // stays false no matter what title was set.
        final boolean isTitleValid = titles.contains(title.getValue());
        titleValid.accept(isTitleValid);
        return isTitleValid ? ValidationStatus.VALID : ValidationStatus.INVALID;
    }

    @Override
    public Observable<Boolean> observeAllFieldsValid() {
        // Every input starts with a value, so this emits false at once. It re-emits on each write
        // to any of the six flags, even when the result does not change.
        return Observable.combineLatest(emailValid, passwordValid, confirmPasswordValid, firstNameValid, lastNameValid, titleValid, new Function6<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean>() {
            @Override
            public Boolean apply(Boolean emailValid, Boolean passwordValid, Boolean confirmPasswordValid, Boolean firstNameValid, Boolean lastNameValid, Boolean titleValid) throws Exception {
                return (emailValid && passwordValid && confirmPasswordValid && firstNameValid && lastNameValid && titleValid);
            }
        });
    }

    @Override
    public void onCreateAccountClick() {
        // Goes through the subject rather than calling onCreateAccountClicked directly, so the
        // click runs inside the bound stream and its errors are logged there.
        createAccountClicks.onNext(Unit.INSTANCE);
    }

    @Override
    public BehaviorRelay<LoadingState> getLoadingState() {
        return loadingState;
    }

    @Override
    public void setEmailFocused(boolean focused) {
        emailFocus.accept(focused);
    }

    @Override
    public void setPasswordFocused(boolean focused) {
        passwordFocus.accept(focused);
    }

    @Override
    public void setConfirmPasswordFocused(boolean focused) {
        confirmPasswordFocus.accept(focused);
    }

    @Override
    public Observable<Boolean> observePasswordFocusState() {
        return passwordFocusState;
    }

    @Override
    public Observable<Boolean> observeConfirmPasswordFocusState() {
        return confirmPasswordFocusState;
    }

    @Override
    public Observable<AccountCreationEvent> observeEvents() {
        return events;
    }

    @Override
    public void sendCancelledEvent() {
        eventSender.sendEvent(AnalyticsEvent.CREATE_ACCOUNT_CANCELLED);
    }

    @Override
    public Boolean shouldCreateAccountUsingPhoneNumber() {
        // Read from resources on every call. The mode is decided by the build's resource
        // configuration, not by anything set at runtime.
        return resources.getBoolean(R.bool.SHOULD_CREATE_ACCOUNT_USING_PHONE_NUMBER);
    }

    private void onCreateAccountClicked() {
        // The loading state is set before the mode is chosen, so both request paths start from
        // INIT_LOADING. A retry from the offline alert also comes back through here.
        loadingState.accept(LoadingState.INIT_LOADING);
        if (shouldCreateAccountUsingPhoneNumber()) {
            eventSender.sendEvent(AnalyticsEvent.CREATE_ACCOUNT_BUTTON_TAPPED);
            createAccountUsingPhoneNumber();
        } else {
            createAccountUsingEmail();
        }

    }

    @Override
    public void onLoginClick() {
        loginClicks.onNext(Unit.INSTANCE);
    }

    @Override
    public void onResetPasswordClick() {
        resetPasswordClicks.onNext(Unit.INSTANCE);
    }

    @Override
    public void onCancelClick() {
        cancelClicks.onNext(Unit.INSTANCE);
    }

    @Override
    public PublishRelay<Unit> getAccountRegisteredRelay() {
        return locationRelay;
    }

    @Override
    public void setCountryCode(CountryCode countryCode) {
        // Any value other than Hong Kong or Macau, null included, is treated as mainland. The
        // CountryCode is emitted before the check at the end of the method, because
        // isPhoneNumberValid reads it.
        String phoneNumberWithCountryCodeNumber;
        if (countryCode == CountryCode.COUNTRY_CODE_CN) {
            this.countryCode.onNext(CountryCode.COUNTRY_CODE_CN);
            phoneNumberWithCountryCodeNumber = resources.getString(R.string.MAINLAND_CHINA_PHONE_NUMBER_COUNTRY_CODE);
            countryFlag.onNext(R.drawable.ic_country_code_cn);
        } else if (countryCode == CountryCode.COUNTRY_CODE_CN_HK) {
            this.countryCode.onNext(CountryCode.COUNTRY_CODE_CN_HK);
            phoneNumberWithCountryCodeNumber = resources.getString(R.string.CHINA_HK_PHONE_NUMBER_COUNTRY_CODE);
            countryFlag.onNext(R.drawable.ic_country_code_hk);
        } else if (countryCode == CountryCode.COUNTRY_CODE_CN_MO) {
            this.countryCode.onNext(CountryCode.COUNTRY_CODE_CN_MO);
            phoneNumberWithCountryCodeNumber = resources.getString(R.string.CHINA_MO_PHONE_NUMBER_COUNTRY_CODE);
            countryFlag.onNext(R.drawable.ic_country_code_mo);
        } else {
            this.countryCode.onNext(CountryCode.COUNTRY_CODE_CN);
            phoneNumberWithCountryCodeNumber = resources.getString(R.string.MAINLAND_CHINA_PHONE_NUMBER_COUNTRY_CODE);
            countryFlag.onNext(R.drawable.ic_country_code_cn);
        }
        countryCodeNumber.onNext(phoneNumberWithCountryCodeNumber);
        // The prefix is stored on the profile so that restoreCountryCode can restore the same selection
        // later.
        userProfile.setCountryCode(phoneNumberWithCountryCodeNumber);
        // Revalidates the number already entered under the new country. For example, 12345678
        // becomes valid when switching from mainland to Hong Kong. If the field is unfocused, that
        // true value can trigger another validateAccount call.
        emailValid.accept(isLoginInputValid());
    }

    @Override
    public PublishSubject<Integer> getCountryFlagRelay() {
        return countryFlag;
    }

    @Override
    public BehaviorSubject<CountryCode> getCountryCodeRelay() {
        return countryCode;
    }

    @Override
    public void restoreCountryCode() {
        // Turns the stored prefix back into a country and flag by comparing it with the three
        // prefix resources. Unlike setCountryCode, it does not revalidate the login field.
        final String userLocation = userProfile.getCountryCode();
        if (resources.getString(R.string.MAINLAND_CHINA_PHONE_NUMBER_COUNTRY_CODE).equals(userLocation)) {
            this.countryCode.onNext(CountryCode.COUNTRY_CODE_CN);
            countryFlag.onNext(R.drawable.ic_country_code_cn);
        } else if (resources.getString(R.string.CHINA_HK_PHONE_NUMBER_COUNTRY_CODE).equals(userLocation)) {
            this.countryCode.onNext(CountryCode.COUNTRY_CODE_CN_HK);
            countryFlag.onNext(R.drawable.ic_country_code_hk);
        } else if (resources.getString(R.string.CHINA_MO_PHONE_NUMBER_COUNTRY_CODE).equals(userLocation)) {
            this.countryCode.onNext(CountryCode.COUNTRY_CODE_CN_MO);
            countryFlag.onNext(R.drawable.ic_country_code_mo);
        } else {
            this.countryCode.onNext(CountryCode.COUNTRY_CODE_CN);
            countryFlag.onNext(R.drawable.ic_country_code_cn);
        }
        // The stored value is passed on unchanged, even when it matched no known prefix and the
        // mainland flag was chosen. Later requests then use that unmatched prefix.
        countryCodeNumber.onNext(userLocation);
    }

    private void bindStreams() {
        // A BehaviorRelay replays its current value to a new subscriber, so each field
        // subscription here validates once immediately at init().
        disposables.add(email.subscribe(new Consumer<String>() {
            @Override
            public void accept(String email) throws Exception {
                onValue(email);
            }

            public void onValue(final String text) {
                // The same field holds an email address or a phone number depending on
                // shouldCreateAccountUsingPhoneNumber(), and the matching validation is applied.
                emailValid.accept(isLoginInputValid());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onFailure(throwable);
            }

            public void onFailure(final Throwable e) {
                logger.error("Unable to determine username validity", e);
            }
        }));

        disposables.add(password.subscribe(new Consumer<String>() {
            @Override
            public void accept(String password) throws Exception {
                onValue(password);
            }

            public void onValue(final String text) {
                // The confirm flag is recomputed here too, because a match depends on both fields.
                // Changing the password after typing the confirmation must be able to clear or
                // restore the match.
                passwordValid.accept(isPasswordValid());
                confirmPasswordValid.accept(doPasswordsMatch());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onFailure(throwable);
            }

            public void onFailure(final Throwable e) {
                logger.error("Unable to determine password validity", e);
            }
        }));

        disposables.add(confirmPassword.subscribe(new Consumer<String>() {
            @Override
            public void accept(String confirmPassword) throws Exception {
                onValue(confirmPassword);
            }

            public void onValue(final String text) {
                confirmPasswordValid.accept(doPasswordsMatch());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onFailure(throwable);
            }

            public void onFailure(final Throwable e) {
                logger.error("Unable to determine password confirmation validity", e);
            }
        }));

        disposables.add(firstName.subscribe(new Consumer<String>() {
            @Override
            public void accept(String firstName) throws Exception {
                onValue(firstName);
            }

            public void onValue(final String text) {
                // Any non-empty text counts as a valid name, including whitespace only.
                firstNameValid.accept(StringExtensionsKt.isNotEmpty(text));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onFailure(throwable);
            }

            public void onFailure(final Throwable e) {
                logger.error("Unable to determine first name validity", e);
            }
        }));

        disposables.add(lastName.subscribe(new Consumer<String>() {
            @Override
            public void accept(String lastName) throws Exception {
                onValue(lastName);
            }

            public void onValue(final String text) {
                lastNameValid.accept(StringExtensionsKt.isNotEmpty(text));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onFailure(throwable);
            }

            public void onFailure(final Throwable e) {
                logger.error("Unable to determine last name validity", e);
            }
        }));

        disposables.add(createAccountClicks.subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                onClick(unit);
            }

            private void onClick(Unit ignore) {
                onCreateAccountClicked();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onFailure(throwable);
            }

            public void onFailure(final Throwable e) {
                logger.error("Unable to perform create account button click", e);
            }
        }));

        // This binding exists only in phone mode, so email mode never calls validateAccount.
        if (shouldCreateAccountUsingPhoneNumber()) {
            // Check the phone number once its field loses focus while holding a valid number
            disposables.add(Observable.combineLatest(emailFocus, emailValid, new BiFunction<Boolean, Boolean, Boolean>() {
                @Override
                public Boolean apply(Boolean isFocused, Boolean isValid) throws Exception {
                    // Focused yields false, so the filter below drops it. The check fires only
                    // when the field is unfocused and valid, and again each time that pair is
                    // re-emitted as true.
                    if (isFocused) {
                        return false;
                    } else {
                        return isValid;
                    }
                }
            }).filter(new Predicate<Boolean>() {
                @Override
                public boolean test(Boolean isEnabled) throws Exception {
                    return isEnabled;
                }
            }).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean isValid) throws Exception {
                    onValue(isValid);
                }

                public void onValue(Boolean isEnabled) {
                    eventSender.sendEvent(AnalyticsEvent.CREATE_ACCOUNT_EDIT_PHONE_NUMBER_FINISHED);
                    // The server check starts here, and its failure path resets emailValid to
                    // false, which suppresses repeat firings.
                    retryCreateAccountUsingPhoneNumber();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    onFailure(throwable);
                }

                public void onFailure(final Throwable error) {
                    logger.error("Unable to determine create account using phone number", error);
                }
            }));
        }

        // Unlike the email focus, password focus only drives the UI flag and analytics. It never
        // triggers a request.
        disposables.add(passwordFocus.filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean isEnabled) throws Exception {
                return passes(isEnabled);
            }

            // The focus state is published inside the predicate, so observePasswordFocusState sees both
            // gaining and losing focus. Only a loss of focus (false) continues on to the analytics
            // event.
            public boolean passes(final Boolean value) {
                passwordFocusState.accept(value);
                return !value;
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isEnabled) throws Exception {
                onValue(isEnabled);
            }

            public void onValue(Boolean isEnabled) {
                if(shouldCreateAccountUsingPhoneNumber()) {
                    eventSender.sendEvent(AnalyticsEvent.CREATE_ACCOUNT_EDIT_PASSWORD_FINISHED);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onFailure(throwable);
            }

            public void onFailure(final Throwable e) {
                logger.error("Unable to handle password edit text focus status change", e);
            }
        }));

        disposables.add(confirmPasswordFocus.filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean isEnabled) throws Exception {
                return passes(isEnabled);
            }

            public boolean passes(final Boolean value) {
                // Publishes whether a mismatch error should show, not the raw focus. For example,
                // password abcd1234 and confirmation abcd123 give true on any focus change, while
                // an empty confirmation gives false.
                confirmPasswordFocusState.accept(isConfirmPasswordError());
                // As with the password field, only a loss of focus reaches the analytics event
                // below.
                return !value;
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isEnabled) throws Exception {
                onValue(isEnabled);
            }

            public void onValue(Boolean isEnabled) {
                if(shouldCreateAccountUsingPhoneNumber()) {
                    eventSender.sendEvent(AnalyticsEvent.CREATE_ACCOUNT_EDIT_CONFIRM_PASSWORD_FINISHED);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onFailure(throwable);
            }

            public void onFailure(final Throwable e) {
                logger.error("Unable to handle confirm password edit text focus state change", e);
            }
        }));

        disposables.add(loginClicks.subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                onClick(unit);
            }

            private void onClick(final Unit ignore) {
                // Navigation is left to the view, which receives LOGIN through observeEvents.
                events.accept(AccountCreationEvent.LOGIN);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onFailure(throwable);
            }

            public void onFailure(Throwable e) {
                logger.error("Unable to perform login button click", e);
            }
        }));

        disposables.add(resetPasswordClicks.subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                onClick(unit);
            }

            private void onClick(final Unit ignore) {
                events.accept(AccountCreationEvent.RESET_PASSWORD);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onFailure(throwable);
            }

            public void onFailure(Throwable e) {
                logger.error("Unable to perform reset password button click", e);
            }
        }));

        disposables.add(cancelClicks.subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                onClick(unit);
            }

            private void onClick(final Unit ignore) {
                events.accept(AccountCreationEvent.CANCEL);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onFailure(throwable);
            }

            public void onFailure(final Throwable e) {
                logger.error("Unable to perform cancel button click", e);
            }
        }));
    }

    private void createAccountUsingPhoneNumber() {
        // The username is the prefix followed by the entered number. For prefix P and number N the
        // request carries P+N, and the mainland prefix resource replaces P when it is empty.
        String countryCode = countryCodeNumber.getValue();
        disposables.add(accountCreationApi.createAccountByPhoneNumber(getTitleCode(),
                firstName.getValue(),
                lastName.getValue(),
                TextUtils.isEmpty(countryCode) ? resources.getString(R.string.MAINLAND_CHINA_PHONE_NUMBER_COUNTRY_CODE) + email.getValue() : countryCode + email.getValue(),
                password.getValue())
                .subscribeOn(schedulerSource.io2())
                .observeOn(schedulerSource.mainThread2())
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        eventSender.sendEvent(AnalyticsEvent.CREATE_ACCOUNT_CN_SUCCEEDED);
                        loadingState.accept(LoadingState.LOADING_COMPLETED);
                        // The loading state completes before ACTIVATE_ACCOUNT, so the indicator is
                        // finished before the view navigates on.
                        events.accept(AccountCreationEvent.ACTIVATE_ACCOUNT);
                    }

                    @Override
                    public void onError(Throwable e) {
                        eventSender.sendEvent(AnalyticsEvent.CREATE_ACCOUNT_CN_FAILED);
                        loadingState.accept(LoadingState.LOADING_COMPLETED);
                        // Loading is completed before handleError runs, so any retry alert appears
                        // over a finished loading state.
                        handleError(e);
                    }
                }));
    }

    // Sends the email field as the username, with no prefix.
    private void createAccountUsingEmail() {
        disposables.add(accountCreationApi.createAccount(getTitleCode(),
                firstName.getValue(),
                lastName.getValue(),
                email.getValue(),
                password.getValue())
                .subscribeOn(schedulerSource.io2())
                .observeOn(schedulerSource.mainThread2())
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        eventSender.sendEvent(AnalyticsEvent.CREATE_ACCOUNT_SUCCESS);
                        // This success state has no event, unlike phone mode. The view is expected
                        // to act on the confirmation-message loading state.
                        loadingState.accept(LoadingState.LOADING_COMPLETED_WITH_CONFIRMATION_MESSAGE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Adds the exception message to the analytics event as the failure reason.
                        eventSender.sendEvent(AnalyticsEvent.CREATE_ACCOUNT_FAILED, new Pair<>(AnalyticsKey2.FAILURE_REASON, e.getMessage()));
                        // The message is pushed before the error loading state, so a view reacting
                        // to that state already finds the text in the relay.
                        text.accept(getErrorMessage(e));
                        loadingState.accept(LoadingState.LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE);
                    }
                }));
    }

    // An empty confirmation never counts as an error, so the field is not flagged before the user
    // types into it.
    private boolean isConfirmPasswordError() {
        final boolean isEmpty = confirmPassword.getValue().isEmpty();
        // getConfirmPasswordField reads the stored match flag. It is only as fresh as the last
        // password or confirmation change.
        final boolean isInvalid = getConfirmPasswordField() == ValidationStatus.INVALID;
        return !isEmpty && isInvalid;
    }

    private boolean isLoginInputValid() {
        // Both the field subscription and setCountryCode go through here, so the rule applied
        // always follows the current mode.
        return shouldCreateAccountUsingPhoneNumber() ? isPhoneNumberValid() : isEmailValid();
    }

    private boolean isEmailValid() {
        return emailPattern.matcher(email.getValue()).find();
    }

    private boolean isPhoneNumberValid() {
        String phoneNumber = email.getValue();
        final CountryCode countryCode = this.countryCode.getValue();
        // Returns false for an empty number or when no country has been chosen. Otherwise the
        // selected country's pattern is applied, with mainland used for any other value.
        return !TextUtils.isEmpty(phoneNumber) && countryCode != null ? (countryCode == CountryCode.COUNTRY_CODE_CN ? mainlandChinaPhonePattern.matcher(phoneNumber) : countryCode == CountryCode.COUNTRY_CODE_CN_HK ? hkPhonePattern.matcher(phoneNumber) : countryCode == CountryCode.COUNTRY_CODE_CN_MO ? moPhonePattern.matcher(phoneNumber) : mainlandChinaPhonePattern.matcher(phoneNumber)).find() : false;
    }

    private boolean isPasswordValid() {
        final String password = this.password.getValue();
        // Passes if any one of the three patterns matches, so the password needs at least two of
        // letters, digits and symbols. For example, abcdefgh fails while abcdefg1 passes.
        return passwordLettersAndDigits.matcher(password).find() || passwordLettersAndSpecial.matcher(password).find() || passwordDigitsAndSpecial.matcher(password).find();
    }

    private boolean doPasswordsMatch() {
        // A confirmation counts only when the password itself is valid and the two are equal. For
        // example, abc typed twice still gives false because it is too short.
        return isPasswordValid() ? password.getValue().equals(confirmPassword.getValue()) : false;
    }

    // Maps the selected title text to the code sent with the request
    private String getTitleCode() {
        final String title = this.title.getValue();
        // Titles other than mrTitle and msTitle, including other entries in the titles list, are
        // sent as an empty code.
        return title.equals(mrTitle) ? "MR" : title.equals(msTitle) ? "MS" : "";
    }

    // Only the email path uses this mapping. A null error and any unlisted exception both fall
    // back to the generic retry message.
    private String getErrorMessage(final Throwable e) {
        if (e == null) {
            return resources.getString(R.string.something_went_wrong_please_try_again);
        } else if (e instanceof GcdmValidationException) {
            return resources.getString(R.string.account_creation_error_account_already_exists);
        } else if (e instanceof IOException) {
            return resources.getString(R.string.internet_connection_offline_error);
        } else {
            return resources.getString(R.string.something_went_wrong_please_try_again);
        }
    }


    /* BEGIN RETRY CHINA */
    final void retryCreateAccountUsingPhoneNumber() {
        String countryCode = countryCodeNumber.getValue();
        // Shares the loading state with account creation, so the view shows loading while the
        // number is checked.
        loadingState.accept(LoadingState.INIT_LOADING);
        // Builds the same prefix plus number username that createAccountUsingPhoneNumber sends,
        // with the same mainland fallback for an empty prefix.
        disposables.add(accountCreationApi.validateAccount(new StringBuilder().append(TextUtils.isEmpty(countryCode) ? resources.getString(R.string.MAINLAND_CHINA_PHONE_NUMBER_COUNTRY_CODE) : countryCode).append(email.getValue()).toString())
                .subscribeOn(schedulerSource.io2())
                .observeOn(schedulerSource.mainThread2())
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        // Success only clears the loading state, and the user stays on the form.
                        loadingState.accept(LoadingState.LOADING_COMPLETED);
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingState.accept(LoadingState.LOADING_COMPLETED);
                        if (e instanceof IOException) {
                            // The positive button calls this method again. It reads the prefix and
                            // number current at that moment, not those of the failed attempt.
                            alerts.accept(alertDialogInformationFactory.create(resources.getString(R.string.internet_connection_offline_error),
                                    resources.getString(R.string.retry),
                                    resources.getString(R.string.cancel),
                                    new AlertDialogCallback() {
                                        @Override
                                        public void onPositiveClick() {
                                            retryCreateAccountUsingPhoneNumber();
                                        }

                                        @Override
                                        public void onNegativeClick() {

                                        }
                                    }));
                        } else {
                            // Any non-network failure is signalled on this relay, and the view
                            // decides what to do with it.
                            locationRelay.accept(Unit.INSTANCE);
                        }
                        // Marking the number invalid keeps the combined focus-and-validity stream
                        // filtered out and observeAllFieldsValid false until the number or the country
                        // changes again.
                        emailValid.accept(false);
                    }
                }));
    }

    private void handleError(final Throwable e) {
        // The checks are separate ifs rather than an else chain, and an error matching none of
        // them shows no alert at all, only the completed loading state.
        if (e instanceof IOException) {
            alerts.accept(alertDialogInformationFactory.create(resources.getString(R.string.internet_connection_offline_error),
                    resources.getString(R.string.retry),
                    resources.getString(R.string.cancel),
                    new AlertDialogCallback() {
                        @Override
                        public void onPositiveClick() {
                            // Retry re-runs the whole click handler. Loading restarts and the
                            // request is rebuilt from the field values at that moment.
                            onCreateAccountClicked();
                        }

                        @Override
                        public void onNegativeClick() {

                        }
                    }));
        }
        if (e instanceof GcdmPasswordFormatErrorException) {
            // The three format and uniqueness errors get single-button alerts with no retry,
            // because resending the same input would not change the outcome.
            alerts.accept(alertDialogInformationFactory.create(resources.getString(R.string.password_not_match_requirement),
                    resources.getString(R.string.ok)));
        }
        if (e instanceof GcdmUsernameFormatErrorException) {
            alerts.accept(alertDialogInformationFactory.create(resources.getString(R.string.connected_drive_username_invalid),
                    resources.getString(R.string.ok)));
        }
        if (e instanceof GcdmNotUniqueException) {
            alerts.accept(alertDialogInformationFactory.create(resources.getString(R.string.connected_drive_username_used),
                    resources.getString(R.string.ok)));
        }
    }
}
