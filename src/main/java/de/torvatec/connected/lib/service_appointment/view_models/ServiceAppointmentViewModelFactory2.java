/*
 * Builds ServiceAppointmentViewModel2 instances for the booking flow. The constructor stores ten
 * shared dependencies, and each create call passes them, together with the given trip, to a new
 * view model. Only the trip differs from one created view model to the next; every other argument
 * is the same reference on every call.
 */
package de.torvatec.connected.lib.service_appointment.view_models;

import android.content.Context;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.common.utils.date.StringDateFormatter;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.service_appointment.services.ServiceAppointmentDataSource;
import de.torvatec.connected.lib.service_appointment.model.EstimatedDurationAndCostCreator;
import de.torvatec.connected.lib.service_appointment.model.ReserveMaintenanceRequestCreator;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;

public class ServiceAppointmentViewModelFactory2 implements AppointmentBookingViewModelFactory
{

    /**
     * The Context is kept for as long as the factory lives and is handed to every view model it
     * creates.
     */
    private Context context;

    private JourneyCoordinator journeyManager;

    private UserProfile userManager;

    private ServiceAppointmentDataSource appointmentService;

    private VehicleRepository vehicleService;

    /**
     * Holds a DateProvider and, like every other field, is forwarded unchanged; the view model
     * receives it right after the vehicle repository.
     */
    private DateProvider userSettings;

    private StringDateFormatter schedulerProvider;

    private ReserveMaintenanceRequestCreator appointmentGateway;

    private EstimatedDurationAndCostCreator appointmentMapper;

    private EventSender tracker;

    public ServiceAppointmentViewModelFactory2(Context context,
                                               JourneyCoordinator journeyManager,
                                               UserProfile userManager,
                                               ServiceAppointmentDataSource appointmentService,
                                               VehicleRepository vehicleService,
                                               DateProvider userSettings,
                                               StringDateFormatter schedulerProvider,
                                               ReserveMaintenanceRequestCreator appointmentGateway,
                                               EstimatedDurationAndCostCreator appointmentMapper,
                                               EventSender tracker)
    {
        this.context = context;
        this.journeyManager = journeyManager;
        this.userManager = userManager;
        this.appointmentService = appointmentService;
        this.vehicleService = vehicleService;
        this.userSettings = userSettings;
        this.schedulerProvider = schedulerProvider;
        this.appointmentGateway = appointmentGateway;
        this.appointmentMapper = appointmentMapper;
        this.tracker = tracker;
    }

    @Override
    public AppointmentBookingViewModel create(Trip trip)
    {
        // Arguments follow the order of the factory's own constructor, with the trip inserted
        // second. A new instance is returned on each call, so separate trips never share view
        // model state.
        return new ServiceAppointmentViewModel2(
                context,
                trip,
                journeyManager,
                userManager,
                appointmentService,
                vehicleService,
                userSettings,
                schedulerProvider,
                appointmentGateway,
                appointmentMapper,
                tracker
        );
    }
}
