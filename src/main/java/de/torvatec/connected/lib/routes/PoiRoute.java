package de.torvatec.connected.lib.routes;

/**
 * Where the app goes next, as the screens and view models that use PoiRoute name it.
 */
public enum PoiRoute {
    PLACES_AUTOCOMPLETE,
    CONTACT_DESTINATION_SEARCH,
    CHARGING,
    FUEL,
    SERVICES,
    PARKING,
    PLACE_PICKER,
    CONTACTS,
    CHARGING_STATIONS,
    DEALERS,
    NEARBY_SEARCH_ROUTE,
    DEALERS_SEARCH_ROUTE,
    PARKING_SEARCH_ROUTE,
    FUEL_SEARCH_ROUTE,
    CHARGING_STATIONS_SEARCH_ROUTE,
    CONTACTS_SEARCH_ROUTE
}
