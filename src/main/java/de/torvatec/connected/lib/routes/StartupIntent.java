package de.torvatec.connected.lib.routes;

/**
 * Where the app goes next, as the screens and view models that use StartupIntent name it.
 */
public enum StartupIntent {
    CHECK_APP_UPGRADE,
    FEEDBACK_SCREEN,
    PLAY_STORE_PROMPT,
    CONFIGURATION_LOADING,
    ACCEPT_EULA_SCREEN,
    FIRST_TIME_USE_TUTORIAL,
    LOGIN_SCREEN,
    NAVIGATION_DRAWER_SCREEN,
    FIRST_TIME_USE_PERMISSIONS_SCREEN,
    EXIT_APPLICATION
}
