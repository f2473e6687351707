package de.torvatec.connected.lib.vehicle_finder.models;

/**
 * What a marker on the vehicle map stands for: the car or the user.
 */
public enum MarkerType {
    CAR,
    USER
}
