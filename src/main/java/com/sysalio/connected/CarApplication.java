/*
 * Keeps the app id, version, description and RHMI version, and builds an InternalApplication in
 * onCreate. The manager getters read or wrap that internal application, so they return null before
 * onCreate and after terminateInternalApp. ConnectManager, ContactsManager and NavigationManager
 * are made anew on each call, while HmiManager and NotificationCenter come from the internal
 * application. The asset manager is made once, lazily, and is kept in step with the HMI info
 * through setHmiInfo.
 */
package com.sysalio.connected;

import android.content.Context;

import com.sysalio.connected.internal.remoting.etch.HMIInfo;
import com.sysalio.connected.internal.ui.InternalApplication;
import com.sysalio.connected.internal.ui.NotificationCenter;
import com.sysalio.connected.internal.ui.resource.CarAssetManagerAndroid;
import com.sysalio.connected.internal.ui.resource.ICarAssetManager;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.ui.ConnectManager;
import com.sysalio.connected.ui.ContactsManager;
import com.sysalio.connected.ui.HmiManager;
import com.sysalio.connected.ui.NavigationManager;
import com.sysalio.connected.ui.widget.CarEntryButton;

import de.torvatec.idrive.BMWRemoting;

/**
 * A car application: a CarContext whose UI the car shows from the application's UI description.
 * On connecting, onCreate creates the application in the car and its activities; on
 * disconnecting the application is removed from the car again.
 */
public abstract class CarApplication extends CarContext {

    private static final Logger sLogger = Logger.getLogger("connected.library.ui");

    /**
     * Also keys the car assets: getCarAssetManager looks them up by this id.
     */
    private final String mAppId;

    private final String mAppVersion;

    private final String mAppDescription;

    private final BMWRemoting.RHMIVersion mRhmiVersion;

    /**
     * Null until onCreate and again after terminateInternalApp.
     */
    private InternalApplication mInternalApplication;

    private CarAssetManagerAndroid mCarAssetManager;

    /**
     * May still be null when the asset manager is created; it is then passed on as null.
     */
    private HMIInfo mHmiInfo;

    public CarApplication(String appId, String appName, String appVersion, String appDescription,
            Context context, BMWRemoting.RHMIVersion rhmiVersion) {
        mAppId = appId;
        mAppVersion = appVersion;
        mAppDescription = appDescription;
        mRhmiVersion = rhmiVersion;
        // The name CarContext uses is the app id, not appName.
        setApplicationName(appId);
        // With a null context, whatever Android context CarContext holds stays in place;
        // CarApplicationLauncher sets it after construction.
        if (context != null) {
            setAndroidContext(context);
        }
    }

    @Override
    protected void onCreate() {
        // A new internal application replaces any earlier one on each onCreate.
        mInternalApplication = new InternalApplication(this);
        mInternalApplication.init();
    }

    @Override
    protected void onTerminate() {
    }

    @Override
    public void onTerminating() {
    }

    /** Called when the user picks one of the application's entries in the car's menu: opens its state. */
    public void onEntryButtonClicked(CarEntryButton button) {
        int target = mInternalApplication.getTargetState(button.getActionId());
        sLogger.d("onEntryButtonClicked(%d) -> state %d", button.getId(), target);
        // A target of 0 means the action id maps to no state, so nothing opens.
        if (target != 0) {
            mInternalApplication.openHMIState(target);
        }
    }

    void terminateInternalApp() {
        if (mInternalApplication != null) {
            mInternalApplication.terminate();
            // Cleared so that the getters return null and a second call does nothing.
            mInternalApplication = null;
        }
    }

    public Object getInternal() {
        return mInternalApplication;
    }

    public InternalApplication getInternalApplication() {
        return mInternalApplication;
    }

    public HmiManager getHmiManager() {
        return mInternalApplication == null ? null : mInternalApplication.getHmiManager();
    }

    public ConnectManager getConnectManager() {
        // Uses the Android context current at the time of the call.
        return mInternalApplication == null ? null : new ConnectManager(mInternalApplication, getAndroidContext());
    }

    public ContactsManager getContactsManager() {
        return mInternalApplication == null ? null : new ContactsManager(mInternalApplication);
    }

    public NavigationManager getNavigationManager() {
        return mInternalApplication == null ? null : new NavigationManager(mInternalApplication);
    }

    public NotificationCenter getNotificationCenter() {
        return mInternalApplication == null ? null : mInternalApplication.getNotificationCenter();
    }

    public ICarAssetManager getCarAssetManager() {
        // Made on first use and given the HMI info known then; later changes reach it through
        // setHmiInfo.
        if (mCarAssetManager == null) {
            mCarAssetManager = new CarAssetManagerAndroid(getAndroidContext(), mAppId);
            mCarAssetManager.setHmiInfo(mHmiInfo);
        }
        return mCarAssetManager;
    }

    public String getAppVersion() {
        return mAppVersion;
    }

    public String getAppDescription() {
        return mAppDescription;
    }

    public BMWRemoting.RHMIVersion getRHMIVersion() {
        return mRhmiVersion;
    }

    public void setHmiInfo(HMIInfo hmiInfo) {
        mHmiInfo = hmiInfo;
        // If no asset manager exists yet, it picks up mHmiInfo when it is created.
        if (mCarAssetManager != null) {
            mCarAssetManager.setHmiInfo(hmiInfo);
        }
    }

    public HMIInfo getHmiInfo() {
        return mHmiInfo;
    }
}
