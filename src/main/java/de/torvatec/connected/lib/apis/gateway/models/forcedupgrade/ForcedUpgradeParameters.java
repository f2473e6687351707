/*
 * Holds the nested parameters object of a forced-upgrade response, whose upgradeUrl key Gson fills
 * by reflection.
 */
package de.torvatec.connected.lib.apis.gateway.models.forcedupgrade;

import com.google.gson.annotations.SerializedName;

public class ForcedUpgradeParameters {

    @SerializedName("upgradeUrl")
    private String upgradeUrl;

    public String getUpgradeUrl() {
        return upgradeUrl;
    }
}
