package de.torvatec.connected.lib.a4a.bco.use_cases.views.enums;

/**
 * The fields of the trip widget's custom list row (destination icon, name and address, arrival and
 * meeting lines with their icons and colours), by the identifier the car's UI description gives
 * them.
 */
public enum TripWidgetId {
    ICON("icon"),
    TEXT_1ST_ROW("text1stRow"),
    TEXT_2ND_ROW("text2ndRow"),
    ICON_ARRIVAL("iconArrival"),
    TEXT_ARRIVAL("textArrival"),
    DELAY_COLOR("delayColor"),
    ICON_MEETING("iconMeeting"),
    TEXT_MEETING("textMeeting"),
    MEETING_COLOR("meetingColor");

    private final String identifier;

    TripWidgetId(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }
}
