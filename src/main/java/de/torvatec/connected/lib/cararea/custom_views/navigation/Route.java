package de.torvatec.connected.lib.cararea.custom_views.navigation;

/** Screens the car header opens: the vehicle list, or adding a vehicle. */
public enum Route {
    VEHICLE_LIST,
    ADD_VEHICLE
}
