package de.torvatec.connected.lib.xinge.service;

import android.content.Context;

import rx.f_2;

/**
 * A unified interface for push notification definitions. It defines a push protocol between
 * driver and push server.
 */
public interface PushNotificationApi {
    f_2<Boolean> registerResult();

    f_2<Void> unregisterResult();

    f_2<String> token();

    /**
     * Results arrive later through registerResult and token, not as a return value.
     */
    void register(Context context, String usid);
}
