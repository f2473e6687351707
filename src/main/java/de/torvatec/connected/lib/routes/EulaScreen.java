package de.torvatec.connected.lib.routes;

/**
 * Where the app goes next, as the screens and view models that use EulaScreen name it.
 */
public enum EulaScreen {
    TERMS_OF_USE_SCREEN,
    PRIVACY_POLICY_SCREEN,
    CONNECTED_DRIVE_TERMS_SCREEN,
    IMPRINT_SCREEN,
    PRIVACY_AND_TERMS_SCREEN,
    MARKETING_CONTENT_NOTIFICATION_SCREEN,
    LICENSE_INFORMATION_SCREEN,
    LEARNED_DESTINATIONS_SCREEN,
    DELETE_ALL_PERSONAL_DATA_DIALOG
}
