package de.torvatec.connected.lib.pin.keyboard;

import android.app.Activity;

/**
 * Only created, started, resumed and stopped are reported, not paused or destroyed.
 */
public interface ActivityLifecycleListener {

    void onActivityCreated(Activity activity);
    void onActivityStarted(Activity activity);
    void onActivityResumed(Activity activity);
    void onActivityStopped(Activity activity);

}
