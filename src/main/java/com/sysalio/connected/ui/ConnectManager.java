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

    /** Hands the intent to the car's side of this app, which passes it on to the car. */
    public void sendIntentToCar(Intent intent) {
        mContext.sendBroadcast(intent);
    }
}
