/*
 * Holds the alexaState object that Gson maps from a JSON payload and returns it through a single
 * getter; no code in the class assigns the field, so it keeps whatever Gson sets.
 */
package de.torvatec.connected.lib.apis.gateway.models.alexa;

import com.google.gson.annotations.SerializedName;

import org.jacoco.agent.rt.internal.Offline;

public class AlexaDataContent {

    private static transient boolean[] $jacocoData = null;

    /**
     * Gson sets this by reflection from the key alexaState; it stays null when that key is
     * missing.
     */
    @SerializedName(value = "alexaState") private AmazonAlexaState alexaState;

    public AmazonAlexaState getAlexaState() {
        // Each call marks the same probe slot before returning the field unchanged.
        $jacocoInit()[1] = true;
        return AlexaDataContent.this.alexaState;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            data = Offline.getProbes(-2637720719098094220L, "de/torvatec/connected/lib/apis/gateway/models/amazon_alexa/AlexaDataContent",
                    2);
            $jacocoData = data;
        }
        return data;
    }
}
