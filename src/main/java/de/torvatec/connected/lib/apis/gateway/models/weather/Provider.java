package de.torvatec.connected.lib.apis.gateway.models.weather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Gson fills icon by reflection. It stays null when the JSON has no icon key.
 */
public class Provider {
    private static transient boolean[] coverageProbes = null;

    @SerializedName("icon")
    @Expose
    private String icon;

    @SerializedName("name")
    @Expose
    private String name;

    public String getIcon() {
        boolean[] probes = $jacocoInit();
        String icon = this.icon;
        // This probe index must stay below 5, the length requested in $jacocoInit.
        probes[3] = true;
        return icon;
    }

    /**
     * The provider's name as the weather service reports it; null when the JSON has no name key.
     */
    public String getName() {
        return this.name;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = coverageProbes;
        if (probes == null) {
            probes = Offline.getProbes(-6107691796433870299L, "de/torvatec/connected/lib/apis/gateway/models/weather/Provider", 5);
            coverageProbes = probes;
        }
        return probes;
    }
}
