/*
 * Dagger module whose only method constructs a TransmissionViewModel from eight collaborators and
 * returns it through the Remote360StatusViewModel type, building a new instance on each call.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.networkavailability.AvailabilityProvider;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.remote360.viewmodel.Remote360StatusViewModel;
import de.torvatec.connected.lib.remote360.viewmodel.TransmissionViewModel;
import de.torvatec.connected.lib.remote_services.base.RemoteServiceClient;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;

import org.slf4j.Logger;

/**
 * Has no fields, so one module object can be shared by any number of factories without carrying
 * state between builds.
 */
public class Remote360TransmissionViewModule {
    private static transient boolean[] $jacocoData = null;

    public Remote360TransmissionViewModule() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Arguments go positionally into TransmissionViewModel's constructor and must keep this order.
     * The io.reactivex.disposables.CompositeDisposable value is passed through without being used here.
     */
    public Remote360StatusViewModel createTransmissionViewModel(RemoteServiceClient remoteServices, VehicleRepository vehicle, AvailabilityProvider availabilityProvider, io.reactivex.disposables.CompositeDisposable disposables, VehicleStatusProvider vehicleStatus, Logger logger, SchedulerSource schedulerSource, EventSender eventSender) {
        boolean[] $jacocoInit = $jacocoInit();
        // Nothing is null-checked here; any null argument goes straight into the
        // TransmissionViewModel constructor.
        TransmissionViewModel transmissionViewModel = new TransmissionViewModel(remoteServices, vehicle, availabilityProvider, disposables, vehicleStatus, logger, schedulerSource, eventSender);
        $jacocoInit[1] = true;
        return transmissionViewModel;
    }

    // Fetches this class's coverage probe array once and caches it.
    private static boolean[] $jacocoInit() {
        boolean[] zArr;
        boolean[] $jacocoData = Remote360TransmissionViewModule.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // Two probes: index 0 for the constructor and index 1 for each view model build.
        zArr = org.jacoco.agent.rt.internal.Offline.getProbes(5968718484577330460L, "de/torvatec/connected/lib/dependency_injection/modules/Remote360TransmissionViewModule", 2);
        Remote360TransmissionViewModule.$jacocoData = zArr;
        return zArr;
    }
}
