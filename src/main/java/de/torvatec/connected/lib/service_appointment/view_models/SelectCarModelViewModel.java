/*
 * Drives a two-step car picker. refresh fetches all car models, drops the invalid ones, groups the
 * rest by series into sorted list items and publishes them, while loading progress goes out on its
 * own relay. Tapping a series that has models sends an analytics event, publishes that series'
 * models and emits the route to the model list. Tapping a model sends a second event and publishes
 * it as the selection. The behavior relays replay their latest value, so a screen that subscribes
 * after a tap still gets the current list, models and route.
 */
package de.torvatec.connected.lib.service_appointment.view_models;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.apis.gateway.models.response.CarModelItem;
import de.torvatec.connected.lib.apis.gateway.models.response.GetAllCarModelResponse;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.routes.SelectCarModelRoute;
import de.torvatec.connected.lib.service_appointment.services.ServiceAppointmentDataSource;
import de.torvatec.connected.lib.service_appointment.model.CarModelListItem;
import com.jakewharton.rxrelay.BehaviorRelay;
import com.jakewharton.rxrelay.PublishRelay;
import rx.Observable;
import rx.functions.Action1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SelectCarModelViewModel implements AppointmentListViewModel
{

    private ServiceAppointmentDataSource appointmentService;

    private EventSender tracker;

    /**
     * Updated only when a fetch yields at least one valid model, so a null or empty result leaves
     * the previously published series list in place.
     */
    private BehaviorRelay<ArrayList<CarModelListItem>> carSeriesSubject =
            BehaviorRelay.create();

    /**
     * A PublishRelay: loading states reach only subscribers present when they are emitted, and
     * nothing is replayed to later ones.
     */
    private PublishRelay<LoadingState> loadingStateSubject =
            PublishRelay.create();

    /**
     * Holds the models of the series tapped last; it is replaced on each non-empty series tap.
     */
    private BehaviorRelay<ArrayList<CarModelItem>> carModelsSubject =
            BehaviorRelay.create();

    private BehaviorRelay<CarModelItem> selectedModelSubject =
            BehaviorRelay.create();

    private BehaviorRelay<SelectCarModelRoute> routeSubject =
            BehaviorRelay.create();

    public SelectCarModelViewModel(ServiceAppointmentDataSource appointmentService,
                                   EventSender tracker)
    {

        this.appointmentService = appointmentService;
        this.tracker = tracker;
    }

    @Override
    public Observable<ArrayList<CarModelListItem>> observeItems()
    {

        return this.carSeriesSubject;
    }

    @Override
    public Observable<LoadingState> observeError()
    {

        return this.loadingStateSubject;
    }

    @Override
    public Observable<ArrayList<CarModelItem>>
    observeOpenAppointments()
    {

        return this.carModelsSubject;
    }

    @Override
    public Observable<SelectCarModelRoute> observeVehicle()
    {
        return this.routeSubject;
    }

    @Override
    public Observable<CarModelItem> observeSelectedAppointment()
    {
        return this.selectedModelSubject;
    }

    @Override
    public void refresh()
    {
        // Emitted before the fetch starts; each callback path below ends with either
        // LOADING_COMPLETED or LOADING_COMPLETED_WITH_ERROR.
        this.loadingStateSubject.call(LoadingState.INIT_LOADING);
        this.appointmentService.fetchAllCarModels().subscribe(
                new Action1<GetAllCarModelResponse>()
                {

                    @Override
                    public void call(GetAllCarModelResponse getAllCarModelResponse)
                    {
                        handleResponse(getAllCarModelResponse);
                    }

                    public void handleResponse(GetAllCarModelResponse response)
                    {

                        // A null response, or one with no valid models, skips publishing but still
                        // falls through to LOADING_COMPLETED, so the UI stops loading without
                        // showing an error.
                        if ( response != null )
                        {
                            List<CarModelItem> cars = response.getData();
                            List<CarModelItem> items = filterAvailableModels(cars);

                            if ( items != null && !items.isEmpty() )
                            {
                                HashMap<String, ArrayList<CarModelItem>> models = new HashMap<String, ArrayList<CarModelItem>>();
                                ArrayList<CarModelListItem> carModelListItems = new ArrayList<>();

                                // Group the models by their series
                                for ( CarModelItem mi : items )
                                {
                                    String series = mi.getSeries();
                                    ArrayList<CarModelItem> modelsList = models.get(series);
                                    if ( modelsList == null )
                                    {
                                        modelsList = new ArrayList<>();
                                    }
                                    modelsList.add(mi);
                                    // put runs on every pass, re-storing the same list for a known
                                    // series or registering the new one. For example, models A
                                    // (series X), B (series Y) and C (series X) give {X: [A, C],
                                    // Y: [B]}.
                                    models.put(series, modelsList);
                                }

                                // HashMap iteration order is arbitrary, so the order the UI sees
                                // comes only from the sort after this loop.
                                for ( Map.Entry<String, ArrayList<CarModelItem>> mapItem : models.entrySet() )
                                {
                                    String series = mapItem.getKey();
                                    ArrayList<CarModelItem> items1 = models.get(series);

                                    CarModelListItem carModelListItem = new CarModelListItem();
                                    carModelListItem.setName(series);
                                    carModelListItem.getItems().addAll(items1);
                                    carModelListItems.add(carModelListItem);
                                }

                                // Sorts by CarModelListItem's natural ordering before the list is
                                // published.
                                Collections.sort(carModelListItems);
                                carSeriesSubject.call(carModelListItems);
                            }
                        }
                        loadingStateSubject.call(LoadingState.LOADING_COMPLETED);
                    }
                }
                ,
                new Action1<Throwable>()
                {

                    @Override
                    public void call(Throwable throwable)
                    {
                        handleError(throwable);
                    }

                    public void handleError(Throwable t)
                    {
                        // The throwable is not forwarded; subscribers only learn that loading
                        // failed.
                        loadingStateSubject.call(LoadingState.LOADING_COMPLETED_WITH_ERROR);
                    }
                }
        );
    }

    /**
     * Removes the items whose isValid is false from the given list itself and returns that same
     * list, so the response's data list is changed in place. Removing through the iterator avoids
     * the ConcurrentModificationException that removing inside a for-each loop would raise.
     */
    private List<CarModelItem> filterAvailableModels(List<CarModelItem> originModelItems)
    {
        for ( Iterator<CarModelItem> iterator = originModelItems.iterator(); iterator.hasNext(); )
        {
            CarModelItem item = iterator.next();
            if ( !item.isValid() )
            {
                // Remove the current element from the iterator and the list.
                iterator.remove();
            }
        }
        return originModelItems;
    }

    @Override
    public void onAppointmentSelected(CarModelListItem carModelListItem)
    {
        // A null series, or one with no models, is ignored: no analytics event, no model list and
        // no navigation.
        if ( carModelListItem == null || carModelListItem.getItems() == null || carModelListItem
                .getItems().isEmpty() )
        {
            return;
        }
        Pair analyticsParam = new Pair(AnalyticsKey2.CAR_SERIES, carModelListItem.getName());
        this.tracker.sendEvent(AnalyticsEvent.CAR_SERIES_TAPPED, analyticsParam);
        // Models are published before the route, so a screen opened by the route already finds
        // them in the behavior relay.
        this.carModelsSubject.call(carModelListItem.getItems());
        this.routeSubject.call(SelectCarModelRoute.SELECT_CAR_MODEL_ROUTE);
    }

    @Override
    public void onAppointmentAdded(CarModelItem carModelItem)
    {

        // Null selections are dropped before tracking, so the event and the selection relay only
        // see real picks.
        if ( carModelItem == null )
        {
            return;
        }
        Pair analyticsParam = new Pair(AnalyticsKey2.CAR_MODEL, carModelItem.getModel());
        this.tracker.sendEvent(AnalyticsEvent.CAR_MODEL_TAPPED, analyticsParam);

        this.selectedModelSubject.call(carModelItem);
    }
}
