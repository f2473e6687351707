package com.sysalio.connected.internal.ui.resource;

import android.content.Context;
import android.content.res.AssetManager;

import com.sysalio.connected.internal.remoting.etch.HMIType;

import java.io.File;

/**
 * Finds the resources of a third-party car application, which the basecore screens host: they
 * lie in a directory of the third party's own (see getThirdPartyApplicationResourceDirectory).
 */
public abstract class BaseCoreResourceLocator extends ResourceLocator {

    public BaseCoreResourceLocator(Context context, String carApplicationId,
            AssetManager assetManager, String category) {
        super(context, carApplicationId, assetManager, category);
    }

    /** The directory that holds the third party's resources. */
    public abstract String getThirdPartyApplicationResourceDirectory();

    /** Whether the third party holds a resource of that name. */
    protected boolean checkExist(String fileName) {
        return fileExists(getThirdPartyApplicationResourceDirectory() + File.separator + fileName);
    }

    @Override
    public String locateP7BFile() {
        return getThirdPartyApplicationResourceDirectory() + File.separator + mCarApplicationId + ".p7b";
    }

    @Override
    public String locateUIDescription(String assetDir, String category, HMIType hmiVersion) {
        return getThirdPartyApplicationResourceDirectory() + File.separator
                + getUiDescriptionFileNameFromVersion(hmiVersion);
    }

    @Override
    public String locateResourceDB(String assetDir) {
        return getThirdPartyApplicationResourceDirectory() + File.separator + assetDir;
    }

    @Override
    public String locateManifestPath(String assetDir) {
        return getThirdPartyApplicationResourceDirectory() + File.separator + "manifest.json";
    }
}
