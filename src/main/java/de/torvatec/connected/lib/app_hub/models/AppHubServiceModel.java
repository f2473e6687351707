/*
 * Immutable app hub service entry with a service type, an image URL and a title, built by the
 * constructor and read through three getters.
 */
package de.torvatec.connected.lib.app_hub.models;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.apis.gateway.models.app_hub.AppHubServiceType;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Holder pairing a AppHubServiceType with an image URL and a title. All three fields are final and set only
 * by the constructor.
 */
public class AppHubServiceModel {
    private static transient boolean[] $jacocoData;
    private final AppHubServiceType gatewayModel;
    private final String imageUrl;
    private final String title;

    public AppHubServiceModel(@NonNull AppHubServiceType gatewayModel, @NonNull String imageUrl, @NonNull String title) {
        boolean[] arrayOfBoolean = $jacocoInit();
        this.gatewayModel = gatewayModel;
        this.imageUrl = imageUrl;
        this.title = title;
        arrayOfBoolean[0] = true;
    }

    /**
     * Returns the same type object passed to the constructor.
     */
    @NonNull
    public AppHubServiceType getGatewayModel() {
        boolean[] arrayOfBoolean = $jacocoInit();
        AppHubServiceType localGatewayModel = this.gatewayModel;
        arrayOfBoolean[1] = true;
        return localGatewayModel;
    }

    @NonNull
    public String getImageUrl() {
        boolean[] arrayOfBoolean = $jacocoInit();
        String str = this.imageUrl;
        arrayOfBoolean[2] = true;
        return str;
    }

    @NonNull
    public String getTitle() {
        boolean[] arrayOfBoolean = $jacocoInit();
        String str = this.title;
        arrayOfBoolean[3] = true;
        return str;
    }

    private static boolean[] $jacocoInit() {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null) {
            arrayOfBoolean = Offline.getProbes(2_938_619_667_047_277_799L, "de/torvatec/connected/lib/app_hub/models/AppHubServiceModel", 4);
            $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
    }
}
