/*
 * Locates and opens the asset files that describe one car application (UI description, text, image
 * and widget databases, icons, manifest data, app.json, signature file) and hands them back as
 * streams, byte arrays or parsed values. Every lookup goes through a ResourceLocator chosen once
 * at construction: a content-provider locator, a legacy third-party locator or a plain application
 * locator. Paths are built from the application or SDK resource folder, an optional HMI-version
 * subfolder taken from the HMIInfo set with setHmiInfo, and an optional brand folder. Candidates
 * are tried in a fixed order, so that the most specific match wins. setHmiInfo should be called
 * before lookups, since until then no version subfolder is used.
 */
package com.sysalio.connected.internal.ui.resource;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;
import android.util.Log;

import com.sysalio.connected.CarApplication;
import com.sysalio.connected.CarApplicationStore;
import com.sysalio.connected.CarBrand;
import com.sysalio.connected.Connected;
import com.sysalio.connected.internal.remoting.etch.HMIInfo;
import com.sysalio.connected.internal.remoting.etch.HMIType;
import com.sysalio.connected.internal.util.ByteArrayHelper;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.ui.util.IOHelper;

import de.torvatec.idrive.BMWRemoting;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * AssetManager implementation for the Android SDK.
 */
public class CarAssetManagerAndroid implements ICarAssetManager {
    /**
     * Shared logger; most lookup steps log the paths they try at debug or verbose level.
     */
    private static final Logger sLogger = Logger.getLogger("connected.library.ui");

    /**
     * Used for the asset manager, the content resolver and the application store; the injecting
     * constructor may receive a context that only content-provider lookups use.
     */
    private final Context mContext;
    private final String mCarApplicationId;
    /**
     * Decides how a relative name becomes a concrete path or content URI; every existence check
     * and path build in this class delegates to it.
     */
    private ResourceLocator mResourceLocator;
    /**
     * Application folder ending in a separator, e.g. carapplications/<id>/, or the shared basecore
     * folder for third-party apps.
     */
    private String mApplicationPath;
    /**
     * Application path plus rhmi/, the base for brand and version-specific resources.
     */
    private String mResourcePath;
    /**
     * Folder shared by all applications; database lookups try it before the application folder.
     */
    private String mSdkResourcePath;
    /**
     * Holds the most recently parsed manifest; it keeps its previous value when a later open
     * fails.
     */
    private ManifestJsonParser mManifestJsonParser;
    private AssetManager mAssetManager;
    /**
     * Supplies the HMI type for the version subfolder and the PU value for widget databases; null
     * until setHmiInfo is called.
     */
    private HMIInfo mHmiInfo;
    /**
     * Application category from the store's app-info parser, or null when the store has none; it
     * is passed to the locator.
     */
    private String mCategory;

    /**
     * Sets HMIInfo structure from facade.
     * 
     * @param aHmiInfo
     *            dimension and type
     */
    public void setHmiInfo(HMIInfo aHmiInfo) {
        mHmiInfo = aHmiInfo;
    }

    /**
     * Create a new CarAssetManagerAndroid.
     * 
     * @param context
     *            only valid for existing thirdparty content provider apps.
     * @param carApplicationId
     *            as string
     */
    public CarAssetManagerAndroid(Context context, String carApplicationId) {

        mContext = context;
        mCarApplicationId = carApplicationId;
        init();
    }

    /**
     * Create a new CarAssetManagerAndroid.
     * 
     * @param context
     *            Context only valid for existing thirdparty content provider apps.
     * @param carApplicationId
     *            as string
     * @param locator
     *            resource locator.
     * @param assetManager
     *            asset manager to use.
     */
    CarAssetManagerAndroid(Context context, String carApplicationId, ResourceLocator locator,
            AssetManager assetManager) {
        // Test-oriented constructor: injects the locator and asset manager and skips init, so no
        // store or provider queries run and all base paths start empty, which makes locator calls
        // resolve names relative to the root.
        mContext = context;
        mCarApplicationId = carApplicationId;
        mResourceLocator = locator;
        mAssetManager = assetManager;

        mApplicationPath = "";
        mResourcePath = "";
        mSdkResourcePath = "";
        mCategory = "";
    }

    /**
     * Must run after mContext and mCarApplicationId are set. The category is read before the
     * locator is built because getResourceLocator passes mCategory into it.
     */
    private void init() {
        mAssetManager = mContext.getAssets();

        boolean isThirdpartyApp = false;

        // Third-party apps, whether content-provider or legacy, share the basecore application
        // folder instead of one named after their id.
        if (isLegacyThirdPartyApp() || isContentProviderThirdPartyApplication()) {
            isThirdpartyApp = true;
        }

        AppInfoJsonParser parser = CarApplicationStore.getInstance(mContext).getAppInfoParser(
                mCarApplicationId);
        if (parser != null) {
            mCategory = parser.getApplicationCategory();
        } else {
            mCategory = null;
        }

        mResourceLocator = getResourceLocator();

        if (isThirdpartyApp) {
            mApplicationPath = "carapplications" + File.separator + "basecore"
                    + File.separator;
        } else {
            mApplicationPath = "carapplications" + File.separator + mCarApplicationId + File.separator;
        }
        mResourcePath = mApplicationPath + "rhmi" + File.separator;
        mSdkResourcePath = "common_resources"
                + File.separator + "shared"
                + File.separator + "rhmi"
                + File.separator;
        sLogger.d("applicationId %s", mCarApplicationId);
    }

    /**
     * Maps the HMI type to a version folder: ID4 and ID4PP give id4/, ID5 gives id5/, ID6 and ID6L
     * give id6/. Any other type, a null type or no HMIInfo gives an empty string, so built paths
     * fall back to the unversioned folder.
     */
    public String getHmiVersionPath() {
        String subFolder = "";

        if (mHmiInfo != null) {
            HMIType type = mHmiInfo.getType();

            if (type != null) {
                switch (type) {
                    case ID4:
                    case ID4PP:
                        subFolder = "id4" + File.separator;
                        break;
                    case ID5:
                        subFolder = "id5" + File.separator;
                        break;
                    case ID6:
                    case ID6L:
                        subFolder = "id6" + File.separator;
                        break;
                    default:
                        break;
                }
            }
        }

        return subFolder;
    }

    /*
     * (non-Javadoc)
     * @see com.sysalio.connected.internal.ui.resource.ICarAssetManager#open(java.lang.String)
     */
    @Override
    public InputStream open(String fileName) throws IOException {
        // Returns null rather than throwing when no candidate exists. The lookup order is: the
        // name directly under the application folder, then the configured-brand folder, then the
        // CarBrand.BMWi folder (only when the accessory brand matches it, ignoring case), and last
        // the folder with no brand.
        InputStream stream = null;

        final String viewsImagePath = getApplicationPath(fileName);

        // All three candidates are built up front, both for the lookup and for the final not-found
        // log line.
        final String brandUnspecificPath = mResourceLocator.getAssetPath(mResourcePath,
                getHmiVersionPath(), fileName, null);
        final String brandSpecificPath = mResourceLocator.getAssetPath(mResourcePath,
                getHmiVersionPath(), fileName, Connected.sBrand);
        final String bmwAssetPath = mResourceLocator.getAssetPath(mResourcePath, getHmiVersionPath(),
                fileName, CarBrand.BMWi);

        sLogger.d("open() attempting to open %s", viewsImagePath);

        if (mResourceLocator.assetFileExists(viewsImagePath)) {
            stream = getAssetFile(viewsImagePath);
        } else {
            // Files under the path are brand specific
            if (mResourceLocator.assetFileExists(brandSpecificPath)) {
                stream = getAssetFile(brandSpecificPath);
            } else if (CarBrand.BMWi.getBrand().equalsIgnoreCase(Connected.sAccessoryBrand)
                    && mResourceLocator.assetFileExists(bmwAssetPath)) {
                // For BMW accessory, but only fallback to BMW images if no
                // images from configured brand are available.
                // For non BMW accessories, DON'T fallback to BMW images
                stream = getAssetFile(bmwAssetPath);
            } else {
                // If no brand specific resource could be found, try brand
                // unspecific resource.
                if (mResourceLocator.assetFileExists(brandUnspecificPath)) {
                    stream = getAssetFile(brandUnspecificPath);
                } else {
                    sLogger.d("Could not find file %s, neither under brand specific path"
                            + " %s nor under brand unspecific path %s nor bmw path %s",
                            fileName,
                            brandSpecificPath, brandUnspecificPath, bmwAssetPath);
                }
            }
        }
        return stream;
    }

    @Override
    public InputStream openGuiDescriptionFile(String guiName) throws IOException {
        // Asks the locator for the versioned UI description first; if that asset is missing it
        // retries with no version folder and no type, and opens whatever path results, which may
        // yield null.
        String hmiVersionPath = getHmiVersionPath();

        HMIType type = null;

        if (mHmiInfo != null) {
            type = mHmiInfo.getType();
        }
        String uiDescriptionPath = mResourceLocator.locateUIDescription(guiName, hmiVersionPath, type);
        if (!mResourceLocator.assetFileExists(uiDescriptionPath)) {
            uiDescriptionPath = mResourceLocator.locateUIDescription(guiName, null, null);
        }

        sLogger.d("GUI file ui_description loading from %s", uiDescriptionPath);
        return getAssetFile(uiDescriptionPath);
    }

    /**
     * Builds one resource per path that opens, silently skipping paths that yield no stream. The
     * checksum is looked up as the same path plus .checksum and may be null when that file is
     * absent.
     */
    private List<RhmiResource> createRhmiResources(BMWRemoting.RHMIResourceType aType, List<String> paths)
            throws IOException {
        List<RhmiResource> result = new ArrayList<RhmiResource>();

        for (String path : paths) {
            InputStream stream = openAssetFile(path);
            if (stream != null) {
                InputStream checksumstream = openAssetFile(path + ".checksum");
                result.add(new RhmiResource(aType, stream, checksumstream, path));
            }
        }
        return result;
    }

    @Override
    public List<RhmiResource> getTextDbFileResources() throws IOException {
        // The returned list is mutable, which getImageDbFileResources relies on when appending
        // numbered files.
        List<String> filenames = getResourceDbFilenames("texts.zip");
        return createRhmiResources(BMWRemoting.RHMIResourceType.TEXTDB, filenames);
    }

    /**
     * Method provides all ressource files of type image db. This type includes also multiple files,
     * which are named images-%d.zip
     * 
     * @return list of image db files
     * @throws IOException
     *             if open failes
     */
    @Override
    public List<RhmiResource> getImageDbFileResources() throws IOException {
        // The plain images.zip candidates come first, followed by every existing images-1.zip,
        // images-2.zip and so on from numberedImageDbFiles.
        List<String> filenames = getResourceDbFilenames("images.zip");
        Iterable<String> numbereds = numberedImageDbFiles();
        for (String numbered : numbereds) {
            filenames.add(numbered);
        }
        return createRhmiResources(BMWRemoting.RHMIResourceType.IMAGEDB, filenames);
    }

    /**
     * Search order, most specific first, stopping at the first step that opens anything. For id
     * Nav and PU 7 it tries Nav_widgetdb_7.zip, then Nav_widgetdb.zip, then nav_widgetdb.zip, then
     * the generic widgetdb.zip. Without HMIInfo the PU is empty, so the first name becomes
     * Nav_widgetdb_.zip.
     */
    @Override
    public List<RhmiResource> getCustomWidgetDbFileResources() throws IOException {
        // read custom widgets imagedb for car appId
        String customWidgetDbPath = mCarApplicationId + "_widgetdb.zip";

        // check if the widgetDb provides the pu number, if yes, this one is the most specific one
        String customWidgetPUPath = addPUToWidgetDBPath(customWidgetDbPath, getPUNumber());
        List<RhmiResource> widgetDbResources = createRhmiResources(BMWRemoting.RHMIResourceType.WIDGETDB,
                getResourceDbFilenames(customWidgetPUPath));
        if (!widgetDbResources.isEmpty()) {
            return widgetDbResources;
        }

        // check if we have a specific version for the current appid
        widgetDbResources = createRhmiResources(BMWRemoting.RHMIResourceType.WIDGETDB,
                getResourceDbFilenames(customWidgetDbPath));
        // accept a lowercase version for the current appid in thirdparty apps
        if (widgetDbResources.isEmpty()) {
            List<String> resourceNames = getResourceDbFilenames(customWidgetDbPath.toLowerCase());
            widgetDbResources = createRhmiResources(BMWRemoting.RHMIResourceType.WIDGETDB, resourceNames);
        }
        if (!widgetDbResources.isEmpty()) {
            return widgetDbResources;
        }

        // fall back to the generic widget db
        customWidgetDbPath = "widgetdb.zip";
        return createRhmiResources(BMWRemoting.RHMIResourceType.WIDGETDB,
                getResourceDbFilenames(customWidgetDbPath));

    }

    /**
     * Drops the last four characters, assumed to be .zip, and inserts _PU before a new .zip:
     * "a_widgetdb.zip" with PU "3" gives "a_widgetdb_3.zip". An input shorter than four characters
     * throws StringIndexOutOfBoundsException.
     */
    static String addPUToWidgetDBPath(String pathToWidgetDb, String PU) {
        int trailingDotIndex = pathToWidgetDb.length() - 4;
        String fileNamePart = pathToWidgetDb.substring(0, trailingDotIndex);
        String extensionPart = ".zip";
        String result = fileNamePart + "_" + PU + extensionPart;
        return result;
    }

    private String getPUNumber() {
        return (mHmiInfo == null) ? "" : mHmiInfo.getPU();
    }

    /**
     * If the locator's third-party database path exists, that single path is the whole result.
     * Otherwise a fixed-order candidate list is returned without checking existence;
     * createRhmiResources later drops the candidates that do not open, so earlier entries come
     * first in the resulting resources.
     */
    private List<String> getResourceDbFilenames(String filename) {
        List<String> filepaths;

        final String brandUnspecificAssetPath = mResourceLocator.getAssetPath(
                mResourcePath, getHmiVersionPath(), filename, null);
        final String brandSpecificAssetPath = mResourceLocator.getAssetPath(
                mResourcePath, getHmiVersionPath(), filename, Connected.sBrand);
        final String brandUnspecificSdkAssetPath = mResourceLocator.getAssetPath(
                mSdkResourcePath, getHmiVersionPath(), filename, null);
        final String brandSpecificSdkAssetPath = mResourceLocator.getAssetPath(
                mSdkResourcePath, getHmiVersionPath(), filename, Connected.sBrand);
        final String pathForThirdPartyApps = mResourceLocator.locateResourceDB(filename);

        filepaths = Collections.singletonList(pathForThirdPartyApps);

        if (!mResourceLocator.fileExists(pathForThirdPartyApps)) {
            if (CarBrand.BMWi.getBrand().equalsIgnoreCase(Connected.sAccessoryBrand)) {
                // For BMW accessory, but only fallback to BMW images if no
                // images from configured brand are available.

                // The order of search is important! paths get searched in the same order they have been added to the list:
                // sdk paths, application paths, path in "bmw" folder, path for third party apps
                String brandSpecificAssetPathBMW = mResourceLocator.getAssetPath(mResourcePath, getHmiVersionPath(), filename,
                        CarBrand.BMWi);
                filepaths =
                        Arrays.asList(brandUnspecificSdkAssetPath,
                                brandSpecificSdkAssetPath,
                                brandUnspecificAssetPath,
                                brandSpecificAssetPath,
                                brandSpecificAssetPathBMW,
                                pathForThirdPartyApps
                                );
            } else {
                // For non BMW accessories, DON'T fallback to BMW images

                // The order of search is important! paths get searched in the same order they have been added to the list:
                // sdk paths first, then application paths
                filepaths =
                        Arrays.asList(brandUnspecificSdkAssetPath,
                                brandSpecificSdkAssetPath,
                                brandUnspecificAssetPath,
                                brandSpecificAssetPath
                                );
            }
        }

        // return copy as otherwise ArrayList is fixed size
        return new ArrayList<String>(filepaths);
    }


    /**
     * Each candidate is a String.format pattern with %d. Application folders come before SDK
     * folders here, which is the reverse of the order in getResourceDbFilenames, and the
     * CarBrand.BMWi folder is added only when the accessory brand matches it.
     */
    Iterable<String> numberedImageDbFiles() throws IOException {
        List<String> filepaths = new ArrayList<String>();
        
        //these are "candidate paths", we don't know if the files exist at these pathes.
        //files exist, if they are named "images-%d.zip" with %d replaced by 1,2,3,... without any missing 
        if (CarBrand.BMWi.getBrand().equalsIgnoreCase(Connected.sAccessoryBrand)) {
            // For BMW accessory, but only fallback to BMW images if no images from configured brand
            // are available.
            filepaths = new ArrayList<String>();
            filepaths.add(mResourceLocator.getAssetPath(mResourcePath, getHmiVersionPath(),
                    "images-%d.zip", null));
            filepaths.add(mResourceLocator.getAssetPath(mResourcePath, getHmiVersionPath(),
                    "images-%d.zip", Connected.sBrand));
            filepaths.add(mResourceLocator.getAssetPath(mResourcePath, getHmiVersionPath(),
                    "images-%d.zip", CarBrand.BMWi));

            // also look for files in sdk path
            filepaths.add(mResourceLocator.getAssetPath(mSdkResourcePath, getHmiVersionPath(),
                    "images-%d.zip", null));
            filepaths.add(mResourceLocator.getAssetPath(mSdkResourcePath, getHmiVersionPath(),
                    "images-%d.zip", Connected.sBrand));

        } else {
            // For non BMW accessories, DON'T fallback to BMW images
            filepaths.add(mResourceLocator.getAssetPath(mResourcePath, getHmiVersionPath(),
                    "images-%d.zip", null));
            filepaths.add(mResourceLocator.getAssetPath(mResourcePath, getHmiVersionPath(),
                    "images-%d.zip", Connected.sBrand));

            // also look for files in sdk path
            filepaths.add(mResourceLocator.getAssetPath(mSdkResourcePath, getHmiVersionPath(),
                    "images-%d.zip", null));
            filepaths.add(mResourceLocator.getAssetPath(mSdkResourcePath, getHmiVersionPath(),
                    "images-%d.zip", Connected.sBrand));
        }

        // Expands each pattern into its existing numbered files and concatenates them in pattern
        // order.
        Function<String, List<String>> existingFiles = existingFiles();
        List<String> actualFilepaths = new ArrayList<String>();
        for (String candidate : filepaths) {
            // only paths whose files exist are added
            for (String item : existingFiles.apply(candidate)) {
                actualFilepaths.add(item);
            }
        }
        return actualFilepaths;

    }

    /**
     * Returned function counts from 1 upward and stops at the first missing number: if images-1,
     * images-2 and images-4 exist, only 1 and 2 are returned. If images-1 is missing, the list is
     * empty.
     */
    Function<String, List<String>> existingFiles() {
        return new Function<String, List<String>>() {

            @Override
            public List<String> apply(String pattern) {
                List<String> actualFilepaths = new ArrayList<String>();
                int n = 1;
                String item = String.format(pattern, n);
                while (mResourceLocator.assetFileExists(item)) {
                    sLogger.d("adding " + item + " as imagedb");
                    actualFilepaths.add(item);
                    n++;
                    item = String.format(pattern, n);
                }
                return actualFilepaths;
            }
        };

    }

    /**
     * Minimal single-method function type used by existingFiles; redeclaring equals adds no
     * behaviour.
     */
    public interface Function<F, T> {

        @Override
        boolean equals(Object object);

        T apply(F from);
    }

    /*
     * (non-Javadoc)
     * @see com.sysalio.connected.internal.ui.resource.ICarAssetManager#getCarActivities()
     */
    @Override
    public List<String> getCarActivities() {
        // Relative activity names are made fully qualified in place; with no manifest the result
        // is an empty list.
        List<String> activities = new ArrayList<String>();
        if (getManifestParser() != null) {
            activities = getManifestParser().getActivities();
            for (int i = 0; i < activities.size(); i++) {
                activities.set(i, getFullyQualifiedClassName(activities.get(i)));
            }
        }

        sLogger.d("%s CarAcivity(s) found in the manifest file", "" + activities.size());
        return activities;
    }

    /*
     * (non-Javadoc)
     * @see com.sysalio.connected.internal.ui.resource.ICarAssetManager#getApplicationClass()
     */
    @Override
    public Class<? extends CarApplication> getApplicationClass() throws ClassNotFoundException {
        // With no manifest the name stays empty, and Class.forName then throws
        // ClassNotFoundException; only a null name from the parser leads to a null result.
        // asSubclass throws ClassCastException when the class does not extend CarApplication.
        Class<? extends CarApplication> appClass = null;
        String name = "";
        if (getManifestParser() != null) {
            name = getManifestParser().getApplicationClass();
        }

        if (name != null) {
            appClass = Class.forName(getFullyQualifiedClassName(name)).asSubclass(
                    CarApplication.class);
        }

        return appClass;
    }

    /*
     * (non-Javadoc)
     * @see com.sysalio.connected.internal.ui.resource.ICarAssetManager#getCarApplicationInfo()
     */
    @Override
    public String getCarApplicationInfo() {
        // Returns null when app.json is missing or unreadable; getCarApplicationHashString passes
        // that null through as a null hash.
        String appJson = null;

        try {
            InputStream app = mAssetManager.open(mApplicationPath + "app.json");
            appJson = IOHelper.readString(app);
        } catch (IOException e) {
            sLogger.i("app.json of applicationId %s does not exist or could not be read",
                    mCarApplicationId);
        }

        return appJson;
    }

    /**
     * Lists the application's rhmi asset folder directly, bypassing the locator and the version
     * folder, and matches any file whose name contains ui_description.
     */
    public boolean uiDescriptionExists() {
        boolean exists = false;

        try {
            String[] files = mAssetManager.list(mApplicationPath + "rhmi");
            if (files.length > 0) {
                for (String fileName : files) {
                    if (fileName.contains("ui_description")) {
                        exists = true;
                        break;
                    }
                }
            }
        } catch (IOException e) {
            sLogger.w(e.getMessage());
        }

        sLogger.d("uiDescriptionExists() returns " + exists);
        return exists;
    }

    /**
     * Each call resolves the manifest for the current HMI version and parses it again, so a
     * changed HMIInfo takes effect. Callers that test for null and then call again parse it twice.
     */
    private ManifestJsonParser getManifestParser() {
        String hmiVersionPath = getHmiVersionPath();
        String path = mResourceLocator.locateManifestPath(hmiVersionPath);
        try {
            mManifestJsonParser = new ManifestJsonParser(mAssetManager.open(path));
        } catch (IOException e) {
            sLogger.e("No Manifest.json file found (%s)", path);
        }

        return mManifestJsonParser;
    }

    /**
     * With a content-provider locator only names that parse to a URI with an authority are opened;
     * a descriptor of length zero is closed and treated as missing. Other locators try the asset
     * first and then a plain file of the same path. A missing file gives null.
     */
    private InputStream openAssetFile(String fileName) throws IOException {
        InputStream stream = null;

        if (mResourceLocator instanceof ContentProviderResourceLocator) {
            Uri uri = Uri.parse(fileName);
            boolean isValueUri = uri != null && uri.getAuthority() != null && !uri.getAuthority().equals("");
            if (isValueUri) {
                AssetFileDescriptor afd = mContext.getContentResolver().openAssetFileDescriptor(uri, "r");
                if (afd != null && afd.getLength() != 0) {
                    stream = new FileInputStream(afd.getFileDescriptor());
                } else if (afd != null) {
                    afd.close();
                }
            }
        } else {
            if (mResourceLocator.assetFileExists(fileName)) {
                sLogger.d("openAssetFile(%s) -> exists", fileName);
                stream = getAssetFile(fileName);
            } else {
                sLogger.d("loading thirdparty assert file from %s", fileName);
                File assetFile = new File(fileName);
                if (assetFile.exists()) {
                    sLogger.d("thirdparty assert file exists (%s) -> adding", fileName);
                    stream = new FileInputStream(assetFile);
                }
            }
        }
        return stream;
    }

    private List<InputStream> openAssetFiles(List<String> fileNames) throws IOException {
        List<InputStream> result = new ArrayList<InputStream>();

        sLogger.d("appId: %s - openAssetFiles(%s)", mCarApplicationId, fileNames);
        for (String fileName : fileNames) {
            InputStream stream = openAssetFile(fileName);
            if (stream != null) {
                result.add(stream);
            }
        }
        return result;
    }

    /**
     * Failures are swallowed and give null. For content-provider locators a failed asset open is
     * retried as a content URI read through the resolver.
     */
    private InputStream getAssetFile(String fileName) throws IOException {
        InputStream stream = null;

        try {
            stream = mAssetManager.open(fileName);
        } catch (Exception e) {
            sLogger.v("getAssetFile: cannot open file " + fileName + " - " + Log.getStackTraceString(e));
            if (mResourceLocator instanceof ContentProviderResourceLocator) {
                try {
                    Uri uri = Uri.parse(fileName);
                    AssetFileDescriptor afd = mContext.getContentResolver().openAssetFileDescriptor(uri, "r");
                    if (afd != null) {
                        stream = new FileInputStream(afd.getFileDescriptor());
                    }
                } catch (Exception e2) {
                    sLogger.v("getAssetFile: Exception while open file");
                }
            }
        }
        return stream;
    }

    private boolean fileExists(String fileName) {
        return new File(fileName).exists();
    }

    private String getApplicationPath(String fileName) {
        return mApplicationPath + fileName;
    }

    /**
     * A name starting with a dot is prefixed with the manifest package: ".Main" with package a.b
     * becomes a.b.Main. With no manifest it becomes just ".Main".
     */
    private String getFullyQualifiedClassName(String clazz) {
        assert (clazz != null);
        if (clazz.startsWith(".")) {
            return (getManifestParser() != null ? getManifestParser().getPackage() : "") + clazz;
        }

        return clazz;
    }

    @Override
    public byte[] getRhmiAppIcon() {
        InputStream icon;
        byte[] content = null;
        try {
            icon = getAssetFile(mResourcePath + "icon.png");
            if (icon != null) {
                content = ByteArrayHelper.toByteArray(icon);
            }
        } catch (IOException e) {
            sLogger.w("Failed to access car application icon %s%s", mApplicationPath,
                    "icon.png");
        }

        return content;
    }

    @Override
    public byte[] getAppIcon() {
        InputStream icon;
        byte[] content = null;
        try {
            icon = getAssetFile(mApplicationPath + "icon.png");
            if (icon != null) {
                content = ByteArrayHelper.toByteArray(icon);
            }
        } catch (IOException e) {
            sLogger.w("Failed to access car application app icon %s%s", mApplicationPath,
                    "icon.png");
        }

        return content;
    }

    @Override
    public String getCarApplicationMainAction() {
        return getManifestParser() != null ? getManifestParser().getMainAction() : null;
    }

    @Override
    public String getCarApplicationSettingsAction() {
        return getManifestParser() != null ? getManifestParser().getSettingsAction() : null;
    }

    @Override
    public String getCarApplicationInitialStatus() {
        return getManifestParser() != null ? getManifestParser().getInitialStatus() : null;
    }

    @Override
    public String getCarApplicationHashString() {
        return calculateMD5Hash(getCarApplicationInfo());
    }

    /**
     * Hashes the string's bytes in the platform default charset. BigInteger drops leading zero
     * digits, so the hex form is left-padded to 32 characters; a 29-digit hex value gets three
     * leading zeros. A null input, or a platform without MD5, gives null.
     */
    public String calculateMD5Hash(String value) {
        String md5 = null;

        if (value != null) {
            MessageDigest digest;
            try {
                digest = java.security.MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                return md5;
            }
            digest.update(value.getBytes());
            byte messageDigest[] = digest.digest();

            BigInteger number = new BigInteger(1, messageDigest);
            md5 = String.format("%" + 32 + "s", number.toString(16)).replace(' ', '0');
        }

        return md5;
    }

    /**
     * Precedence matters: an app exposing the provider is treated as content-provider based even
     * if a legacy resource directory also exists.
     */
    private ResourceLocator getResourceLocator() {
        if (isContentProviderThirdPartyApplication()) {
            return new ContentProviderResourceLocator(mContext, mCarApplicationId, mAssetManager, mCategory);
        }
        if (isLegacyThirdPartyApp()) {
            return new ThirdPartyAppLegacyResourceLocator(mContext, mCarApplicationId, mAssetManager, mCategory);
        }
        return new AppResourceLocator(mContext, mCarApplicationId, mAssetManager, mCategory);
    }

    private boolean isContentProviderThirdPartyApplication() {
        return ContentProviderResourceLocator.exist(mContext, mCarApplicationId);
    }

    /**
     * A throwaway legacy locator built with nulls is used only to compute the resource directory,
     * whose existence on the file system decides the result.
     */
    public boolean isLegacyThirdPartyApp() {
        return fileExists(new ThirdPartyAppLegacyResourceLocator(null, mCarApplicationId, null, null)
                .getThirdPartyApplicationResourceDirectory());
    }

    @Override
    public InputStream openP7BFile() throws IOException {
        // Gives the first stream that opens, or null when the signature file cannot be opened.
        List<String> filenames = new ArrayList<String>();
        filenames.add(mResourceLocator.locateP7BFile());
        List<InputStream> streams = openAssetFiles(filenames);
        InputStream stream = (streams != null && streams.size() > 0 ? streams.get(0) : null);
        return stream;
    }
}
