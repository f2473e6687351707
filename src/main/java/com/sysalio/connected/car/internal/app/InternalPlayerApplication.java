package com.sysalio.connected.car.internal.app;

import android.content.Context;

import com.sysalio.connected.car.app.ApplicationListener;

/**
 * A music application, which the car core runs with the player screens.
 */
public class InternalPlayerApplication extends InternalApplication {

    public InternalPlayerApplication(Context context, ApplicationListener listener) {
        super(context, listener);
    }
}
