/*
 * Runs the password-reset screen as a thin view over an injected presenter. onCreate injects,
 * binds the views and wires Rx streams both ways: text and focus changes from the fields flow into
 * the presenter's inputs, and its outputs drive enabled states, hint visibility, the country flag,
 * dialogs and the resend countdown. Long-lived subscriptions share one composite disposed in
 * onDestroy; the loading-dialog subscription lives only from onResume to onPause. A confirmed save
 * starts a short timer that either finishes the screen or hands over to login.
 */
package de.torvatec.connected.lib.reset_password_cn.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.account_activation.model.ActivationState;
import de.torvatec.connected.lib.common.BaseActivity;
import de.torvatec.connected.lib.common.alert.AlertDialogInformation;
import de.torvatec.connected.lib.common.alert.AlertDialogUtils;
import de.torvatec.connected.lib.common.rx_bindings.views.RxView;
import de.torvatec.connected.lib.common.rx_bindings.widgets.RxTextView;
import de.torvatec.connected.lib.common.widgets.edit_text.VerifiableAndClearableEditText;
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.login.model.CountryCode;
import de.torvatec.connected.lib.reset_password_cn.view_models.ResetPasswordCNPresenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Screen that allows the user to reset his password.
 */
public class ResetPasswordCNActivity extends BaseActivity {

    /**
     * Every subscription's error handler below reports through this logger.
     */
    private static final Logger logger = LoggerFactory.getLogger("console");

    /**
     * Length of the countdown timer used in this activity. The user cannot request a new SMS
     * during this time.
     */
    private static final Long resendCountDownMillis = 60000L;

    /**
     * Delay in milliseconds to finish this activity after successfully resetting the password.
     */
    private static final Long finishDelayMillis = 2000L;

    /**
     * Length of each countdown timer step.
     */
    private static final Long tickIntervalMillis = 1000L;

    /**
     * Extra used by this activity to figure out if the user should be logged in after he has
     * changed his/her password.
     */
    static final String extraAutoLogin = "extraAutoLogin";

    /**
     * Not assigned in this class; it is first used after the inject call in onCreate. Every
     * subscription made in onCreate is added here and disposed together in onDestroy.
     */
    CompositeDisposable subscriptions;

    /**
     * Not assigned in this class and first used after the inject call. AutoLoginCountDownTimer
     * also reads its phone number and new password inputs.
     */
    ResetPasswordCNPresenter presenter;

    /**
     * Package-visible like sendSMSButton, because ResendCountDownTimer re-enables both when the
     * cooldown ends. Its left compound drawable doubles as the country code picker.
     */
    @BindView(R.id.reset_password_phone_number_edit_text)
    EditText phoneNumberEditText;

    @BindView(R.id.reset_password_password_confirmation_edit_text)
    VerifiableAndClearableEditText passwordConfirmationEditText;

    @BindView(R.id.reset_password_password_edit_text)
    VerifiableAndClearableEditText passwordEditText;

    @BindView(R.id.reset_password_sms_token_edit_text)
    VerifiableAndClearableEditText smsTokenEditText;

    /**
     * Its label and enabled state are written from several places: the phone-validity
     * subscription, the activation-state handler and ResendCountDownTimer.
     */
    @BindView(R.id.reset_password_send_sms_button)
    Button sendSMSButton;

    @BindView(R.id.reset_password_reset_button)
    Button resetPasswordButton;

    /**
     * Holds the SMS token and password fields; getSmsSent shows or hides it as a block.
     */
    @BindView(R.id.reset_password_control_change_password_layout)
    LinearLayout changePasswordLayout;

    @BindView(R.id.reset_password_password_requirements_text_view)
    View passwordRequirementsView;

    @BindView(R.id.reset_password_password_do_not_match_text_view)
    View passwordDoNotMatchView;

    @BindView(R.id.reset_password_validation_info_text_view)
    TextView validationInfoTextView;

    /**
     * Package-visible so AutoLoginCountDownTimer can dismiss it when the finish delay ends.
     */
    LoadingDialog loadingDialog;

    /**
     * Starts out disposed, so calling dispose in onPause is a no-op until observeLoadingDialog has
     * subscribed.
     */
    private Disposable loadingDisposable = Disposables.disposed();
    /**
     * One instance, created in onCreate, is started and cancelled by the activation state and
     * cancelled in onDestroy. Calling start again restarts the full 60 seconds.
     */
    private CountDownTimer countDownTimer;

    /**
     * Defaults to mainland China. It follows the latest value of the presenter's country code
     * stream and is handed to the country code dialog as the current choice.
     */
    private CountryCode countryCode = CountryCode.COUNTRY_CODE_CN;

    /**
     * Factory method to create a {@link Intent} to call this Activity.
     *
     * @param context The activity context required to create the {@link Intent}.
     * @return The {@link Intent} to launch the Activity.
     */
    public static Intent createIntent(Context context, boolean autoLogin) {
        // Whether the true or false value is stored here decides, at the end of the finish delay,
        // between starting login and just finishing.
        Intent intent = new Intent(context, ResetPasswordCNActivity.class);
        intent.putExtra(extraAutoLogin, autoLogin);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before any view wiring, because the presenter and the subscription composite are
        // used from here on.
        AppInjector.get().createResetPasswordComponent().inject(this);

        setContentView(R.layout.activity_reset_password);
        // All @BindView fields are null until this call, so every setup step must come after it.
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Only created here; observeLoadingDialog decides when it shows, changes or is dismissed.
        loadingDialog = LoadingDialog.newInstance(
                getString(R.string.loading));

        // Field changes are connected first, so typed values and focus reach the presenter's
        // inputs before its output streams are consumed.
        bindEditTextObservables();
        setupValidationListeners();
        // Must come before observeCountDownState: an emission delivered while that subscription is
        // set up would call start or cancel on this timer.
        setupCountDownTimer();
        observeCountDownState();
        observeDialogAndSmsClear();
        observeValidationInfo();

        observeChangePasswordLayout();

        //we must manually set the countryCode selector
        setupCountryCodeSelector();

        // Runs last, once every view subscription is in place.
        presenter.init();
    }

    /**
     * The flag is drawn as the field's left compound drawable, not as its own view, so taps on it
     * have to be detected by position.
     */
    private void setupCountryCodeSelector() {
        //this listens for touches on Phone input fields and checks for touches over the
        //drawableLeft icon (our countryCode selection)
        phoneNumberEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger lift counts, so a tap opens the dialog at most once.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    float x = event.getRawX();
                    EditText edittext = phoneNumberEditText;
                    // Index 0 is the left drawable. For example, with a left edge of 40 and a flag
                    // 60 px wide, a lift at x ≤ 100 counts as a tap on the flag.
                    if (x <= (edittext.getLeft() + edittext.getCompoundDrawables()[0].getBounds()
                            .width())) {
                        // The selection only goes to the presenter; the local countryCode changes
                        // when the presenter emits on getCountryCodeSelection. A checked id
                        // matching none of the three buttons is ignored.
                        AlertDialogUtils.showCountryCodeDialog(ResetPasswordCNActivity.this, countryCode, (group, checkedId) -> {
                            int checkedRadioButtonId = group.getCheckedRadioButtonId();
                            if (checkedRadioButtonId == R.id.country_code_cn_radiobutton) {
                                presenter.selectCountryCode(CountryCode.COUNTRY_CODE_CN);
                            } else if (checkedRadioButtonId == R.id.country_code_cn_hk_radiobutton) {
                                presenter.selectCountryCode(CountryCode.COUNTRY_CODE_CN_HK);
                            } else if (checkedRadioButtonId == R.id.country_code_cn_mo_radiobutton) {
                                presenter.selectCountryCode(CountryCode.COUNTRY_CODE_CN_MO);
                            }
                        });
                        // Consuming the lift keeps the EditText's own touch handling from acting
                        // on a flag tap.
                        return true;
                    }
                }
                // Any other touch is left to the field, so normal editing works.
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        observeLoadingDialog();
        presenter.restoreCountryCode();
    }

    @Override
    protected void onPause() {
        // Loading-state updates stop before the dialog is paused, so none of them reaches it
        // afterwards.
        loadingDisposable.dispose();
        loadingDialog.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Teardown runs in reverse of onCreate: the view subscriptions and the countdown first,
        // then the presenter, then the injector component created in onCreate.
        subscriptions.dispose();
        // Stops any pending ticks, which would otherwise keep writing to the send-SMS button.
        countDownTimer.cancel();
        presenter.deinit();
        AppInjector.get().releaseResetPasswordComponent();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar's up arrow, enabled in onCreate, just closes this screen.
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick(R.id.reset_password_send_sms_button)
    public void onResetPasswordSmsButtonClicked() {
        // The presenter decides what happens; the button's enabled state comes from the
        // phone-validity stream and the cooldown.
        presenter.onSendSmsButtonClicked();
    }

    @OnClick(R.id.reset_password_reset_button)
    public void onResetPasswordButtonClicked() {

        // Enabled only while getResetPasswordButtonEnabled last emitted true.
        presenter.onResetPasswordButtonClicked();
    }

    /**
     * RxTextView and RxView produce RxJava 1 observables, which RxJavaInterop converts to RxJava 2
     * before subscribing. distinctUntilChanged drops values equal to the one before, so the
     * presenter sees only real changes. Each stream's onNext handler is the presenter's input
     * itself, so typed text is pushed into it directly. Clearing a field elsewhere in this class
     * also travels this path and resets the matching input.
     */
    private void bindEditTextObservables() {
        subscriptions.add(hu.akarnokd.rxjava.interop.RxJavaInterop.toV2Observable(RxTextView.textChanges(phoneNumberEditText)).distinctUntilChanged().subscribe(presenter.getPhoneNumberInput(),
                new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // RxJava passes only Throwables to the error consumer, so the cast holds.
                        // After an error the stream ends, so this field no longer feeds the
                        // presenter.
                        onError((Throwable) o);
                    }

                    public void onError(Throwable throwable) {
                        logger.error("Unable to get phone number from edit text", throwable);
                    }
                }));

        subscriptions.add(hu.akarnokd.rxjava.interop.RxJavaInterop.toV2Observable(RxTextView.textChanges(smsTokenEditText)).distinctUntilChanged().subscribe(presenter.getSmsTokenInput(),
                new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable throwable) {
                        logger.error("Unable to get SMS token from edit text", throwable);
                    }
                }));

        subscriptions.add(hu.akarnokd.rxjava.interop.RxJavaInterop.toV2Observable(RxTextView.textChanges(passwordEditText)).distinctUntilChanged().subscribe(presenter.getNewPasswordInput(),
                new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable throwable) {
                        logger.error("Unable to get password from edit text", throwable);
                    }
                }));

        subscriptions.add(hu.akarnokd.rxjava.interop.RxJavaInterop.toV2Observable(RxTextView.textChanges(passwordConfirmationEditText)).distinctUntilChanged()
                .subscribe(presenter.getConfirmPasswordInput(),
                        new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onError((Throwable) o);
                            }

                            public void onError(Throwable throwable) {
                                logger.error("Unable to get password confirmation from edit text",
                                        throwable);
                            }
                        }));

        // observe countryCode change
        subscriptions.add(
                presenter.getCountryFlagIcon().subscribe(new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onIconResId((Integer) o);
                            }

                            public void onIconResId(Integer resId) {
                                phoneNumberEditText.setCompoundDrawablesWithIntrinsicBounds(
                                        getDrawable(resId), null, null, null);
                            }
                        },
                        new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onError((Throwable) o);
                            }

                            public void onError(Throwable throwable) throws Exception {
                                logger.error("Unable to get countryCode picture", throwable);
                            }
                        }));

        // Keeps the countryCode field in step with the presenter, so the next dialog opens on the
        // latest choice.
        subscriptions.add(
                presenter.getCountryCodeSelection().subscribe(new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onCountryCode((CountryCode) o);
                            }

                            public void onCountryCode(CountryCode countryCode1) {
                                countryCode = countryCode1;
                            }
                        },
                        new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onError((Throwable) o);
                            }

                            public void onError(Throwable throwable) throws Exception {
                                logger.error("Unable to get country code", throwable);
                            }
                        }));

        // Enables sending only when the presenter reports the phone number as valid. The cooldown
        // handlers also write this button's enabled state; whichever runs last decides.
        subscriptions.add(presenter.getPhoneNumberValid().subscribe(new Consumer() {
                                                    @Override
                                                    public void accept(Object o) throws Exception {
                                                        onEnabled((Boolean) o);
                                                    }

                                                    public void onEnabled(Boolean enabled)
                                                            throws Exception {
                                                        sendSMSButton.setEnabled(enabled);
                                                    }
                                                },
                        new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onError((Throwable) o);
                            }

                            public void onError(Throwable throwable) throws Exception {
                                logger.error("Unable to set send SMS button enabled state",
                                        throwable);
                            }
                        }));

        // The reset button's enabled state comes only from the presenter; this class never
        // computes it.
        subscriptions
                .add(presenter.getResetPasswordButtonEnabled().subscribe(new Consumer() {
                                               @Override
                                               public void accept(Object o) throws Exception {
                                                   onEnabled((Boolean) o);
                                               }

                                               public void onEnabled(Boolean enabled)
                                                       throws Exception {
                                                   resetPasswordButton.setEnabled(enabled);
                                               }
                                           },
                        new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onError((Throwable) o);
                            }

                            public void onError(Throwable throwable) throws Exception {
                                logger.error("Unable to set reset password button state",
                                        throwable);
                            }
                        }));

        // true shows the password requirements; false uses GONE, so the hint takes no space in the
        // layout.
        subscriptions.add(
                presenter.getNewPasswordFocused().subscribe(new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onVisible((Boolean) o);
                            }

                            public void onVisible(Boolean visible) throws Exception {
                                if (visible) {
                                    passwordRequirementsView.setVisibility(View.VISIBLE);
                                } else {
                                    passwordRequirementsView.setVisibility(View.GONE);
                                }
                            }
                        },
                        new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onError((Throwable) o);
                            }

                            public void onError(Throwable throwable) throws Exception {
                                logger.error("Unable to get password requirements view visibility",
                                        throwable);
                            }
                        }));

        // true shows the passwords-do-not-match text; false removes it from the layout.
        subscriptions.add(
                presenter.getConfirmPasswordHasInput().subscribe(new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onVisible((Boolean) o);
                            }

                            public void onVisible(Boolean visible) throws Exception {
                                if (visible) {
                                    passwordDoNotMatchView.setVisibility(View.VISIBLE);
                                } else {
                                    passwordDoNotMatchView.setVisibility(View.GONE);
                                }
                            }
                        },
                        new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onError((Throwable) o);
                            }

                            public void onError(Throwable throwable) throws Exception {
                                logger.error(
                                        "Unable to get passwords do nor match view visibility",
                                        throwable);
                            }
                        }));

        // Each focus gain or loss of the four fields is forwarded to the presenter's matching
        // focus input. The presenter can use these to decide when to show hints or validate.
        subscriptions.add(
                hu.akarnokd.rxjava.interop.RxJavaInterop.toV2Observable(RxView.focusChanges(phoneNumberEditText))
                        .subscribe(presenter.getPhoneNumberFocus(), new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onError((Throwable) o);
                            }

                            public void onError(Throwable throwable) {
                                logger.error("Unable to handle phone number edit text focus change",
                                        throwable);
                            }
                        }));

        subscriptions.add(
                hu.akarnokd.rxjava.interop.RxJavaInterop.toV2Observable(RxView.focusChanges(smsTokenEditText))
                        .subscribe(presenter.getSmsTokenFocus(), new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onError((Throwable) o);
                            }

                            public void onError(Throwable throwable) {
                                logger.error("Unable to handle SMS token edit text focus change",
                                        throwable);
                            }
                        }));

        subscriptions.add(
                hu.akarnokd.rxjava.interop.RxJavaInterop.toV2Observable(RxView.focusChanges(passwordEditText))
                        .subscribe(presenter.getNewPasswordFocus(), new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onError((Throwable) o);
                            }

                            public void onError(Throwable throwable) {
                                logger.error("Unable to handle password edit text focus change",
                                        throwable);
                            }
                        }));

        subscriptions.add(
                hu.akarnokd.rxjava.interop.RxJavaInterop.toV2Observable(RxView.focusChanges(passwordConfirmationEditText))
                        .subscribe(presenter.getConfirmPasswordFocus(), new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onError((Throwable) o);
                            }

                            public void onError(Throwable throwable) {
                                logger.error(
                                        "Unable to handle password confirmation edit text focus "
                                                + "change ",
                                        throwable);
                            }
                        }));
    }

    /**
     * Each of the three fields calls back when its validation status should change. The presenter
     * validates the current input and the result is written back as the field's status. The phone
     * number field has no such listener; its validity only drives the send-SMS button.
     */
    private void setupValidationListeners() {
        smsTokenEditText
                .setOnValidationStatusChangeListener(new VerifiableAndClearableEditText.OnValidationStatusChangeListener() {
                    @Override
                    public void onValidationStatusChanged() {
                        smsTokenEditText.setStatus(presenter.validateSmsToken());
                    }
                });
        passwordEditText
                .setOnValidationStatusChangeListener(new VerifiableAndClearableEditText.OnValidationStatusChangeListener() {
                    @Override
                    public void onValidationStatusChanged() {
                        passwordEditText.setStatus(presenter.validateNewPassword());
                    }
                });
        passwordConfirmationEditText
                .setOnValidationStatusChangeListener(new VerifiableAndClearableEditText.OnValidationStatusChangeListener() {
                    @Override
                    public void onValidationStatusChanged() {
                        passwordConfirmationEditText.setStatus(presenter.validateConfirmPassword());
                    }
                });
    }

    /**
     * Kept out of the composite and held in loadingDisposable so onPause can end it alone.
     * onResume subscribes again each time.
     */
    private void observeLoadingDialog() {
        loadingDisposable = presenter.getLoadingState().subscribe(
                new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onState((LoadingState) o);
                    }

                    public void onState(LoadingState state) {
                        switch (state) {
                            case INIT_LOADING: {
                                // The tag lets the fragment manager find this dialog.
                                loadingDialog
                                        .show(getSupportFragmentManager(),
                                                "ResetPassword");
                                break;
                            }
                            case LOADING_COMPLETED_WITH_CONFIRMATION_MESSAGE: {
                                // The confirmation stays on screen until AutoLoginCountDownTimer
                                // dismisses the dialog after finishDelayMillis.
                                loadingDialog.showConfirmationMessage(
                                        getString(R.string.reset_password_save_success));
                                startFinishTimer();
                                break;
                            }
                            case LOADING_COMPLETED: {
                                loadingDialog.dismiss();
                                break;
                            }
                            // Any other loading state leaves the dialog as it is.
                            default: {
                            }
                        }
                    }
                },
                new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable throwable) {
                        logger.error("Unable to display loading dialog",
                                throwable);
                    }
                });
    }

    /**
     * Shows or hides the change-password block. true clears only the SMS token before showing it,
     * so a new code is typed into an empty field. false clears the token and both password fields
     * before hiding, so no old values stay behind. Each clear also goes through the text-change
     * streams and resets the matching presenter input.
     */
    private void observeChangePasswordLayout() {
        subscriptions.add(presenter
                .getSmsSent().subscribe(new Consumer() {
                                   @Override
                                   public void accept(Object o) throws Exception {
                                       onVisible((Boolean) o);
                                   }

                                   public void onVisible(Boolean visible) {
                                       if (visible) {
                                           smsTokenEditText.getText().clear();
                                           changePasswordLayout.setVisibility(View.VISIBLE);
                                       } else {
                                           smsTokenEditText.getText().clear();
                                           passwordEditText.getText().clear();
                                           passwordConfirmationEditText.getText().clear();
                                           changePasswordLayout.setVisibility(View.GONE);
                                       }
                                   }
                               },
                        new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onError((Throwable) o);
                            }

                            public void onError(Throwable throwable) {
                                logger.error("Unable to get change password layout state",
                                        throwable);
                            }
                        }));
    }

    /**
     * Whatever text the presenter emits, including an empty string, replaces the info text.
     */
    private void observeValidationInfo() {
        subscriptions.add(presenter
                .getValidationMessage().subscribe(new Consumer() {
                                   @Override
                                   public void accept(Object o) throws Exception {
                                       onText((String) o);
                                   }

                                   public void onText(String text) {
                                       validationInfoTextView.setText(text);
                                   }
                               },
                        new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onError((Throwable) o);
                            }

                            public void onError(Throwable throwable) {
                                logger.error("Unable to get validation info", throwable);
                            }
                        }));
    }

    /**
     * Each dialog event from the presenter builds and shows a new alert; nothing here tracks or
     * dismisses earlier ones.
     */
    private void observeDialogAndSmsClear() {
        subscriptions.add(presenter
                .getDialogEvents().subscribe(new Consumer() {
                                   @Override
                                   public void accept(Object o) throws Exception {
                                       onAlertDialogInformation((AlertDialogInformation) o);
                                   }

                                   public void onAlertDialogInformation(AlertDialogInformation information) {
                                       AlertDialogUtils
                                               .createAlertDialogBuilder(ResetPasswordCNActivity.this, information)
                                               .show();
                                   }
                               },
                        new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onError((Throwable) o);
                            }

                            public void onError(Throwable throwable) {
                                logger.error("Unable to get alert dialog information",
                                        throwable);
                            }
                        }));

        subscriptions.add(presenter
                .getDialogDismissed().subscribe(new Consumer() {
                                   @Override
                                   public void accept(Object o) throws Exception {
                                       onValue((Boolean) o);
                                   }

                                   public void onValue(Boolean value) {
                                       // Only true triggers the reset; false is ignored.
                                       if (!value) {
                                           return;
                                       }

                                       clearSmsTokenAndFocus();
                                   }
                               },
                        new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onError((Throwable) o);
                            }

                            public void onError(Throwable throwable) {
                                logger.error(
                                        "Unable to determine if SMS token should be cleared",
                                        throwable);
                            }
                        }));
    }

    /**
     * 60,000 ms with 1,000 ms steps gives a one-minute cooldown updated once a second.
     */
    private void setupCountDownTimer() {
        countDownTimer = new ResendCountDownTimer(this, resendCountDownMillis,
                tickIntervalMillis);
    }

    private void observeCountDownState() {
        subscriptions.add(presenter
                .getActivationState().subscribe(new Consumer() {
                                                      @Override
                                                      public void accept(Object o) throws Exception {
                                                          onState((ActivationState) o);
                                                      }

                                                      public void onState(
                                                              ActivationState state) {
                                                          // START begins the cooldown and locks the send-SMS
                                                          // button and phone field, so the number cannot
                                                          // change while a code is pending. CANCEL undoes that
                                                          // at once: it stops the timer, restores the resend
                                                          // label and unlocks both. Other states change
                                                          // nothing.
                                                          switch (state) {
                                                              case START: {
                                                                  countDownTimer.start();
                                                                  sendSMSButton.setEnabled(false);
                                                                  phoneNumberEditText
                                                                          .setEnabled(false);
                                                                  break;
                                                              }
                                                              case CANCEL: {
                                                                  countDownTimer.cancel();
                                                                  // The label is reset here because cancel stops the
                                                                  // countdown without calling onFinish, which normally
                                                                  // restores it.
                                                                  sendSMSButton
                                                                          .setText(getString(
                                                                                  R.string.resend_sms));
                                                                  sendSMSButton.setEnabled(true);
                                                                  phoneNumberEditText
                                                                          .setEnabled(true);
                                                                  break;
                                                              }
                                                              default: {
                                                              }
                                                          }
                                                      }
                                                  },
                        new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onError((Throwable) o);
                            }

                            public void onError(Throwable throwable) {
                                logger.error("Unable to get count down state",
                                        throwable);
                            }
                        }));
    }

    private void startFinishTimer() {
        // Builds a new timer on each call. Its ticks do nothing, and after 2,000 ms onFinish
        // dismisses the dialog and leaves the screen.
        CountDownTimer timer = new AutoLoginCountDownTimer(this,
                finishDelayMillis, tickIntervalMillis);
        timer.start();
    }

    private void clearSmsTokenAndFocus() {
        // The token is cleared first and the field then focused, so the user can type a new code
        // straight away.
        smsTokenEditText.getText().clear();
        smsTokenEditText.requestFocus();
    }
}
