package de.torvatec.connected.lib.xinge.service;

import android.content.Context;

import rx.Observable;

/**
 * A unified interface for push notification definitions. It defines a push protocol between
 * driver and push server.
 */
public interface PushNotificationApi {
    Observable<Boolean> registerResult();

    Observable<Void> unregisterResult();

    Observable<String> token();

    /**
     * Results arrive later through registerResult and token, not as a return value.
     */
    void register(Context context, String usid);
}
