package de.torvatec.connected.lib.apis.gateway.models.app_hub;

/**
 * The services that the App Hub lists, as the gateway identifies them.
 */
public enum AppHubServiceType {
    BMW_WATCHFACES,
    SAMSUNG_GEAR,
    GOOGLE_HOME,
    AMAZON_ALEXA
}
