/*
 * Abstract Android screen that collects a PIN, or accepts a fingerprint, and reports the outcome
 * to the activity that started it. onCreate injects dependencies, inflates and binds the layout,
 * subscribes to the view model's action, state and attempts-left streams, and then sends the mode
 * read from the intent. Key presses go from the keyboard view through onPinChanged and onPinReset
 * to the view model. Its emissions update the step text, the PIN dots and the error message.
 * Fingerprint reading starts in onResume and stops in onPause. Subclasses decide what happens on a
 * wrong attempt and where to go after success.
 */
package de.torvatec.connected.lib.pin.managers;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.pin.keyboard.PinAction;
import de.torvatec.connected.lib.pin.keyboard.PinInfo;
import de.torvatec.connected.lib.pin.keyboard.PinListener;
import de.torvatec.connected.lib.pin.keyboard.PinState;
import de.torvatec.connected.lib.pin.views.NumericKeyboardView;
import de.torvatec.connected.lib.pin.views.PinCodeRoundView;
import de.torvatec.connected.lib.pin.viewmodels.PinViewModelContract;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is for the PIN lock activity. Show and handles the PIN lock view. This activity works
 * in multiple modes following the {@link PinAction} which is given through the intent using the
 * "extraPinAction" extra; {@link PinAction#UNLOCK_PIN} is used when none is given.
 * <p>
 * {@link PinAction#ENABLE_PINLOCK} will ask the user to create a pin code.
 * {@link PinAction#UNLOCK_PIN} will simply ask for user's pin.
 * </p>
 */
public abstract class AppLockActivity extends LoggedInActivity implements PinListener,
        FingerprintController.FingerprintListener {
    /**
     * Logs go to the logger named "console" rather than to one named after this class.
     */
    private static final Logger logger = LoggerFactory.getLogger("console");

    /**
     * The lenght of the pin.
     */
    Integer pinLength;

    /**
     * Pin Lock Manager.
     */
    PinManager pinManager;

    /**
     * Pin View model Contract.
     */
    PinViewModelContract pinViewModel;

    /**
     * Holds the rx subscriptions so they can be released when the activity is destroyed.
     */
    CompositeDisposable compositeDisposable;

    private TextView stepTextView;
    private TextView messageTextView;

    PinCodeRoundView pinCodeRoundView;

    NumericKeyboardView keyboardView;

    private FingerprintController fingerprintController;
    /**
     * Starts at 1 and is never reset in this class; each ERROR state reports the current value and
     * then increments it.
     */
    private int attempt = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No field of this class among pinLength, pinManager, pinViewModel or compositeDisposable
        // is assigned here, so they must be ready before setupViews and subscribeToPresenter read
        // them; that is why injection comes first.
        AppInjector.get().createPinViewComponent().inject(this);
        setContentView(R.layout.activity_pin_code);
        // Binding must follow setContentView so the annotated click handler finds views in the
        // inflated layout.
        ButterKnife.bind(this);

        overridePendingTransition(R.anim.nothing, R.anim.nothing);

        // Views are looked up before subscribing because the subscribers write to them, and the
        // action is sent last, once the subscribers are attached.
        setupViews();
        subscribeToPresenter();
        loadPinAction();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Done on every resume so listening restarts after onPause stopped it; setupFingerprint
        // blocks the main thread until the view model has emitted an action.
        setupFingerprint();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The same SDK check guards creation, so the controller is null only if no resume ever
        // reached the creation branch.
        if (fingerprintController != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintController.stopListening();
        }
    }

    @Override
    protected void onDestroy() {
        AppInjector.get().releasePinViewComponent();
        // Disposing here stops the view model callbacks from writing to views of a destroyed
        // activity.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Runs on every finish, including the one that follows a SUCCESS state in handleStatus, so
        // the view model hears onCancel after a successful unlock too.
        pinViewModel.onCancel();
        super.finish();
        // Called after super.finish so the slide_down exit animation applies to this closing
        // activity.
        overridePendingTransition(R.anim.nothing, R.anim.slide_down);
    }

    @Override
    public void onPinReset() {
        pinViewModel.onForgotPin();
    }

    @Override
    public void onPinChanged(@NonNull PinInfo pinInfo) {
        pinViewModel.onKeyPressed(pinInfo);
    }

    /**
     * Within this class the screen can then be left only through the logout button or a SUCCESS
     * state.
     */
    @Override
    public void onBackPressed() {
        //block back button
    }

    @Override
    public void onFingerprintAuthenticated() {
        logger.debug("Authenticated via fingerprint");
        // A recognised fingerprint takes the same path as a correct PIN: RESULT_OK,
        // goToDestinations, then finish.
        handleStatus(PinState.SUCCESS);
    }

    @Override
    public void onFingerprintFailed() {
        // A failed read is only logged; unlike a wrong PIN, it does not increase the attempt count
        // or shake the keyboard.
        logger.warn("Failed while reading fingerprint");
    }

    @OnClick
    public void onLogoutButtonClick() {
        // Whatever state the view model emits in response reaches handleStatus through the state
        // subscription.
        pinViewModel.onCancelClicked();
    }

    /**
     * Retrieves the current {@link PinAction} of the view model.
     *
     * @return the current {@link PinAction}.
     */
    public PinAction getPinAction() {
        // blockingFirst waits on the calling thread until observeActions emits a value.
        return pinViewModel.observeActions().blockingFirst();
    }

    /**
     * Loads the pin action from the extra intent that started this activity.
     */
    private void loadPinAction() {
        // Used when the intent has no extras or lacks the "extraPinAction" key.
        PinAction pinAction = PinAction.UNLOCK_PIN;
        final Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("extraPinAction")) {
            pinAction = (PinAction)extras.getSerializable("extraPinAction");
        }
        // The action subscriber set up earlier turns this into the matching step text.
        pinViewModel.sendAction(pinAction);
    }

    /**
     * Initialises all the views needed.
     */
    private void setupViews() {
        stepTextView = (TextView)findViewById(R.id.pin_code_step_text_view);
        messageTextView = (TextView)findViewById(R.id.pin_message_text_view);

        pinCodeRoundView = (PinCodeRoundView)findViewById(R.id.pin_code_round_view);
        pinCodeRoundView.setPinLength(pinLength);

        keyboardView = (NumericKeyboardView)findViewById(R.id.pin_code_keyboard_view);
        // The activity itself is the keyboard listener, so key presses arrive in onPinChanged and
        // onPinReset.
        keyboardView.setKeyboardButtonClickedListener(this);
    }

    /**
     * Sets up the Fingerprint
     */
    private void setupFingerprint() {
        final ImageView imageView =
                (ImageView)findViewById(R.id.pin_code_fingerprint_image_view);

        // Only UNLOCK_PIN offers a fingerprint; ENABLE_PINLOCK, CHANGE_PIN and CONFIRM_PIN hide
        // the icon. blockingFirst waits on the main thread for the first action.
        boolean isFingerprintReadingAllowed =
                pinViewModel.observeActions().blockingFirst() == PinAction.UNLOCK_PIN;

        if (!isFingerprintReadingAllowed) {
            imageView.setVisibility(View.INVISIBLE);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {


                FingerprintManager fingerprintManager = (FingerprintManager)getSystemService(Context
                        .FINGERPRINT_SERVICE);

                FingerprintController.FingerprintControllerFactory
                        fingerprintControllerFactory = new FingerprintController
                        .FingerprintControllerFactory(fingerprintManager);
                // Created before the hardware check, so the controller is non-null on M and above
                // even without a sensor, and onPause will call stopListening on it.
                fingerprintController = fingerprintControllerFactory.create(imageView, this, pinManager);

                try {
                    // Three outcomes: no manager or sensor hides the icon, available
                    // authentication shows it and starts listening, and anything else hides it.
                    if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
                        imageView.setVisibility(View.INVISIBLE);
                    } else if (fingerprintController.isFingerprintAuthAvailable()) {
                        imageView.setVisibility(View.VISIBLE);
                        fingerprintController.startListening();
                    } else {
                        imageView.setVisibility(View.INVISIBLE);
                    }
                } catch (SecurityException e) {
                    // isHardwareDetected can throw SecurityException when the fingerprint
                    // permission is missing; the icon is then hidden and the user falls back to
                    // the PIN.
                    logger.error("Something went wrong with detecting the fingerprint hardware: " +
                            e.getLocalizedMessage());
                    imageView.setVisibility(View.INVISIBLE);
                }
            } else {
                // The fingerprint API is not available below M, so the icon stays hidden.
                imageView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Increments the attempt and shake animation
     */
    private void incrementAttemptAndShake() {
        // Post-increment passes the old value, so the first error reports 1 and leaves attempt at
        // 2.
        onAttemptChanged(attempt++);
        // The Thread is never started; runOnUiThread only calls its run method on the UI thread,
        // which the view and animation calls need.
        final Thread thread = new Thread() {
            @Override
            public void run() {
                // Redraws the dots with the view model's current length before the shake plays.
                pinCodeRoundView.showPins(pinViewModel.getPinLength());
                final Animation shake = AnimationUtils.loadAnimation(AppLockActivity.this,
                        R.anim.shake);
                keyboardView.startAnimation(shake);
            }
        };
        runOnUiThread(thread);
    }

    /**
     * Method containing all the subscriptions to the presenter. Will update the view depending on
     * the states.
     */
    private void subscribeToPresenter() {
        compositeDisposable.add(pinViewModel.observeActions().subscribe(new Consumer<PinAction>() {
            @Override
            public void accept(PinAction action) {
                updateStepText(action);
            }

            // The colour is reset to the primary colour on each new action, whatever colour the
            // step text had before.
            public void updateStepText(PinAction action) {
                stepTextView.setTextColor(getResources().getColor(
                        R.color.textColorPrimary));
                switch (action) {
                    case ENABLE_PINLOCK:
                        stepTextView.setText(getString(
                                R.string.app_lock_pin_code_step_create));
                        // Only the create step hides the message, clearing any attempt error still
                        // shown; the other actions leave it as it is.
                        messageTextView.setVisibility(View.INVISIBLE);
                        break;
                    case CHANGE_PIN:
                        stepTextView.setText(getString(
                                R.string.app_lock_pin_code_step_change));
                        break;
                    case UNLOCK_PIN:
                        stepTextView.setText(getString(
                                R.string.app_lock_pin_code_step_unlock));
                        break;
                    case CONFIRM_PIN:
                        stepTextView.setText(getString(
                                R.string.app_lock_pin_code_step_enable_confirm));
                        break;
                    // Any other action leaves the step text unchanged.
                    default:
                        break;
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logError(throwable);
            }

            public void logError(Throwable throwable) {
                logger.error("Unable to get current PIN action BR", throwable);
            }
        }));

        // Keyboard-driven states take the same handleStatus path as a fingerprint success.
        compositeDisposable.add(pinViewModel.observeStates().subscribe(new Consumer<PinState>() {
            @Override
            public void accept(PinState state) {
                handleState(state);
            }

            public void handleState(PinState state) {
                handleStatus(state);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logError(throwable);
            }

            public void logError(Throwable throwable) {
                logger.error("Unable to update screen with status", throwable);
            }
        }));

        compositeDisposable.add(pinViewModel.observeAttemptsLeft().subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer attempts) {
                showAttemptError(attempts);
            }

            // Each emission makes the message visible and formats the count into it; for example,
            // 2 fills the attempt error string with 2, shown in the error colour.
            public void showAttemptError(Integer attempts) {
                messageTextView.setVisibility(View.VISIBLE);
                messageTextView.setText(getString(
                        R.string.app_lock_pin_code_attempt_error, attempts));
                messageTextView.setTextColor(getResources().getColor(
                        R.color.pinCodeAttemptErrorColor));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logError(throwable);
            }

            public void logError(Throwable throwable) {
                logger.error("Unable to get number of attempts remaining", throwable);
            }
        }));
    }

    /**
     * Handles a {@link PinState} and act accordingly.
     *
     * @param state the state to change on.
     */
    private void handleStatus(PinState state) {
        // TYPING and CONFIRMING share one branch and redraw the dots. CANCELLED sets a result
        // without finishing. ERROR counts an attempt.
        switch (state) {
            case TYPING:
            case CONFIRMING:
                //Updates the PinCodeRoundView with the pin code updated on the
                //presenter.
                pinCodeRoundView.showPins(pinViewModel.getPinLength());
                break;
            case CANCELLED:
                // The activity stays open here; closing it is left to other code.
                setResult(RESULT_CANCELED);
                break;
            case ERROR:
                incrementAttemptAndShake();
                break;
            case SUCCESS:
                // The result is set before finish so the caller receives RESULT_OK, and
                // goToDestinations runs while the activity is still open.
                setResult(RESULT_OK);
                goToDestinations();
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Called so view can increment attempt.
     *
     * @param attempt int - number of the attempt
     */
    public abstract void onAttemptChanged(int attempt);

    /**
     * Going to the destinations.
     */
    public abstract void goToDestinations();
}
