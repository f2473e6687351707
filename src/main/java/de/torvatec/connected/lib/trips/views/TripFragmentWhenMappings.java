/*
 * Lookup tables that turn enum constants into small case numbers for switch statements over
 * TripViewAction, LoadingState and SearchRoute. Each array is sized to its enum's constant count
 * and indexed by ordinal(), and it is filled once when this class is first initialized, so it
 * follows the enum's current order. A constant that is not listed keeps the default 0, which
 * matches no numbered case.
 */
package de.torvatec.connected.lib.trips.views;

import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.routes.SearchRoute;
import de.torvatec.connected.lib.routes.TripViewAction;

public final class TripFragmentWhenMappings {
    public static final int[] $SwitchMap$de$bmw$connected$lib$routes$TripViewAction;
    public static final int[] $SwitchMap$de$bmw$connected$lib$common$widgets$loading$LoadingState;
    public static final int[] $SwitchMap$de$bmw$connected$lib$routes$SearchRoute;

    static {
        // Nine TripViewAction constants get 1 to 9 in listing order; for example,
        // OPEN_DELETE_TRIP_DIALOG maps to 4, so a switch on its table entry takes case 4.
        $SwitchMap$de$bmw$connected$lib$routes$TripViewAction = new int[TripViewAction.values().length];
        $SwitchMap$de$bmw$connected$lib$routes$TripViewAction[TripViewAction.SEND_TO_VEHICLE_INBOX_IN_PROGRESS.ordinal()] = 1;
        $SwitchMap$de$bmw$connected$lib$routes$TripViewAction[TripViewAction.SEND_TO_VEHICLE_INBOX_FAILED.ordinal()] = 2;
        $SwitchMap$de$bmw$connected$lib$routes$TripViewAction[TripViewAction.SEND_TO_VEHICLE_INBOX_SUCCESS.ordinal()] = 3;
        $SwitchMap$de$bmw$connected$lib$routes$TripViewAction[TripViewAction.OPEN_DELETE_TRIP_DIALOG.ordinal()] = 4;
        $SwitchMap$de$bmw$connected$lib$routes$TripViewAction[TripViewAction.OPEN_RESCHEDULE_TRIP_DIALOG.ordinal()] = 5;
        $SwitchMap$de$bmw$connected$lib$routes$TripViewAction[TripViewAction.SCHEDULE_SERVICE.ordinal()] = 6;
        $SwitchMap$de$bmw$connected$lib$routes$TripViewAction[TripViewAction.SHOW_LATEST_APPOINTMENT.ordinal()] = 7;
        $SwitchMap$de$bmw$connected$lib$routes$TripViewAction[TripViewAction.OPEN_PHONE_INTENT_CHOOSER.ordinal()] = 8;
        $SwitchMap$de$bmw$connected$lib$routes$TripViewAction[TripViewAction.OPEN_SET_AS_PREFERRED_DEALER_DIALOG.ordinal()] = 9;
        // Only INIT_LOADING is mapped, to 1; every other LoadingState reads 0, so a switch on this
        // table can only tell INIT_LOADING apart from the rest.
        $SwitchMap$de$bmw$connected$lib$common$widgets$loading$LoadingState = new int[LoadingState.values().length];
        $SwitchMap$de$bmw$connected$lib$common$widgets$loading$LoadingState[LoadingState.INIT_LOADING.ordinal()] = 1;
        // Six SearchRoute constants get 1 to 6 in listing order; for example, FUEL_SEARCH_ROUTE
        // becomes 4.
        $SwitchMap$de$bmw$connected$lib$routes$SearchRoute = new int[SearchRoute.values().length];
        $SwitchMap$de$bmw$connected$lib$routes$SearchRoute[SearchRoute.NEARBY_SEARCH_ROUTE.ordinal()] = 1;
        $SwitchMap$de$bmw$connected$lib$routes$SearchRoute[SearchRoute.CONTACTS_SEARCH_ROUTE.ordinal()] = 2;
        $SwitchMap$de$bmw$connected$lib$routes$SearchRoute[SearchRoute.CHARGING_STATIONS_SEARCH_ROUTE.ordinal()] = 3;
        $SwitchMap$de$bmw$connected$lib$routes$SearchRoute[SearchRoute.FUEL_SEARCH_ROUTE.ordinal()] = 4;
        $SwitchMap$de$bmw$connected$lib$routes$SearchRoute[SearchRoute.DEALERS_SEARCH_ROUTE.ordinal()] = 5;
        $SwitchMap$de$bmw$connected$lib$routes$SearchRoute[SearchRoute.PARKING_SEARCH_ROUTE.ordinal()] = 6;
    }
}
