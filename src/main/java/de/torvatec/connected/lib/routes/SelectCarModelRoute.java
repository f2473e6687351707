package de.torvatec.connected.lib.routes;

/**
 * Where the app goes next, as the screens and view models that use SelectCarModelRoute name it.
 */
public enum SelectCarModelRoute {
    SELECT_CAR_SERIES_ROUTE,
    SELECT_CAR_MODEL_ROUTE
}
