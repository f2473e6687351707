/*
 * Describes the state and actions behind the appointment booking screen. Dealer, vehicle, note and
 * available-appointment values are BehaviorRelays, which replay their latest value to each new
 * subscriber. Flags such as bookable, loading, valid, has-date and has-time are plain Observables.
 * The screen sends user input back through the date, time, mileage, note and appointment setters,
 * then calls submit, reset or dismiss.
 */
package de.torvatec.connected.lib.service_appointment.view_models;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import de.torvatec.connected.lib.apis.gateway.models.response.MaintenanceItem;
import de.torvatec.connected.lib.apis.gateway.models.response.ReserveMaintenanceResponse;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.service_appointment.model.OptionalServiceItem;

import java.util.ArrayList;
import java.util.Date;

import rx.Observable;

public interface AppointmentBookingViewModel {

    com.jakewharton.rxrelay.BehaviorRelay<String> observeDealerName();

    com.jakewharton.rxrelay.BehaviorRelay<String> observeDealerAddress();

    com.jakewharton.rxrelay.BehaviorRelay<String> observeDealerPhone();

    com.jakewharton.rxrelay.BehaviorRelay<String> observeVehicleName();

    com.jakewharton.rxrelay.BehaviorRelay<String> observeVehicleModel();

    Observable<Boolean> observeIsBookable();

    Observable<Boolean> observeIsLoading();

    Observable<LoadingState> observeViewState();

    Observable<Boolean> observeIsValid();

    Observable<Boolean> observeHasDate();

    Observable<Boolean> observeHasTime();

    Observable<ArrayList<OptionalServiceItem>> observeTimeSlots();

    com.jakewharton.rxrelay.BehaviorRelay<ArrayList<MaintenanceItem>> observeAvailableAppointments();

    Date getSelectedDate();

    Date getMaxDate();

    void onDateSelected(CalendarDay date, boolean selected);

    com.jakewharton.rxrelay.BehaviorRelay<String> observeNote();

    Observable<ReserveMaintenanceResponse> observeSelectedAppointment();

    Observable<String> observeErrorMessage();

    void submit();

    void reset();

    void dismiss();

    Trip getTrip();

    void setAvailableAppointments(ArrayList<MaintenanceItem> time);

    void setMileage(String mileage);

    void setNote(String note);

    /**
     * ArrivalTimeAdapter passes the hour of day here, 9 to 18, when a slot is tapped, and null
     * when the selection is cleared.
     */
    void onTimeSelected(Integer position);
}
