/*
 * Resolves car-application resources that a third-party app exposes through its own content
 * provider, at authority <id>.provider. Paths are content URIs rather than local files, and
 * existence is tested by opening and closing an asset descriptor through the content resolver. The
 * static exist check, which CarAssetManagerAndroid uses to pick this locator, accepts an app only
 * when its provider reports the type assets_provider. The other checks use the base class first
 * and the provider second.
 */
package com.sysalio.connected.internal.ui.resource;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;
import android.util.Log;

import com.sysalio.connected.CarBrand;
import com.sysalio.connected.internal.util.Logger;

import java.io.File;
import java.io.FileNotFoundException;

public class ContentProviderResourceLocator extends BaseCoreResourceLocator {

    private static final String TAG = "ContentProviderRL";
    private static final String ASSETS_PROVIDER_TYPE = "assets_provider";
    private static final Logger sLogger = Logger.getLogger("connected.library.ui");

    private final String mContentUri;

    public ContentProviderResourceLocator(
            Context context, String carApplicationId, AssetManager assetManager, String category) {
        super(context, carApplicationId, assetManager, category);
        mContentUri = constructContentUri(carApplicationId);
    }

    private static String constructContentUri(String carApplicationId) {
        return "content://" + carApplicationId + ".provider"
                + "/" + "carapplications"
                + "/" + carApplicationId
                + "/" + "rhmi";
    }

    @Override
    public String getAssetPath(String resourcePath, String hmiVersionPath, String fileName, CarBrand brand) {
        String path = resourcePath + hmiVersionPath + brandToResourceDir(brand) + fileName;
        if (!assetFileExists(path)) {
            path = resourcePath + brandToResourceDir(brand) + fileName;
        }
        return path;
    }

    @Override
    public String locateP7BFile() {
        // The signature URI sits beside the rhmi folder: <base>/carapplications/<id>/<id>.p7b.
        String result = constructContentBaseUri(mCarApplicationId) + File.separator
                + "carapplications" + File.separator
                + mCarApplicationId + File.separator
                + mCarApplicationId + ".p7b";
        sLogger.v("locateP7BFile: " + result);
        return result;
    }

    @Override
    public boolean fileExists(String filePath) {
        boolean exist;

        try {
            exist = super.fileExists(filePath);
            if (!exist) {
                if (!exist && !resourceExists(filePath)) {
                    exist = false;
                } else {
                    exist = true;
                }
            }
        } catch (Exception e) {
            exist = resourceExists(filePath);
        }

        return exist;
    }

    @Override
    public String getThirdPartyApplicationResourceDirectory() {
        return mContentUri;
    }

    /**
     * Returns true only when the base URI has a non-empty authority and the resolver reports
     * exactly the MIME type assets_provider. A missing provider or any exception gives false.
     */
    public static boolean exist(Context context, String carApplicationId) {
        boolean exist = false;
        String baseUri = constructContentBaseUri(carApplicationId);
        Uri uri = Uri.parse(baseUri);

        final boolean isValueUri = uri != null && uri.getAuthority() != null && !uri.getAuthority().equals("");

        if (!isValueUri) {
            return false;
        }
        try {
            String type = context.getContentResolver().getType(uri);
            if (type != null && type.equals(ASSETS_PROVIDER_TYPE)) {
                exist = true;
            }
        } catch (IllegalArgumentException ex) {
            Log.e(TAG, "exist: ", ex);
        } catch (Exception e) {
            Log.e(TAG, "exist: ", e);
        }

        return exist;
    }

    @Override
    protected boolean checkExist(String fileName) {
        return resourceExists(fileName.toLowerCase());
    }

    private static String constructContentBaseUri(String carApplicationId) {
        return "content://" + carApplicationId + ".provider";
    }

    /**
     * Existence means the resolver could open a read descriptor, which is closed straight away. A
     * parse failure, a missing file or a null descriptor gives false.
     */
    private boolean resourceExists(String fileName) {
        boolean exist = false;

        try {
            Uri uri = Uri.parse(fileName);
            try {
                AssetFileDescriptor afd = mContext.getContentResolver().openAssetFileDescriptor(uri, "r");
                if (afd != null) {
                    afd.close();
                    exist = true;
                }
            } catch (FileNotFoundException ex) {
                ex.printStackTrace();
            }
        } catch (Exception e) {
            // any other failure means the resource is treated as missing
        }

        return exist;
    }

}
