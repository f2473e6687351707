package com.sysalio.connected.internal.ui.resource;

import android.content.Context;
import android.content.res.AssetManager;

import com.sysalio.connected.internal.remoting.etch.HMIType;

import java.io.File;

/**
 * Finds the resources of a car application that this app carries in its own assets, under
 * carapplications/&lt;id&gt;/ (manifest.json, app.json, &lt;id&gt;.p7b, rhmi/ with the UI description and
 * the text and image DBs).
 */
public class AppResourceLocator extends ResourceLocator {

    private final String mApplicationPath;

    public AppResourceLocator(Context context, String carApplicationId, AssetManager assetManager,
            String category) {
        super(context, carApplicationId, assetManager, category);
        mApplicationPath = "carapplications" + File.separator + carApplicationId + File.separator;
    }

    @Override
    public String locateP7BFile() {
        return mApplicationPath + mCarApplicationId + ".p7b";
    }

    /** The UI description for the HMI type, in the HMI's sub folder of rhmi/ when it has one there. */
    @Override
    public String locateUIDescription(String assetDir, String category, HMIType hmiVersion) {
        String fileName = getUiDescriptionFileNameFromVersion(hmiVersion);
        return mApplicationPath + "rhmi" + File.separator + (category == null ? "" : category) + fileName;
    }

    /** The app's own DBs are assets, not files: this path never exists as a file. */
    @Override
    public String locateResourceDB(String assetDir) {
        return mApplicationPath + "rhmi" + File.separator + assetDir;
    }

    @Override
    public String locateManifestPath(String assetDir) {
        return mApplicationPath + "manifest.json";
    }
}
