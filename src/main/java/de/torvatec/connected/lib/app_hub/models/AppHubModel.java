/*
 * AppHubDataSource built from gateway response lists and two mappers that turn them into app hub
 * models. It stores the raw gateway lists and maps them again on every call to getServiceModels or
 * getPartnerApps. Nothing is cached, so each call returns a new mapping result.
 */
package de.torvatec.connected.lib.app_hub.models;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.apis.gateway.models.app_hub.GatewayAppService;
import de.torvatec.connected.lib.apis.gateway.models.app_hub.GatewayPartnerApp;
import de.torvatec.connected.lib.app_hub.factories.A4APartnerAppMapper;
import de.torvatec.connected.lib.app_hub.factories.AppHubServiceModelMapper;

import org.jacoco.agent.rt.internal.Offline;

import java.util.List;

public class AppHubModel implements AppHubDataSource {
    private static transient boolean[] $jacocoData;
    private A4APartnerAppMapper partnerAppMapper;
    private AppHubServiceModelMapper serviceModelMapper;
    /**
     * Both gateway lists are kept by reference, so changes to them before a later call show up in
     * that call's result.
     */
    private List<GatewayAppService> serviceApps;
    private List<GatewayPartnerApp> partnerApps;

    public AppHubModel(@NonNull List<GatewayAppService> serviceApps, @NonNull List<GatewayPartnerApp> partnerApps, @NonNull A4APartnerAppMapper partnerAppMapper, @NonNull AppHubServiceModelMapper serviceModelMapper) {
        boolean[] arrayOfBoolean = $jacocoInit();
        this.serviceApps = serviceApps;
        this.partnerApps = partnerApps;
        this.partnerAppMapper = partnerAppMapper;
        this.serviceModelMapper = serviceModelMapper;
        arrayOfBoolean[0] = true;
    }

    /**
     * Delegates to AppHubServiceModelMapper.mapServices on every call. Whether the non-null
     * contract holds depends on that mapper.
     */
    @Override
    @NonNull
    public List<AppHubServiceModel> getServiceModels() {
        boolean[] arrayOfBoolean = $jacocoInit();
        List<AppHubServiceModel> localList = this.serviceModelMapper.mapServices(this.serviceApps);
        arrayOfBoolean[1] = true;
        return localList;
    }

    /**
     * Delegates to A4APartnerAppMapper.map on every call, so two calls return separately mapped
     * lists.
     */
    @Override
    @NonNull
    public List<A4APartnerApp> getPartnerApps() {
        boolean[] arrayOfBoolean = $jacocoInit();
        List<A4APartnerApp> localList = this.partnerAppMapper.map(this.partnerApps);
        arrayOfBoolean[2] = true;
        return localList;
    }

    private static boolean[] $jacocoInit() {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null) {
            arrayOfBoolean = Offline.getProbes(2_598_875_363_182_836_544L, "de/torvatec/connected/lib/app_hub/models/AppHubModel", 3);
            $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
    }
}
