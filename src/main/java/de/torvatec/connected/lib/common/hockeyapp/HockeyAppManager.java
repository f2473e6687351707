package de.torvatec.connected.lib.common.hockeyapp;

import android.app.Activity;
import android.content.res.Resources;

import net.hockeyapp.android.c_2;
import net.hockeyapp.android.m;
import net.hockeyapp.android.n;

import de.torvatec.connected.lib.AppResources;

/**
 * Each lifecycle call checks HOCKEY_APP_ENABLED first, so with the flag false register and
 * unregister do nothing.
 */
public class HockeyAppManager extends c_2 implements HockeyAppLifecycle {

    private Resources resources;
    private HockeyAppListener listener;

    public HockeyAppManager(HockeyAppListener listener, Resources resources) {
        this.listener = listener;
        this.resources = resources;
    }

    @Override
    public void register(Activity activity) {
        if (!resources.getBoolean(AppResources.Booleans.HOCKEY_APP_ENABLED)) {
            return;
        }
        // The cast requires the constructor's listener to also extend n, or this throws
        // ClassCastException.
        m.a(activity, resources.getString(AppResources.StringResources.HOCKEY_APP_API_KEY),
                (n) listener);
    }

    @Override
    public void unregister() {
        if (!resources.getBoolean(AppResources.Booleans.HOCKEY_APP_ENABLED)) {
            return;
        }
        m.a();
    }

    @Override
    public boolean b() {
        return resources.getBoolean(AppResources.Booleans.HOCKEY_APP_ENABLED);
    }
}
