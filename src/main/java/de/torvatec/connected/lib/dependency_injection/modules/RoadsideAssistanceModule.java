package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import com.velmeto.api.services.GeoCoder;
import de.torvatec.connected.lib.common.schedulers.SchedulerProvider;
import de.torvatec.connected.lib.common.util.date.DateFormatProvider;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.timeformat.DateFormatter;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.roadside_assistance.order.IRoadsideAssistanceOrderRequestFactory;
import de.torvatec.connected.lib.roadside_assistance.models.RoadsideAssistanceOrderRequestFactory;
import de.torvatec.connected.lib.roadside_assistance.service.IRoadsideAssistanceService;
import de.torvatec.connected.lib.roadside_assistance.service.RoadsideAssistanceService;
import de.torvatec.connected.lib.roadside_assistance.viewmodel.IRoadsideAssistanceLocationViewModel;
import de.torvatec.connected.lib.roadside_assistance.viewmodel.IRoadsideAssistanceManager;
import de.torvatec.connected.lib.roadside_assistance.viewmodel.IRoadsideAssistanceViewModel;
import de.torvatec.connected.lib.roadside_assistance.view_models.RoadsideAssistanceLocationViewModel;
import de.torvatec.connected.lib.roadside_assistance.viewmodel.RoadsideAssistanceManager;
import de.torvatec.connected.lib.roadside_assistance.view_models.RoadsideAssistanceViewModel;
import de.torvatec.connected.lib.user.profile.UserProfileProvider;
import de.torvatec.connected.lib.vehicle.finder.VehicleFinderProvider;
import de.torvatec.connected.lib.vehicle.repository.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;

/**
 * Dagger module for roadside assistance. Every provide method builds a new object per call and the
 * module keeps no state of its own, so any caching happens outside this class.
 */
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

    public RoadsideAssistanceModule() {
        $jacocoInit()[0] = true;
    }

    public IRoadsideAssistanceOrderRequestFactory provideOrderRequestFactory() {
        boolean[] $jacocoInit = $jacocoInit();
        // Needs no dependencies, and each call gives a separate instance.
        RoadsideAssistanceOrderRequestFactory roadsideAssistanceOrderRequestFactory = new RoadsideAssistanceOrderRequestFactory();
        $jacocoInit[1] = true;
        return roadsideAssistanceOrderRequestFactory;
    }

    /**
     * The four arguments go straight to the RoadsideAssistanceService constructor in this order.
     * The two gateway APIs have different types, so they cannot be swapped unnoticed.
     */
    public IRoadsideAssistanceService provideRoadsideAssistanceService(final IMapGatewayApi mapGatewayApi,final IGatewayApi gatewayApi,final UserProfileProvider userProfileProvider,final SchedulerProvider schedulers) {
        boolean[] $jacocoInit = $jacocoInit();
        RoadsideAssistanceService roadsideAssistanceService = new RoadsideAssistanceService(mapGatewayApi, gatewayApi, userProfileProvider, schedulers);
        $jacocoInit[2] = true;
        return roadsideAssistanceService;
    }

    /**
     * Thirteen collaborators are passed by position to the RoadsideAssistanceManager constructor,
     * so reordering these parameters means reordering that call too.
     * roadsideAssistanceServiceProvider receives the service itself, not a Provider.
     */
    public IRoadsideAssistanceManager provideRoadsideAssistanceManager(EventBus<Object> eventBus,VehicleRepository vehicleRepository,VehicleStatusProvider vehicleStatusProvider,VehicleFinderProvider vehicleFinderProvider,LocationProvider locationProvider,io.reactivex.disposables.CompositeDisposable compositeDisposable,SchedulerProvider schedulerProvider,DateFormatter dateFormatter,UserProfileProvider userProfileProvider,GeoCoder geoCoder,IRoadsideAssistanceService roadsideAssistanceServiceProvider,IRoadsideAssistanceOrderRequestFactory orderRequestFactory,DateFormatProvider dateFormatProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        RoadsideAssistanceManager roadsideAssistanceManager = new RoadsideAssistanceManager(eventBus, vehicleRepository, vehicleStatusProvider, vehicleFinderProvider, locationProvider, compositeDisposable, schedulerProvider, dateFormatter, userProfileProvider, geoCoder, roadsideAssistanceServiceProvider, orderRequestFactory, dateFormatProvider);
        $jacocoInit[3] = true;
        return roadsideAssistanceManager;
    }

    /**
     * The parameter names do not match their types. dateFormatProvider is a DateFormatter,
     * settingsProvider is a SchedulerProvider, and serviceProvider is the service instance. Unlike
     * the manager, this view model gets no GeoCoder, UserProfileProvider or order request factory.
     */
    public IRoadsideAssistanceLocationViewModel provideRoadsideAssistanceLocationViewModel(final EventBus<Object> eventBus,final VehicleRepository vehicleRepository,final VehicleStatusProvider vehicleStatusProvider,final VehicleFinderProvider vehicleFinderProvider,final LocationProvider locationProvider,final DateFormatter dateFormatProvider,final io.reactivex.disposables.CompositeDisposable compositeDisposable,final SchedulerProvider settingsProvider,final IRoadsideAssistanceService serviceProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        RoadsideAssistanceLocationViewModel locationViewModel = new RoadsideAssistanceLocationViewModel(eventBus, vehicleRepository, vehicleStatusProvider, vehicleFinderProvider, locationProvider, dateFormatProvider, compositeDisposable, settingsProvider, serviceProvider);
        $jacocoInit[4] = true;
        return locationViewModel;
    }

    /**
     * Needs only the service and the analytics EventSender. Nothing else from the graph reaches
     * this view model.
     */
    public IRoadsideAssistanceViewModel provideRoadsideAssistanceViewModel(final IRoadsideAssistanceService service,final EventSender eventSender) {
        boolean[] $jacocoInit = $jacocoInit();
        RoadsideAssistanceViewModel roadsideAssistanceViewModel = new RoadsideAssistanceViewModel(service, eventSender);
        $jacocoInit[5] = true;
        return roadsideAssistanceViewModel;
    }
}
