/*
 * Exposes the car model list screen as Observables: error or loading state, open appointments,
 * list items, the chosen item and a vehicle-selection route. It takes refresh, selection and
 * addition events from the view.
 */
package de.torvatec.connected.lib.service_appointment.view_models;

import de.torvatec.connected.lib.apis.gateway.models.response.CarModelItem;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.routes.SelectCarModelRoute;
import de.torvatec.connected.lib.service_appointment.model.CarModelListItem;

import java.util.ArrayList;

import rx.Observable;

public interface AppointmentListViewModel {
    Observable<LoadingState> observeError();

    Observable<ArrayList<CarModelItem>> observeOpenAppointments();

    Observable<ArrayList<CarModelListItem>> observeItems();

    Observable<CarModelItem> observeSelectedAppointment();

    Observable<SelectCarModelRoute> observeVehicle();

    void refresh();

    void onAppointmentSelected(CarModelListItem item);

    void onAppointmentAdded(CarModelItem item);
}
