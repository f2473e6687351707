/*
 * Reacts to package-removed broadcasts by dropping the removed application from
 * CarApplicationStore and deleting its folder under the sysalio external-storage base. Removals
 * that are part of a package update are ignored. The work runs in a RemoveAppTask whose
 * REMOVE_STATUS result is only logged. The path check and recursive deletion match the registering
 * receiver's folder cleanup.
 */
package com.sysalio.connected.core.car;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;

import com.sysalio.connected.CarApplicationStore;
import com.sysalio.connected.internal.util.Logger;

import java.io.File;
import java.io.IOException;

public class CarCorePackageRemovedReceiver extends BroadcastReceiver {

    private static final Logger sLogger = Logger.getLogger("connected.car.core");

    /**
     * Outcome of RemoveAppTask; it is only used to choose a log message in onPostExecute.
     */
    private enum REMOVE_STATUS {

        /**
         * Folder was successfully removed. No errors.
         */
        OK,

        /**
         * Folder does not exist on external storage.
         */
        DIR_DOESNT_EXIST,

        /**
         * Application ID is null.
         */
        APP_ID_NULL,

        /**
         * Something went wrong during purge procedure.
         */
        OTHER;

    }

    /**
     * Deletes directory or file based on the given file name.
     *
     * @param fileOrDirectory file or directory to delete.
     */
    private void rmrf(File fileOrDirectory) {
        // The null check lets callers pass a File unchecked; listed children are never null.
        if (fileOrDirectory != null) {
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
    }

    /**
     * The canonical base path plus a separator must prefix the target's canonical path, so the
     * base itself, siblings and ".." escapes fail; an IOException counts as outside.
     */
    private boolean isInsideFolder(File baseFolder, File file) {
        try {
            String basePath = baseFolder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Package broadcasts carry a "package:<name>" URI, and the scheme-specific part is the
        // package name, used as the application id.
        String appId = intent.getData().getSchemeSpecificPart();

        // EXTRA_REPLACING is true when the removal is part of an update, so the application's data
        // and registration are kept.
        if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            sLogger.d("Application Package [%s] gets replaced - do nothing", appId);
        } else {
            new RemoveAppTask(context).execute(appId);
        }
    }

    class RemoveAppTask extends AsyncTask<String, Void, REMOVE_STATUS> {

        private String mAppId;

        private Context mContext;

        /**
         * The context is kept for the CarApplicationStore lookup in doInBackground.
         */
        public RemoveAppTask(Context context){
            mContext = context;
        }

        @Override
        protected REMOVE_STATUS doInBackground(String ... params) {
            REMOVE_STATUS status = REMOVE_STATUS.OK;
            String appId = params[0];
            mAppId = appId;

            // The store entry is deleted before the null check, so this runs for every id,
            // including null.
            CarApplicationStore.getInstance(mContext).deleteApp(appId);

            if (mAppId == null) {
                status = REMOVE_STATUS.APP_ID_NULL;
            } else {
                File baseFolder = new File(Environment.getExternalStorageDirectory(), "/sysalio");
                File folder = new File(Environment.getExternalStorageDirectory(), "/sysalio/"
                        + appId);

                // An id resolving outside the base folder is reported as OTHER and nothing is
                // deleted.
                if (!isInsideFolder(baseFolder, folder)) {
                    status = REMOVE_STATUS.OTHER;
                } else if (folder.exists()) {
                    sLogger.d("Removing directory %s for appId %s", folder.getAbsolutePath(), appId);
                    rmrf(folder);

                    // Deletion errors are not reported by rmrf, so a folder that still exists
                    // marks the removal as OTHER.
                    if (folder.exists()) {
                        status = REMOVE_STATUS.OTHER;
                    }
                } else {
                    status = REMOVE_STATUS.DIR_DOESNT_EXIST;
                }
            }

            return status;
        }

        @Override
        protected void onPostExecute(REMOVE_STATUS result) {
            switch (result) {
                case OK:
                    sLogger.d("Directory removed for appId %s", mAppId);
                    break;
                case OTHER:
                    sLogger.d("Something went wrong while removing directory for appId %s", mAppId);
                    break;
                // DIR_DOESNT_EXIST and APP_ID_NULL are not logged.
                default:
                    break;
            }
        }
    }
}
