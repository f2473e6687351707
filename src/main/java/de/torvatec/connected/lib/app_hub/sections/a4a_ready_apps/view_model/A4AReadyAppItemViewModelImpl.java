/*
 * Adapts one partner app to the row contract by forwarding every getter straight to the wrapped
 * app, keeping no state of its own. The @NonNull promises on the string getters hold only as far
 * as the app's own getters return non-null values, because nothing here checks or substitutes
 * them.
 */
package de.torvatec.connected.lib.app_hub.sections.a4a_ready_apps.view_model;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.app_hub.models.A4APartnerApp;

import org.jacoco.agent.rt.internal.Offline;

public class A4AReadyAppItemViewModelImpl implements A4AReadyAppItemViewModel {
    private static transient boolean[] $jacocoData;
    /**
     * Set once in the constructor and read on every getter call, so each call reflects the app's
     * values at that moment rather than a snapshot taken at construction.
     */
    private final A4APartnerApp app;

    public A4AReadyAppItemViewModelImpl(@NonNull A4APartnerApp app) {
        this.app = app;
        $jacocoInit()[0] = true;
    }

    @Override
    @NonNull
    public A4APartnerApp getApp() {
        $jacocoInit()[1] = true;
        return this.app;
    }

    @Override
    @NonNull
    public String getName() {
        String name = this.app.getName();
        $jacocoInit()[2] = true;
        return name;
    }

    @Override
    @NonNull
    public String getDescription() {
        String description = this.app.getDescription();
        $jacocoInit()[3] = true;
        return description;
    }

    @Override
    @NonNull
    public String getAppIconUrl() {
        String appIconUrl = this.app.getAppIconUrl();
        $jacocoInit()[5] = true;
        return appIconUrl;
    }

    @Override
    public boolean isNewAddition() {
        boolean isNewAddition = this.app.isNewAddition();
        $jacocoInit()[7] = true;
        return isNewAddition;
    }

    @Override
    public boolean isInstalledOnDevice() {
        boolean isInstalledOnDevice = this.app.isInstalledOnDevice();
        $jacocoInit()[8] = true;
        return isInstalledOnDevice;
    }

    // Coverage probes of this class, fetched once from the instrumentation runtime.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Created with 9 slots; the getters mark indices no higher than 8.
        boolean[] newProbes = Offline.getProbes(-2180085633777838444L,
                "de/torvatec/connected/lib/app_hub/sections/a4a_ready_apps/view_model/A4AReadyAppViewModel", 9);
        $jacocoData = newProbes;
        return newProbes;
    }
}
