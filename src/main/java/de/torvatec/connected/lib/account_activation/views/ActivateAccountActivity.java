/*
 * Runs the account activation screen, where the user types an SMS token for a phone number and can
 * ask for the SMS to be sent again. onCreate injects dependencies, reads the phone number and
 * password from the intent and builds the view model. It then feeds the token field's text and
 * focus into the view model and subscribes to its outputs: button enabled state, alerts,
 * token-clear requests and resend countdown state. The loading dialog stream is only subscribed
 * between onResume and onPause. On the success confirmation, a two-second timer opens the login
 * screen with an auto-login intent. Subscriptions in the injected CompositeDisposable live until
 * onDestroy.
 */
package de.torvatec.connected.lib.account_activation.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.account_activation.model.ActivationState;
import de.torvatec.connected.lib.account_activation.view_models.ActivateAccountViewModel2;
import de.torvatec.connected.lib.account_activation.view_models.ActivateAccountViewModelProvider;
import de.torvatec.connected.lib.common.BaseActivity;
import de.torvatec.connected.lib.common.alert.AlertDialogInformation;
import de.torvatec.connected.lib.common.alert.AlertDialogUtils;
import de.torvatec.connected.lib.common.rx_bindings.views.RxView;
import de.torvatec.connected.lib.common.rx_bindings.widgets.RxTextView;
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.login.views.LoginActivity;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActivateAccountActivity extends BaseActivity {

    private static final Logger logger = LoggerFactory.getLogger("app");

    /**
     * Resend lockout of 60 seconds; with the one-second TICK_INTERVAL the button label updates
     * about once per second.
     */
    private static final Long COUNTDOWN_DURATION = 60000L;
    /**
     * Time the success confirmation stays visible before the login screen is opened.
     */
    private static final Long REDIRECT_DELAY = 2000L;
    private static final Long TICK_INTERVAL = 1000L;

    /**
     * Set from the intent in readIntentExtras; shown in the text view and passed on to the
     * auto-login intent.
     */
    String phoneNumber;

    /**
     * Only read when building the auto-login intent after a successful activation.
     */
    String password;

    @BindView(R.id.account_activation_phone_number_text_view)
    TextView phoneNumberTextView;

    @BindView(R.id.account_activation_token_edit_text)
    EditText smsTokenEditText;

    @BindView(R.id.account_activation_activate_account_button)
    Button activateAccountButton;

    @BindView(R.id.account_activation_resend_sms_button)
    Button resendSMSButton;

    /**
     * Created in initViews rather than injected, so it is null until onCreate has run that step.
     */
    LoadingDialog loadingDialog2;

    @Inject
    ActivateAccountViewModelProvider presenterFactory;

    @Inject
    CompositeDisposable disposables;

    /**
     * Built once in onCreate, started and cancelled by the navigation states, and cancelled again
     * in onDestroy.
     */
    private CountDownTimer resendCountDownTimer;

    /**
     * Non-null only while a redirect is pending; onResume restarts it and onPause cancels it.
     * CountDownTimer.start runs the full duration again, so a pause during the redirect gives a
     * fresh two seconds on resume.
     */
    private CountDownTimer redirectTimer;

    private ActivateAccountViewModel2 viewModel2;

    /**
     * Starts as an already-disposed Disposable, so onPause can dispose it without a null check;
     * each onResume replaces it.
     */
    private Disposable stateSubscription = Disposables.disposed();

    /**
     * The extra keys must match the ones read in readIntentExtras, or the screen gets null phone
     * number and password.
     */
    public static Intent createIntent(Context context, String phoneNumber, String password) {
        Intent intent = new Intent(context, ActivateAccountActivity.class);
        intent.putExtra("extraActivateAccountPhoneNumber", phoneNumber);
        intent.putExtra("extraActivateAccountPassword", password);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first because readIntentExtras uses the injected presenterFactory;
        // the component is released in onDestroy.
        AppInjector.get().createAccountActivationComponent().inject(this);
        setContentView(R.layout.activity_activate_account);
        // Binding must precede initViews and the subscriptions, which all use the bound view
        // fields.
        ButterKnife.bind(this);
        readIntentExtras();
        initViews();
        // The resend timer must exist before subscribeToResendState, whose START case calls start
        // on it.
        createCountDownTimer();
        subscribeToInputs();
        subscribeToAlertsAndLoading();
        subscribeToResendState();
        // init is called last, after every subscription is in place, so values it causes the view
        // model to emit reach the handlers set up above.
        viewModel2.init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (redirectTimer != null) {
            redirectTimer.start();
        }
        // The dialog stream is subscribed here and disposed in onPause, so the loading dialog is
        // only shown or dismissed while the activity is in the foreground.
        observeLoadingState();
    }

    @Override
    protected void onPause() {
        // Stopping the dialog stream first keeps state changes from reaching the dialog after
        // loadingDialog2.onPause has run.
        stateSubscription.dispose();
        if (redirectTimer != null) {
            redirectTimer.cancel();
        }
        loadingDialog2.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onTick and onFinish from touching the resend button after the activity
        // is gone.
        resendCountDownTimer.cancel();
        disposables.dispose();
        viewModel2.deinit();
        AppInjector.get().releaseAccountActivationComponent();
        super.onDestroy();
    }

    private void readIntentExtras() {
        phoneNumber = getIntent().getStringExtra("extraActivateAccountPhoneNumber");
        password = getIntent().getStringExtra("extraActivateAccountPassword");
        // The view model is created per phone number, so it depends on the extra read just above.
        viewModel2 = presenterFactory.createViewModel(phoneNumber);
    }

    private void initViews() {
        phoneNumberTextView.setText(phoneNumber);
        loadingDialog2 = LoadingDialog.newInstance(getString(R.string.loading));
    }

    /**
     * Counts down on the resend SMS button and enables it again when finished
     */
    private void createCountDownTimer() {
        resendCountDownTimer = new CountDownTimer(COUNTDOWN_DURATION, TICK_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // toSeconds truncates. For example, 59000 ms shows 59, and 58999 ms shows 58.
                resendSMSButton.setText(
                        getString(R.string.resend_count_down, TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)));
            }

            @Override
            public void onFinish() {
                resendSMSButton.setText(getString(R.string.resend_sms));
                // Only the countdown finishing or the CANCEL state re-enables the button after
                // START disabled it.
                resendSMSButton.setEnabled(true);
            }
        };
    }

    @OnClick(R.id.account_activation_resend_sms_button)
    public void onResendSmsButtonClicked() {
        // Clicks only forward to the view model; any button changes come back through the
        // navigation stream.
        viewModel2.resendSms();
    }

    @OnClick(R.id.account_activation_activate_account_button)
    public void onActivateAccountButtonClicked() {
        viewModel2.activateAccount();
    }

    private void subscribeToInputs() {
        // distinctUntilChanged drops repeated identical text. RxJavaInterop converts the binding's
        // observable so it can be subscribed with the view model's smsToken consumer.
        disposables.add(
                RxJavaInterop
                        .toV2Observable(RxTextView.textChanges(smsTokenEditText).distinctUntilChanged())
                        .subscribe(viewModel2.smsToken(), new Consumer() {

                            // The raw Consumer receives the error as Object and casts it before
                            // logging.
                            public void accept(Object throwable) throws Exception {
                                handleError((Throwable) throwable);
                            }

                            public void handleError(Throwable throwable) {
                                logger.error("Unable to get SMS token", throwable);
                            }
                        }));
        // Focus changes of the token field, not its text, drive smsTokenFocusChanges.
        disposables.add(
                RxJavaInterop
                        .toV2Observable(RxView.focusChanges(smsTokenEditText))
                        .subscribe(viewModel2.smsTokenFocusChanges(), new Consumer() {

                            public void accept(Object throwable) throws Exception {
                                handleError((Throwable) throwable);
                            }

                            public void handleError(Throwable throwable) {
                                logger
                                        .error("Unable to get SMS token edit text focus change",
                                                throwable);
                            }
                        }));
        // The activate button's enabled state follows the values of isActivateAccountEnabled.
        disposables.add(
                viewModel2
                        .isActivateAccountEnabled()
                        .subscribe(
                                new Consumer() {

                                    public void updateActivateAccountButton(boolean enabled) throws Exception {
                                        activateAccountButton.setEnabled(enabled);
                                    }

                                    // Each emitted value is unboxed from Boolean before it is
                                    // applied to the button.
                                    public void accept(Object o) throws Exception {
                                        updateActivateAccountButton((Boolean) o);
                                    }
                                },
                                new Consumer() {

                                    public void handleError(Throwable throwable) throws Exception {
                                        logger
                                                .error("Unable to set create account button enable state",
                                                        throwable);
                                    }

                                    public void accept(Object o) throws Exception {
                                        handleError((Throwable) o);
                                    }
                                }));
    }

    /**
     * This subscription is kept in stateSubscription, not in disposables, because it is renewed on
     * every resume and disposed on every pause.
     */
    private void observeLoadingState() {
        stateSubscription =
                viewModel2
                        .dialog()
                        .subscribe(new Consumer() {

                            public void handleLoadingState(LoadingState loadingState) {
                                switch (loadingState) {
                                    // The dialog fragment is shown under a fixed tag through the
                                    // support fragment manager.
                                    case INIT_LOADING:
                                        loadingDialog2.show(getSupportFragmentManager(),
                                                "AccountActivation");
                                        break;
                                    case LOADING_COMPLETED:
                                        loadingDialog2.dismiss();
                                        break;
                                    // The dialog stays open showing the success text; it is only
                                    // dismissed when the redirect timer finishes.
                                    case LOADING_COMPLETED_WITH_CONFIRMATION_MESSAGE:
                                        loadingDialog2
                                                .showConfirmationMessage(
                                                        getString(R.string.activate_account_success));
                                        startRedirectTimer();
                                        break;
                                    // Any other loading state leaves the dialog unchanged.
                                    default:
                                        /*no-op*/
                                        break;

                                }
                            }

                            public void accept(Object o) throws Exception {
                                handleLoadingState((LoadingState) o);
                            }
                        }, new Consumer() {

                            public void handleError(Throwable throwable) {
                                logger.error("Unable to display loading dialog", throwable);
                            }

                            public void accept(Object o) throws Exception {
                                handleError((Throwable) o);
                            }
                        });
    }

    private void subscribeToAlertsAndLoading() {
        disposables.add(
                viewModel2
                        .errorMessage()
                        .subscribe(
                                new Consumer() {

                                    public void showAlertDialog(AlertDialogInformation alertDialogInformation) {
                                        AlertDialogUtils
                                                .createAlertDialogBuilder(ActivateAccountActivity.this,
                                                        alertDialogInformation)
                                                .show();
                                    }

                                    public void accept(Object o) throws Exception {
                                        showAlertDialog((AlertDialogInformation) o);
                                    }
                                },
                                new Consumer() {

                                    public void handleError(Throwable throwable) {
                                        logger.error("Unable to show alert dialog", throwable);
                                    }

                                    public void accept(Object o) throws Exception {
                                        handleError((Throwable) o);
                                    }
                                }));
        // clearSmsTokenRequests emits Booleans, and only true clears the field; false is ignored.
        disposables.add(
                viewModel2
                        .clearSmsTokenRequests()
                        .subscribe(new Consumer() {

                            public void handleLoading(Boolean isLoading) {
                                if (isLoading) {
                                    clearSmsToken();
                                }
                            }

                            public void accept(Object o) throws Exception {
                                handleLoading((Boolean) o);
                            }
                        }, new Consumer() {

                            public void handleError(Throwable throwable) {
                                logger
                                        .error("Unable to get get if token should be cleared",
                                                throwable);
                            }

                            public void accept(Object o) throws Exception {
                                handleError((Throwable) o);
                            }
                        }));
    }

    private void clearSmsToken() {
        // Clearing the text and then requesting focus leaves the user ready to type a new token.
        smsTokenEditText.getText().clear();
        smsTokenEditText.requestFocus();
    }

    private void subscribeToResendState() {
        disposables.add(
                viewModel2
                        .navigation()
                        .subscribe(new Consumer() {

                            public void handleNavigation(ActivationState activationState) {
                                switch (activationState) {
                                    // Disables the button and starts the 60-second countdown,
                                    // whose onTick labels the button with the seconds left.
                                    case START:
                                        resendCountDownTimer.start();
                                        resendSMSButton.setEnabled(false);
                                        break;
                                    // Stops the countdown early, restores the plain resend label
                                    // and enables the button at once.
                                    case CANCEL:
                                        resendCountDownTimer.cancel();
                                        resendSMSButton.setText(getString(R.string.resend_sms));
                                        resendSMSButton.setEnabled(true);
                                        break;
                                    default:
                                        /*no-op*/
                                        break;
                                }
                            }

                            public void accept(Object o) throws Exception {
                                handleNavigation((ActivationState) o);
                            }
                        }, new Consumer() {

                            public void handleError(Throwable throwable) {
                                logger.error("get countdown state", throwable);
                            }

                            public void accept(Object o) throws Exception {
                                handleError((Throwable) o);
                            }
                        }));
    }

    private void startRedirectTimer() {
        // Cancelling an earlier timer ensures that only one redirect can be pending.
        if (redirectTimer != null) {
            redirectTimer.cancel();
        }
        // Ticks are ignored; only onFinish matters, so the ticks during the two-second delay do
        // nothing.
        final CountDownTimer timer = new CountDownTimer(REDIRECT_DELAY, TICK_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Cleared before navigating so a later onResume does not restart a redirect that
                // has already finished.
                redirectTimer = null;
                loadingDialog2.dismiss();
                // The stored phone number and password go into the auto-login intent for the login
                // screen.
                startActivity(LoginActivity.createAutoLoginIntent(ActivateAccountActivity.this, phoneNumber, password));
            }
        };

        // Stored before starting so onPause can cancel it and onResume can restart it.
        redirectTimer = timer;
        timer.start();
    }
}
