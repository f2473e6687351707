package com.sysalio.connected.internal.am;

/**
 * Told when the user starts an application from the car's application menu.
 */
public interface ApplicationManagerEventListener {
    void onAppStarted(String appId);
}
