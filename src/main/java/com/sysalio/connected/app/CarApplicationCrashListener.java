package com.sysalio.connected.app;

/**
 * Told when a car application crashes.
 */
public interface CarApplicationCrashListener {
    void onApplicationCrashed(CarApplicationCrash crash);
}
