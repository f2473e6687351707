/*
 * Records car application info delivered by intents into the CarApplicationStore, one intent at a
 * time on the IntentService worker thread. For each intent the extras are read; for status, main
 * action, settings action, both icons and RHMI version, a missing extra falls back to the value
 * already stored for that app id. The record is written only when LocalizationManager reports that
 * localization is available for the app. When the service is destroyed, a local broadcast reports
 * whether every store update attempted in this service instance succeeded.
 */
package com.sysalio.connected.core.services.application;

import android.app.IntentService;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.ParcelFormatException;
import android.support.v4.content.LocalBroadcastManager;

import com.sysalio.connected.CarApplicationStore;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.util.localization.LocalizationManager;

/**
 * This Service receives always an Intent with the Car Application Info. The update happens in a thread with an
 * {@link android.app.IntentService}. This guarantees that broadcasts received in more or less given sequence are
 * processed in correct order without parallel processing. After update the result is broadcasted to the registered
 * receiver.
 * 
 * 
 * 
 */
public class CarApplicationUpdateService extends IntentService {

    private static final Logger sLogger = Logger.getLogger("connected.library.appmanager");

    /**
     * Starts true and is only ever set to false, so one failed updateApp call makes the final
     * broadcast report failure even if later updates in the same run succeed.
     */
    private boolean mUpdateSucceeded = true;

    /**
     * Creates a new instance of {@link CarApplicationUpdateService}.
     */
    public CarApplicationUpdateService() {
        // Names the worker thread; IntentService hands queued intents to onHandleIntent one after
        // another on it, so updates never run in parallel.
        super("CarApplicationUpdateService");
    }

    /** {@inheritDoc} */
    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent is skipped without touching the store or the success flag.
        if (intent != null) {
            updateDB(intent);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // IntentService is destroyed once its queue has drained, so this single broadcast sums up
        // all intents handled in this run; LocalBroadcastManager delivers it only to receivers in
        // this process.
        Intent intent = new Intent("com.sysalio.connected.app.ACTION_CAR_APPLICATIONS_UPDATED");
        intent.putExtra("EXTRA_UPDATE_SUCCEEDED", mUpdateSucceeded);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Reads every extra, fills gaps from the stored record and writes the merged result, clearing
     * the success flag if the store rejects the write.
     */
    private void updateDB(Intent intent) {

        // extract application info from intent
        String appId = null;
        // appId is declared outside the try so both catch blocks can log it; it stays null if
        // reading the first extra already fails.
        try {
            appId = intent.getStringExtra("EXTRA_APPLICATION_ID");
            String appVersion = intent.getStringExtra("EXTRA_APPLICATION_VERSION");

            sLogger.d("onHandleIntent(): %s", appId);

            String appPkgName = intent.getStringExtra("EXTRA_APPLICATION_PKG_NAME");
            String appInfo = intent.getStringExtra("EXTRA_APPLICATION_INFO");
            String appStatus = intent.getStringExtra("EXTRA_APPLICATION_STATUS");
            // Fallback example: an intent carrying only an app id and a new icon keeps the stored
            // status, actions, RHMI icon and RHMI version, while version, package name, info,
            // launch action and hash value have no fallback and are passed as read, possibly null.
            if (appStatus == null) {
                appStatus = CarApplicationStore.getInstance(this).getAppStatus(appId);
            }
            String appLaunchAction = intent.getStringExtra("EXTRA_APPLICATION_LAUNCH_ACTION");
            String appMainAction = intent.getStringExtra("EXTRA_APPLICATION_MAIN_ACTION");
            if (appMainAction == null) {
                appMainAction = CarApplicationStore.getInstance(this).getAppMainAction(appId);
            }
            String appSettingsAction = intent.getStringExtra("EXTRA_APPLICATION_SETTINGS_ACTION");
            if (appSettingsAction == null) {
                appSettingsAction = CarApplicationStore.getInstance(this).getAppSettingsAction(appId);
            }
            byte[] appIcon = intent.getByteArrayExtra("EXTRA_APPLICATION_APP_ICON");
            if (appIcon == null) {
                appIcon = CarApplicationStore.getInstance(this).getAppIcon(appId);
            }
            byte[] rhmiAppIcon = intent.getByteArrayExtra("EXTRA_APPLICATION_RHMI_APP_ICON");
            if (rhmiAppIcon == null) {
                rhmiAppIcon = CarApplicationStore.getInstance(this).getRhmiAppIcon(appId);
            }
            String hashValue = intent.getStringExtra("EXTRA_APPLICATION_HASHVALUE");
            // The timestamp is taken when the intent is processed, not read from the intent.
            long timeStamp = System.currentTimeMillis();
            String rhmiVersion = intent.getStringExtra("EXTRA_RHMI_VERSION");
            if (rhmiVersion == null) {
                rhmiVersion = CarApplicationStore.getInstance(this).getRhmiVersion(appId);
            }

            // Checks that L10N for the app is also available before
            // adding car app to DB
            if (LocalizationManager.checkAvailability(appId, getApplicationContext())) {
                // Without localization nothing is written and the success flag stays as it was.
                if (!CarApplicationStore.getInstance(this).updateApp(appId, appVersion, appPkgName, appInfo, appStatus,
                        appIcon, rhmiAppIcon, appMainAction, appSettingsAction, appLaunchAction, hashValue, timeStamp,
                        rhmiVersion)) {
                    mUpdateSucceeded = false;
                }
            }

        } catch (ParcelFormatException pfe) {
            // Parcel errors while reading extras are logged and the intent is dropped without
            // clearing the success flag.
            sLogger.e(pfe, "onHandleIntent(): ignoring outdated car application info of %s", appId);
        } catch (BadParcelableException bpe) {
            sLogger.e(bpe, "onHandleIntent(): ignoring outdated car application info of %s", appId);
        }
    }
}
