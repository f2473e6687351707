package de.torvatec.connected.lib.routes;

/**
 * Where the app goes next, as the screens and view models that use GoogleHomeRoute name it.
 */
public enum GoogleHomeRoute {
    OPEN_GOOGLE_HOME_ON_PLAY_STORE,
    OPEN_GOOGLE_HOME_APP
}
