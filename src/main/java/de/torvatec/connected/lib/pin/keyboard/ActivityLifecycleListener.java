package de.torvatec.connected.lib.pin.keyboard;

import android.app.Activity;

/**
 * Only re-entered, resumed, paused and stopped are reported, not created or destroyed.
 */
public interface ActivityLifecycleListener {

    void onActivityReentered(Activity activity);
    void onActivityResumed(Activity activity);
    void onActivityPaused(Activity activity);
    void onActivityStopped(Activity activity);

}
