/*
 * Models one partner app listed in the app hub payload, carrying its package name, name, icon URL,
 * texts, banner image paths and a new-addition flag. Gson fills the fields from snake_case keys,
 * and the class exposes only getters. The banner path list is the only field given a default, in
 * the constructor, so it is empty rather than null when its key is missing.
 */
package de.torvatec.connected.lib.apis.gateway.models.app_hub;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import org.jacoco.agent.rt.internal.Offline;

public class GatewayPartnerApp {

    private static transient boolean[] $jacocoData = null;

    @SerializedName(value = "banner_image_relative_paths")
    private List<String> bannerImageRelativePaths;
    @SerializedName(value = "description")
    private String description;
    /**
     * Primitive boolean, so a missing new_addition key leaves it false rather than null.
     */
    @SerializedName(value = "new_addition")
    private boolean newAddition;
    @SerializedName(value = "overview")
    private String overview;
    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "app_icon_url")
    private String appIconUrl;
    /**
     * Like the other String fields, stays null when its key is missing.
     */
    @SerializedName(value = "package_name")
    private String packageName;

    public GatewayPartnerApp() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // Default empty list; a JSON array under banner_image_relative_paths replaces it, and
        // getBannerImageRelativePaths returns this same list, not a copy.
        this.bannerImageRelativePaths = new ArrayList();
        $jacocoInit[1] = true;
    }

    public String getName() {
        $jacocoInit()[2] = true;
        return this.name;
    }

    public String getDescription() {
        $jacocoInit()[3] = true;
        return this.description;
    }

    public String getAppIconUrl() {
        $jacocoInit()[4] = true;
        return this.appIconUrl;
    }

    public boolean isNewAddition() {
        $jacocoInit()[5] = true;
        return this.newAddition;
    }

    public List<String> getBannerImageRelativePaths() {
        $jacocoInit()[6] = true;
        return this.bannerImageRelativePaths;
    }

    public String getOverview() {
        $jacocoInit()[7] = true;
        return this.overview;
    }

    public String getPackageName() {
        $jacocoInit()[8] = true;
        return this.packageName;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            data = Offline.getProbes(9016396015324868641L, "de/torvatec/connected/lib/apis/gateway/models/app_hub/A4AReadyApp", 9);
            $jacocoData = data;
        }
        return data;
    }
}
