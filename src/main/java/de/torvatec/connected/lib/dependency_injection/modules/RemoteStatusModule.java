/*
 * Static builder methods that wire remote status and trip helpers. Each takes its collaborators as
 * arguments, constructs one concrete implementation with them and returns it under an interface
 * type, for example CcmFactory as StatusFactory. The methods keep no state between calls, so every
 * call yields a new object. This class has no static block: each method fetches the coverage probe
 * array lazily through getCoverageFlags before writing its probe.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.remote_status.helper.CcmFactory;
import de.torvatec.connected.lib.remote_status.helper.EfficiencyFormatter;
import de.torvatec.connected.lib.remote_status.helper.EfficiencyFormatterImpl;
import de.torvatec.connected.lib.remote_status.helper.RemoteStatusSource;
import de.torvatec.connected.lib.remote_status.helper.StatusFactory;
import de.torvatec.connected.lib.remote_status.formatting.StatusSourceImpl;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.locale_converter.consumption.ConsumptionConverter;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.timeformat.TimeSplitter;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;
import de.torvatec.connected.lib.vehicle.last_trip.LastTripSource;
import de.torvatec.connected.lib.vehicle.last_trip.VehicleLastTripStatisticService;

/**
 * Remote status dependency injection module.
 */
public class RemoteStatusModule {

    /**
     * Returns a new CcmFactory on each call and takes no inputs, so a caller that wants one shared
     * StatusFactory has to keep the result.
     */
    public static StatusFactory createDefaultStatusHolder() {
        boolean[] flags = getCoverageFlags();
        CcmFactory ccmFactory = new CcmFactory();
        flags[1] = true;
        return ccmFactory;
    }

    /**
     * The StatusFactory passed in, such as one from createDefaultStatusHolder, goes to
     * StatusSourceImpl together with the Resources.
     */
    public static RemoteStatusSource createStatusPresenter(Resources resources, StatusFactory statusFactory) {
        boolean[] flags = getCoverageFlags();
        StatusSourceImpl statusSource = new StatusSourceImpl(resources, statusFactory);
        flags[2] = true;
        return statusSource;
    }

    /**
     * Forwards its seven arguments unchanged and in the same order to EfficiencyFormatterImpl;
     * nothing is checked here, so nulls go straight to that constructor.
     */
    public static EfficiencyFormatter createRemoteStatusService(Resources resources, DistanceConverter distanceConverter,
                                                  IDateFormatter dateFormatter, TimeSplitter timeSplitter,
                                                  ConsumptionConverter consumptionConverter,
                                                  LocaleProvider localeProvider,
                                                  PreferenceStore preferenceStore) {
        boolean[] flags = getCoverageFlags();
        EfficiencyFormatterImpl efficiencyFormatter = new EfficiencyFormatterImpl(resources, distanceConverter, dateFormatter, timeSplitter,
                                           consumptionConverter, localeProvider, preferenceStore);
        flags[3] = true;
        return efficiencyFormatter;
    }

    /**
     * Builds a VehicleLastTripStatisticService over the vehicle storage, remote service,
     * schedulers and event bus, and returns it as a LastTripSource.
     */
    public static LastTripSource createVehicleStatusService(VehicleStorage vehicleStorage,
                                                           RemoteService remoteService,
                                                           SchedulerSource schedulerSource,
                                                           EventBus<Object> eventBus) {
        boolean[] flags = getCoverageFlags();
        VehicleLastTripStatisticService lastTripService = new VehicleLastTripStatisticService(vehicleStorage, remoteService, schedulerSource, eventBus);
        // Like the other builders, this method writes its probe only after construction, so a
        // throwing constructor leaves it unset.
        flags[4] = true;
        return lastTripService;
    }

    /**
     * Stays null until the first builder method runs, because no static block loads it in this
     * class.
     */
    private static transient boolean[] coverageFlags = null;

    // Probe array of the offline coverage instrumentation, fetched once per class.
    private static boolean[] getCoverageFlags() {
        boolean[] flags = coverageFlags;
        if (flags == null) {
            // The builders write indices 1 to 4, all below the 5 requested here.
            flags = org.jacoco.agent.rt.internal.Offline.getProbes(-1267225991265225170L, "de/torvatec/connected/lib/dependency_injection/modules/RemoteStatusModule", 5);
            coverageFlags = flags;
        }
        return flags;
    }
}
