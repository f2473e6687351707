/*
 * Request body holding one integer status, which Gson writes under the JSON key "status". The
 * constructor stores the value and records the class's single coverage probe, so the probe array
 * only needs one slot.
 */
package de.torvatec.connected.lib.apis.gateway.models.marketing_content.request;

import com.google.gson.annotations.SerializedName;

import org.jacoco.agent.rt.internal.Offline;

public class MarketingContentBody {
    /**
     * Static and transient, so Gson leaves this coverage array out of the JSON.
     */
    private static transient boolean[] $jacocoData = null;
    @SerializedName("status")
    private int status;

    public MarketingContentBody(int status) {
        boolean[] probes = $jacocoInit();
        this.status = status;
        probes[0] = true;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // The last argument is the array size; every probe index used in this class must stay
        // below it.
        probes = Offline.getProbes(-1953397710294125703L, "de/torvatec/connected/lib/apis/gateway/models/marketing_content/request/MarketingContentBody", 1);
        $jacocoData = probes;
        return probes;
    }
}
