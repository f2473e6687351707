package de.torvatec.connected.lib.cararea.custom_views.states;

/** The charging icon of the car header and how it is animated. */
public enum ChargingIconState {
    ICON_WHITE_NO_ANIMATION,
    ICON_BLUE_NO_ANIMATION,
    ICON_GREEN_NO_ANIMATION,
    ICON_RED_FLASHING,
    ICON_BLUE_PULSING,
    NO_ICON
}
