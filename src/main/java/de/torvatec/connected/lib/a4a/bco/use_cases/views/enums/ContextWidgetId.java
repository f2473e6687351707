package de.torvatec.connected.lib.a4a.bco.use_cases.views.enums;

/**
 * The fields of the context widget's custom list row, by the identifier the car's UI description
 * gives them.
 */
public enum ContextWidgetId {
    GRAPHIC("graphic");

    private final String identifier;

    ContextWidgetId(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }
}
