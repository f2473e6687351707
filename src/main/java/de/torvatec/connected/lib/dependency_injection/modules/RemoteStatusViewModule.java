/*
 * Builds the remote status view model from dependencies that are already resolved.
 * provideViewModel reads one localized subtitle string and one feature flag from the Context. It
 * then passes them with its other arguments to a new RemoteStatusFragmentViewModel and returns
 * that as the viewmodel-package RemoteStatusSource. Two types share the name RemoteStatusSource
 * here: the remoteStatusSource parameter is the helper-package type, and the return type is the
 * viewmodel-package one.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.common.kotlin_extensions.ContextExtensionsKt;
import de.torvatec.connected.lib.common.features.ConnectedAppFeature;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;
import de.torvatec.connected.lib.remote_status.helper.RemoteStatusSource;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import de.torvatec.connected.lib.vehicle.last_trip.LastTripSource;

public class RemoteStatusViewModule {
    private static transient boolean[] $jacocoData = null;

    public RemoteStatusViewModule() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Each call reads the Context and creates a new view model, and nothing is cached. getString
     * is the first call on context, so it must not be null.
     */
    public de.torvatec.connected.lib.remote_status.viewmodel.RemoteStatusSource provideViewModel(VehicleRepository vehicleRepository, LastTripSource lastTripSource, SchedulerSource schedulerSource, VehicleStatusProvider vehicleStatusProvider, DistanceConverter distanceConverter, RemoteStatusSource remoteStatusSource, Context context, BenderFlags flags) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        String string = context.getString(R.string.remote_service_status_empty_no_lsc_subtitle);
        $jacocoInit[2] = true;
        // The view model receives a fixed boolean taken at this moment, not a live lookup of
        // REMOTE_SOFTWARE_UPDATE availability.
        boolean isFeatureEnabled = ContextExtensionsKt.isFeatureAvailable(context, ConnectedAppFeature.REMOTE_SOFTWARE_UPDATE);
        // The subtitle string goes between remoteStatusSource and the feature flag in the constructor call.
        // The concrete fragment view model is returned as the view model interface RemoteStatusSource.
        de.torvatec.connected.lib.remote_status.viewmodel.RemoteStatusFragmentViewModel remoteStatusFragmentViewModel = new de.torvatec.connected.lib.remote_status.viewmodel.RemoteStatusFragmentViewModel(vehicleRepository, lastTripSource, schedulerSource, vehicleStatusProvider, distanceConverter, remoteStatusSource, string, isFeatureEnabled, flags);
        $jacocoInit[3] = true;
        return remoteStatusFragmentViewModel;
    }

    // Coverage probe array for this class, created on first use.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = RemoteStatusViewModule.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // Four probe slots, one for each index from 0 to 3 used in this class.
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-1736535232236254080L, "de/torvatec/connected/lib/dependency_injection/modules/RemoteStatusViewModule", 4);
        RemoteStatusViewModule.$jacocoData = probes;
        return probes;
    }
}
