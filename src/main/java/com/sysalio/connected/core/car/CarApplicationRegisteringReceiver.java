/*
 * Turns a car-application registration broadcast into a start of CarApplicationUpdateService, and
 * removes that application's folder under external storage in the background. onReceive first
 * builds the service intent in startUpdateService. That intent combines values from the
 * broadcast's extras with the shared "basecore" assets, after a brand check that can stop it. It
 * then starts a RemoveFolderTask with the same application id. The task deletes the folder only
 * when the folder's canonical path lies under the sysalio base folder, and it logs the outcome on
 * the main thread.
 */
package com.sysalio.connected.core.car;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;

import com.sysalio.connected.Connected;
import com.sysalio.connected.car.app.BrandType;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.core.car.hmi.util.BrandConverter;
import com.sysalio.connected.core.services.application.CarApplicationUpdateService;
import com.sysalio.connected.internal.ui.resource.CarAssetManagerAndroid;
import com.sysalio.connected.internal.ui.resource.ICarAssetManager;

import java.io.File;
import java.io.IOException;

/**
 * Broadcast Receiver to start the Service that registers a car application.
 */
public class CarApplicationRegisteringReceiver extends BroadcastReceiver {

    /**
     * Placeholder in the asset-provided application info text; it is replaced by the
     * EXTRA_APPLICATION_CATEGORY extra, or by an empty string when that extra is absent.
     */
    private static final String APP_CATEGORY_TOKEN = "<CATEGORY>";

    /**
     * Placeholder in the same info text; it is replaced by the EXTRA_APPLICATION_TITLE extra, or
     * by an empty string when that extra is absent.
     */
    private static final String APP_TITLE_TOKEN = "<APPTITLE>";

    private static final Logger sLogger = Logger
            .getLogger("connected.car.registeringbroadcastreceiver");

    @Override
    public void onReceive(Context context, Intent intent) {
        // getExtras returns null when the intent carries no extras, and in that case neither
        // registration nor folder removal happens.
        Bundle mBundle = intent.getExtras();

        if (mBundle != null) {
            startUpdateService(context, mBundle);

            //Remove an app's folder on external storage even if app is failing to register.
            new RemoveFolderTask()
                    .execute(mBundle.getString("EXTRA_APPLICATION_ID"));
        }
    }

    /**
     * Starts the CarApplicationUpdateService via an intent.
     */
    private void startUpdateService(Context context, Bundle bundle) {
        String appId = bundle
                .getString("EXTRA_APPLICATION_ID");
        BrandType appBrand = (BrandType) bundle
                .getSerializable("EXTRA_APPLICATION_BRAND");
        // The brand the running core maps to is compared with the brand the application declares.
        BrandType connectedAppBrand = BrandConverter.getBrandTypeFromCarBrand(Connected.sBrand);

        // Registration goes ahead only when the application declares BrandType.ALL or exactly the
        // core's brand; for example, an app declaring brand A on a core mapping to brand B returns
        // here and no service is started.
        if (appBrand != BrandType.ALL && connectedAppBrand != appBrand) {
            sLogger.d("startUpdateService - application %s will not be registered. "
                    + "Invalid Brand %s - connectedAppBrand = %s", appId, appBrand,
                    connectedAppBrand);
            return;
        }

        sLogger.d("startUpdateService - application " + appId + " is registering");
        String appVersion = bundle
                .getString("EXTRA_APPLICATION_VERSION");
        String connectReceiverAction = bundle
                .getString("EXTRA_APPLICATION_CONNECT_RECEIVER_ACTION",
                        "");
        String disconnectReceiverAction = bundle
                .getString(
                        "EXTRA_APPLICATION_DISCONNECT_RECEIVER_ACTION",
                        "");

        // The connect and disconnect actions are kept in a preference file named after the
        // application id. commit() writes synchronously, so they are stored before the service is
        // started.
        SharedPreferences mSharedPreferences = context.getSharedPreferences(appId,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = mSharedPreferences.edit();
        ed.putString("EXTRA_APPLICATION_CONNECT_RECEIVER_ACTION",
                connectReceiverAction);
        ed.putString("EXTRA_APPLICATION_DISCONNECT_RECEIVER_ACTION",
                disconnectReceiverAction);
        ed.commit();

        // Every application gets the same template info, actions, initial status and hash from the
        // "basecore" assets; only category and title come from the broadcast.
        ICarAssetManager mAssetManager = new CarAssetManagerAndroid(context,
                "basecore");
        String appInfo = mAssetManager.getCarApplicationInfo();
        String mainAction = mAssetManager.getCarApplicationMainAction();
        String settingsAction = mAssetManager.getCarApplicationSettingsAction();
        String status = mAssetManager.getCarApplicationInitialStatus();

        appInfo = appInfo.replace(APP_CATEGORY_TOKEN,
                bundle.getString("EXTRA_APPLICATION_CATEGORY", ""));
        appInfo = appInfo.replace(APP_TITLE_TOKEN,
                bundle.getString("EXTRA_APPLICATION_TITLE", ""));

        byte [] icon = bundle.getByteArray("EXTRA_APPLICATION_APP_ICON");
        byte [] rhmiIcon = bundle.getByteArray("EXTRA_APPLICATION_APP_ICON");
        String launchAction = Connected.sLauncherAction;
        // Registration time in epoch milliseconds, passed to the service as
        // EXTRA_APPLICATION_TIMESTAMP.
        long timestamp = System.currentTimeMillis();
        String hashValue = mAssetManager.getCarApplicationHashString();

        // An explicit intent built on the application context, so it reaches
        // CarApplicationUpdateService in this package.
        Intent registerIntent = new Intent(context.getApplicationContext(),
                CarApplicationUpdateService.class);
        registerIntent.putExtra("EXTRA_APPLICATION_ID", appId);
        registerIntent.putExtra("EXTRA_APPLICATION_VERSION", appVersion);
        registerIntent.putExtra("EXTRA_APPLICATION_INFO", appInfo);
        registerIntent.putExtra("EXTRA_APPLICATION_PKG_NAME",
                context.getPackageName());
        registerIntent.putExtra("EXTRA_APPLICATION_LAUNCH_ACTION", launchAction);
        registerIntent.putExtra("EXTRA_APPLICATION_MAIN_ACTION",
                mainAction);
        registerIntent.putExtra("EXTRA_APPLICATION_SETTINGS_ACTION",
                settingsAction);
        registerIntent.putExtra("EXTRA_APPLICATION_APP_ICON", icon);
        registerIntent.putExtra("EXTRA_APPLICATION_RHMI_APP_ICON", rhmiIcon);

        registerIntent.putExtra("EXTRA_APPLICATION_ICON", rhmiIcon);
        registerIntent.putExtra("EXTRA_APPLICATION_STATUS", status);
        registerIntent.putExtra("EXTRA_APPLICATION_HASHVALUE", hashValue);
        registerIntent.putExtra("EXTRA_APPLICATION_TIMESTAMP", timestamp);

        context.startService(registerIntent);
    }

    /**
     * Deletes the application's folder off the main thread. The result is true only when the id is
     * non-null, the folder resolves inside the base folder, it existed, and it is gone afterwards.
     */
    class RemoveFolderTask extends AsyncTask<String, Void, Boolean> {

        private String mAppId;

        @Override
        protected Boolean doInBackground(String ... params) {
            boolean success = true;
            String appId = params[0];
            mAppId = appId;

            // A null id produces no File paths at all and counts as a failure.
            if (mAppId == null) {
                success = false;
            } else {
                File baseFolder = new File(Environment.getExternalStorageDirectory(),
                            "/sysalio");
                File folder = new File(Environment.getExternalStorageDirectory(),
                            "/sysalio/" + appId);

                // The canonical-path check refuses ids that climb out of the base folder. An id
                // such as "../other" resolves beside sysalio, and an empty id resolves to the base
                // folder itself; both are refused here.
                if (!isInsideFolder(baseFolder, folder)) {
                    success = false;
                } else if (folder.exists()) {
                    sLogger.d("Removing directory %s for appId %s", folder.getAbsolutePath(), appId);
                    rmrf(folder);

                    // rmrf does not report errors, so a folder that survives, for example because
                    // one file could not be deleted, is detected here.
                    if (folder.exists()) {
                        success = false;
                    }
                } else {
                    success = false;
                }
            }

            return success;
        }

        /**
         * The trailing separator makes the base folder itself, and sibling folders like
         * "sysalioX", fail the prefix test. A canonicalisation IOException is treated as being
         * outside.
         */
        private boolean isInsideFolder(File baseFolder, File file) {
            try {
                String basePath = baseFolder.getCanonicalPath() + File.separator;
                return file.getCanonicalPath().startsWith(basePath);
            } catch (IOException e) {
                return false;
            }
        }

        /**
         * Deletes directory or file based on the given file name.
         *
         * @param fileOrDirectory file or directory to delete.
         */
        private void rmrf(File fileOrDirectory) {
            // Children are deleted before their parent because File.delete fails on a non-empty
            // directory. listFiles returns null on an I/O error, and the directory's own delete
            // then fails.
            if (fileOrDirectory.isDirectory()) {
                File[] fileList = fileOrDirectory.listFiles();

                if (fileList != null) {
                    for (File child : fileList) {
                        rmrf(child);
                    }
                }
            }

            fileOrDirectory.delete();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                sLogger.d("Directory removed for appId %s", mAppId);
            } else {
                // Any false result, not only a missing folder, is logged with this message.
                sLogger.d("There is no folder on sdcard for appId %s", mAppId);
            }
        }
    }
}
