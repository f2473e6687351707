/*
 * Backs the logged-in screens with two event streams and an account token refresh. A PublishRelay
 * carries login-redirect events, which logout emits only while no user is logged in. A
 * BehaviorRelay passed in from outside holds the latest push message, and dismiss replaces it with
 * null. showMessage asks the ModelLoader for a response for a given string, stores the access and
 * refresh tokens from it in the UserProfile and posts a VehicleDataRefreshEvent.
 */
package de.torvatec.connected.lib.common;

import de.torvatec.connected.lib.apis.gateway.models.TerminateMultiAccountTokenResponse;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.rx.MapReadyEvent;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.notifications.push.messages.MessageTransferObject;
import de.torvatec.connected.lib.vehicle.refresh.VehicleDataRefreshEvent;

import io.reactivex.SingleObserver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoggedInActivityViewModelImpl implements BaseActivityActions {
    private static final Logger LOG = LoggerFactory.getLogger("app");
    /**
     * As a BehaviorRelay it replays its latest value, possibly null, to each new subscriber.
     */
    private com.jakewharton.rxrelay.BehaviorRelay<MessageTransferObject> pushNotificationRelay;
    /**
     * Created per instance and keeps no past events, so only subscribers present at the moment of
     * emission see a redirect.
     */
    private com.jakewharton.rxrelay.PublishRelay<MapReadyEvent> loginRedirectSubject = com.jakewharton.rxrelay.PublishRelay.create();
    private UserProfile authenticationStore;
    private SchedulerSource schedulerProvider;
    private ModelLoader multipleAccountService;
    private EventBus<Object> eventBus;

    public LoggedInActivityViewModelImpl(UserProfile authenticationStore,
                                         com.jakewharton.rxrelay.BehaviorRelay<MessageTransferObject> pushNotificationRelay,
                                         SchedulerSource schedulerProvider,
                                         ModelLoader multipleAccountService,
                                         EventBus<Object> eventBus) {
        this.authenticationStore = authenticationStore;
        this.pushNotificationRelay = pushNotificationRelay;
        this.schedulerProvider = schedulerProvider;
        this.multipleAccountService = multipleAccountService;
        this.eventBus = eventBus;
    }

    @Override
    public void logout() {
        // A logged-in user produces no event at all.
        if (authenticationStore.isLoggedIn()) {
        } else {
            loginRedirectSubject.call(MapReadyEvent.INSTANCE);
        }
    }

    @Override
    public rx.Observable<MapReadyEvent> getDialogEvents() {
        return loginRedirectSubject.asObservable();
    }

    @Override
    public void dismiss() {
        // Publishing null notifies current subscribers, which in LoggedInActivity skip it, and
        // also stops the last message from being replayed to later ones.
        pushNotificationRelay.call(null);
    }

    @Override
    public rx.Observable<MessageTransferObject> getPushEvents() {
        // Delivery moves to the main thread, so subscribers may touch views even when the relay is
        // fed from another thread.
        return pushNotificationRelay.asObservable().observeOn(schedulerProvider.mainThread());
    }

    @Override
    public void showMessage(String s) {
        // No scheduler is set, so the callbacks run on whatever thread loadModel's Single emits
        // on; the Disposable is ignored, so the request cannot be cancelled from here.
        multipleAccountService.loadModel(s).subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
            }

            @Override
            public void onSuccess(Object o) {
                // The cast assumes loadModel emits a TerminateMultiAccountTokenResponse for this
                // call.
                TerminateMultiAccountTokenResponse terminateMultiAccountTokenResponse = (TerminateMultiAccountTokenResponse) o;
                storeTokens(terminateMultiAccountTokenResponse);
            }

            public void storeTokens(TerminateMultiAccountTokenResponse terminateMultiAccountTokenResponse) {
                // Both tokens are replaced before the refresh event is posted, so anything
                // reacting to that event reads the new tokens.
                authenticationStore.setAccessToken(terminateMultiAccountTokenResponse.getAccessToken());
                authenticationStore.setRefreshToken(terminateMultiAccountTokenResponse.getRefreshToken());
                eventBus.post(new VehicleDataRefreshEvent());
            }

            @Override
            public void onError(Throwable e) {
                // Only the error message is logged, not the stack trace; the tokens stay unchanged
                // and no refresh event is posted.
                LOG.error("multiple account unauthorized error : " + e.getMessage());
            }

        });

    }
}
