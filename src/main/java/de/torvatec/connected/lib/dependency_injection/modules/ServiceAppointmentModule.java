/*
 * Constructs the service-appointment objects that the generated factories hand out. Each provide
 * method creates a new instance from its arguments and returns it under an interface or supertype,
 * so nothing is cached or shared between calls. The request creators need no input, while the data
 * source, view models and view-model factories are built from dependencies resolved by the caller.
 * The data source and request creators reappear as parameters of the view-model factory methods,
 * so a caller must build them first. The only state is the static coverage probe array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import android.content.res.Resources;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.common.utils.date.StringDateFormatter;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.service_appointment.services.LatestAppointmentProvider;
import de.torvatec.connected.lib.service_appointment.services.LatestAppointmentService;
import de.torvatec.connected.lib.service_appointment.services.ServiceAppointmentDataSource;
import de.torvatec.connected.lib.service_appointment.services.ServiceAppointmentService;
import de.torvatec.connected.lib.service_appointment.model.CancelMaintenanceRequestCreator;
import de.torvatec.connected.lib.service_appointment.model.CancelMaintenanceRequestFactory;
import de.torvatec.connected.lib.service_appointment.model.EstimatedDurationAndCostCreator;
import de.torvatec.connected.lib.service_appointment.model.EstimatedDurationAndCostFactory;
import de.torvatec.connected.lib.service_appointment.model.ReserveMaintenanceRequestCreator;
import de.torvatec.connected.lib.service_appointment.model.ReserveMaintenanceRequestFactory;
import de.torvatec.connected.lib.service_appointment.view_models.AppointmentBookingViewModelFactory;
import de.torvatec.connected.lib.service_appointment.view_models.AppointmentListViewModel;
import de.torvatec.connected.lib.service_appointment.view_models.LatestAppointmentViewModelFactory;
import de.torvatec.connected.lib.service_appointment.view_models.SelectCarModelViewModel;
import de.torvatec.connected.lib.service_appointment.view_models.SelectMileageViewModel;
import de.torvatec.connected.lib.service_appointment.view_models.ServiceAppointmentViewModelFactory;
import de.torvatec.connected.lib.service_appointment.view_models.ServiceAppointmentViewModelFactory2;
import de.torvatec.connected.lib.service_appointment.view_models.TextPropertyHolder;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Not final, so a subclass can override a provide method, and the factories that call through this
 * module will then hand out the subclass's result.
 */
public class ServiceAppointmentModule {
    private static transient boolean[] probes = null;

    public ServiceAppointmentModule() {
        boolean[] arrzBoolean = ServiceAppointmentModule.$jacocoInit();
        arrzBoolean[0] = true;
    }

    /**
     * Takes no input and returns a new creator on each call. The cancel and estimate methods below
     * follow the same pattern and are wrapped by CancelMaintenanceRequestProvider and
     * EstimatedDurationAndCostProvider.
     */
    public ReserveMaintenanceRequestCreator provideReserveMaintenanceRequest() {
        boolean[] arrzBoolean = ServiceAppointmentModule.$jacocoInit();
        ReserveMaintenanceRequestFactory reserveMaintenanceRequestFactory = new ReserveMaintenanceRequestFactory();
        arrzBoolean[1] = true;
        return reserveMaintenanceRequestFactory;
    }

    public CancelMaintenanceRequestCreator provideCancelMaintenanceRequest() {
        boolean[] arrzBoolean = ServiceAppointmentModule.$jacocoInit();
        CancelMaintenanceRequestFactory cancelMaintenanceRequestFactory = new CancelMaintenanceRequestFactory();
        arrzBoolean[2] = true;
        return cancelMaintenanceRequestFactory;
    }

    public EstimatedDurationAndCostCreator provideEstimatedDurationAndCost() {
        boolean[] arrzBoolean = ServiceAppointmentModule.$jacocoInit();
        EstimatedDurationAndCostFactory estimatedDurationAndCostFactory = new EstimatedDurationAndCostFactory();
        arrzBoolean[3] = true;
        return estimatedDurationAndCostFactory;
    }

    /**
     * The gateway and scheduler go straight to ServiceAppointmentService, whose instance is typed
     * as ServiceAppointmentDataSource; the list view model and both view-model factory methods
     * take that type.
     */
    public ServiceAppointmentDataSource provideServiceAppointmentDataSource(IGatewayApi iGatewayApi, SchedulerSource schedulerSource) {
        boolean[] arrzBoolean = ServiceAppointmentModule.$jacocoInit();
        ServiceAppointmentService serviceAppointmentService = new ServiceAppointmentService(iGatewayApi, schedulerSource);
        arrzBoolean[4] = true;
        return serviceAppointmentService;
    }

    /**
     * The returned object is a SelectCarModelViewModel built from the data source and event
     * sender, exposed only as AppointmentListViewModel.
     */
    public AppointmentListViewModel provideAppointmentListViewModel(ServiceAppointmentDataSource serviceAppointmentDataSource, EventSender eventSender) {
        boolean[] arrzBoolean = ServiceAppointmentModule.$jacocoInit();
        SelectCarModelViewModel selectCarModelViewModel = new SelectCarModelViewModel(serviceAppointmentDataSource, eventSender);
        arrzBoolean[5] = true;
        return selectCarModelViewModel;
    }

    /**
     * All ten arguments are forwarded unchanged and in the same order to
     * ServiceAppointmentViewModelFactory2, so a change to either parameter list must be kept in
     * step with the other.
     */
    public AppointmentBookingViewModelFactory provideAppointmentBookingViewModelFactory(Context context, JourneyCoordinator journeyCoordinator, UserProfile userProfile, ServiceAppointmentDataSource serviceAppointmentDataSource, VehicleRepository vehicleRepository, DateProvider dateProvider, StringDateFormatter stringDateFormatter, ReserveMaintenanceRequestCreator reserveMaintenanceRequestCreator, EstimatedDurationAndCostCreator estimatedDurationAndCostCreator, EventSender eventSender) {
        boolean[] arrzBoolean = ServiceAppointmentModule.$jacocoInit();
        ServiceAppointmentViewModelFactory2 serviceAppointmentViewModelFactory2 = new ServiceAppointmentViewModelFactory2(context, journeyCoordinator, userProfile, serviceAppointmentDataSource, vehicleRepository, dateProvider, stringDateFormatter, reserveMaintenanceRequestCreator, estimatedDurationAndCostCreator, eventSender);
        arrzBoolean[6] = true;
        return serviceAppointmentViewModelFactory2;
    }

    /**
     * Returns a SelectMileageViewModel built from the event sender alone, typed as
     * TextPropertyHolder.
     */
    public TextPropertyHolder provideTextPropertyHolder(EventSender eventSender) {
        boolean[] arrzBoolean = ServiceAppointmentModule.$jacocoInit();
        SelectMileageViewModel selectMileageViewModel = new SelectMileageViewModel(eventSender);
        arrzBoolean[7] = true;
        return selectMileageViewModel;
    }

    /**
     * LatestAppointmentServiceProvider calls this on every request with gateway, scheduler and
     * repository in this order, so each request gets a new LatestAppointmentService.
     */
    public LatestAppointmentProvider provideLatestAppointmentProvider(IGatewayApi iGatewayApi, SchedulerSource schedulerSource, VehicleRepository vehicleRepository) {
        boolean[] arrzBoolean = ServiceAppointmentModule.$jacocoInit();
        LatestAppointmentService latestAppointmentService = new LatestAppointmentService(iGatewayApi, schedulerSource, vehicleRepository);
        arrzBoolean[8] = true;
        return latestAppointmentService;
    }

    /**
     * The nine arguments pass in order to LatestAppointmentViewModelFactory, which receives the
     * latest-appointment provider together with the estimate creator, data source and cancel
     * creator produced by the methods above.
     */
    public ServiceAppointmentViewModelFactory provideServiceAppointmentViewModelFactory(Resources resources, StringDateFormatter stringDateFormatter, IDateFormatter iDateFormatter, LatestAppointmentProvider latestAppointmentProvider, EstimatedDurationAndCostCreator estimatedDurationAndCostCreator, ServiceAppointmentDataSource serviceAppointmentDataSource, CancelMaintenanceRequestCreator cancelMaintenanceRequestCreator, JourneyCoordinator journeyCoordinator, EventSender eventSender) {
        boolean[] arrzBoolean = ServiceAppointmentModule.$jacocoInit();
        LatestAppointmentViewModelFactory latestAppointmentViewModelFactory = new LatestAppointmentViewModelFactory(resources, stringDateFormatter, iDateFormatter, latestAppointmentProvider, estimatedDurationAndCostCreator, serviceAppointmentDataSource, cancelMaintenanceRequestCreator, journeyCoordinator, eventSender);
        arrzBoolean[9] = true;
        return latestAppointmentViewModelFactory;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        // Slot 0 for the constructor and slots 1–9 for the provide methods, in declaration order,
        // make ten slots, matching the length 10 requested here.
        boolean[] probes = ServiceAppointmentModule.probes;
        if (probes == null) {
            probes = Offline.getProbes(2206688658828659840L, "de/torvatec/connected/lib/dependency_injection/modules/ServiceAppointmentModule", 10);
            ServiceAppointmentModule.probes = probes;
        }
        return probes;
    }
}
