/*
 * The three inner receivers follow one pattern: pass the intent's action to the base class's
 * onReceive, read the String argument "arg0", and update SdkManager. init subscribes them under
 * topics built from mAppId plus a method signature, and deinit unsubscribes the same three
 * objects. onCreate and onEnter both set the current ident, which later InternalScreen
 * constructors pick up. onClick records the clicked widget on its screen.
 */
package com.sysalio.connected.car.internal.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sysalio.connected.car.internal.SdkManager;
import com.sysalio.remoting.base.BroadcastRemotingReceiver;

/**
 * Receives the car core's calls that move the application's screens (sent by CarSdkSender as
 * broadcasts): a screen created or entered becomes the current one, a click is noted by the
 * screen it belongs to.
 */
public class CarSdkReceiver extends BroadcastRemotingReceiver {

    /**
     * Identical in effect to onEnterReceiver: either event makes arg0 the current ident.
     */
    private final BroadcastReceiver onCreateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            CarSdkReceiver.this.onReceive(intent.getAction());
            // If arg0 is null, the current ident is cleared, and InternalScreen then skips
            // registering screens built afterwards.
            SdkManager.INSTANCE.setCurrentIdent((String) getArg(intent, "arg0", String.class));
        }
    };

    private final BroadcastReceiver onEnterReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            CarSdkReceiver.this.onReceive(intent.getAction());
            SdkManager.INSTANCE.setCurrentIdent((String) getArg(intent, "arg0", String.class));
        }
    };

    private final BroadcastReceiver onClickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            CarSdkReceiver.this.onReceive(intent.getAction());
            // SdkManager.onClick cuts arg0 at its first ':' or '$' to find the screen, so
            // "L1:item$3" is looked up as "L1". arg0 must be non-null because onClick calls
            // length() on it.
            SdkManager.INSTANCE.onClick((String) getArg(intent, "arg0", String.class));
        }
    };

    @Override
    public void init() {
        // Each topic is the package id, '#', and the signature text, and it matches only
        // broadcasts published under exactly this string, including "java.lang.String arg0".
        subscribe(mAppId + "#onCreate(java.lang.String arg0)", onCreateReceiver);
        subscribe(mAppId + "#onEnter(java.lang.String arg0)", onEnterReceiver);
        subscribe(mAppId + "#onClick(java.lang.String arg0)", onClickReceiver);
    }

    @Override
    public void deinit() {
        // These are the same final instances subscribed in init, so each unsubscribe removes
        // exactly what init added.
        unsubscribe(onCreateReceiver);
        unsubscribe(onEnterReceiver);
        unsubscribe(onClickReceiver);
    }
}
