/*
 * Contract for attaching update handling to an activity and detaching it again.
 */
package de.torvatec.connected.lib.common.hockeyapp;

import android.app.Activity;

public interface HockeyAppLifecycle {
    void register(Activity activity);

    void unregister();
}
