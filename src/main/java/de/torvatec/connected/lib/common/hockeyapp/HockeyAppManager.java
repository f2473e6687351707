/*
 * Switches HockeyApp update checks and automatic crash upload on or off through one boolean
 * resource, which is read afresh on every call rather than cached. register hands the activity,
 * the API key string resource and the listener to UpdateManager; unregister reverses it through
 * UpdateManager's static call, so it needs no activity.
 */
package de.torvatec.connected.lib.common.hockeyapp;

import android.app.Activity;
import android.content.res.Resources;

import net.hockeyapp.android.CrashManagerListener;
import net.hockeyapp.android.UpdateManager;
import net.hockeyapp.android.UpdateManagerListener;

import de.torvatec.connected.lib.R;

public class HockeyAppManager extends CrashManagerListener implements HockeyAppLifecycle {

    private Resources resources;
    private HockeyAppListener listener;

    public HockeyAppManager(HockeyAppListener listener, Resources resources) {
        this.listener = listener;
        this.resources = resources;
    }

    @Override
    public void register(Activity activity) {
        // When the flag is false nothing is registered, so the matching unregister also returns
        // early.
        if (!resources.getBoolean(R.bool.HOCKEY_APP_ENABLED)) {
            return;
        }
        // The cast requires the constructor's listener to also extend UpdateManagerListener, or this throws
        // ClassCastException.
        UpdateManager.register(activity, resources.getString(R.string.HOCKEY_APP_API_KEY),
                (UpdateManagerListener) listener);
    }

    @Override
    public void unregister() {
        if (!resources.getBoolean(R.bool.HOCKEY_APP_ENABLED)) {
            return;
        }
        UpdateManager.unregister();
    }

    @Override
    public boolean shouldAutoUploadCrashes() {
        return resources.getBoolean(R.bool.HOCKEY_APP_ENABLED);
    }
}
