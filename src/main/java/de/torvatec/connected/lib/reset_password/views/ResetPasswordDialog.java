/*
 * Shows a no-title dialog where the user types an email address and asks for a password reset,
 * while an injected presenter does the checking and the request. onCreate injects the presenter
 * and a CompositeDisposable, onCreateView binds the views and builds a loading dialog, and
 * onViewCreated wires two streams: typed text goes to the presenter, and the presenter's validity
 * flag comes back to enable or disable the send button. Loading state is followed only between
 * onResume and onPause, through a separate disposable that shows, closes or annotates the loading
 * dialog. Tapping send, or the keyboard's done action, hands the request to the presenter, and
 * onDestroy clears the subscriptions and releases the injected component.
 */
package de.torvatec.connected.lib.reset_password.views;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.rx_bindings.widgets.RxTextView;
import de.torvatec.connected.lib.common.widgets.edit_text.VerifiableAndClearableEditText;
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.reset_password.view_models.ResetPasswordContract;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link DialogFragment} that allows the user to reset his password
 */
public class ResetPasswordDialog extends DialogFragment {
    // Coverage probe array of this class
    private static transient boolean[] $jacocoData;
    /**
     * Shared by every callback below, including the anonymous consumers, to log stream errors; it
     * is looked up under the name "console".
     */
    private static final Logger logger;

    static {
        // Static initializer: fetches the class's coverage probes first, then creates the logger.
        final boolean[] $jacocoInit = $jacocoInit();
        logger = LoggerFactory.getLogger("console");

        $jacocoInit[43] = true;
    }

    /**
     * Filled by ButterKnife.bind in onCreateView, so it is null before the view exists;
     * setUpEmailField and the text stream both depend on it.
     */
    @BindView(R.id.email_edit_text)
    VerifiableAndClearableEditText emailEditText;

    /**
     * Bound together with its click handler; the handler calls onSendEmailButtonClicked, and the
     * enabled flag is driven by the presenter's email-validity stream.
     */
    @BindView(R.id.send_email_button)
    Button sendEmailButton;

    /**
     * Set by the component injected in onCreate, so it is usable in every later lifecycle method.
     */
    @Inject
    ResetPasswordContract presenter;
    /**
     * Holds the subscriptions that last for the life of the fragment; they are cleared only in
     * onDestroy, not on pause.
     */
    @Inject
    CompositeDisposable disposables;

    /**
     * Built in onCreateView; onPause calls it without a null check, so it relies on the view
     * having been created first.
     */
    private LoadingDialog loadingDialog;
    /**
     * Kept out of disposables so pausing can end loading-state updates alone while the email
     * subscriptions keep running; it is replaced on each resume.
     */
    private Disposable loadingDisposable;

    /**
     * Static constructor building an instance of this fragment.
     *
     * @return A new {@link ResetPasswordDialog} instance.
     */
    public static ResetPasswordDialog newInstance() {
        final boolean[] $jacocoInit = $jacocoInit();
        // An empty Bundle is attached, so getArguments() returns a non-null, empty bundle for this
        // fragment.
        Bundle args = new Bundle();
        $jacocoInit[1] = true;
        ResetPasswordDialog fragment = new ResetPasswordDialog();
        $jacocoInit[2] = true;
        fragment.setArguments(args);
        $jacocoInit[3] = true;
        return fragment;
    }

    public ResetPasswordDialog() {
        $jacocoInit()[0] = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        super.onCreate(savedInstanceState);
        $jacocoInit[4] = true;
        // Injection must come before onCreateView and onViewCreated, which read presenter and
        // disposables; the component created here is released in onDestroy.
        AppInjector.get().createResetPasswordComponent().inject(this);
        $jacocoInit[5] = true;
        // Theme 0 keeps the default theme for the no-title style.
        setStyle(STYLE_NO_TITLE, 0);
        $jacocoInit[6] = true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        // The two-argument inflate attaches the view to container whenever container is not null.
        View view = inflater.inflate(R.layout.dialog_fragment_reset_password, container);
        $jacocoInit[7] = true;
        // Binding must precede setUpEmailField and onViewCreated, which both dereference the bound
        // views.
        ButterKnife.bind(this, view);
        $jacocoInit[8] = true;
        // A fresh loading dialog is made each time the view is built; the text comes from the
        // loading string resource.
        loadingDialog = LoadingDialog.create(getString(R.string.loading));
        $jacocoInit[9] = true;
        // Installs the validation and keyboard-action listeners on the freshly bound email field.
        setUpEmailField();
        $jacocoInit[10] = true;
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        Disposable subscription;
        boolean[] $jacocoInit = $jacocoInit();
        super.onViewCreated(view, savedInstanceState);
        $jacocoInit[11] = true;
        // Both subscriptions below are added to this same container, so onDestroy ends them
        // together.
        CompositeDisposable compositeDisposable = disposables;
        // RxTextView yields an RxJava 1 stream, converted to RxJava 2 here;
        // distinctUntilChanged keeps repeated identical text from reaching the presenter.
        Observable distinctEmails = RxJavaInterop.toV2Observable(RxTextView.textChanges(emailEditText))
                .distinctUntilChanged();
        // Forwards each distinct text value to presenter.setEmail after casting it to String.
        Consumer<Object> emailConsumer = new Consumer<Object>() {
            private boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            public void updatePresenterEmail(String it) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                presenter.setEmail(it);
                $jacocoInit[1] = true;
            }

            @Override
            public void accept(Object it) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                updatePresenterEmail((String) it);
                $jacocoInit[2] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] $jacocoData = this.$jacocoData;
                if ($jacocoData == null) {
                    $jacocoData = Offline.getProbes(-3596987711695494973L,
                            "de/torvatec/connected/lib/reset_password/views/ResetPasswordDialog$1", 3);
                    this.$jacocoData = $jacocoData;
                }
                return $jacocoData;
            }
        };
        // After an error the text stream ends, so later typing no longer reaches the presenter;
        // the failure is only logged.
        Consumer<Throwable> emailErrorConsumer = new Consumer<Throwable>() {
            private boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            public void logEmailError(Throwable throwable) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                logger.error("Unable to handle email edit text", throwable);
                $jacocoInit[1] = true;
            }

            @Override
            public void accept(Throwable it) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                logEmailError(it);
                $jacocoInit[2] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] $jacocoData = this.$jacocoData;
                if ($jacocoData == null) {
                    $jacocoData = Offline.getProbes(8325446898973358903L,
                            "de/torvatec/connected/lib/reset_password/views/ResetPasswordDialog$2", 3);
                    this.$jacocoData = $jacocoData;
                }
                return $jacocoData;
            }
        };
        $jacocoInit[12] = true;
        subscription = distinctEmails.subscribe(emailConsumer, emailErrorConsumer);
        $jacocoInit[13] = true;
        // Added to disposables rather than loadingDisposable, so this subscription survives pause
        // and resume until onDestroy.
        compositeDisposable.add(subscription);
        $jacocoInit[14] = true;
        compositeDisposable = disposables;
        // The presenter's validity stream, whose values are treated as Boolean and copied straight
        // onto the send button's enabled state.
        Observable emailState = presenter.observeEmailValid();
        // For example, an emitted false disables the send button and a later true enables it
        // again.
        Consumer<Object> sendEnabledConsumer = new Consumer<Object>() {
            private boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            public void updateSendButton(Boolean enabled) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                sendEmailButton.setEnabled(enabled.booleanValue());
                $jacocoInit[1] = true;
            }

            @Override
            public void accept(Object it) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                updateSendButton((Boolean) it);
                $jacocoInit[2] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] $jacocoData = this.$jacocoData;
                if ($jacocoData == null) {
                    $jacocoData = Offline.getProbes(3965796336873968124L,
                            "de/torvatec/connected/lib/reset_password/views/ResetPasswordDialog$3", 3);
                    this.$jacocoData = $jacocoData;
                }
                return $jacocoData;
            }
        };
        // Logs a failure of the validity stream; after it the button keeps whatever enabled state
        // it last had.
        Consumer<Throwable> sendEnabledErrorConsumer = new Consumer<Throwable>() {
            private boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            public void logSendButtonError(Throwable throwable) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                logger.error("Unable to get send email button state", throwable);
                $jacocoInit[1] = true;
            }

            @Override
            public void accept(Throwable it) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                logSendButtonError(it);
                $jacocoInit[2] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] $jacocoData = this.$jacocoData;
                if ($jacocoData == null) {
                    $jacocoData = Offline.getProbes(1495850830521453728L,
                            "de/torvatec/connected/lib/reset_password/views/ResetPasswordDialog$4", 3);
                    this.$jacocoData = $jacocoData;
                }
                return $jacocoData;
            }
        };
        $jacocoInit[15] = true;
        // Subscribed after the text stream, so the validity flag follows the presenter's view of
        // the email being typed.
        subscription = emailState.subscribe(sendEnabledConsumer, sendEnabledErrorConsumer);
        $jacocoInit[16] = true;
        compositeDisposable.add(subscription);
        $jacocoInit[17] = true;
    }

    @Override
    public void onStart() {
        boolean[] $jacocoInit = $jacocoInit();
        super.onStart();
        $jacocoInit[18] = true;
        Dialog dialog = getDialog();
        $jacocoInit[19] = true;
        // getDialog() or its window can be null, and then no sizing is applied; otherwise the
        // dialog spans the full width and only the height its content needs.
        if (dialog == null) {
            $jacocoInit[20] = true;
        } else if (dialog.getWindow() == null) {
            $jacocoInit[21] = true;
        } else {
            $jacocoInit[22] = true;
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            $jacocoInit[23] = true;
        }
        $jacocoInit[24] = true;
    }

    @Override
    public void onResume() {
        boolean[] $jacocoInit = $jacocoInit();
        super.onResume();
        $jacocoInit[25] = true;
        // Subscribes anew on every resume; onPause disposes the previous subscription, so at most
        // one is active at a time.
        observeLoadingState();
        $jacocoInit[26] = true;
    }

    @Override
    public void onPause() {
        boolean[] $jacocoInit = $jacocoInit();
        // Disposes only when a subscription exists and is still active; otherwise nothing is
        // disposed.
        if (loadingDisposable == null) {
            $jacocoInit[27] = true;
        } else if (loadingDisposable.isDisposed()) {
            $jacocoInit[28] = true;
        } else {
            $jacocoInit[29] = true;
            loadingDisposable.dispose();
            $jacocoInit[30] = true;
        }
        // Runs on every pause, after the loading subscription has been disposed.
        loadingDialog.onPause();
        $jacocoInit[31] = true;
        super.onPause();
        $jacocoInit[32] = true;
    }

    @Override
    public void onDestroy() {
        boolean[] $jacocoInit = $jacocoInit();
        // clear() disposes every held subscription while leaving the container usable; it runs
        // before the component is released.
        disposables.clear();
        $jacocoInit[33] = true;
        // Pairs with the component created in onCreate.
        AppInjector.get().releaseResetPasswordComponent();
        $jacocoInit[34] = true;
        super.onDestroy();
        $jacocoInit[35] = true;
    }

    @OnClick(R.id.send_email_button)
    public void onSendEmailButtonClicked() {
        boolean[] $jacocoInit = $jacocoInit();
        // The presenter is expected to report progress through observeLoadingState, which drives
        // the loading dialog while the fragment is resumed.
        presenter.onSendEmailClicked();
        $jacocoInit[36] = true;
    }

    private void setUpEmailField() {
        boolean[] $jacocoInit = $jacocoInit();
        // When the field reports a change in validation status, the status is read back from
        // presenter.getEmailState and applied to the field.
        emailEditText.setOnValidationStatusChangeListener(
                new VerifiableAndClearableEditText.OnValidationStatusChangeListener() {
            private boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onValidationStatusChanged() {
                boolean[] $jacocoInit = $jacocoInit();
                emailEditText.setStatus(presenter.getEmailState());
                $jacocoInit[1] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] $jacocoData = this.$jacocoData;
                if ($jacocoData == null) {
                    $jacocoData = Offline.getProbes(2008440318194429920L,
                            "de/torvatec/connected/lib/reset_password/views/ResetPasswordDialog$5", 2);
                    this.$jacocoData = $jacocoData;
                }
                return $jacocoData;
            }
        });
        $jacocoInit[37] = true;
        // Lets the keyboard's done key act like a tap on the send button.
        emailEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            private boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean[] $jacocoInit = $jacocoInit();
                // Any action other than IME_ACTION_DONE is ignored here.
                if (actionId != EditorInfo.IME_ACTION_DONE) {
                    $jacocoInit[1] = true;
                } else {
                    $jacocoInit[2] = true;
                    // performClick runs the button's click listener, the same path as a tap.
                    sendEmailButton.performClick();
                    $jacocoInit[3] = true;
                }
                $jacocoInit[4] = true;
                // Returning false reports the action as not consumed, so the default editor
                // handling still runs.
                return false;
            }

            private boolean[] $jacocoInit() {
                boolean[] $jacocoData = this.$jacocoData;
                if ($jacocoData == null) {
                    $jacocoData = Offline.getProbes(1675408883704802533L,
                            "de/torvatec/connected/lib/reset_password/views/ResetPasswordDialog$6", 5);
                    this.$jacocoData = $jacocoData;
                }
                return $jacocoData;
            }
        });
        $jacocoInit[38] = true;
    }

    private void observeLoadingState() {
        boolean[] $jacocoInit = $jacocoInit();
        // Fresh observable for this resume; the resulting subscription is stored in
        // loadingDisposable.
        Observable loadingState = presenter.observeLoadingState();
        Consumer<LoadingState> loadingStateConsumer = new Consumer<LoadingState>() {
            private boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            public void showLoadingDialog(LoadingState loadingState) {
                boolean[] $jacocoInit = $jacocoInit();
                // For example, INIT_LOADING shows the loading dialog under the tag
                // "ResetPassword", either completion closes both the loading dialog and this
                // dialog, the error case keeps both open and only sets a message, and any other
                // state is ignored.
                switch (loadingState) {
                    case INIT_LOADING:
                        loadingDialog.show(getFragmentManager(), "ResetPassword");
                        $jacocoInit[2] = true;
                        break;
                    case LOADING_COMPLETED:
                    case LOADING_COMPLETED_WITH_CONFIRMATION_MESSAGE:
                        loadingDialog.dismiss();
                        $jacocoInit[3] = true;
                        // Closes this fragment itself, not just the loading dialog, once the
                        // request has completed.
                        ResetPasswordDialog.this.dismiss();
                        $jacocoInit[4] = true;
                        break;
                    case LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE:
                        // take(1) applies only the first error message emitted, then ends this
                        // inner subscription.
                        presenter.observeErrorMessage().take(1).subscribe(new Consumer<String>() {
                            private boolean[] $jacocoData;

                            {
                                boolean[] $jacocoInit = $jacocoInit();
                                $jacocoInit[0] = true;
                            }

                            public void showLoadingMessage(String message) {
                                boolean[] $jacocoInit = $jacocoInit();
                                // The message is shown on the loading dialog, which stays open.
                                loadingDialog.setMessage(message);
                                $jacocoInit[1] = true;
                            }

                            @Override
                            public void accept(String it) throws Exception {
                                boolean[] $jacocoInit = $jacocoInit();
                                showLoadingMessage(it);
                                $jacocoInit[2] = true;
                            }

                            private boolean[] $jacocoInit() {
                                boolean[] $jacocoData = this.$jacocoData;
                                if ($jacocoData == null) {
                                    $jacocoData = Offline.getProbes(-4974173330780787254L,
                                            "de/torvatec/connected/lib/reset_password/views/ResetPasswordDialog$7$1", 3);
                                    this.$jacocoData = $jacocoData;
                                }
                                return $jacocoData;
                            }
                        }, new Consumer<Throwable>() {
                            private boolean[] $jacocoData;

                            {
                                boolean[] $jacocoInit = $jacocoInit();
                                $jacocoInit[0] = true;
                            }

                            public void logLoadingMessageError(Throwable throwable) {
                                boolean[] $jacocoInit = $jacocoInit();
                                logger.error("Unable to get loading dialog error message", throwable);
                                $jacocoInit[1] = true;
                            }

                            @Override
                            public void accept(Throwable it) throws Exception {
                                boolean[] $jacocoInit = $jacocoInit();
                                logLoadingMessageError(it);
                                $jacocoInit[2] = true;
                            }

                            private boolean[] $jacocoInit() {
                                boolean[] $jacocoData = this.$jacocoData;
                                if ($jacocoData == null) {
                                    $jacocoData = Offline.getProbes(-6766480590626478153L,
                                            "de/torvatec/connected/lib/reset_password/views/ResetPasswordDialog$7$2", 3);
                                    this.$jacocoData = $jacocoData;
                                }
                                return $jacocoData;
                            }
                        });
                        $jacocoInit[5] = true;
                        break;
                    default:
                        $jacocoInit[1] = true;
                        break;
                }
                $jacocoInit[6] = true;
            }

            @Override
            public void accept(LoadingState it) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                showLoadingDialog(it);
                $jacocoInit[7] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] $jacocoData = this.$jacocoData;
                if ($jacocoData == null) {
                    $jacocoData = Offline.getProbes(7953076374794571663L,
                            "de/torvatec/connected/lib/reset_password/views/ResetPasswordDialog$7", 8);
                    this.$jacocoData = $jacocoData;
                }
                return $jacocoData;
            }
        };
        // A failure of the loading-state stream is only logged; the dialogs stay as they were.
        Consumer<Throwable> loadingStateErrorConsumer = new Consumer<Throwable>() {
            private boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            public void logLoadingDialogError(Throwable throwable) {
                boolean[] $jacocoInit = $jacocoInit();
                logger.error("Unable to display loading dialog", throwable);
                $jacocoInit[1] = true;
            }

            @Override
            public void accept(Throwable it) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                logLoadingDialogError(it);
                $jacocoInit[2] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] $jacocoData = this.$jacocoData;
                if ($jacocoData == null) {
                    $jacocoData = Offline.getProbes(8566360904435353036L,
                            "de/torvatec/connected/lib/reset_password/views/ResetPasswordDialog$8", 3);
                    this.$jacocoData = $jacocoData;
                }
                return $jacocoData;
            }
        };
        $jacocoInit[39] = true;
        // Stored so onPause can dispose it.
        loadingDisposable = loadingState.subscribe(loadingStateConsumer, loadingStateErrorConsumer);
        $jacocoInit[40] = true;
    }

    /**
     * Fetches this class's coverage probe array once and caches it in the static field for later
     * calls.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = ResetPasswordDialog.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-1980716319250373152L, "de/torvatec/connected/lib/reset_password/views/ResetPasswordDialog", 44);
            ResetPasswordDialog.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
