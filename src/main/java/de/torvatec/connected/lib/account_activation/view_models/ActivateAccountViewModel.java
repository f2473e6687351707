/*
 * Drives an account-activation screen through Rx relays. The view pushes token text, focus changes
 * and button taps in, and reads enabled state, loading state, navigation steps, error dialogs and
 * token-clear requests out. init wires the input relays to their handlers and at once asks the
 * service to send an SMS; resend and activate taps then call the service again with the stored
 * account id. Service results come back on the main-thread scheduler and become loading-state
 * values, analytics events and dialogs whose buttons can restart the same request. Every
 * subscription, including those made later by retries, goes into one shared CompositeDisposable
 * that deinit disposes.
 */
package de.torvatec.connected.lib.account_activation.view_models;

import android.content.res.Resources;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.account_activation.model.ActivationState;
import de.torvatec.connected.lib.account_activation.service.AccountActivationService;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.alert.AlertDialogCallback;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.common.alert.AlertDialogInformation;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import kotlin.Unit;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link ActivateAccountViewModel2} implementation.
 */
public class ActivateAccountViewModel implements ActivateAccountViewModel2 {

    /**
     * Logs under the fixed logger name "app" rather than the class name; only the error consumers
     * below use it.
     */
    private static final Logger logger = LoggerFactory.getLogger("app");

    private SchedulerSource schedulers;
    private AccountActivationService activationService;
    private EventSender tracker;
    /**
     * Passed in through the constructor; every subscription in this class is added here, so
     * disposing it stops both input handling and any request still in flight.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;
    private AlertDialogFactory dialogFactory;
    private Resources resources;
    /**
     * Passed unchanged to both service calls, so every request made here targets this one account.
     */
    private String accountId;

    /**
     * Holds the token text. Each value updates activateAccountEnabled, and submitActivation reads it
     * when it builds the request.
     */
    private BehaviorRelay<String> smsToken = BehaviorRelay.create();
    private PublishRelay<Boolean> smsTokenFocusChanges = PublishRelay.create();
    private PublishRelay<Unit> resendClicks = PublishRelay.create();
    private PublishRelay<Unit> activateClicks = PublishRelay.create();
    /**
     * A BehaviorRelay replays its latest value to a new subscriber, so a view that subscribes late
     * still learns whether the button should be enabled; it holds no value until the first token
     * arrives.
     */
    private BehaviorRelay<Boolean> activateAccountEnabled = BehaviorRelay.create();
    /**
     * These PublishRelays (loadingState, dialogEvents, activationStep) keep no value, so anything
     * emitted before the view subscribes is lost.
     */
    private PublishRelay<LoadingState> loadingState = PublishRelay.create();
    private PublishRelay<AlertDialogInformation> dialogEvents = PublishRelay.create();
    private PublishRelay<ActivationState> activationStep = PublishRelay.create();
    /**
     * This is fed only from the OK button of the verification-code error dialog, and clearSmsTokenRequests
     * exposes it.
     */
    private PublishRelay<Boolean> retryRequests = PublishRelay.create();

    /**
     * Only stores its collaborators; nothing is subscribed or requested until init is called.
     */
    public ActivateAccountViewModel(SchedulerSource schedulers,
                                    AccountActivationService activationService,
                                    EventSender tracker,
                                    io.reactivex.disposables.CompositeDisposable disposables,
                                    AlertDialogFactory dialogFactory,
                                    Resources resources,
                                    String accountId) {
        this.schedulers = schedulers;
        this.activationService = activationService;
        this.tracker = tracker;
        this.disposables = disposables;
        this.dialogFactory = dialogFactory;
        this.resources = resources;
        this.accountId = accountId;
    }

    @Override
    public void init() {
        // Input subscriptions are set up before the first request. The view should subscribe to
        // dialog() and navigation() before calling init, because sendSmsToken emits INIT_LOADING
        // and START straight away on relays that drop values when no one is subscribed.
        subscribeEvents();
        sendSmsToken();
    }

    @Override
    public void deinit() {
        // A disposed CompositeDisposable disposes anything added afterwards at once, so calling
        // init again after this starts nothing lasting.
        disposables.dispose();
    }

    @Override
    public Observable<ActivationState> navigation() {
        return getActivationStep();
    }

    @Override
    public BehaviorRelay<String> smsToken() {
        return smsToken;
    }

    @Override
    public PublishRelay<Boolean> smsTokenFocusChanges() {
        return smsTokenFocusChanges;
    }

    @Override
    public Observable<AlertDialogInformation> errorMessage() {
        // Error dialogs are delivered on the main-thread scheduler, while navigation() and
        // dialog() hand out their relays as they are, so those values arrive on whatever thread
        // emitted them.
        return dialogEvents.observeOn(schedulers.mainThread2());
    }

    @Override
    public void resendSms() {
        // A tap only goes into the relay, and the subscription made in subscribeEvents does the
        // tracking and the request, so a tap before init has no effect.
        resendClicks.accept(Unit.INSTANCE);
    }

    @Override
    public void activateAccount() {
        activateClicks.accept(Unit.INSTANCE);
    }

    @Override
    public Observable<Boolean> isActivateAccountEnabled() {
        // Returned as an Observable so callers cannot push values; the enabled state is set only
        // by the smsToken subscription.
        return activateAccountEnabled;
    }

    @Override
    public Observable<Boolean> clearSmsTokenRequests() {
        return retryRequests.observeOn(schedulers.mainThread2());
    }

    @Override
    public Observable<LoadingState> dialog() {
        return getLoadingState();
    }

    public PublishRelay<LoadingState> getLoadingState() {
        return loadingState;
    }

    public PublishRelay<ActivationState> getActivationStep() {
        return activationStep;
    }

    private void subscribeEvents() {
        disposables.add(smsToken.subscribe(new Consumer<String>() {
            @Override
            public void accept(String str) throws Exception {
                onSmsTokenChanged(str);
            }

            public void onSmsTokenChanged(String str) {
                // An empty string disables the button and any other text enables it, e.g. "" gives
                // false and "1234" gives true; no length or format check is made here.
                activateAccountEnabled.accept(!str.isEmpty());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                logSmsTokenError(throwable);
            }

            public void logSmsTokenError(Throwable throwable) {
                logger.error("Unable to get SMS token", throwable);
            }
        }));

        disposables.add(
                smsTokenFocusChanges
                        // only a false value counts as having finished editing the token
                        .filter(new Predicate<Boolean>() {
                            @Override
                            public boolean test(Boolean hasFocus) throws Exception {
                                return !hasFocus;
                            }
                        }).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        onSmsTokenFocusChanged(aBoolean);
                    }

                    public void onSmsTokenFocusChanged(Boolean aBoolean) {
                        // The focus value itself is not used; the filter above already lets this
                        // run only when focus is lost.
                        tracker.sendEvent(AnalyticsEvent.ACTIVATE_ACCOUNT_EDIT_SMS_TOKEN_FINISHED);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        logFocusChangeError(throwable);
                    }

                    public void logFocusChangeError(Throwable throwable) {
                        logger.error("Unable to get SMS token edit text focus changed", throwable);
                    }
                }));

        disposables.add(resendClicks.subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit aVoid) throws Exception {
                onResendClicked(aVoid);
            }

            public void onResendClicked(Unit aVoid) {
                tracker.sendEvent(AnalyticsEvent.ACTIVATE_ACCOUNT_RESEND_BUTTON_TAPPED);
                // Resending repeats the whole start sequence, so the view sees INIT_LOADING and
                // START again before the new request.
                sendSmsToken();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                logResendError(throwable);
            }

            public void logResendError(Throwable throwable) {
                logger.error("Unable to get resend SMS button clicked", throwable);
            }
        }));

        disposables.add(activateClicks.subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit aVoid) throws Exception {
                onActivateClicked(aVoid);
            }

            public void onActivateClicked(Unit aVoid) {
                tracker.sendEvent(AnalyticsEvent.ACTIVATE_ACCOUNT_BUTTON_TAPPED);
                // The tap is tracked before the request is made, so the event is sent even when
                // the request then fails.
                submitActivation();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                logActivateError(throwable);
            }

            public void logActivateError(Throwable throwable) {
                logger.error("Unable to get activate account button clicked", throwable);
            }
        }));
    }

    private void sendSmsToken() {
        // Loading is shown and the step reset to START before the call, and both values are
        // emitted on the calling thread, not the main-thread scheduler.
        loadingState.accept(LoadingState.INIT_LOADING);
        activationStep.accept(ActivationState.START);
        // Success only ends the loading state; no navigation step follows a sent SMS.
        disposables.add(activationService.resendSms(accountId).observeOn(schedulers.mainThread2()).subscribe(new Action() {
            @Override
            public void run() throws Exception {
                loadingState.accept(LoadingState.LOADING_COMPLETED);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onSendSmsTokenError(throwable);
            }

            public void onSendSmsTokenError(Throwable throwable) throws Exception {
                // A failed send emits CANCEL so the view can leave the start step, then closes the
                // loading indicator before the dialog is queued.
                activationStep.accept(ActivationState.CANCEL);
                loadingState.accept(LoadingState.LOADING_COMPLETED);
                showSendSmsError(throwable);
            }
        }));
    }

    private void submitActivation() {
        loadingState.accept(LoadingState.INIT_LOADING);
        // The token is read from the relay at the moment of the request, so it is whatever text
        // the view last pushed; a retry from the offline dialog reads it again the same way.
        disposables.add(activationService.activateAccount(accountId, smsToken.getValue()).observeOn(schedulers.mainThread2())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        tracker.sendEvent(AnalyticsEvent.ACTIVATE_ACCOUNT_SUCCEEDED);
                        // Success uses its own loading value, distinct from the plain
                        // LOADING_COMPLETED sent on failure, and emits no navigation step.
                        loadingState.accept(LoadingState.LOADING_COMPLETED_WITH_CONFIRMATION_MESSAGE);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onActivationError(throwable);
                    }

                    public void onActivationError(Throwable throwable) throws Exception {
                        tracker.sendEvent(AnalyticsEvent.ACTIVATE_ACCOUNT_FAILED);
                        loadingState.accept(LoadingState.LOADING_COMPLETED);
                        showActivationError(throwable);
                    }
                }));
    }

    private void showSendSmsError(Throwable error) {
        // A network failure (IOException) gets a dialog with retry and cancel; any other error
        // gets a single-button dialog with no callback, so nothing is retried.
        if (error instanceof IOException) {
            dialogEvents.accept(dialogFactory.create(resources.getString(R.string.internet_connection_offline_error)
                    , resources.getString(R.string.retry), resources.getString(R.string.cancel),
                    new AlertDialogCallback() {
                        @Override
                        public void onPositiveClick() {
                            // Retry calls sendSmsToken again, which adds a new subscription to the
                            // same disposables and resets the step to START.
                            sendSmsToken();
                        }

                        @Override
                        public void onNegativeClick() {
                            // do nothing
                        }
                    }));
        } else {
            dialogEvents.accept(dialogFactory.create(
                    resources.getString(R.string.send_sms_unknown_error), resources.getString(R.string.ok)));
        }
    }

    private void showActivationError(Throwable throwable) {
        // A null throwable falls through to the same unknown-error dialog used when sending the
        // SMS fails.
        if (throwable != null) {
            // An IOException offers to submit the same token again; any other error is treated as
            // a wrong verification code.
            if (throwable instanceof IOException) {
                dialogEvents.accept(
                        dialogFactory.create(
                                resources.getString(R.string.internet_connection_offline_error),
                                resources.getString(R.string.retry),
                                resources.getString(R.string.cancel),
                                new AlertDialogCallback() {
                                    @Override
                                    public void onPositiveClick() {
                                        submitActivation();
                                    }

                                    @Override
                                    public void onNegativeClick() {
                                        // do nothing
                                    }
                                }));
            } else {
                dialogEvents.accept(dialogFactory.create(resources.getString(R.string.verification_code_error),
                        resources.getString(R.string.ok), new AlertDialogCallback() {
                            @Override
                            public void onPositiveClick() {
                                // Confirming the wrong-code dialog emits true on retryRequests,
                                // which the view receives through clearSmsTokenRequests on the
                                // main thread.
                                retryRequests.accept(true);
                            }

                            @Override
                            public void onNegativeClick() {
                                // do nothing
                            }
                        }));
            }
        } else {
            dialogEvents.accept(dialogFactory.create(
                    resources.getString(R.string.send_sms_unknown_error), resources.getString(R.string.ok)));

        }
    }
}
