/*
 * Drives a password reset by phone in three steps: the user verifies a phone number, receives an
 * SMS code, then submits that code with a new password. The view pushes raw input, focus changes
 * and button taps into relays, and init subscribes to them. Each subscription recomputes a
 * validity relay or starts a service call. Service results arrive on the main thread in this
 * package's observer classes, which read and write the package-private relays to publish loading,
 * activation, message and dialog state. The selected country-code string is placed in front of the
 * local number to form fullPhoneNumber, which every service call uses.
 */
package de.torvatec.connected.lib.reset_password_cn.view_models;

import android.content.res.Resources;
import android.text.TextUtils;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.account_activation.model.ActivationState;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.exceptions2.GcdmConfirmationFailedException;
import de.torvatec.connected.lib.exceptions2.GcdmInvalidTokenException;
import de.torvatec.connected.lib.exceptions2.GcdmPasswordFormatErrorException;
import de.torvatec.connected.lib.exceptions2.GcdmPasswordUsedBeforeException;
import de.torvatec.connected.lib.exceptions2.GcdmUnknownException;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.alert.AlertDialogCallback;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.common.alert.AlertDialogInformation;
import de.torvatec.connected.lib.common.widgets.edit_text.ValidationStatus;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.login.model.CountryCode;
import de.torvatec.connected.lib.reset_password.services.ResetPasswordService;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;

import kotlin.Unit;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements the presenter the view talks to. Its getters hand out relays that the view either
 * pushes input into or observes, and the on...Clicked methods turn taps into stream events. All
 * logging goes to the logger named "console" and happens only in the error handlers of the input
 * subscriptions.
 */
public class ResetPasswordCNViewModel implements ResetPasswordCNPresenter {

    // Log
    private static final Logger logger = LoggerFactory.getLogger("console");

    // Regex Patterns

    private static final Pattern passwordLetterDigitPattern = Pattern
            .compile("(?=^.{8,}$)(?=.*\\d)(?=.*[a-zA-Z])(?!.*\\s)[0-9a-zA-Z@+#&*(),./;':\"_-]*$");

    /**
     * The three password patterns share one shape: at least 8 characters, every character from the
     * listed set of ASCII letters, digits and symbols (so no whitespace), plus two required
     * character classes. The ^ inside the first lookahead pins each match to the start of the
     * input, so find() checks the whole string. The pattern above needs a letter and a digit:
     * "abcd1234" matches, while "abcdefgh" does not. This one needs a letter and a listed symbol,
     * so "abcdefg#" matches.
     */
    private static final Pattern passwordLetterSpecialPattern = Pattern
            .compile("(?=^.{8,}$)(?=.*[@+#&*(),./;':\"_-])(?=.*[a-zA-Z])(?!.*\\\\s)[0-9a-zA-Z@+#&*(),./;':\"_-]*$");

    /**
     * Needs a digit and a listed symbol, so "1234567#" matches. isPasswordValid2 accepts a match
     * of any one of the three patterns, so a valid password mixes at least two of letters, digits
     * and listed symbols. "12345678" fails all three.
     */
    private static final Pattern passwordDigitSpecialPattern = Pattern
            .compile("(?=^.{8,}$)(?=.*\\d)(?=.*[@+#&*(),./;':\"_-])(?!.*\\s)[0-9a-zA-Z@+#&*(),./;':\"_-]*$");

    /**
     * Used for the CN selection and as the fallback: exactly 11 digits, the first being 1.
     */
    private static final Pattern mainlandPhonePattern = Pattern.compile("^1[0-9]{10}$");

    /**
     * Used for the HK selection: exactly 8 digits, with no rule on the leading digit.
     */
    private static final Pattern hongKongPhonePattern = Pattern.compile("^[0-9]{8}$");

    /**
     * Used for the MO selection; the rule is the same as the HK pattern, exactly 8 digits.
     */
    private static final Pattern macauPhonePattern = Pattern.compile("^[0-9]{8}$");

    /**
     * SMS tokens must be one or more ASCII letters or digits, so an empty token fails.
     */
    private static final Pattern alphanumericPattern = Pattern.compile("^[a-zA-Z0-9]+$");

    // Inputs
    BehaviorRelay<String> phoneNumberInput = BehaviorRelay.create();

    /**
     * Latest SMS code text. The reset request reads it directly when it is sent. It has no initial
     * value, like the other input relays.
     */
    private BehaviorRelay<String> smsTokenInput = BehaviorRelay.create();

    /**
     * Each new value re-runs both the password check and the confirmation check.
     */
    private BehaviorRelay<String> newPasswordInput = BehaviorRelay.create();

    private BehaviorRelay<String> confirmPasswordInput = BehaviorRelay.create();

    /**
     * PublishSubject: a tap emitted before init has no subscriber and is lost.
     */
    private io.reactivex.subjects.PublishSubject<Unit> sendSmsButtonTaps = io.reactivex.subjects.PublishSubject.create();

    private io.reactivex.subjects.PublishSubject<Unit> resetPasswordButtonTaps = io.reactivex.subjects.PublishSubject.create();

    // Check input validity
    private BehaviorRelay<Boolean> phoneNumberValid = BehaviorRelay.createDefault(false);

    /**
     * The validity flags start false, so the combined reset-button state is defined before any
     * input arrives.
     */
    private BehaviorRelay<Boolean> smsTokenValid = BehaviorRelay.createDefault(false);

    /**
     * Set true by SendSmsCodeObserver after a successful SMS request. Set false by showSmsError
     * when verification fails with a non-network error.
     */
    BehaviorRelay<Boolean> smsSentState = BehaviorRelay.createDefault(false);

    private BehaviorRelay<Boolean> newPasswordValid = BehaviorRelay.createDefault(false);

    /**
     * True only when the new password passes the pattern check and the confirmation equals it
     * exactly.
     */
    private BehaviorRelay<Boolean> confirmPasswordValid = BehaviorRelay.createDefault(false);

    // Loading and activation states
    BehaviorRelay<LoadingState> loadingState = BehaviorRelay.create();

    /**
     * Set to START when an SMS request begins and to CANCEL when it fails. Success leaves it
     * unchanged.
     */
    BehaviorRelay<ActivationState> activationState = BehaviorRelay.create();

    // EditText focus changes
    private PublishRelay<Boolean> phoneNumberFocus = PublishRelay.create();

    /**
     * Focus relays carry true on gain and false on loss. Only losses lead to analytics events.
     */
    private PublishRelay<Boolean> smsTokenFocus = PublishRelay.create();

    private PublishRelay<Boolean> newPasswordFocus = PublishRelay.create();

    private PublishRelay<Boolean> confirmPasswordFocus = PublishRelay.create();

    /**
     * Replays the latest focus value of the new-password field, gains included, to
     * getNewPasswordFocused.
     */
    private BehaviorRelay<Boolean> newPasswordFocusedState = BehaviorRelay.createDefault(false);

    /**
     * True while the confirmation field holds non-empty text whose validation is INVALID.
     * Recomputed on every focus change of that field.
     */
    private BehaviorRelay<Boolean> confirmPasswordHasInput = BehaviorRelay.createDefault(false);

    // Error handling and dialogs for failed requests
    BehaviorRelay<String> validationMessage = BehaviorRelay.create();

    /**
     * Emits true when the user confirms the invalid-token or expired-code dialog.
     * validationMessage, declared just above, is a BehaviorRelay, so a late subscriber still gets
     * the last message.
     */
    private PublishRelay<Boolean> dialogDismissed = PublishRelay.create();

    /**
     * PublishRelay: a dialog emitted while nothing subscribes is not replayed.
     */
    PublishRelay<AlertDialogInformation> dialogEvents = PublishRelay.create();

    // Phone number country codes
    private BehaviorSubject<CountryCode> countryCodeSelection = BehaviorSubject.create();

    /**
     * Country-code string used as the prefix of fullPhoneNumber. It is empty until
     * selectCountryCode or restoreCountryCode emits. countryCodeSelection above replays the latest
     * selection and is read by isPhoneNumberFormatValid.
     */
    private BehaviorSubject<String> phoneNumberCountryCode = BehaviorSubject.create();

    /**
     * Flag drawable ids. PublishSubject, so only current subscribers see a change.
     */
    private io.reactivex.subjects.PublishSubject<Integer> countryFlagIcon = io.reactivex.subjects.PublishSubject.create();

    /**
     * Supplies the main-thread scheduler on which every service result is observed.
     */
    private SchedulerSource schedulerProvider;

    private ResetPasswordService resetPasswordService;

    /**
     * Package-private, like dialogFactory and resources, because the observer classes use them
     * directly.
     */
    EventSender analyticsTracker;

    /**
     * Holds every subscription made in bindStreams so that deinit can end them together.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;

    AlertDialogFactory dialogFactory;

    Resources resources;

    /**
     * The country-code string directly followed by the local number, with no separator. It is null
     * until the first phone-number value or country selection. verifyPhoneNumber, sendSmsCode and
     * resetPassword2 all send it.
     */
    private String fullPhoneNumber;

    /**
     * Persists the selected country-code string so restoreCountryCode can reapply it later.
     */
    private UserProfile countryCodeStore;

    public ResetPasswordCNViewModel(SchedulerSource schedulerProvider, ResetPasswordService resetPasswordService, EventSender analyticsTracker,
            io.reactivex.disposables.CompositeDisposable disposables, AlertDialogFactory dialogFactory, Resources resources, UserProfile countryCodeStore) {
        this.schedulerProvider = schedulerProvider;
        this.resetPasswordService = resetPasswordService;
        this.analyticsTracker = analyticsTracker;
        this.disposables = disposables;
        this.dialogFactory = dialogFactory;
        this.resources = resources;
        this.countryCodeStore = countryCodeStore;
    }

    /**
     * Subscribes once to each input, tap and focus stream. Value handlers update validity relays,
     * start requests or send analytics events; every error handler only logs.
     */
    private void bindStreams() {

        // Listen for phone number changes
        disposables.add(phoneNumberInput
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object object) throws Exception {

                        onPhoneNumberChanged((String) object);

                    }

                    private void onPhoneNumberChanged(String newPhoneNumber) {
                        // Uses the pattern for the last country selection. Before any selection,
                        // the mainland pattern applies.
                        phoneNumberValid.accept(isPhoneNumberFormatValid(newPhoneNumber));

                        // With no selection or restore yet, getValue returns null.
                        // TextUtils.isEmpty treats null as empty, so the mainland code string is
                        // used.
                        String phoneNumberCountry = phoneNumberCountryCode.getValue();
                        // Mainland is set as fallback country code
                        phoneNumberCountry = TextUtils.isEmpty(phoneNumberCountry) ? resources.getString(R.string.MAINLAND_CHINA_PHONE_NUMBER_COUNTRY_CODE)
                                : phoneNumberCountry;
                        // Rebuilt on every new input value, so the service calls use the latest
                        // number.
                        fullPhoneNumber = new StringBuilder().append(phoneNumberCountry).append(newPhoneNumber).toString();
                    }

                }, new Consumer() {

                    @Override
                    public void accept(Object object) throws Exception {
                        onPhoneNumberError((Throwable) object);

                    }

                    private void onPhoneNumberError(Throwable error) {
                        logger.error("Unable to get phone number", error);
                    }
                }));

        // Listen for SMS token changes
        disposables.add(smsTokenInput
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object object) throws Exception {

                        onSmsTokenChanged((String) object);

                    }

                    private void onSmsTokenChanged(String newSmsToken) {
                        // Updates the flag that feeds the reset button's combined state.
                        smsTokenValid.accept(isSmsTokenValid(newSmsToken));
                    }

                }, new Consumer() {

                    @Override
                    public void accept(Object object) throws Exception {
                        onSmsTokenError((Throwable) object);

                    }

                    private void onSmsTokenError(Throwable error) {
                        logger.error("Unable to get SMS token", error);
                    }
                }));

        // Listen for password changes
        disposables.add(newPasswordInput
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object object) throws Exception {

                        onPasswordChanged((String) object);

                    }

                    private void onPasswordChanged(String newPassword) {

                        // isPasswordValid2 reads the relay's stored value, which already equals
                        // newPassword because BehaviorRelay stores a value before delivering it.
                        // The confirmation check depends on the password, so it is recomputed too.
                        newPasswordValid.accept(isPasswordValid2());
                        // Re-check the confirmation against the changed password
                        confirmPasswordValid.accept(doPasswordsMatch());
                    }

                }, new Consumer() {

                    @Override
                    public void accept(Object object) throws Exception {
                        onPasswordError((Throwable) object);

                    }

                    private void onPasswordError(Throwable error) {
                        logger.error("Unable to get password", error);
                    }
                }));

        // Listen for confirm password changes
        disposables.add(confirmPasswordInput
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object object) throws Exception {

                        onConfirmPasswordChanged((String) object);

                    }

                    private void onConfirmPasswordChanged(String newPassword) {

                        // The parameter is unused: doPasswordsMatch reads the latest values of
                        // both relays instead.
                        confirmPasswordValid.accept(doPasswordsMatch());

                    }

                }, new Consumer() {

                    @Override
                    public void accept(Object object) throws Exception {
                        onConfirmPasswordError((Throwable) object);

                    }

                    private void onConfirmPasswordError(Throwable error) {
                        logger.error("Unable to get password confirmation", error);
                    }
                }));

        // Listen for send SMS button events
        disposables.add(sendSmsButtonTaps
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object object) throws Exception {

                        onSendSmsTapped((Unit) object);

                    }

                    private void onSendSmsTapped(Unit tapEvent) {
                        // The event is sent on every tap, before the verification request, whether
                        // or not the phone number is valid.
                        analyticsTracker.sendEvent(AnalyticsEvent.RESET_PASSWORD_SEND_SMS_BUTTON_TAPPED);
                        verifyPhoneNumber();
                    }

                }, new Consumer() {

                    @Override
                    public void accept(Object object) throws Exception {
                        onSendSmsTapError((Throwable) object);

                    }

                    private void onSendSmsTapError(Throwable error) {
                        logger.error("Unable to handle SMS button clicked", error);
                    }
                }));

        // Listen for reset button taps
        disposables.add(resetPasswordButtonTaps
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object object) throws Exception {

                        onResetPasswordTapped((Unit) object);

                    }

                    private void onResetPasswordTapped(Unit tapEvent) {
                        analyticsTracker.sendEvent(AnalyticsEvent.RESET_PASSWORD_BUTTON_TAPPED);
                        resetPassword2();
                    }

                }, new Consumer() {

                    @Override
                    public void accept(Object object) throws Exception {
                        onResetPasswordTapError((Throwable) object);

                    }

                    private void onResetPasswordTapError(Throwable error) {
                        logger.error("Unable handle reset password button clicked", error);
                    }
                }));

        // Listen for phone number focus (focus lost)
        disposables.add(phoneNumberFocus
                .filter(new Predicate() {
                    @Override
                    public boolean test(Object object) throws Exception {

                        // Only false values pass, that is, focus losses.
                        return isFocusLost((Boolean) object);

                    }

                    private boolean isFocusLost(Boolean phoneNumberFocus) {

                        return !phoneNumberFocus;
                    }

                })
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object object) throws Exception {

                        onPhoneNumberFocusLost((Boolean) object);

                    }

                    private void onPhoneNumberFocusLost(Boolean withInput) {
                        analyticsTracker.sendEvent(AnalyticsEvent.RESET_PASSWORD_EDIT_PHONE_NUMBER_FINISHED);
                    }

                }, new Consumer() {

                    @Override
                    public void accept(Object object) throws Exception {
                        onPhoneNumberFocusFailed((Throwable) object);

                    }

                    private void onPhoneNumberFocusFailed(Throwable error) {
                        logger.error("Unable to handle phone number edit text focus change", error);
                    }
                }));

        // Listen for SMS token focus
        disposables.add(smsTokenFocus
                .filter(new Predicate() {
                    @Override
                    public boolean test(Object object) throws Exception {

                        return isFocusLost((Boolean) object);

                    }

                    private boolean isFocusLost(Boolean smsTokenFocus) {

                        return !smsTokenFocus;
                    }

                })
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object object) throws Exception {

                        onSmsTokenFocusLost((Boolean) object);

                    }

                    private void onSmsTokenFocusLost(Boolean withInput) {
                        analyticsTracker.sendEvent(AnalyticsEvent.RESET_PASSWORD_EDIT_SMS_TOKEN_FINISHED);
                    }

                }, new Consumer() {

                    @Override
                    public void accept(Object object) throws Exception {
                        onSmsTokenFocusFailed((Throwable) object);

                    }

                    private void onSmsTokenFocusFailed(Throwable error) {
                        logger.error("Unable to handle SMS token edit text focus change", error);
                    }
                }));

        // Listen for new password edit text (focus lost)
        disposables.add(newPasswordFocus
                .filter(new Predicate() {
                    @Override
                    public boolean test(Object object) throws Exception {

                        return isFocusLost((Boolean) object);

                    }

                    private boolean isFocusLost(Boolean passwordFocus) {
                        // Side effect inside the filter: newPasswordFocusedState receives every
                        // focus value, gains included, before only the losses are passed on. The
                        // handlers for this stream come from the helper methods at the end of the
                        // class.
                        newPasswordFocusedState.accept(passwordFocus);

                        return !passwordFocus;
                    }

                })
                .subscribe(onNewPasswordFocusLost(), onNewPasswordFocusError()));

        // Listen for confirm password edit text focus (focus lost)
        disposables.add(confirmPasswordFocus
                .filter(new Predicate() {
                    @Override
                    public boolean test(Object object) throws Exception {

                        return isFocusLost((Boolean) object);

                    }

                    private boolean isFocusLost(Boolean passwordConfirmationFocus) {

                        // Recomputed on every focus change, gain or loss, from the cached
                        // confirmPasswordValid flag.
                        confirmPasswordHasInput.accept(hasValidConfirmPassword());

                        return !passwordConfirmationFocus;
                    }

                })
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object object) throws Exception {

                        onConfirmPasswordFocusLost((Boolean) object);

                    }

                    private void onConfirmPasswordFocusLost(Boolean withInput) {
                        analyticsTracker.sendEvent(AnalyticsEvent.RESET_PASSWORD_EDIT_CONFIRM_PASSWORD_FINISHED);
                    }

                }, new Consumer() {

                    @Override
                    public void accept(Object object) throws Exception {
                        onConfirmPasswordFocusFailed((Throwable) object);

                    }

                    private void onConfirmPasswordFocusFailed(Throwable error) {
                        logger.error("Unable to handle confirm password edit text focus change", error);
                    }
                }));
    }

    @Override
    public void init() {
        // Each call adds a new set of subscriptions, so calling it twice without deinit would
        // handle every input twice.
        bindStreams();
    }

    @Override
    public void deinit() {
        // A disposed CompositeDisposable disposes anything added to it later right away, so
        // calling init after deinit leaves the new subscriptions inactive.
        disposables.dispose();
    }

    @Override
    public BehaviorRelay<String> getPhoneNumberInput() {
        return phoneNumberInput;
    }

    @Override
    public BehaviorRelay<String> getSmsTokenInput() {
        return smsTokenInput;
    }

    @Override
    public BehaviorRelay<String> getNewPasswordInput() {
        return newPasswordInput;
    }

    @Override
    public BehaviorRelay<String> getConfirmPasswordInput() {
        return confirmPasswordInput;
    }

    @Override
    public Observable<Boolean> getPhoneNumberValid() {
        return phoneNumberValid;
    }

    /**
     * combineLatest emits only after all three relays hold a value. Their false defaults make it
     * emit false immediately. Each call builds a new Observable.
     */
    @Override
    public Observable<Boolean> getResetPasswordButtonEnabled() {

        // Enable button only if SMS token, new password and confirmation are all valid
        return Observable.combineLatest(smsTokenValid, newPasswordValid, confirmPasswordValid, new Function3() {
            @Override
            public Object apply(Object object, Object object2, Object object3) throws Exception {

                return combineValidity((Boolean) object, (Boolean) object2, (Boolean) object3);

            }

            // Returns true only when all three flags are true; for example, (true, true, false)
            // gives false.
            private Boolean combineValidity(Boolean smsTokenValid, Boolean newPasswordValid, Boolean confirmPasswordValid) {

                if (!smsTokenValid) {
                    return false;
                } else if (!newPasswordValid) {
                    return false;
                } else if (confirmPasswordValid) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public Observable<Boolean> getSmsSent() {
        return smsSentState;
    }

    @Override
    public void onSendSmsButtonClicked() {
        // Forwarded through the subject so the bindStreams handler sends analytics and then starts
        // verification.
        sendSmsButtonTaps.onNext(Unit.INSTANCE);
    }

    @Override
    public void onResetPasswordButtonClicked() {
        resetPasswordButtonTaps.onNext(Unit.INSTANCE);
    }

    @Override
    public ValidationStatus validateSmsToken() {
        // Checks the stored token itself rather than the smsTokenValid flag.
        String smsToken = smsTokenInput.getValue();

        return isSmsTokenValid(smsToken) ? ValidationStatus.VALID : ValidationStatus.INVALID;
    }

    @Override
    public ValidationStatus validateNewPassword() {
        // Sends an analytics event on every call, then reports the flag cached by the password
        // subscription.
        analyticsTracker.sendEvent(AnalyticsEvent.RESET_PASSWORD_VALIDATE_NEW_PASSWORD);
        return newPasswordValid.getValue() ? ValidationStatus.VALID : ValidationStatus.INVALID;
    }

    @Override
    public ValidationStatus validateConfirmPassword() {
        // Reports the cached flag, which stays false until a password or confirmation value
        // arrives.
        return confirmPasswordValid.getValue() ? ValidationStatus.VALID : ValidationStatus.INVALID;
    }

    @Override
    public BehaviorRelay<ActivationState> getActivationState() {
        return activationState;
    }

    @Override
    public BehaviorRelay<LoadingState> getLoadingState() {
        return loadingState;
    }

    @Override
    public PublishRelay<Boolean> getPhoneNumberFocus() {
        return phoneNumberFocus;
    }

    @Override
    public PublishRelay<Boolean> getSmsTokenFocus() {
        return smsTokenFocus;
    }

    @Override
    public PublishRelay<Boolean> getNewPasswordFocus() {
        return newPasswordFocus;
    }

    @Override
    public PublishRelay<Boolean> getConfirmPasswordFocus() {
        return confirmPasswordFocus;
    }

    @Override
    public Observable<Boolean> getNewPasswordFocused() {
        return newPasswordFocusedState;
    }

    @Override
    public Observable<Boolean> getConfirmPasswordHasInput() {
        return confirmPasswordHasInput;
    }

    @Override
    public Observable<String> getValidationMessage() {
        return validationMessage;
    }

    @Override
    public Observable<AlertDialogInformation> getDialogEvents() {
        return dialogEvents;
    }

    @Override
    public Observable<Boolean> getDialogDismissed() {
        return dialogDismissed;
    }

    @Override
    public void selectCountryCode(CountryCode countryCode) {
        // Any value other than CN_HK or CN_MO, null included, falls through to the mainland
        // branch. The selection subject is updated before the validity check at the end because
        // isPhoneNumberFormatValid reads it.
        String countryCodeNumber;

        if (countryCode == CountryCode.COUNTRY_CODE_CN) {
            countryCodeSelection.onNext(CountryCode.COUNTRY_CODE_CN);
            countryCodeNumber = resources.getString(R.string.MAINLAND_CHINA_PHONE_NUMBER_COUNTRY_CODE);
            countryFlagIcon.onNext(R.drawable.ic_country_code_cn);
        } else if (countryCode == CountryCode.COUNTRY_CODE_CN_HK) {
            countryCodeSelection.onNext(CountryCode.COUNTRY_CODE_CN_HK);
            countryCodeNumber = resources.getString(R.string.CHINA_HK_PHONE_NUMBER_COUNTRY_CODE);
            countryFlagIcon.onNext(R.drawable.ic_country_code_hk);
        } else if (countryCode == CountryCode.COUNTRY_CODE_CN_MO) {
            countryCodeSelection.onNext(CountryCode.COUNTRY_CODE_CN_MO);
            countryCodeNumber = resources.getString(R.string.CHINA_MO_PHONE_NUMBER_COUNTRY_CODE);
            countryFlagIcon.onNext(R.drawable.ic_country_code_mo);
        } else {
            // Mainland country code as fallback
            countryCodeSelection.onNext(CountryCode.COUNTRY_CODE_CN);
            countryCodeNumber = resources.getString(R.string.MAINLAND_CHINA_PHONE_NUMBER_COUNTRY_CODE);
            countryFlagIcon.onNext(R.drawable.ic_country_code_cn);
        }

        // This subject feeds the prefix fallback in the phone-number subscription. The store keeps
        // the same string for restoreCountryCode.
        phoneNumberCountryCode.onNext(countryCodeNumber);
        // Set new country code in countryCodeStore
        countryCodeStore.setCountryCode(countryCodeNumber);

        // Validate existent inputs with new country code format
        phoneNumberValid.accept(isPhoneNumberFormatValid(phoneNumberInput.getValue()));
        // Rebuild the full number with the new country code
        fullPhoneNumber = new StringBuilder().append(countryCodeNumber).append(phoneNumberInput.getValue()).toString();
    }

    @Override
    public io.reactivex.subjects.PublishSubject<Integer> getCountryFlagIcon() {
        return countryFlagIcon;
    }

    @Override
    public BehaviorSubject<CountryCode> getCountryCodeSelection() {
        return countryCodeSelection;
    }

    @Override
    public void restoreCountryCode() {
        // Reapplies the stored code to the selection, flag and prefix subjects. A null or empty
        // value returns early, leaving them untouched so the mainland fallbacks stay in force.
        String phoneNumberCountryCodeNumber = countryCodeStore.getCountryCode();

        if (TextUtils.isEmpty(phoneNumberCountryCodeNumber)) {
            return;
        }

        // Matches the stored string against the three resource strings. Anything else selects
        // mainland and the mainland flag.
        if (phoneNumberCountryCodeNumber.equals(resources.getString(R.string.MAINLAND_CHINA_PHONE_NUMBER_COUNTRY_CODE))) {
            countryCodeSelection.onNext(CountryCode.COUNTRY_CODE_CN);
            countryFlagIcon.onNext(R.drawable.ic_country_code_cn);
        } else if (phoneNumberCountryCodeNumber.equals(resources.getString(R.string.CHINA_HK_PHONE_NUMBER_COUNTRY_CODE))) {
            countryCodeSelection.onNext(CountryCode.COUNTRY_CODE_CN_HK);
            countryFlagIcon.onNext(R.drawable.ic_country_code_hk);
        } else if (phoneNumberCountryCodeNumber.equals(resources.getString(R.string.CHINA_MO_PHONE_NUMBER_COUNTRY_CODE))) {
            countryCodeSelection.onNext(CountryCode.COUNTRY_CODE_CN_MO);
            countryFlagIcon.onNext(R.drawable.ic_country_code_mo);
        } else {
            // Mainland as fallback
            countryCodeSelection.onNext(CountryCode.COUNTRY_CODE_CN);
            countryFlagIcon.onNext(R.drawable.ic_country_code_cn);
        }

        // The stored string itself is published as the prefix. Unlike selectCountryCode, this
        // method neither re-validates the number, rebuilds fullPhoneNumber nor writes to
        // countryCodeStore. The prefix takes effect on the next phone-number value.
        phoneNumberCountryCode.onNext(phoneNumberCountryCodeNumber);

    }

    /**
     * Handles a failed phone-number check. A network IOException offers a retry dialog; any other
     * error sets smsSentState to false and shows the generic verification failure message.
     */
    void showSmsError(Throwable e) {
        if (e instanceof IOException) {

            dialogEvents.accept(dialogFactory.create(resources.getString(R.string.send_sms_failed),
                    resources.getString(R.string.retry), resources.getString(R.string.cancel), new AlertDialogCallback() {
                        @Override
                        public void onPositiveClick() {
                            // A retry repeats the whole verification, so a successful retry
                            // reaches sendSmsCode through PhoneNumberVerifiedObserver.
                            verifyPhoneNumber();
                        }

                        @Override
                        public void onNegativeClick() {
                            // Cancel - no action required
                        }
                    }));
        } else {
            smsSentState.accept(false);
            // Default validation error
            validationMessage.accept(resources.getString(R.string.validation_info_fail));
        }
    }

    private boolean isPhoneNumberFormatValid(String phoneNumber) {
        Matcher matcher;

        // Get last country code selection
        CountryCode countryCode = countryCodeSelection.getValue();

        // A null selection falls through to the mainland branch.
        if (countryCode == CountryCode.COUNTRY_CODE_CN) {
            matcher = mainlandPhonePattern.matcher(phoneNumber);
        } else if (countryCode == CountryCode.COUNTRY_CODE_CN_HK) {
            matcher = hongKongPhonePattern.matcher(phoneNumber);
        } else if (countryCode == CountryCode.COUNTRY_CODE_CN_MO) {
            matcher = macauPhonePattern.matcher(phoneNumber);
        } else {
            // Fall back to the mainland pattern
            matcher = mainlandPhonePattern.matcher(phoneNumber);
        }

        // Every phone pattern is anchored with ^ and $, so find() acts as a full match. For
        // example, an 8-digit string passes HK and MO but fails mainland, which needs 11 digits
        // starting with 1.
        return matcher.find();
    }

    private boolean isSmsTokenValid(String smsToken) {
        Matcher matcher = alphanumericPattern.matcher(smsToken);
        // The pattern is anchored, so the whole token must be alphanumeric: "ab12" passes and "ab
        // 12" fails.
        return matcher.find();
    }

    private boolean isPasswordValid2() {
        // Reads the stored value rather than taking a parameter, so callers must run after the
        // relay holds the new text.
        String password = newPasswordInput.getValue();

        boolean validPasswordLetterDigit = passwordLetterDigitPattern.matcher(password).find();
        boolean validPasswordLetterSpecial = passwordLetterSpecialPattern.matcher(password).find();
        boolean validPasswordDigitSpecial = passwordDigitSpecialPattern.matcher(password).find();

        return validPasswordLetterDigit || validPasswordLetterSpecial || validPasswordDigitSpecial;
    }

    /**
     * Rejects an invalid password first, so a confirmation equal to a too-short password still
     * counts as not matching.
     */
    private boolean doPasswordsMatch() {

        if (!isPasswordValid2()) {
            return false;
        } else if (!newPasswordInput.getValue().equals(confirmPasswordInput.getValue())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns true only for a non-empty confirmation whose cached validation is INVALID. For
     * example, password "abcd1234" with confirmation "abcd123" gives true, while an empty or a
     * matching confirmation gives false.
     */
    private boolean hasValidConfirmPassword() {
        boolean fieldHasInput = !confirmPasswordInput.getValue().isEmpty();
        boolean confirmationInvalid = validateConfirmPassword() == ValidationStatus.INVALID;

        if (!fieldHasInput) {
            // Field is empty; neither positive nor negative (invalid) validation state
            return false;
        } else if (confirmationInvalid) {
            return true;
        } else {
            // Confirmation is valid; nothing to flag
            return false;
        }
    }

    /**
     * First step of the SMS flow, called on a send tap and on a retry from showSmsError. It sends
     * fullPhoneNumber as it stands now. The result is observed on the main thread so that
     * PhoneNumberVerifiedObserver updates the relays there.
     */
    private void verifyPhoneNumber() {

        loadingState.accept(LoadingState.INIT_LOADING);

        resetPasswordService.verifyPhoneNumber(fullPhoneNumber)
                .observeOn(schedulerProvider.mainThread2())
                .subscribe(new PhoneNumberVerifiedObserver(this));
    }

    /**
     * Second step, called by PhoneNumberVerifiedObserver and by the retry callback of
     * SendSmsCodeObserver. Loading and activation START are set before the request, and
     * SendSmsCodeObserver closes both.
     */
    final void sendSmsCode() {

        loadingState.accept(LoadingState.INIT_LOADING);
        activationState.accept(ActivationState.START);

        resetPasswordService.resetPassword(fullPhoneNumber)
                .observeOn(schedulerProvider.mainThread2())
                .subscribe(new SendSmsCodeObserver(this));
    }

    /**
     * Final step. It reads the token, phone number and password at call time, so a retry from the
     * offline dialog resends whatever is current then. No validity check happens here.
     */
    private void resetPassword2() {
        loadingState.accept(LoadingState.INIT_LOADING);

        resetPasswordService.resetPasswordBySms(smsTokenInput.getValue(), fullPhoneNumber, newPasswordInput.getValue())
                .observeOn(schedulerProvider.mainThread2())
                .subscribe(new ResetPasswordObserver(this));
    }

    /**
     * Turns a reset failure into a dialog. The checks are separate ifs rather than else-if. An
     * error of any type not listed produces no dialog, only the completed loading state that
     * ResetPasswordObserver set.
     */
    void handleResetPasswordError(Throwable error) {
        if (error == null) {
            return;
        }

        if (error instanceof IOException) {
            // Network failure: Retry repeats the reset with the current inputs.
            dialogEvents.accept(dialogFactory.create(resources.getString(R.string.internet_connection_offline_error),
                    resources.getString(R.string.retry), resources.getString(R.string.cancel), new AlertDialogCallback() {
                        @Override
                        public void onPositiveClick() {
                            resetPassword2();
                        }

                        @Override
                        public void onNegativeClick() {
                            // Cancel - no action required
                        }
                    }));
        }

        if (error instanceof GcdmInvalidTokenException) {
            // The invalid-code and expired-code dialogs emit true on dialogDismissed when
            // confirmed.
            dialogEvents.accept(dialogFactory.create(resources.getString(R.string.verification_code_error),
                    resources.getString(R.string.ok), new AlertDialogCallback() {
                        @Override
                        public void onPositiveClick() {
                            dialogDismissed.accept(true);
                        }

                        @Override
                        public void onNegativeClick() {
                            // Cancel - no action required
                        }
                    }));
        }

        // The format and reused-password errors get a single-button dialog built without a
        // callback.
        if (error instanceof GcdmPasswordFormatErrorException) {
            dialogEvents.accept(dialogFactory.create(resources.getString(R.string.password_not_match_requirement),
                    resources.getString(R.string.ok)));
        }

        if (error instanceof GcdmPasswordUsedBeforeException) {

            dialogEvents.accept(dialogFactory.create(resources.getString(R.string.password_used_before),
                    resources.getString(R.string.ok)));
        }

        if (error instanceof GcdmConfirmationFailedException) {
            dialogEvents.accept(dialogFactory.create(resources.getString(R.string.verification_code_expire),
                    resources.getString(R.string.ok), new AlertDialogCallback() {
                        @Override
                        public void onPositiveClick() {
                            dialogDismissed.accept(true);
                        }

                        @Override
                        public void onNegativeClick() {
                            // Cancel - no action required
                        }
                    }));
        }

        // Catch-all message for the service's unknown-error type.
        if (error instanceof GcdmUnknownException) {
            dialogEvents.accept(dialogFactory.create(resources.getString(R.string.reset_password_unknown_error),
                    resources.getString(R.string.ok)));
        }
    }

    /**
     * Consumer for new-password focus losses. It only sends an analytics event; the Boolean is
     * unused.
     */
    private Consumer onNewPasswordFocusLost() {
        return new Consumer() {
            @Override
            public void accept(Object object) throws Exception {

                onNewPasswordFocusLost((Boolean) object);

            }

            private void onNewPasswordFocusLost(Boolean withInput) {
                analyticsTracker.sendEvent(AnalyticsEvent.RESET_PASSWORD_EDIT_NEW_PASSWORD_FINISHED);

            }

        };
    }

    /**
     * Error consumer for the same stream; it only logs.
     */
    private Consumer onNewPasswordFocusError() {
        return new Consumer() {
            @Override
            public void accept(Object object) throws Exception {
                onNewPasswordFocusFailed((Throwable) object);

            }

            private void onNewPasswordFocusFailed(Throwable error) {
                logger.error("Unable to handle password edit text focus change", error);
            }
        };
    }
}
