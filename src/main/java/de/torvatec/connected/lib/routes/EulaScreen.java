package de.torvatec.connected.lib.routes;

/**
 * Where the app goes next, as the screens and view models that use EulaScreen name it.
 */
public enum EulaScreen {
    ACCEPT_EULA,
    DATA_PRIVACY,
    DELETE_DATA,
    PROCESSING_PURPOSES_WEBVIEW,
    EULA_WEBVIEW,
    MARKETING,
    TERMS_OF_USE_SCREEN,
    PRIVACY_POLICY_SCREEN,
    CONNECTED_DRIVE_TERMS_SCREEN
}
