/*
 * Locates a third-party car application's resources in an older place on the external storage.
 * Every other lookup comes from BaseCoreResourceLocator, and only the directory it reads from is
 * overridden.
 */
package com.sysalio.connected.internal.ui.resource;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import java.io.File;

/**
 * Finds the resources that a third-party car application put on the external storage, under
 * sysalio/&lt;id&gt;/.
 */
public class ThirdPartyAppLegacyResourceLocator extends BaseCoreResourceLocator {

    public ThirdPartyAppLegacyResourceLocator(Context context, String carApplicationId,
            AssetManager assetManager, String category) {
        super(context, carApplicationId, assetManager, category);
    }

    @Override
    public String getThirdPartyApplicationResourceDirectory() {
        // The path has no trailing separator: for id app1 under the root /sdcard, the result is
        // /sdcard/sysalio/app1.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "sysalio"
                + File.separator + mCarApplicationId;
    }
}
