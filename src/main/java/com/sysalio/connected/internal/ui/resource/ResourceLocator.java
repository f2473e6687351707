package com.sysalio.connected.internal.ui.resource;

import android.content.Context;
import android.content.res.AssetManager;

import com.sysalio.connected.CarBrand;
import com.sysalio.connected.internal.remoting.etch.HMIType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Class, which provides resource location logic.
 * 
 */
public abstract class ResourceLocator {
    protected final Context mContext;

    protected final String mCarApplicationId;

    protected final AssetManager mAssetManager;

    protected final String mCategory;

    protected Map<HMIType, String> mVersionFileNameMap;

    /**
     * Creates a new locator for specified car application id
     * 
     * @param context
     *            the application's {@link Context}
     * 
     * @param carApplicationId
     *            the car application id.
     * @param assetManager
     *            {@link AssetManager} to access assets folder.
     * 
     * @param category
     *            the head unit's category.
     * 
     */
    public ResourceLocator(Context context, String carApplicationId,
            AssetManager assetManager, String category) {
        mCarApplicationId = carApplicationId;
        mAssetManager = assetManager;
        mCategory = category;
        mContext = context;
        // The double-brace initialiser builds an anonymous HashMap subclass. ID6L shares the ID6
        // file, and types not listed here fall back to the default in
        // getUiDescriptionFileNameFromVersion.
        this.mVersionFileNameMap = new HashMap<HMIType, String>() {
            {
                put(HMIType.ID4, "ui_description_ID4.xml");
                put(HMIType.ID4PP, "ui_description_ID4PP.xml");
                put(HMIType.ID5, "ui_description_ID5.xml");
                put(HMIType.ID6, "ui_description_ID6.xml");
                put(HMIType.ID6L, "ui_description_ID6.xml");
            }
        };
    }

    /**
     * Tests an asset by opening it, so any IOException from open counts as absent. The stream is
     * closed straight away.
     */
    protected boolean assetFileExists(String path) {
        InputStream is = null;
        try {
            is = mAssetManager.open(path);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Returns asset path by brand for given car application. May return brand or common resource
     * folder.
     * 
     * @param folder
     *            The folder name
     * @param subDir
     *            the car applications id and platform specific subdirectory
     * @param fileName
     *            the file to look for.
     * @param brand
     *            the head units brand.
     * 
     * @return the asset path.
     */
    public String getAssetPath(String folder, String subDir, String fileName, CarBrand brand) {
        // Paths are plain concatenations, so folder and subDir must end with a separator. For
        // example, folder "ui/", subDir "app/", BMW and "a.png" try "ui/app/bmw/a.png" first, then
        // "ui/bmw/a.png".
        String asset = folder + subDir + brandToResourceDir(brand) + fileName;
        if (!assetFileExists(asset)) {
            // This fallback is returned without checking that it exists.
            asset = folder + brandToResourceDir(brand) + fileName;
        }
        return asset;
    }

    /**
     * Returns ui description file name depending on HMI version.
     * 
     * @param hmiType
     *            hmi version
     * @return ui description file name
     */
    protected String getUiDescriptionFileNameFromVersion(HMIType hmiType) {
        // Used for a null hmiType and for any type missing from mVersionFileNameMap.
        String desc = "ui_description.xml";
        if (hmiType != null) {
            if (mVersionFileNameMap.containsKey(hmiType)) {
                desc = mVersionFileNameMap.get(hmiType);
            }
        }
        return desc;
    }

    /**
     * Converts the brand to the valid resource directory that exists in the car app.
     * 
     * @param brand
     *            to be converted.
     * @return the valid string.
     * @throws AssertionError
     *             if the brand is unknown.
     */
    protected String brandToResourceDir(CarBrand brand) throws AssertionError {
        String brandDir;
        if (brand == null) {
            // A null brand selects the shared "common" folder.
            brandDir = "common" + File.separator;
        } else {
            switch (brand) {
                case BMW:
                    brandDir = "bmw" + File.separator;
                    break;
                case MINI:
                    brandDir = "mini" + File.separator;
                    break;
                case BMWi:
                    brandDir = "bmwi" + File.separator;
                    break;
                default:
                    // Any CarBrand value not listed above throws, so each new brand needs its own
                    // case here.
                    throw new AssertionError("Unknown brand.");
            }
        }
        return brandDir;
    }

    /**
     * Checks the device file system, not the assets.
     */
    protected boolean fileExists(String path) {
        File f = new File(path);
        return f.exists();
    }

    /**
     * Returns path of the signed PEM/p7b file.
     * 
     * @return path of the signed PEM/p7b file or null, if the file was not found.
     */
    public abstract String locateP7BFile();

    /**
     * Returns path of the UI description file.
     * 
     * @param assetDir
     *            the assets folder to find the ui desccription file.
     * @param category
     *            the headunits category.
     * @param HMIVersion
     *            an instance of an HMIType {@link HMIType}
     * 
     * @return the assets path of the UI description file.
     */
    public abstract String locateUIDescription(String assetDir, String category,
            HMIType HMIVersion);

    /**
     * Returns path of the resource database.
     * 
     * @param assetDir
     *            the assets folder to find the the resourceDB.
     * @return the assets path of the resource database
     */
    public abstract String locateResourceDB(String assetDir);

    /**
     * Returns path of the manifest.
     * 
     * @param assetDir
     *            the assets folder to find the the manifest.
     * 
     * @return the assets path of the manifest
     */
    public abstract String locateManifestPath(String assetDir);

}
