/*
 * Top-level Gson target for an Alexa status reply. Its dataContent object nests an
 * AlexaDataContent, so callers reach the state through getDataContent().getAlexaState() and must
 * check each step for null.
 */
package de.torvatec.connected.lib.apis.gateway.models.alexa;

import com.google.gson.annotations.SerializedName;

import org.jacoco.agent.rt.internal.Offline;

public class AlexaStatusResponse {
    private static transient boolean[] $jacocoData = null;

    /**
     * Null when the JSON has no dataContent key, because the constructor only marks a probe and
     * gives the field no default.
     */
    @SerializedName(value = "dataContent") private AlexaDataContent dataContent;

    public AlexaStatusResponse() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public AlexaDataContent getDataContent() {
        $jacocoInit()[1] = true;
        return this.dataContent;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            data = Offline.getProbes(542596102904867054L, "de/torvatec/connected/lib/apis/gateway/models/amazon_alexa/AlexaStatusResponse",
                    3);
            $jacocoData = data;
        }
        return data;
    }
}
