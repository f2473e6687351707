package com.sysalio.connected.app;

import android.content.res.AssetManager;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * Lists an asset folder's own entries, files and folders, as a device does (the host lists the
 * files below a folder at every depth).
 */
@Implements(AssetManager.class)
public class DeviceAssetListing extends ShadowArscAssetManager14 {

    @Implementation
    protected static String[] nativeList(long ptr, String path) {
        String[] names = new File("src/main/assets", path).list();
        return names == null ? new String[0] : names;
    }
}
