/*
 * Dagger module whose only method builds a Remote360ViewModel and returns it through the
 * Remote360ImageView type. It takes fifteen collaborators, among them the RemoteServiceApi, the
 * FileCache, a files directory, a date formatter and address helpers. Nothing is cached, so each
 * call builds a new view model.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.networkavailability.AvailabilityProvider;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.remote360.egomodel.VehicleAddressFormatter;
import de.torvatec.connected.lib.remote360.egomodel.AddressSource;
import de.torvatec.connected.lib.remote360.cache.FileCache;
import de.torvatec.connected.lib.remote360.viewmodel.Remote360ImageView;
import de.torvatec.connected.lib.remote360.viewmodel.Remote360ViewModel;
import de.torvatec.connected.lib.remote_services.base.RemoteServiceClient;
import de.torvatec.connected.lib.remote_services.services.RemoteServiceApi;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import java.io.File;

import org.slf4j.Logger;

/**
 * Has no fields, so the module keeps no state between calls and one instance can be reused freely.
 */
public class Remote360ViewModule {
    private static transient boolean[] $jacocoData = null;

    public Remote360ViewModule() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Passes the arguments positionally into Remote360ViewModel's constructor in exactly the order
     * received. Every parameter here has a different type, and none is null-checked before the
     * view model is built.
     */
    public Remote360ImageView createRemote360ViewModel(VehicleRepository vehicleRepository, VehicleStatusProvider vehicleStatusProvider, AvailabilityProvider availabilityProvider, io.reactivex.disposables.CompositeDisposable disposables, SchedulerSource schedulerSource, RemoteServiceApi r360FunctionsService, RemoteServiceClient remoteServiceClient, Logger logger, File filesDir, IDateFormatter dateFormatter, VehicleAddressFormatter addressFormatter, FileCache fileCache, AddressSource addressPreferenceSource, LocaleProvider localeProvider, EventSender eventSender) {
        boolean[] $jacocoInit = $jacocoInit();
        Remote360ViewModel remote360ViewModel = new Remote360ViewModel(vehicleRepository, vehicleStatusProvider, availabilityProvider, disposables, schedulerSource, r360FunctionsService, remoteServiceClient, logger, filesDir, dateFormatter, addressFormatter, fileCache, addressPreferenceSource, localeProvider, eventSender);
        $jacocoInit[1] = true;
        return remote360ViewModel;
    }

    // Fetches this class's coverage probe array once and caches it.
    private static boolean[] $jacocoInit() {
        boolean[] zArr;
        boolean[] $jacocoData = Remote360ViewModule.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // Two probes: index 0 for the constructor and index 1 for each view model build.
        zArr = org.jacoco.agent.rt.internal.Offline.getProbes(352988242149629880L, "de/torvatec/connected/lib/dependency_injection/modules/Remote360ViewModule", 2);
        Remote360ViewModule.$jacocoData = zArr;
        return zArr;
    }
}
