package com.sysalio.connected.ui;

import android.net.Uri;

import com.sysalio.connected.internal.ui.InternalApplication;
import com.sysalio.connected.internal.ui.action.ActionType;

import java.util.Locale;

/**
 * The car's navigation for an application: it guides to a location.
 */
public class NavigationManager {

    private final InternalApplication mInternalApplication;

    public NavigationManager(InternalApplication internalApplication) {
        mInternalApplication = internalApplication;
    }

    /** Starts the car's guidance to the location. */
    public void navigateToLocation(double latitude, double longitude) {
        navigateToLocation(latitude, longitude, null);
    }

    /** Starts the car's guidance to the named location (a geo URI goes to the car). */
    public void navigateToLocation(double latitude, double longitude, String name) {
        String uri = String.format(Locale.US, "geo:%f,%f", latitude, longitude);
        if (name != null) {
            uri += "?q=" + Uri.encode(name);
        }
        mInternalApplication.triggerActionEvent(ActionType.NAVIGATE, uri);
    }
}
