package de.torvatec.connected.lib.routes;

/**
 * Where the app goes next, as the screens and view models that use LegalScreen name it.
 */
public enum LegalScreen {
    TERMS_OF_USE_SCREEN,
    PRIVACY_POLICY_SCREEN,
    CONNECTED_DRIVE_TERMS_SCREEN
}
