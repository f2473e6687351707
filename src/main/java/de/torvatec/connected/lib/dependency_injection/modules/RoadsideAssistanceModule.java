/*
 * Groups the roadside-assistance bindings. Each method builds one concrete object from the
 * arguments the graph passes in and returns it under a broader declared type. The order request
 * factory and the service built here are themselves inputs to later methods: the service feeds the
 * manager, location and view model methods, and the order factory feeds the manager, so the graph
 * must produce those first. Apart from the probe flags no method keeps state, and each call
 * creates a new object.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.addressfinder.GeoCoder2;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.date.StringDateFormatter;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.roadside_assistance.models.RoadsideAssistanceOrderFactory;
import de.torvatec.connected.lib.roadside_assistance.models.RoadsideAssistanceOrderRequestFactory;
import de.torvatec.connected.lib.roadside_assistance.service.RoadsideAssistanceService;
import de.torvatec.connected.lib.roadside_assistance.service.RoadsideAssistanceServiceImpl;
import de.torvatec.connected.lib.roadside_assistance.view_models.RoadsideAssistanceLocationViewModel;
import de.torvatec.connected.lib.roadside_assistance.view_models.RoadsideAssistanceMapViewModel;
import de.torvatec.connected.lib.roadside_assistance.view_models.RoadsideAssistanceViewModelContract;
import de.torvatec.connected.lib.roadside_assistance.view_models.SendToRoadsideAssistanceViewModel;
import de.torvatec.connected.lib.roadside_assistance.view_models.TrailerTrackingViewModel;
import de.torvatec.connected.lib.roadside_assistance.view_models.RoadsideAssistanceViewModel;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.vehicle.finder.VehicleFinder;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;

public class RoadsideAssistanceModule {

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) return data;
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-6200149127591646651L, "de/torvatec/connected/lib/dependency_injection/modules/RoadsideAssistanceModule", 6);
        $jacocoData = probes;
        return probes;
    }

    private transient static boolean[] $jacocoData;

    /**
     * The module has no fields, so one module instance can serve every factory that takes it.
     */
    public RoadsideAssistanceModule() {
        $jacocoInit()[0] = true;
    }

    /**
     * Returns a new RoadsideAssistanceOrderRequestFactory, typed as
     * RoadsideAssistanceOrderFactory, so consumers depend only on the declared type.
     */
    public RoadsideAssistanceOrderFactory provideOrderRequestFactory() {
        boolean[] $jacocoInit = $jacocoInit();
        RoadsideAssistanceOrderRequestFactory roadsideAssistanceOrderRequestFactory = new RoadsideAssistanceOrderRequestFactory();
        $jacocoInit[1] = true;
        return roadsideAssistanceOrderRequestFactory;
    }

    /**
     * The four arguments go to RoadsideAssistanceServiceImpl in the same order they are declared
     * here, and a new implementation object is created on every call.
     */
    public RoadsideAssistanceService provideRoadsideAssistanceService(final IMapGatewayApi mapGatewayApi,final IGatewayApi gatewayApi,final UserProfile userProfileProvider,final SchedulerSource schedulers) {
        boolean[] $jacocoInit = $jacocoInit();
        RoadsideAssistanceService roadsideAssistanceService = new RoadsideAssistanceServiceImpl(mapGatewayApi, gatewayApi, userProfileProvider, schedulers);
        $jacocoInit[2] = true;
        return roadsideAssistanceService;
    }

    /**
     * Passes all thirteen arguments straight to SendToRoadsideAssistanceViewModel in declaration
     * order and returns it as a RoadsideAssistanceMapViewModel. Two date formatters arrive:
     * dateFormatter is an IDateFormatter and dateFormatProvider is a StringDateFormatter. The
     * CompositeDisposable is received from outside, and this method neither creates nor disposes
     * it.
     */
    public RoadsideAssistanceMapViewModel provideRoadsideAssistanceManager(EventBus<Object> eventBus,VehicleRepository vehicleRepository,VehicleStatusProvider vehicleStatusProvider,VehicleFinder vehicleFinderProvider,LocationProvider locationProvider,io.reactivex.disposables.CompositeDisposable compositeDisposable,SchedulerSource schedulerProvider,IDateFormatter dateFormatter,UserProfile userProfileProvider,GeoCoder2 geoCoder,RoadsideAssistanceService roadsideAssistanceServiceProvider,RoadsideAssistanceOrderFactory orderRequestFactory,StringDateFormatter dateFormatProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        SendToRoadsideAssistanceViewModel roadsideAssistanceManager = new SendToRoadsideAssistanceViewModel(eventBus, vehicleRepository, vehicleStatusProvider, vehicleFinderProvider, locationProvider, compositeDisposable, schedulerProvider, dateFormatter, userProfileProvider, geoCoder, roadsideAssistanceServiceProvider, orderRequestFactory, dateFormatProvider);
        $jacocoInit[3] = true;
        return roadsideAssistanceManager;
    }

    /**
     * dateFormatProvider is an IDateFormatter. Unlike the manager, this view model gets no
     * GeoCoder, UserProfile or order request factory.
     */
    public RoadsideAssistanceLocationViewModel provideRoadsideAssistanceLocationViewModel(final EventBus<Object> eventBus,final VehicleRepository vehicleRepository,final VehicleStatusProvider vehicleStatusProvider,final VehicleFinder vehicleFinderProvider,final LocationProvider locationProvider,final IDateFormatter dateFormatProvider,final io.reactivex.disposables.CompositeDisposable compositeDisposable,final SchedulerSource schedulerSource,final RoadsideAssistanceService roadsideAssistanceService) {
        // Builds a TrailerTrackingViewModel and passes the IDateFormatter sixth, before the
        // CompositeDisposable, whereas the manager receives the disposable sixth, so the two
        // argument orders differ.
        boolean[] $jacocoInit = $jacocoInit();
        RoadsideAssistanceLocationViewModel locationViewModel = new TrailerTrackingViewModel(eventBus, vehicleRepository, vehicleStatusProvider, vehicleFinderProvider, locationProvider, dateFormatProvider, compositeDisposable, schedulerSource, roadsideAssistanceService);
        $jacocoInit[4] = true;
        return locationViewModel;
    }

    /**
     * Only the service and an EventSender are needed, and both are handed unchanged to a new
     * RoadsideAssistanceViewModel.
     */
    public RoadsideAssistanceViewModelContract provideRoadsideAssistanceViewModel(final RoadsideAssistanceService service,final EventSender eventSender) {
        boolean[] $jacocoInit = $jacocoInit();
        RoadsideAssistanceViewModel roadsideAssistanceViewModel = new RoadsideAssistanceViewModel(service, eventSender);
        $jacocoInit[5] = true;
        return roadsideAssistanceViewModel;
    }
}
