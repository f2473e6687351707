package de.torvatec.connected.lib.routes;

/**
 * Where the app goes next, as the screens and view models that use AppRoute name it.
 */
public enum AppRoute {
    BMW_WATCHFACES,
    AMAZON_ALEXA,
    GOOGLE_HOME,
    SAMSUNG_GEAR
}
