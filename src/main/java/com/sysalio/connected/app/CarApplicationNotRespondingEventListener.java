package com.sysalio.connected.app;

/**
 * Told when a car application's thread is blocked.
 */
public interface CarApplicationNotRespondingEventListener {
    void onCarApplicationNotRespondingEvent(CarApplicationNotRespondingEvent event);
}
