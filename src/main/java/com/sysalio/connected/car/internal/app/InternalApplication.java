package com.sysalio.connected.car.internal.app;

import android.content.Context;

import com.sysalio.connected.car.app.Application;
import com.sysalio.connected.car.app.ApplicationListener;
import com.sysalio.connected.car.internal.SdkManager;
import com.sysalio.remoting.base.RemotingRegistry;

/**
 * A third-party car application on its side of the car core: its calls to the core go out
 * through the in-phone remoting of its package, and the core's calls about its screens come in.
 */
public class InternalApplication implements Application {

    protected final Context mContext;

    protected final ApplicationListener mListener;

    private final String mAppId;

    private CarSdkReceiver mReceiver;

    public InternalApplication(Context context, ApplicationListener listener) {
        mContext = context;
        mListener = listener;
        mAppId = context.getPackageName();
    }

    /** The remoting of this application is the current one from now on; the core's calls reach it. */
    public void init() {
        RemotingRegistry.setContext(mContext);
        RemotingRegistry.setCurrentApplication(mAppId);
        mReceiver = new CarSdkReceiver();
        mReceiver.register(mContext, mAppId);
    }

    /** The car core ended the application: its screens are forgotten. */
    public void terminate() {
        if (mReceiver != null) {
            mReceiver.unregister();
            mReceiver = null;
        }
        SdkManager.INSTANCE.reset();
    }
}
