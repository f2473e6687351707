package de.torvatec.connected.lib.routes;

/**
 * Where the app goes next, as the screens and view models that use LegalRoute name it.
 */
public enum LegalRoute {
    IMPRINT_SCREEN,
    PRIVACY_AND_TERMS_SCREEN,
    MARKETING_CONTENT_NOTIFICATION_SCREEN,
    LICENSE_INFORMATION_SCREEN,
    LEARNED_DESTINATIONS_SCREEN,
    DELETE_ALL_PERSONAL_DATA_DIALOG
}
