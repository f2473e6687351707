/*
 * Carries the sourceUrl from an app upgrade response; Gson sets the field, and getSourceUrl
 * returns it unchanged, or null if the key was absent.
 */
package de.torvatec.connected.lib.apis.gateway.models.app_upgrade;

import com.google.gson.annotations.SerializedName;

import org.jacoco.agent.rt.internal.Offline;

public class AppUpgradeInfo {

    private static transient boolean[] $jacocoData = null;

    /**
     * Matched to the camelCase JSON key sourceUrl, unlike the snake_case keys used in the app hub
     * models.
     */
    @SerializedName(value = "sourceUrl")
    private String sourceUrl;

    public AppUpgradeInfo() {
        $jacocoInit()[0] = true;
    }

    public String getSourceUrl() {
        $jacocoInit()[2] = true;
        return this.sourceUrl;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            data = Offline.getProbes(1683543862636627762L, "de/torvatec/connected/lib/apis/gateway/models/app_upgrade/AppUpgradeResponse",
                    5);
            $jacocoData = data;
        }
        return data;
    }
}
