/*
 * Gson target for the app hub payload, holding a list of application services and a list of
 * partner apps. The constructor sets both lists to empty ArrayLists before Gson fills the fields.
 * A payload lacking either key therefore yields an empty list instead of null, while an explicit
 * JSON null still replaces it.
 */
package de.torvatec.connected.lib.apis.gateway.models.app_hub;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import org.jacoco.agent.rt.internal.Offline;

public class AppHubResponse {

    private static transient boolean[] $jacocoData = null;

    @SerializedName(value = "application_services") private List<GatewayAppService> applicationServices;
    @SerializedName(value = "a4a_ready_apps") private List<GatewayPartnerApp> a4aReadyApps;

    public AppHubResponse() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // Assigned before Gson reads the body, so a missing a4a_ready_apps key leaves an empty
        // list; both getters return these live lists, not copies, so a caller's edits change this
        // object.
        this.a4aReadyApps = new ArrayList();
        $jacocoInit[1] = true;
        this.applicationServices = new ArrayList();
        $jacocoInit[2] = true;
    }

    public List<GatewayPartnerApp> getA4aReadyApps() {
        $jacocoInit()[3] = true;
        return this.a4aReadyApps;
    }

    public List<GatewayAppService> getApplicationServices() {
        $jacocoInit()[4] = true;
        return this.applicationServices;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            data = Offline.getProbes(-1660704728852186707L, "de/torvatec/connected/lib/apis/gateway/models/app_hub/AppHubResponse", 5);
            $jacocoData = data;
        }
        return data;
    }
}
