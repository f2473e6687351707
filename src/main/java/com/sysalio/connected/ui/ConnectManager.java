package com.sysalio.connected.ui;

import android.content.Context;
import android.content.Intent;

import com.sysalio.connected.internal.ui.InternalApplication;
import com.sysalio.connected.internal.ui.action.ActionType;

/**
 * The connection of an application to the car's functions: calls and intents for the car.
 */
public class ConnectManager {

    private final InternalApplication mInternalApplication;

    private final Context mContext;

    public ConnectManager(InternalApplication internalApplication, Context context) {
        mInternalApplication = internalApplication;
        mContext = context;
    }

    /** Dials the number in the car. */
    public void callNumber(String number) {
        mInternalApplication.triggerActionEvent(ActionType.CALL, number);
    }

    /**
     * Hands the intent to the car: a destination search ("PoiSearch" with the destination's name and
     * coordinates) starts the car's guidance there; any other intent goes to the car's side of this app.
     */
    public void sendIntentToCar(Intent intent) {
        if ("PoiSearch".equals(intent.getAction()) && intent.hasExtra("destinationLatitude")) {
            new NavigationManager(mInternalApplication).navigateToLocation(intent.getDoubleExtra("destinationLatitude", 0),
                    intent.getDoubleExtra("destinationLongitude", 0), intent.getStringExtra("destinationName"));
            return;
        }
        mContext.sendBroadcast(intent);
    }
}
