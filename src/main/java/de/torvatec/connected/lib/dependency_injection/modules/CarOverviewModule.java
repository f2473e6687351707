/*
 * Builds the car-area objects that the CarOverviewModule_* factories hand out: a capability
 * checker set up from the application's debug flag, a status facade wrapped around a CDS data hub,
 * and the overview view model. Each of the three create methods constructs a new object on every
 * call. Besides the shared coverage flag array, the class keeps no state. Only the view model path
 * reads resources, where it combines two boolean resources into one flag before building the
 * model.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.a4a.cds.ICdsDataHub;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.cararea.helper.VehicleStatusChecker;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.VehicleCapabilityChecker;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import org.jacoco.agent.rt.internal.Offline;

public class CarOverviewModule {

    /**
     * Coverage flags shared by every instance of the class. They are fetched lazily by $jacocoInit
     * on first use and reused after that.
     */
    private static transient boolean[] probes = null;

    public CarOverviewModule() {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[0] = true;
    }

    /**
     * Reads BaseApplication.INSTANCE.isDebug() at the moment of the call and does not store it.
     * Checkers built before and after that flag changes can therefore differ.
     */
    public de.torvatec.connected.lib.common.utils.RemoteServiceChecker createCapabilityHelper() {
        boolean[] $jacocoData = $jacocoInit();
        de.torvatec.connected.lib.common.utils.RemoteServiceChecker capabilityHelper =
                new VehicleCapabilityChecker(BaseApplication.INSTANCE.isDebug());
        $jacocoData[1] = true;
        return capabilityHelper;
    }

    /**
     * Wraps the given hub in a new VehicleStatusFacade and returns it under the
     * VehicleStatusStreams interface. The hub is passed on without any check here.
     */
    public de.torvatec.connected.lib.cararea.facade.VehicleStatusStreams createCarAreaDataSource(ICdsDataHub dataHub) {
        boolean[] $jacocoData = $jacocoInit();
        de.torvatec.connected.lib.cararea.facade.VehicleStatusStreams dataSource =
                new de.torvatec.connected.lib.cararea.facade.VehicleStatusFacade(dataHub);
        $jacocoData[2] = true;
        return dataSource;
    }

    public de.torvatec.connected.lib.cararea.contract.CarAreaContract createCarOverviewViewModel(
            VehicleRepository vehicleProvider,
            UserProfile userProfile,
            PermissionsApi permissionsApi,
            EventSender settingsProvider,
            io.reactivex.disposables.CompositeDisposable compositeDisposable,
            EventBus<Object> eventBus,
            BenderFlags bender,
            SchedulerSource schedulers,
            VehicleStatusChecker cardData,
            android.content.res.Resources resources,
            com.jakewharton.rxrelay2.BehaviorRelay<Boolean> enabledRelay,
            Boolean nonConnectedVehicleAllowed) {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[3] = true;
        // Resolved before construction because the view model takes a plain boolean rather than
        // doing the resource lookup itself.
        boolean vehicleListAccessible = isVehicleListAccessible(resources);
        // The argument order differs from this method's parameter order. Schedulers goes before
        // bender, and vehicleListAccessible sits between cardData and resources. Keep this mapping
        // in step if either signature changes.
        de.torvatec.connected.lib.cararea.contract.CarAreaContract viewModel =
                new de.torvatec.connected.lib.cararea.contract.CarOverviewViewModel(vehicleProvider,
                                                                              userProfile,
                                                                              permissionsApi,
                                                                              settingsProvider,
                                                                              compositeDisposable,
                                                                              eventBus,
                                                                              schedulers,
                                                                              bender,
                                                                              cardData,
                                                                              vehicleListAccessible,
                                                                              resources,
                                                                              enabledRelay,
                                                                              nonConnectedVehicleAllowed);
        $jacocoData[4] = true;
        return viewModel;
    }

    /**
     * Returns VEHICLE_LIST_IS_ACCESSIBLE OR REMOTE_SERVICES_ENABLED. For example, a list flag of
     * false with remote services true gives true, and both false gives false. The second resource
     * is read only when the first one is false.
     */
    private static boolean isVehicleListAccessible(android.content.res.Resources resources) {
        boolean[] $jacocoData = $jacocoInit();
        boolean accessible;
        if (resources.getBoolean(R.bool.VEHICLE_LIST_IS_ACCESSIBLE)) {
            $jacocoData[5] = true;
            $jacocoData[7] = true;
            accessible = true;
        } else if (!resources.getBoolean(R.bool.REMOTE_SERVICES_ENABLED)) {
            accessible = false;
            $jacocoData[8] = true;
        } else {
            $jacocoData[6] = true;
            $jacocoData[7] = true;
            accessible = true;
        }
        $jacocoData[9] = true;
        return accessible;
    }

    /**
     * Returns the cached flag array, or fetches it from Offline.getProbes and caches it on the
     * first call. Its length of 10 matches the indices 0 through 9 used in this class.
     */
    private static boolean[] $jacocoInit() {
        boolean[] current = probes;
        if (current != null) {
            return current;
        }
        boolean[] probes2 = Offline.getProbes(-6817872168756899241L, "de/torvatec/connected/lib/dependency_injection/modules/CarOverviewModule", 10);
        probes = probes2;
        return probes2;
    }
}
