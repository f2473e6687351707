/*
 * Builds the MapVehicleViewModel for vehicle mapping and hands it out as the VehicleMappingView
 * type. The module's one piece of state, the enabled flag given at construction, never changes
 * afterwards. It is passed as the first constructor argument of every view model the module makes,
 * ahead of the eleven injected dependencies.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenProvider;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.vehicle.image.VehicleImageLoader;
import de.torvatec.connected.lib.vehicle_mapping.api.VehicleMappingApi;
import de.torvatec.connected.lib.vehicle_mapping.models.ErrorMapper;
import de.torvatec.connected.lib.vehicle_mapping.persistance.VehicleMappingStore;
import de.torvatec.connected.lib.vehicle_mapping.view_models.MapVehicleViewModel;
import de.torvatec.connected.lib.vehicle_mapping.view_models.VehicleMappingView;

public class MapVehicleFragmentModule {
    private static transient boolean[] $jacocoData = null;
    /**
     * Set only in the constructor and read on each provideVehicleMapping call, so every view model
     * from one module instance gets the same value.
     */
    private boolean enabled;

    public MapVehicleFragmentModule(boolean enabled) {
        boolean[] probes = getProbes();
        this.enabled = enabled;
        probes[0] = true;
    }

    public VehicleMappingView provideVehicleMapping(VehicleMappingStore storage, VehicleMappingApi api, VehicleImageLoader imageLoader, TokenProvider tokenProvider, SchedulerSource schedulerSource, ErrorMapper errorMapper, LocaleProvider localeProvider, Resources resources, EventSender eventSender, rx.subscriptions.CompositeSubscription subscriptions, io.reactivex.disposables.CompositeDisposable disposables) {
        boolean[] probes = getProbes();
        // Each call creates a new view model; the RxJava 1 CompositeSubscription and the RxJava 2
        // CompositeDisposable are passed on exactly as received.
        MapVehicleViewModel mapVehicleViewModel = new MapVehicleViewModel(this.enabled, storage, api, imageLoader, tokenProvider, schedulerSource, errorMapper, localeProvider, resources, eventSender, subscriptions, disposables);
        probes[1] = true;
        return mapVehicleViewModel;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] getProbes() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // A probe count of 2 covers the two indices this class sets, 0 and 1.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-4438820033300675333L, "de/torvatec/connected/lib/dependency_injection/modules/MapVehicleFragmentModule", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
