/*
 * Drives a screen where the user types a confirmation code for a vehicle and submits it. It pushes
 * button clicks, code input and key events into the injected VehicleMappingScreenModel, and
 * renders the model's streams back as text, an image, loading dialogs and alert dialogs.
 * Subscriptions made while attached or when the view is created live in disposables until
 * onDetach. Subscriptions for loading states live in resumeSubscriptions and last from onResume to
 * onPause. So the model must be injected in onAttach before any binding, and the model's streams
 * are only rendered between those lifecycle calls.
 */
package de.torvatec.connected.lib.vehicle_mapping.views;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.rx_bindings.views.RxView;
import de.torvatec.connected.lib.common.utils.KeyboardUtils;
import de.torvatec.connected.lib.common.widgets.code_input.CodeInputView;
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.routes.AppScreen;
import de.torvatec.connected.lib.vehicle_mapping.models.UserRole;
import de.torvatec.connected.lib.vehicle_mapping.view_models.VehicleMappingScreenModel;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscription;

/**
 * Fragment that connects the confirm-code layout to the shared vehicle mapping model through
 * RxJava 1 subscriptions and three LoadingDialog instances.
 */
public class ConfirmCodeFragment extends VehicleMappingFragment {

    /**
     * Logs to the logger named "console". Every subscription below sends its error action here.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("console");

    /**
     * Holds the subscriptions made in onAttach and onViewCreated. It is unsubscribed once in
     * onDetach, so nothing added to it keeps running after detach.
     */
    rx.subscriptions.CompositeSubscription disposables;
    @BindView(R.id.loadingCarImage)
    ImageView vehicleImageView;
    @BindView(R.id.confirmCodeCarModel)
    TextView vehicleModelText;
    @BindView(R.id.confirmCodeVinCode)
    TextView vinNumberText;
    @BindView(R.id.userRole)
    TextView userRoleText;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.confirmCodeInputView)
    CodeInputView confirmCodeInputView;
    @BindView(R.id.confirmCodeButton)
    Button confirmCodeButton;
    @BindView(R.id.resendCodeButton)
    Button resendCodeButton;
    /**
     * Model read and written by every binding in this fragment. Its start, stop, refresh and
     * release calls are driven from lifecycle methods and from dialog buttons.
     */
    VehicleMappingScreenModel viewModel;
    /**
     * The three dialogs are rebuilt whenever the view is created, so each new view gets fresh
     * instances. They are shown and dismissed only from the subscriptions in bindLoadingStates.
     */
    private LoadingDialog confirmingCodeDialog;
    private LoadingDialog downloadingVehicleListDialog;
    private LoadingDialog resendingCodeDialog;
    /**
     * Cleared in each onPause rather than unsubscribed. In RxJava 1, clear leaves the composite
     * usable, so the next onResume can add to it again.
     */
    rx.subscriptions.CompositeSubscription resumeSubscriptions;

    public ConfirmCodeFragment() {
    }

    public static ConfirmCodeFragment newInstance() {
        return new ConfirmCodeFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs before bindKeyEvents, because the key filter and the key action read
        // viewModel.
        AppInjector.get().getVehicleMappingComponent().inject(this);
        // Asks the activity to keep the soft keyboard hidden on entry. The keyboard is opened only
        // when the code input is clicked.
        KeyboardUtils.setSoftInputMode2(this.getActivity(), WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Key handling is bound at attach time, not with the view, so it lives in disposables
        // until onDetach.
        this.bindKeyEvents();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_confirm_code, viewGroup, false);
        // The dialogs are built from string resources, which needs the fragment to be attached, as
        // it is by the time onCreateView runs.
        this.createLoadingDialogs();
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Subscribing before refresh means anything refresh pushes through the model's streams
        // reaches the views and dialogs.
        this.bindViewModel();
        this.setupCodeInput();
        this.viewModel.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading dialogs are bound only while resumed. Showing a dialog through the fragment
        // manager then happens only while the fragment is active.
        this.bindLoadingStates();
    }

    @Override
    public void onPause() {
        // Dropping the state subscriptions first means no state can show or dismiss a dialog while
        // the dialogs are being paused below.
        this.resumeSubscriptions.clear();
        this.confirmingCodeDialog.onPause();
        this.downloadingVehicleListDialog.onPause();
        this.resendingCodeDialog.onPause();
        super.onPause();
    }

    @Override
    public void onDetach() {
        // The subscriptions go first, so the actions bound to the model stop before release is
        // called on it.
        this.disposables.unsubscribe();
        this.viewModel.release();
        super.onDetach();
    }

    /**
     * Turns key-up events from the host into submits, taking the same path as the confirm button.
     */
    private void bindKeyEvents() {
        this.disposables.add(this.getKeyEventsProvider().keyUpEvents().filter(new rx.functions.Func1() {

            public Boolean isConfirmKey(KeyEvent keyEvent) {
                // The enabled flag is read at the moment of the event. For example, ENTER pressed
                // while the confirm button is disabled is filtered out, and any other key is
                // filtered out whatever the flag says.
                boolean enable = keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && ConfirmCodeFragment.this.viewModel.getCheckEnabled().getValue();
                return enable;
            }

            @Override
            public Object call(Object object) {
                return this.isConfirmKey((KeyEvent) object);
            }
        }).subscribe(new rx.functions.Action1() {

            public void onEnterKey(KeyEvent keyEvent) {
                // Pushes a null item, which is what a button click item carries, so the model
                // cannot tell a key submit from a button submit.
                ConfirmCodeFragment.this.viewModel.getSubmitClicks().call(null);
            }

            @Override
            public void call(Object object) {
                this.onEnterKey((KeyEvent) object);
            }
        }, new rx.functions.Action1() {

            public void onError(Throwable throwable) {
                LOGGER.error("Unable to perform resend code button click", throwable);
            }

            @Override
            public void call(Object object) {
                this.onError((Throwable) object);
            }
        }));
    }

    private void createLoadingDialogs() {
        this.confirmingCodeDialog = LoadingDialog.newInstance(this.getString(R.string.confirm_vehicle_confirming_code));
        this.downloadingVehicleListDialog = LoadingDialog.newInstance(this.getString(R.string.confirm_vehicle_downloading_vehicle_list));
        this.resendingCodeDialog = LoadingDialog.newInstance(this.getString(R.string.confirm_vehicle_resending_code));
    }

    private void bindViewModel() {
        // The text of getVinLabel goes into the car model view, not into the VIN view.
        this.disposables.add(this.viewModel.getVinLabel().subscribe(new rx.functions.Action1() {

            public void onModel(String string) {
                ConfirmCodeFragment.this.vehicleModelText.setText(string);
            }

            @Override
            public void call(Object object) {
                this.onModel((String) object);
            }
        }, new rx.functions.Action1() {

            public void onError(Throwable throwable) {
                LOGGER.error("Unable to get vehicle model", throwable);
            }

            @Override
            public void call(Object object) {
                this.onError((Throwable) object);
            }
        }));
        // Each item of getVinInput replaces the text in the VIN view.
        this.disposables.add(this.viewModel.getVinInput().subscribe(new rx.functions.Action1() {

            public void onVin(String string) {
                ConfirmCodeFragment.this.vinNumberText.setText(string);
            }

            @Override
            public void call(Object object) {
                this.onVin((String) object);
            }
        }, new rx.functions.Action1() {

            public void onError(Throwable throwable) {
                LOGGER.error("Unable to get vehicle short VIN", throwable);
            }

            @Override
            public void call(Object object) {
                this.onError((Throwable) object);
            }
        }));
        this.disposables.add(this.viewModel.getMappingSource().subscribe(new rx.functions.Action1() {

            public void onRole(UserRole userRole) {
                // Only the two driver roles change the label. Any other role leaves whatever text
                // the label already shows.
                switch (userRole) {
                    case PRIMARY_DRIVER: {
                        ConfirmCodeFragment.this.userRoleText.setText(ConfirmCodeFragment.this.getString(R.string.confirm_vehicle_primary_driver));
                        break;
                    }
                    case SECONDARY_DRIVER: {
                        ConfirmCodeFragment.this.userRoleText.setText(ConfirmCodeFragment.this.getString(R.string.confirm_vehicle_secondary_driver));
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }

            @Override
            public void call(Object object) {
                this.onRole((UserRole) object);
            }
        }, new rx.functions.Action1() {

            public void onError(Throwable throwable) {
                LOGGER.error("Unable to get user role", throwable);
            }

            @Override
            public void call(Object object) {
                this.onError((Throwable) object);
            }
        }));
        this.disposables.add(RxView.clicks(this.confirmCodeInputView).subscribe(new rx.functions.Action1() {

            // A click toggles the keyboard instead of only opening it, so a second click closes it
            // again. The view is then scrolled to the input.
            public void onInputClick(Void unused) {
                KeyboardUtils.toggleKeyboard(ConfirmCodeFragment.this.confirmCodeInputView.getContext(),
                        ConfirmCodeFragment.this.confirmCodeInputView);
                ConfirmCodeFragment.this.scrollToCodeInput();
            }

            @Override
            public void call(Object object) {
                this.onInputClick((Void) object);
            }
        }, new rx.functions.Action1() {

            public void onError(Throwable throwable) {
                LOGGER.error("Unable handle confirm code input view click", throwable);
            }

            @Override
            public void call(Object object) {
                this.onError((Throwable) object);
            }
        }));
        // Each boolean from the model sets the confirm button's enabled state. The same value
        // gates the ENTER key and the editor action.
        this.disposables.add(this.viewModel.getCheckEnabled().subscribe(RxView.enabled(this.confirmCodeButton)));
        // Button clicks are forwarded straight into the model's submit action.
        this.disposables.add(RxView.clicks(this.confirmCodeButton).subscribe(this.viewModel.getSubmitClicks(), new rx.functions.Action1() {

            public void onError(Throwable throwable) {
                LOGGER.error("Unable to perform confirm code button click", throwable);
            }

            @Override
            public void call(Object object) {
                this.onError((Throwable) object);
            }
        }));
        // Clicks on the resend button are fed to getCancelClicks.
        this.disposables.add(RxView.clicks(this.resendCodeButton).subscribe(this.viewModel.getCancelClicks(), new rx.functions.Action1() {

            public void onError(Throwable throwable) {
                LOGGER.error("Unable to perform resend code button click", throwable);
            }

            @Override
            public void call(Object object) {
                this.onError((Throwable) object);
            }
        }));
        // Each item on getDismissClicks opens the registered-successfully dialog. Its OK button is
        // what stops the model.
        this.disposables.add(this.viewModel.getDismissClicks().subscribe(new rx.functions.Action1() {

            public void onSuccess(Void unused) {
                ConfirmCodeFragment.this.showSuccessDialog();
            }

            @Override
            public void call(Object object) {
                this.onSuccess((Void) object);
            }
        }, new rx.functions.Action1() {

            public void onError(Throwable throwable) {
                LOGGER.error("Unable to display vehicle successfully registered dialog", throwable);
            }

            @Override
            public void call(Object object) {
                this.onError((Throwable) object);
            }
        }));
        // Each item on getConfirmClicks opens the code-resent dialog.
        this.disposables.add(this.viewModel.getConfirmClicks().subscribe(new rx.functions.Action1() {

            public void onResend(Void unused) {
                ConfirmCodeFragment.this.showResendSuccessDialog();
            }

            @Override
            public void call(Object object) {
                this.onResend((Void) object);
            }
        }, new rx.functions.Action1() {

            public void onError(Throwable throwable) {
                LOGGER.error("Unable to display code successfully resent dialog", throwable);
            }

            @Override
            public void call(Object object) {
                this.onError((Throwable) object);
            }
        }));
        // Each item on getRetryClicks opens the code-expired dialog. That dialog can restart the
        // model through its resend button.
        this.disposables.add(this.viewModel.getRetryClicks().subscribe(new rx.functions.Action1() {

            public void onExpired(Void unused) {
                ConfirmCodeFragment.this.showCodeExpiredDialog();
            }

            @Override
            public void call(Object object) {
                this.onExpired((Void) object);
            }
        }, new rx.functions.Action1() {

            public void onError(Throwable throwable) {
                LOGGER.error("Unable to display confirm vehicle code expired dialog", throwable);
            }

            @Override
            public void call(Object object) {
                this.onError((Throwable) object);
            }
        }));
        this.disposables.add(this.viewModel.getFileResult().subscribe(new rx.functions.Action1() {

            public void onFile(File file) {
                // The same drawable serves as placeholder while the file loads and as the fallback
                // if loading fails.
                Picasso.with(ConfirmCodeFragment.this.getContext()).load(file)
                        .placeholder(R.drawable.ic_vehicle_placeholder)
                        .error(R.drawable.ic_vehicle_placeholder)
                        .into(ConfirmCodeFragment.this.vehicleImageView);
            }

            @Override
            public void call(Object object) {
                this.onFile((File) object);
            }
        }, new rx.functions.Action1() {

            public void onError(Throwable throwable) {
                LOGGER.warn("Unable to download image for unregistered vehicle", throwable);
            }

            @Override
            public void call(Object object) {
                this.onError((Throwable) object);
            }
        }));
        this.disposables.add(this.viewModel.getScreenSubject().subscribe(new rx.functions.Action1() {

            public void onScreen(AppScreen appScreen) {
                // Only the exit route is handled, and it finishes the hosting activity.
                switch (appScreen) {
                    case EXIT_VEHICLE_MAPPING: {
                        ConfirmCodeFragment.this.getActivity().finish();
                        return;
                    }
                    default: {
                        // Thrown from the item action. RxJava 1 passes it to the error action
                        // below, which logs it and ends this subscription.
                        throw new IllegalArgumentException("invalid route");
                    }
                }
            }

            @Override
            public void call(Object object) {
                this.onScreen((AppScreen) object);
            }
        }, new rx.functions.Action1() {

            public void onError(Throwable throwable) {
                LOGGER.error("Unable to handle vehicle mapping route", throwable);
            }

            @Override
            public void call(Object object) {
                this.onError((Throwable) object);
            }
        }));
    }

    /**
     * Maps three model state streams onto the three loading dialogs. Each stream drives one dialog
     * with its own fragment manager tag.
     */
    private void bindLoadingStates() {
        this.resumeSubscriptions.add(this.viewModel.getScreenLoadingState().subscribe(new rx.functions.Action1() {

            public void onState(LoadingState loadingState) {
                // INIT_LOADING shows the dialog and LOADING_COMPLETED dismisses it. The
                // confirmation-message state and any other state leave the dialog as it is.
                switch (loadingState) {
                    case INIT_LOADING: {
                        ConfirmCodeFragment.this.confirmingCodeDialog.show(ConfirmCodeFragment.this.getFragmentManager(), "VehicleMappingConfirmCode");
                        break;
                    }
                    case LOADING_COMPLETED_WITH_CONFIRMATION_MESSAGE: {
                        break;
                    }
                    case LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE: {
                        // The error text shown is whatever getSelectedName returns at that moment.
                        ConfirmCodeFragment.this.confirmingCodeDialog.showError(ConfirmCodeFragment.this.viewModel.getSelectedName());
                        break;
                    }
                    case LOADING_COMPLETED: {
                        ConfirmCodeFragment.this.confirmingCodeDialog.dismiss();
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }

            @Override
            public void call(Object object) {
                this.onState((LoadingState) object);
            }
        }, new rx.functions.Action1() {

            public void onError(Throwable throwable) {
                LOGGER.error("Unable to display confirm code loading dialog", throwable);
            }

            @Override
            public void call(Object object) {
                this.onError((Throwable) object);
            }
        }));
        // Same state handling as above, but getScreenNavigation drives the resending-code dialog.
        this.resumeSubscriptions.add(this.viewModel.getScreenNavigation().subscribe(new rx.functions.Action1() {

            public void onState(LoadingState loadingState) {
                switch (loadingState) {
                    case INIT_LOADING: {
                        ConfirmCodeFragment.this.resendingCodeDialog.show(ConfirmCodeFragment.this.getFragmentManager(), "VehicleMappingResendCode");
                        break;
                    }
                    case LOADING_COMPLETED_WITH_CONFIRMATION_MESSAGE: {
                        break;
                    }
                    case LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE: {
                        ConfirmCodeFragment.this.resendingCodeDialog.showError(ConfirmCodeFragment.this.viewModel.getSelectedName());
                        break;
                    }
                    case LOADING_COMPLETED: {
                        ConfirmCodeFragment.this.resendingCodeDialog.dismiss();
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }

            @Override
            public void call(Object object) {
                this.onState((LoadingState) object);
            }
        }, new rx.functions.Action1() {

            public void onError(Throwable throwable) {
                LOGGER.error("Unable to display resend code loading dialog", throwable);
            }

            @Override
            public void call(Object object) {
                this.onError((Throwable) object);
            }
        }));
        // getErrorState drives the downloading-vehicle-list dialog. On the error state it shows a
        // fixed string rather than text from the model.
        this.resumeSubscriptions.add(this.viewModel.getErrorState().subscribe(new rx.functions.Action1() {

            public void onState(LoadingState loadingState) {
                switch (loadingState) {
                    case INIT_LOADING: {
                        ConfirmCodeFragment.this.downloadingVehicleListDialog.show(ConfirmCodeFragment.this.getFragmentManager(), "VehicleMappingDownloadingVehicleList");
                        break;
                    }
                    case LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE: {
                        // Reads the pending error once and releases the subscription right away
                        Subscription subscription = ConfirmCodeFragment.this.viewModel.getErrorSubject().subscribe(new rx.functions.Action1() {

                            // The Throwable arrives as a normal item of getErrorSubject, not as a
                            // stream error. Its content is ignored and a fixed message is shown.
                            public void onError(Throwable throwable) {
                                ConfirmCodeFragment.this.downloadingVehicleListDialog.showError(ConfirmCodeFragment.this.getString(R.string.confirm_vehicle_unable_to_download_new_vehicle_list));
                            }

                            @Override
                            public void call(Object object) {
                                this.onError((Throwable) object);
                            }
                        }, new rx.functions.Action1() {

                            public void onError(Throwable throwable) {
                                LOGGER.error("Unable to get downloading vehicle list exception", throwable);
                            }

                            @Override
                            public void call(Object object) {
                                this.onError((Throwable) object);
                            }
                        });
                        // Only an item delivered during the subscribe call is handled. A later
                        // item on getErrorSubject is not seen here.
                        subscription.unsubscribe();
                        break;
                    }
                    case LOADING_COMPLETED: {
                        ConfirmCodeFragment.this.downloadingVehicleListDialog.dismiss();
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }

            @Override
            public void call(Object object) {
                this.onState((LoadingState) object);
            }
        }, new rx.functions.Action1() {

            public void onError(Throwable throwable) {
                LOGGER.error("Unable to display downloading update vehicle list dialog", throwable);
            }

            @Override
            public void call(Object object) {
                this.onError((Throwable) object);
            }
        }));
    }

    /**
     * Wires the code input directly to the model's message and submit actions, without Rx
     * bindings.
     */
    private void setupCodeInput() {
        this.confirmCodeInputView.setOnCodeInputChangeListener(new CodeInputView.OnCodeInputChangeListener() {

            @Override
            public void onCodeEntered(String string) {
                // Each entered code string is pushed into the model's message action. The model
                // decides when the confirm button becomes enabled.
                ConfirmCodeFragment.this.viewModel.getMessage().call(string);
            }
        });
        this.confirmCodeInputView.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The key event can be null for editor actions from the soft keyboard, so it is
                // checked before its key code is read.
                boolean enterPressed = keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                // Only ENTER or IME_ACTION_DONE go on. For example, IME_ACTION_NEXT with a null
                // event returns here without submitting.
                if (!enterPressed && actionId != EditorInfo.IME_ACTION_DONE) {
                    return false;
                }
                // The same gate as the confirm button, so a disabled button also blocks keyboard
                // submits.
                if (ConfirmCodeFragment.this.viewModel.getCheckEnabled().getValue()) {
                    ConfirmCodeFragment.this.viewModel.getSubmitClicks().call(null);
                }
                // Returns false even after a submit, so the view's default handling of the action
                // still runs.
                return false;
            }
        });
    }

    private void scrollToCodeInput() {
        // Posts to the current thread's looper. The scroll runs 250 ms after the keyboard toggle
        // call instead of right away.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // Scrolling to the input's bottom edge brings the whole input into view.
                ConfirmCodeFragment.this.scrollView.smoothScrollTo(0, ConfirmCodeFragment.this.confirmCodeInputView.getBottom());
            }
        }, 250L);
    }

    private void showSuccessDialog() {
        // Not cancelable, so OK is the only way out, and it always reaches viewModel.stop.
        new AlertDialog.Builder(this.getContext()).setTitle(R.string.account_confirm_success).setMessage(R.string.vehicle_mapping_vehicle_successfully_registered).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                // The dialog is dismissed before the model is stopped.
                ConfirmCodeFragment.this.viewModel.stop();
            }
        }).setCancelable(false).create().show();
    }

    private void showResendSuccessDialog() {
        // Not cancelable. OK only closes the dialog and sends nothing to the model.
        new AlertDialog.Builder(this.getContext()).setTitle(R.string.account_confirm_success).setMessage(R.string.confirm_vehicle_confirmation_was_resent).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }
        }).setCancelable(false).create().show();
    }

    /**
     * This dialog is cancelable. Back or an outside touch closes it without calling start, just
     * like Cancel.
     */
    private void showCodeExpiredDialog() {
        new AlertDialog.Builder(this.getContext()).setTitle(R.string.confirm_vehicle_code_expired).setMessage(R.string.vehicle_mapping_confirm_code_expired_message).setPositiveButton(R.string.confirm_vehicle_resend_code, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // AlertDialog closes itself after a button click, so no explicit dismiss is needed
                // before restarting the model.
                ConfirmCodeFragment.this.viewModel.start();
            }
        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }
        }).create().show();
    }
}
