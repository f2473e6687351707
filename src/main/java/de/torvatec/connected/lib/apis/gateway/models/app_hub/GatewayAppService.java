/*
 * Describes one application service entry in the app hub payload: an identifier mapped into
 * AppHubServiceType, a title and a banner path. Gson sets all three fields, and the class offers
 * only getters.
 */
package de.torvatec.connected.lib.apis.gateway.models.app_hub;

import com.google.gson.annotations.SerializedName;

import org.jacoco.agent.rt.internal.Offline;

public class GatewayAppService {

    private static transient boolean[] $jacocoData = null;

    /**
     * Gson converts the JSON identifier into an AppHubServiceType; the field stays null when the
     * key is absent.
     */
    @SerializedName(value = "identifier")
    private AppHubServiceType identifier;
    @SerializedName(value = "title")
    private String title;
    /**
     * Returned exactly as received; nothing here joins it with a base path or checks it.
     */
    @SerializedName(value = "promoted_banner_relative_path")
    private String promotedBannerRelativePath;

    public AppHubServiceType getIdentifier() {
        $jacocoInit()[1] = true;
        return this.identifier;
    }

    public String getPromotedBannerRelativePath() {
        $jacocoInit()[2] = true;
        return this.promotedBannerRelativePath;
    }

    public String getTitle() {
        $jacocoInit()[3] = true;
        return this.title;
    }

    public GatewayAppService() {
        $jacocoInit()[0] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            data = Offline.getProbes(442734730021133651L, "de/torvatec/connected/lib/apis/gateway/models/app_hub/AppService", 4);
            $jacocoData = data;
        }
        return data;
    }
}
