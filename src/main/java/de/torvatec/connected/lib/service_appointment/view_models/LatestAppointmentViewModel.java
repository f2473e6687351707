/*
 * Turns one service appointment and its trip into display values: date text, status text and icon,
 * mandatory and optional maintenance lists, and estimate figures. It also drives two network flows
 * whose results are pushed through PublishRelays exposed as observables. loadAppointmentDetails
 * derives every cached field from the appointment field, so it runs in the constructor and again
 * whenever a refresh replaces the appointment. onBookClicked sends a cancellation request and
 * reports the outcome on the loading, cancel and error relays. onCancelClicked refetches the
 * latest appointment for a signed destination. PublishRelay only emits to current subscribers, so
 * the view must subscribe before either flow starts.
 */
package de.torvatec.connected.lib.service_appointment.view_models;

import android.content.res.Resources;
import android.support.annotation.Nullable;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.apis.gateway.models.request.CancelMaintenanceBody;
import de.torvatec.connected.lib.apis.gateway.models.response.Appointment;
import de.torvatec.connected.lib.apis.gateway.models.response.CancelMaintenanceResponse;
import de.torvatec.connected.lib.apis.gateway.models.response.ErrorResponse;
import de.torvatec.connected.lib.apis.gateway.models.response.LatestAppointmentResponse;
import de.torvatec.connected.lib.apis.gateway.models.response.MaintenanceItem;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.common.utils.date.StringDateFormatter;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.service_appointment.services.LatestAppointmentProvider;
import de.torvatec.connected.lib.service_appointment.services.ServiceAppointmentDataSource;
import de.torvatec.connected.lib.service_appointment.model.AppointmentStatus;
import de.torvatec.connected.lib.service_appointment.model.CancelMaintenanceRequestCreator;
import de.torvatec.connected.lib.service_appointment.model.EstimatedDurationAndCost;
import de.torvatec.connected.lib.service_appointment.model.EstimatedDurationAndCostCreator;
import com.jakewharton.rxrelay.PublishRelay;
import rx.functions.Action1;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LatestAppointmentViewModel implements ServiceAppointmentViewModel {
  private Resources resources;

  private EventSender tracker;

  private StringDateFormatter dateFormatter;

  private IDateFormatter monthFormatter;

  private EstimatedDurationAndCostCreator appointmentStatsProvider;

  private ServiceAppointmentDataSource appointmentService;

  private CancelMaintenanceRequestCreator requestFactory;

  private LatestAppointmentProvider signingService;

  private JourneyCoordinator tripRepository;

  private Trip trip;

  private Appointment appointment;

  // Streams exposed to the view
  private PublishRelay<Boolean> cancelEnabled;

  private PublishRelay<Boolean> cancelled;

  private PublishRelay<Boolean> cancelRejected;

  private PublishRelay<Boolean> cancelError;

  private PublishRelay<LoadingState> loadingState;

  private PublishRelay<Boolean> hasAppointment;

  private String latestAppointmentDate;

  private String appointmentReference;

  private String formattedDate;

  private int mileage;

  /**
   * Raw status code from the appointment, mapped by toStatus each time the status text, icon or
   * open state is read.
   */
  private int status;

  /**
   * Holds the estimate's minimum cost, while sentCount holds the duration and completeCount the
   * maximum cost, all narrowed to int.
   */
  private int successCount;

  private int completeCount;

  private int sentCount;

  private boolean cancelable;

  /**
   * Filled by partitionAppointments with mandatory items, while inactiveAppointments gets the
   * rest; getters hand out these same list objects.
   */
  private List<MaintenanceItem> activeAppointments = new ArrayList<>();

  private List<MaintenanceItem> inactiveAppointments = new ArrayList<>();

  public LatestAppointmentViewModel(Resources resources, StringDateFormatter dateFormatter,
      IDateFormatter monthFormatter, EstimatedDurationAndCostCreator appointmentStatsProvider,
      ServiceAppointmentDataSource appointmentService, LatestAppointmentProvider signingService,
      CancelMaintenanceRequestCreator requestFactory, JourneyCoordinator tripRepository,
      Appointment latestAppointment, Trip trip, EventSender eventSender) {
    this.cancelEnabled = PublishRelay.create();
    this.cancelled = PublishRelay.create();
    this.cancelRejected = PublishRelay.create();
    this.cancelError = PublishRelay.create();
    this.loadingState = PublishRelay.create();
    this.hasAppointment = PublishRelay.create();

    this.resources = resources;
    this.dateFormatter = dateFormatter;
    this.monthFormatter = monthFormatter;
    this.appointmentStatsProvider = appointmentStatsProvider;
    this.appointmentService = appointmentService;
    this.requestFactory = requestFactory;
    this.signingService = signingService;
    this.tripRepository = tripRepository;
    this.trip = trip;
    this.appointment = latestAppointment;
    this.tracker = eventSender;

    // Runs last because it reads the appointment, formatters, resources and estimate creator set
    // above.
    loadAppointmentDetails();
  }

  private void loadAppointmentDetails() {
    List<MaintenanceItem> allItems = appointment.getMaintenances();

    // Partitioning happens before the estimate so both lists are ready even if a later step
    // throws.
    partitionAppointments(allItems);

    EstimatedDurationAndCost estimate = appointmentStatsProvider.createEstimate();

    // The cast needs the list from getMaintenances to be an ArrayList at runtime, otherwise a
    // ClassCastException is thrown here.
    estimate.accumulateOptionalItems((ArrayList<MaintenanceItem>) allItems);
    Calendar appointmentDateCalendar = Calendar.getInstance();

    String appointmentDate;

    try {
      appointmentDateCalendar.setTime(
          monthFormatter.parseDateTime(appointment.getArrivalTime()));
      // Calendar.MONTH is zero-based and goes to getShortMonthName unchanged, while day and year
      // are passed as plain strings.
      appointmentDate = resources.getString(R.string.latest_appointment_date_content,
          String.valueOf(appointmentDateCalendar.get(Calendar.DAY_OF_MONTH)),
          monthFormatter.getShortMonthName(appointmentDateCalendar.get(Calendar.MONTH)),
          String.valueOf(appointmentDateCalendar.get(Calendar.YEAR)));
    } catch (ParseException e) {
      // No date text when the arrival time can't be parsed
      appointmentDate = null;
    }

    // Set up data for ViewModel
    this.latestAppointmentDate = appointmentDate;
    this.status = appointment.getAppointmentStatus();
    this.cancelable = appointment.isCancelable();
    this.appointmentReference = appointment.getModel();
    // When parsing failed, the calendar still holds the time from Calendar.getInstance, so this
    // formats the current time of day, not the arrival.
    this.formattedDate = dateFormatter.formatTimeOfDayMillis(appointmentDateCalendar.getTimeInMillis());
    this.mileage = appointment.getMileage();
    // Each cast drops any fractional part, so an estimate of 89.99 would be stored as 89.
    this.sentCount = (int) estimate.getDuration();
    this.successCount = (int) estimate.getMinCost();
    this.completeCount = (int) estimate.getMaxCost();
  }

  @Override
  public rx.Observable<Boolean> observeLoading() {
    // Emits true after a refresh brings an appointment and false when it brings none or fails.
    return hasAppointment;
  }

  @Override
  public rx.Observable<LoadingState> observeViewState() {
    return loadingState;
  }

  @Override
  public List<MaintenanceItem> getAppointmentTypes() {
    // Returns the live list, which partitionAppointments clears and refills on each refresh.
    return activeAppointments;
  }

  @Override
  public List<MaintenanceItem> getAvailableAppointments() {
    return inactiveAppointments;
  }

  @Override
  public String getDealerName() {
    // Returns the day, short month and year text built in loadAppointmentDetails, or null if the
    // arrival time did not parse.
    return latestAppointmentDate;
  }

  @Override
  public String getDealerAddress() {
    // Returns the appointment's model value.
    return appointmentReference;
  }

  @Override
  public String getDealerPhone() {
    // Returns the formatted time of day.
    return formattedDate;
  }

  @Override
  public int getIconResId() {
    // Returns the appointment mileage.
    return mileage;
  }

  @Override
  public int getTitleResId() {
    // Returns the estimated duration; the next two getters return the minimum and maximum cost.
    return sentCount;
  }

  @Override
  public int getSubtitleResId() {
    return successCount;
  }

  @Override
  public int getDuration() {
    return completeCount;
  }

  @Nullable
  @Override
  public String getOptionalNote() {
    // Phone number of the trip's final destination, which may be null.
    return trip.getFinalDestination().getPhoneNumber();
  }

  @Override
  public String getVehicleName() {
    String status = "";

    // Status 2, for example, maps to SUCCESS and yields the success string; any unmapped code
    // gives an empty string.
    switch (toStatus(this.status)) {
      case SENT:
        status = resources.getString(R.string.latest_appointment_status_sent_content);
        break;
      case SUCCESS:
        status = resources.getString(R.string.latest_appointment_status_success_content);
        break;
      case COMPLETE:
        status = resources.getString(R.string.latest_appointment_status_done_content);
        break;
      case CANCELED:
        status = resources.getString(R.string.latest_appointment_status_canceled_content);
        break;
      case FAILED:
        status = resources.getString(R.string.latest_appointment_status_failed_content);
        break;
      case NONE:
        status = "";
        break;
    }

    return status;
  }

  @Override
  public int getOdometer() {
    int statusIcon = 0;

    // Same mapping as getVehicleName, but to a drawable; 0 means no icon for NONE.
    switch (toStatus(this.status)) {
      case SENT:
        statusIcon = R.drawable.service_appointment_sent;
        break;
      case SUCCESS:
        statusIcon = R.drawable.service_appointment_success;
        break;
      case COMPLETE:
        statusIcon = R.drawable.service_appointment_complete;
        break;
      case CANCELED:
        statusIcon = R.drawable.service_appointment_canceled;
        break;
      case FAILED:
        statusIcon = R.drawable.service_appointment_failed;
        break;
      case NONE:
        statusIcon = 0;
    }

    return statusIcon;
  }

  @Override
  public boolean hasOpenAppointment() {
    // Only unmapped codes count as no appointment, so a canceled or failed appointment still
    // returns true.
    return !toStatus(status).equals(AppointmentStatus.NONE);
  }

  @Override
  public String getSelectedTime() {
    Calendar calendar = Calendar.getInstance();
    // Uses the device's current date, with 1 added because Calendar.MONTH is zero-based, so March
    // becomes 3.
    String lastUpdate = resources.getString(R.string.latest_appointment_refresh_time_content,
        calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1,
        calendar.get(Calendar.YEAR));
    // The time comes from a second clock read, appended after a space.
    lastUpdate =
        lastUpdate + " " + dateFormatter.formatTimeOfDayMillis(System.currentTimeMillis());

    return lastUpdate;
  }

  @Override
  public boolean isConfirmable() {
    // Returns the appointment's isCancelable flag.
    return cancelable;
  }

  @Override
  public rx.Observable<Boolean> observeCanCancel() {
    return cancelEnabled;
  }

  @Override
  public rx.Observable<Boolean> observeCanReschedule() {
    return cancelled;
  }

  @Override
  public rx.Observable<Boolean> observeCanBook() {
    return cancelRejected;
  }

  @Override
  public rx.Observable<Boolean> observeIsValid() {
    return cancelError;
  }

  @Override
  public void onBookClicked() {
    tracker.sendEvent(AnalyticsEvent.APPOINTMENT_CANCEL_TAPPED);
    // Signals loading before the request so the view can block input until a completion state
    // arrives.
    loadingState.call(LoadingState.INIT_LOADING);

    CancelMaintenanceBody requestBody = requestFactory.createRequest(
        String.valueOf(appointment.getServiceBookingId()));

    appointmentService.cancelMaintenance(requestBody).subscribe(new Action1<CancelMaintenanceResponse>() {
      @Override
      public void call(CancelMaintenanceResponse response) {
        loadingState.call(LoadingState.LOADING_COMPLETED);

        // A true status in the response data means the cancellation went through; anything else is
        // treated as rejected.
        if (response.getData().getStatus()) {
          tracker.sendEvent(AnalyticsEvent.APPOINTMENT_CANCEL_SUCCEEDED);
          cancelEnabled.call(false);
          cancelled.call(true);
          // The trip is deleted only after the relays report success, so the view sees the state
          // change first.
          tripRepository.deleteTrip(trip);
        } else {
          List<ErrorResponse> errors = response.getError().getErrors();
          // Only the first error message, if any, is sent with the failure event; cancelRejected
          // fires whether or not errors exist.
          if (errors != null && !errors.isEmpty()) {
            Pair eventAttr = new Pair<>(AnalyticsKey2.CANCEL_FAILED_REASON, errors.get(
                0).getErrorMessage());
            tracker.sendEvent(AnalyticsEvent.APPOINTMENT_CANCEL_FAILED, eventAttr);
          }
          cancelRejected.call(true);
        }
      }
    }, new Action1<Throwable>() {
      @Override
      public void call(Throwable error) {
        // Transport or parsing failures land here; the message may be null and is passed to
        // analytics as is.
        Pair eventAttr =
            new Pair<>(AnalyticsKey2.CANCEL_FAILED_REASON, error.getMessage());
        tracker.sendEvent(AnalyticsEvent.APPOINTMENT_CANCEL_FAILED, eventAttr);
        loadingState.call(LoadingState.LOADING_COMPLETED_WITH_ERROR);
        cancelError.call(true);
      }
    });
  }

  @Override
  public void onCancelClicked() {
    Destination destination = trip.getFinalDestination();

    // A null signed flag counts as unsigned, and the method returns without emitting any loading
    // state.
    Boolean isSigned = destination.getSigned();
    if (isSigned == null || !isSigned) {
      return;
    }

    loadingState.call(LoadingState.INIT_LOADING);

    signingService.fetchLatestAppointment(destination.getId()).subscribe(
        new Action1<LatestAppointmentResponse>() {
          @Override
          public void call(LatestAppointmentResponse response) {
            loadingState.call(LoadingState.LOADING_COMPLETED);

            // The field is replaced even with null; in that case the derived values from the
            // previous appointment stay as they were.
            appointment = response.getData();
            if (appointment != null) {
              // Recomputes all cached display values before hasAppointment fires, so observers
              // read fresh values.
              loadAppointmentDetails();
              hasAppointment.call(true);
            } else {
              hasAppointment.call(false);
            }
          }
        }, new Action1<Throwable>() {
          @Override
          public void call(Throwable throwable) {
            loadingState.call(LoadingState.LOADING_COMPLETED_WITH_ERROR);
            hasAppointment.call(false);
          }
        });
  }

  private void partitionAppointments(List<MaintenanceItem> allItems) {
    // Clearing first keeps repeated refreshes from adding items twice.
    activeAppointments.clear();
    inactiveAppointments.clear();
    // Decouple active and inactive appointments
    for (MaintenanceItem item : allItems) {
      // Mandatory items go to the active list and optional ones to the inactive list.
      if (item.isMandatory()) {
        activeAppointments.add(item);
      } else {
        inactiveAppointments.add(item);
      }
    }
  }

  private AppointmentStatus toStatus(int status) {
    // Codes 1 to 5 map to a status; 0, negatives or anything above 5 map to NONE.
    switch (status) {
      case 1:
        return AppointmentStatus.SENT;
      case 2:
        return AppointmentStatus.SUCCESS;
      case 3:
        return AppointmentStatus.COMPLETE;
      case 4:
        return AppointmentStatus.FAILED;
      case 5:
        return AppointmentStatus.CANCELED;
      default:
        return AppointmentStatus.NONE;
    }
  }

}
