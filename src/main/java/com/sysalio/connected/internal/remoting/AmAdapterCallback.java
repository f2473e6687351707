package com.sysalio.connected.internal.remoting;

import de.torvatec.idrive.BMWRemoting;

/**
 * Receives the car's application manager (AM) events, e.g. an app started in the car.
 */
public interface AmAdapterCallback {

    void onAppEvent(int connHandle, String ident, String appId, BMWRemoting.AMEvent eventId);
}
