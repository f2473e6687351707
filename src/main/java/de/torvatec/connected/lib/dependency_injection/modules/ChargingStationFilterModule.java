package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.storage.FilterStorage;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.viewmodels.ChargingStationFiltersViewModel;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.viewmodels.ChargingStationsFilterViewModel;
import org.jacoco.agent.rt.internal.Offline;
import rx.subscriptions.CompositeSubscription;

/**
 * Dagger module that provides the charging station filter view model.
 */
public class ChargingStationFilterModule {

    private static transient boolean[] coverage = null;

    /**
     * Creates the charging station filter view model.
     *
     * @param filterStorage The filter data source
     * @param eventSender   The event sender
     * @param subscriptions    The Rx dependency handed to the view model
     * @return The filter view model.
     */
    public static ChargingStationFiltersViewModel createChargingStationFilter(FilterStorage filterStorage,
                                                                              EventSender eventSender,
                                                                              CompositeSubscription subscriptions) {
        // Static, so callers need no module instance. A new view model is built on every call, and
        // the concrete ChargingStationsFilterViewModel is returned under the
        // ChargingStationFiltersViewModel type.
        boolean[] probes = $jacocoInit();
        ChargingStationsFilterViewModel chargingStationsFilterViewModel = new ChargingStationsFilterViewModel(filterStorage, eventSender, subscriptions);
        probes[1] = true;
        return chargingStationsFilterViewModel;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = ChargingStationFilterModule.coverage;
        if (probes == null) {
            // Two slots, of which only index 1 is set in this class.
            probes = Offline.getProbes(-3677541956814805007L,
                    "de/torvatec/connected/lib/dependency_injection/modules/ChargingStationFilterViewModule", 2);
            ChargingStationFilterModule.coverage = probes;
        }
        return probes;
    }
}
