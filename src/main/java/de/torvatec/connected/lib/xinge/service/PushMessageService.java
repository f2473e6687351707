/*
 * Connects a PushNotificationApi to a PushMessageStore. The constructor subscribes to the API's
 * register, unregister and token streams, and each event is copied into the store. start then asks
 * the API to register the session's user id. A null id skips the API call and records the
 * registration as failed. Errors on any of the three streams are ignored, so the stored values
 * stay as they were.
 */
package de.torvatec.connected.lib.xinge.service;

import android.content.Context;

import de.torvatec.connected.lib.auth.model.UserProfile;

import de.torvatec.connected.lib.xinge.persistence.PushMessageStore;

public class PushMessageService implements PushService {

    private PushNotificationApi api;
    private rx.subscriptions.CompositeSubscription subscriptions;
    private Context context;
    private UserProfile session;
    private PushMessageStore storage;

    public PushMessageService(Context context, PushNotificationApi pushNotificationApi,
            rx.subscriptions.CompositeSubscription rxSchedulers, UserProfile session, PushMessageStore storage) {
        this.context = context;
        api = pushNotificationApi;
        subscriptions = rxSchedulers;
        this.session = session;
        this.storage = storage;
        // Subscribing here, before start can be called, means results emitted while a registration
        // runs already have listeners.
        subscribe();
    }

    @Override
    public void start() {
        // Only null is rejected here. An empty id is still passed on to the API.
        if (session.getUsid() == null) {
            storage.setRegisterSuccess(false);
            return;
        }
        api.register(context.getApplicationContext(), session.getUsid());
    }

    // Errors of the push API are ignored
    private void subscribe() {
        // All three subscriptions go into the supplied composite, so its owner can cancel them
        // together. This class never unsubscribes them itself.
        subscriptions.add(
                api.registerResult().subscribe(new rx.functions.Action1<Boolean>() {
                    @Override
                    public void call(Boolean registerResult) {
                        storage.setRegisterSuccess(registerResult);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable appRegistrationFailedThrowable) {
                    }
                }));

        subscriptions.add(
                api.unregisterResult().subscribe(new rx.functions.Action1<Void>() {
                    @Override
                    public void call(Void unregisterResult) {
                        // Any unregister event resets the stored flag to false.
                        storage.setRegisterSuccess(false);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable appUnregistrationFailedThrowable) {
                    }
                }));

        subscriptions.add(
                api.token().subscribe(new rx.functions.Action1<String>() {
                    @Override
                    public void call(String token) {
                        // Each new token replaces the stored one, whatever its value.
                        storage.setPushToken(token);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable tokenRetrievalFailedThrowable) {
                    }
                }));
    }

}
