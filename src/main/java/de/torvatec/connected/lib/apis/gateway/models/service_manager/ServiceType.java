package de.torvatec.connected.lib.apis.gateway.models.service_manager;

/**
 * The names under which the service manager configuration lists its entries and consent items
 * (compared ignoring case).
 */
public enum ServiceType {
    TERMS_AND_CONDITIONS("terms_and_conditions"),
    PRIVACY("privacy"),
    TERMS_OF_USE("terms_of_use"),
    CONNECTED_DRIVE("connected_drive"),
    AMAZON_ALEXA("amazon_alexa");

    private final String value;

    ServiceType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
