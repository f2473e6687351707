package de.torvatec.connected.lib.routes;

/**
 * Where the app goes next, as the screens and view models that use ContactSearchStatus name it.
 */
public enum ContactSearchStatus {
    REQUEST_READ_CONTACTS_PERMISSIONS,
    SHOW_CONTACTS_LOADING_COMPLETED_WITH_ERROR_MESSAGE,
    SHOW_NO_CONTACTS_AVAILABLE_ERROR,
    SHOW_NO_SEARCH_RESULTS_AVAILABLE,
    SHOW_NO_NETWORK_AVAILABLE_MESSAGE,
    SHOW_ADDRESS_GEOCODING_COMPLETED_WITH_ERROR_MESSAGE,
    SHOW_CONTACTS_LIST,
    SHOW_NO_ACCESS_TO_CONTACTS_VIEW
}
