/*
 * Builds the OBD objects: one service from the gateway, the vehicle repository and the user
 * profile, and two view models that both take that service as input. Each method first checks
 * every argument for null and then constructs a new instance with new, so every call returns a
 * distinct object and nothing is cached between calls. The factory classes in this package call
 * these methods, so a view model needing an ObdService is fed one built by the service method. A
 * static boolean array, fetched lazily from the JaCoCo offline agent, records which statements
 * ran.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.common.addressfinder.GeoCoder2;
import de.torvatec.connected.lib.common.address_formatter.AddressFormatting;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.common.utils.date.StringDateFormatter;
import de.torvatec.connected.lib.obd.service.ObdService;
import de.torvatec.connected.lib.obd.service.ObdServiceImpl;
import de.torvatec.connected.lib.obd.view.CalendarView;
import de.torvatec.connected.lib.obd.view.ObdView;
import de.torvatec.connected.lib.obd.view.OBDVehicleInfoViewModel;
import de.torvatec.connected.lib.obd.view.OBDVehicleStatisticsViewModel;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import de.torvatec.connected.lib.auth.model.UserProfile;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

public final class OBDModule {
    /**
     * Probe array shared by every method of this class; it stays null until the helper at the
     * bottom first runs.
     */
    private static transient boolean[] \u0024jacocoData;

    /**
     * Returns a new ObdServiceImpl. Each Kotlin null check throws before anything is built,
     * reporting the quoted string as the parameter name.
     */
    public final ObdService provideOBDService(IGatewayApi gatewayApi, VehicleRepository vehicleListService, UserProfile userProfile) {
        boolean[] $jacocoInit = \u0024jacocoInit();
        Intrinsics.checkParameterIsNotNull(gatewayApi, "gatewayApi");
        Intrinsics.checkParameterIsNotNull(vehicleListService, "vehicleListService");
        Intrinsics.checkParameterIsNotNull(userProfile, "userProfile");
        $jacocoInit[0] = true;
        ObdService obdService = new ObdServiceImpl(gatewayApi, vehicleListService, userProfile);
        $jacocoInit[1] = true;
        return obdService;
    }

    /**
     * Passes all six collaborators unchanged to a new OBDVehicleInfoViewModel, which callers see
     * only as ObdView. The quoted strings in the checks are only the names reported in the
     * exception.
     */
    public final ObdView provideOBDVehicleInfoViewModel(VehicleRepository vehicleListService, VehicleStatusProvider vehicleStatusService, ObdService obdService, AddressFormatting addressFormatter, GeoCoder2 addressFinder, CompositeDisposable disposables) {
        boolean[] $jacocoInit = \u0024jacocoInit();
        Intrinsics.checkParameterIsNotNull(vehicleListService, "vehicleListService");
        Intrinsics.checkParameterIsNotNull(vehicleStatusService, "vehicleStatusService");
        Intrinsics.checkParameterIsNotNull(obdService, "obdService");
        Intrinsics.checkParameterIsNotNull(addressFormatter, "addresFormatter");
        Intrinsics.checkParameterIsNotNull(addressFinder, "addresFinder");
        Intrinsics.checkParameterIsNotNull(disposables, "disposables");
        $jacocoInit[2] = true;
        ObdView obdView = new OBDVehicleInfoViewModel(vehicleListService, vehicleStatusService, obdService, addressFormatter, addressFinder, disposables);
        $jacocoInit[3] = true;
        return obdView;
    }

    /**
     * Returns a new OBDVehicleStatisticsViewModel typed as CalendarView, with the same ObdService
     * type that provideOBDService produces as its first argument.
     */
    public final CalendarView provideOBDVehicleStatisticsViewModel(ObdService obdService, StringDateFormatter stringDateUtils, DateProvider dateFactory) {
        boolean[] $jacocoInit = \u0024jacocoInit();
        Intrinsics.checkParameterIsNotNull(obdService, "obdService");
        Intrinsics.checkParameterIsNotNull(stringDateUtils, "stringDateUtils");
        Intrinsics.checkParameterIsNotNull(dateFactory, "dateFactory");
        $jacocoInit[4] = true;
        CalendarView calendarView = new OBDVehicleStatisticsViewModel(obdService, stringDateUtils, dateFactory);
        $jacocoInit[5] = true;
        return calendarView;
    }

    public OBDModule() {
        boolean[] $jacocoInit = \u0024jacocoInit();
        $jacocoInit[6] = true;
    }

    /**
     * Fetches the array from the agent on first use and caches it in the static field, so later
     * calls return the same array. It has seven slots, matching indices 0 to 6 used above.
     */
    private static boolean[] \u0024jacocoInit() {
        boolean[] zArr = \u0024jacocoData;
        if (zArr == null) {
            boolean[] $jacocoInit = Offline.getProbes(-1884081089131094629L, "de/torvatec/connected/lib/dependency_injection/modules/OBDModule", 7);
            \u0024jacocoData = $jacocoInit;
            return $jacocoInit;
        }
        return zArr;
    }
}
