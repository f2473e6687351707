/*
 * Gson target for a forced-upgrade reply that reaches the upgrade URL through the nested
 * parameters object; getUpgradeUrl throws when that object is absent.
 */
package de.torvatec.connected.lib.apis.gateway.models.forcedupgrade;

import com.google.gson.annotations.SerializedName;

/**
 * Upgrade response
 */
public class ForcedUpgradeResponse {
    @SerializedName("parameters")
    private ForcedUpgradeParameters parameters;

    public ForcedUpgradeResponse() { }

    public String getUpgradeUrl(){
        return parameters.getUpgradeUrl();
    }
}
