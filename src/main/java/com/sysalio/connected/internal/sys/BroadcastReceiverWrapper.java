/*
 * Wraps a receiver so that registration and unregistration run on the main handler, while each
 * delivered broadcast is re-posted to the car handler. The context used for registering is
 * remembered so unregister undoes that same registration once; a second unregister does nothing.
 */
package com.sysalio.connected.internal.sys;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

/**
 * Registers a car context's receiver with the application on the main looper, and hands each
 * broadcast on to the receiver on the car thread.
 */
public class BroadcastReceiverWrapper extends BroadcastReceiver {

    private final Handler mMainHandler;

    private final Handler mCarHandler;

    private final BroadcastReceiver mReceiver;

    private final IntentFilter mFilter;

    /**
     * Null when not registered; it is set before the post, so unregister can be called right after
     * register.
     */
    private Context mRegisteredWith;

    public BroadcastReceiverWrapper(Handler mainHandler, Handler carHandler, BroadcastReceiver receiver) {
        this(mainHandler, carHandler, receiver, null);
    }

    public BroadcastReceiverWrapper(Handler mainHandler, Handler carHandler, BroadcastReceiver receiver,
            IntentFilter filter) {
        mMainHandler = mainHandler;
        mCarHandler = carHandler;
        mReceiver = receiver;
        mFilter = filter;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // onReceive returns at once, and the wrapped receiver runs later on the car handler's
        // thread with the same context and intent.
        mCarHandler.post(new Runnable() {
            @Override
            public void run() {
                mReceiver.onReceive(context, intent);
            }
        });
    }

    public void register() {
        final Context context = com.sysalio.connected.Connected.getAndroidContext();
        mRegisteredWith = context;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null filter, as the three-argument constructor gives, is passed unchanged to
                // registerReceiver.
                context.registerReceiver(BroadcastReceiverWrapper.this, mFilter);
            }
        });
    }

    public void unregister() {
        final Context context = mRegisteredWith;
        if (context == null) {
            return;
        }
        mRegisteredWith = null;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                context.unregisterReceiver(BroadcastReceiverWrapper.this);
            }
        });
    }

    @Override
    public String toString() {
        return "BroadcastReceiverWrapper(" + mReceiver + ")";
    }
}
