package com.sysalio.connected.core.car;

import android.content.Context;
import android.content.Intent;

import com.sysalio.connected.CarApplication;
import com.sysalio.connected.internal.ui.resource.CarAssetManagerAndroid;
import com.sysalio.connected.internal.ui.resource.ICarAssetManager;

import de.torvatec.idrive.BMWRemoting;

/**
 * The car application of an application registered through the car SDK: the car shows it on the
 * basecore screens, from the basecore assets. On connecting it sends the application the connect
 * action that the application registered, on terminating its disconnect action.
 */
public class BaseCoreApplication extends CarApplication {

    private CarAssetManagerAndroid mCarAssetManager;

    public BaseCoreApplication(String appId, String appName, String appVersion, String appDescription,
            Context context, BMWRemoting.RHMIVersion rhmiVersion) {
        super(appId, appName, appVersion, appDescription, context, rhmiVersion);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        sendAction("EXTRA_APPLICATION_CONNECT_RECEIVER_ACTION");
    }

    @Override
    protected void onTerminate() {
        sendAction("EXTRA_APPLICATION_DISCONNECT_RECEIVER_ACTION");
        super.onTerminate();
    }

    @Override
    public ICarAssetManager getCarAssetManager() {
        if (mCarAssetManager == null) {
            mCarAssetManager = new CarAssetManagerAndroid(getAndroidContext(), "basecore");
        }
        mCarAssetManager.setHmiInfo(getHmiInfo());
        return mCarAssetManager;
    }

    /** Sends the action that CarApplicationRegisteringReceiver saved for this application. */
    private void sendAction(String key) {
        String action = getAndroidContext().getSharedPreferences(getApplicationName(), Context.MODE_PRIVATE)
                .getString(key, "");
        if (!action.isEmpty()) {
            getAndroidContext().sendBroadcast(new Intent(action));
        }
    }
}
