/*
 * Builds RSU view models for the dependency graph: createRsuViewModel null-checks its three
 * arguments and returns a new RsuViewModel typed as RsuViewModelContract. The class holds no state
 * besides the static coverage probe array, so one instance can serve repeated calls.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import de.torvatec.connected.lib.remote_software_update.services.RsuServiceApi;
import de.torvatec.connected.lib.remote_software_update.view_models.RsuViewModel;
import de.torvatec.connected.lib.remote_software_update.view_models.RsuViewModelContract;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

public final class RsuViewModule {
    private static transient boolean[] probes = null;

    public RsuViewModule() {
        boolean[] arrzBoolean = RsuViewModule.$jacocoInit();
        arrzBoolean[2] = true;
    }

    /**
     * Builds a new RsuViewModel on every call and caches nothing. Each argument passes through
     * Intrinsics.checkParameterIsNotNull with its label before construction.
     */
    public final RsuViewModelContract createRsuViewModel(Resources resources, RsuServiceApi rsuServiceApi, VehicleRepository vehicleRepository) {
        boolean[] arrzBoolean = RsuViewModule.$jacocoInit();
        // The checks run in parameter order, so when several arguments are null the failure names
        // "resources". The labels in the error message are the strings given here, not the
        // parameter names.
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        Intrinsics.checkParameterIsNotNull(rsuServiceApi, "rsuService");
        Intrinsics.checkParameterIsNotNull(vehicleRepository, "vehicleListService");
        arrzBoolean[0] = true;
        RsuViewModel rsuViewModel = new RsuViewModel(resources, rsuServiceApi, vehicleRepository);
        arrzBoolean[1] = true;
        return rsuViewModel;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        // Slot 0 marks the checks, slot 1 the construction and slot 2 the constructor, matching
        // the length 3 requested here.
        boolean[] probes = RsuViewModule.probes;
        if (probes == null) {
            probes = Offline.getProbes(-7928797628007305262L, "de/torvatec/connected/lib/dependency_injection/modules/RsuViewModule", 3);
            RsuViewModule.probes = probes;
        }
        return probes;
    }
}
