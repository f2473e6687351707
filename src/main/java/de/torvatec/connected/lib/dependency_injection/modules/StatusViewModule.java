/*
 * Builds the status view model by passing nine collaborators straight to the A4AStatusViewModel
 * constructor and returning the result typed as A4AStatusViewModel2, which compiles only because
 * the former is assignable to the latter. create is static and the class has no instance fields,
 * so callers need no StatusViewModule object. The only state is the static JaCoCo probe array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.a4a_status.viewmodel.A4AStatusViewModel;
import de.torvatec.connected.lib.a4a_status.viewmodel.A4AStatusViewModel2;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;
import de.torvatec.connected.lib.locale_converter.speed.UnitLabelFormatter;
import de.torvatec.connected.lib.remote_status.helper.EfficiencyFormatter;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;

public class StatusViewModule {
    private static transient boolean[] $jacocoData;

    /**
     * Fetches the two-flag probe array on first use and caches it; index 1 is set once create has
     * built its view model.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] a = org.jacoco.agent.rt.internal.Offline.getProbes(-7229816262562396916L, "de/torvatec/connected/lib/dependency_injection/modules/A4AStatusViewModule", 2);
        $jacocoData = a;
        return a;
    }

    /**
     * Forwards the arguments unchanged and in the same order, including the RxJava 1
     * CompositeSubscription. No null checks happen here, so a null argument goes straight into the
     * A4AStatusViewModel constructor.
     */
    public static A4AStatusViewModel2 create(EventBus<Object> eventBus, VehicleRepository vehicleRepository, VehicleStatusProvider vehicleStatusProvider, SchedulerSource schedulerSource, DistanceConverter distanceConverter, UnitLabelFormatter unitLabelFormatter, EfficiencyFormatter efficiencyFormatter, EventSender eventSender, rx.subscriptions.CompositeSubscription subscriptions) {
        boolean[] $jacocoInit = $jacocoInit();
        A4AStatusViewModel a4AStatusViewModel = new A4AStatusViewModel(eventBus, vehicleRepository, vehicleStatusProvider, schedulerSource, distanceConverter, unitLabelFormatter, efficiencyFormatter, eventSender, subscriptions);
        $jacocoInit[1] = true;
        return a4AStatusViewModel;
    }
}
