/*
 * Holds the shared collaborators needed to build LatestAppointmentViewModel instances. create
 * combines them with the appointment and trip given on each call. The constructor only stores
 * references, so each create call returns a new view model wired to the same injected objects.
 */
package de.torvatec.connected.lib.service_appointment.view_models;

import android.content.res.Resources;

import de.torvatec.connected.lib.apis.gateway.models.response.Appointment;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.common.utils.date.StringDateFormatter;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.service_appointment.services.LatestAppointmentProvider;
import de.torvatec.connected.lib.service_appointment.services.ServiceAppointmentDataSource;
import de.torvatec.connected.lib.service_appointment.model.CancelMaintenanceRequestCreator;
import de.torvatec.connected.lib.service_appointment.model.EstimatedDurationAndCostCreator;
import de.torvatec.connected.lib.timeformat.IDateFormatter;

public class LatestAppointmentViewModelFactory implements ServiceAppointmentViewModelFactory {
    private Resources resources;
    /**
     * Holds the StringDateFormatter, which is passed to each view model as its second argument.
     */
    private StringDateFormatter threadProvider;
    /**
     * Holds the IDateFormatter, which is passed to each view model as its third argument.
     */
    private IDateFormatter storage;
    private LatestAppointmentProvider latestAppointmentService;
    /**
     * Holds the EstimatedDurationAndCostCreator. It goes to the view model fourth, ahead of the
     * data source.
     */
    private EstimatedDurationAndCostCreator serviceAppointmentService;
    private ServiceAppointmentDataSource serviceAppointmentDataSource;
    private CancelMaintenanceRequestCreator mapper;
    /**
     * Holds the JourneyCoordinator, which is handed to each view model after the request creator.
     */
    private JourneyCoordinator tripRepository;
    /**
     * Holds the analytics EventSender, which is passed last to each view model.
     */
    private EventSender settings;

    public LatestAppointmentViewModelFactory(Resources resources,
                                             StringDateFormatter threadProvider,
                                             IDateFormatter storage,
                                             LatestAppointmentProvider latestAppointmentService,
                                             EstimatedDurationAndCostCreator serviceAppointmentService,
                                             ServiceAppointmentDataSource serviceAppointmentDataSource,
                                             CancelMaintenanceRequestCreator mapper,
                                             JourneyCoordinator tripRepository,
                                             EventSender settings) {

        this.resources = resources;
        this.threadProvider = threadProvider;
        this.storage = storage;
        this.latestAppointmentService = latestAppointmentService;
        this.serviceAppointmentService = serviceAppointmentService;
        this.serviceAppointmentDataSource = serviceAppointmentDataSource;
        this.mapper = mapper;
        this.tripRepository = tripRepository;
        this.settings = settings;
    }

    @Override
    public ServiceAppointmentViewModel create(Appointment appointment, Trip trip) {
        // The arguments must follow the view model constructor's order. Here the duration-and-cost
        // creator comes before the data source and the latest-appointment provider, although this
        // factory's own constructor takes it after the provider. The appointment and trip are
        // passed on as given, with no null check.
        return new LatestAppointmentViewModel(
                resources,
                threadProvider,
                storage,
                serviceAppointmentService,
                serviceAppointmentDataSource,
                latestAppointmentService,
                mapper,
                tripRepository,
                appointment,
                trip,
                settings);
    }
}
