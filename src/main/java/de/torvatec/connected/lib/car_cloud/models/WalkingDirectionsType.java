package de.torvatec.connected.lib.car_cloud.models;

/**
 * Which walk goes with the trip phase: to the parked car (first mile), from the car to the destination (last mile), or to the destination itself.
 */
public enum WalkingDirectionsType {
    NONE,
    FIRST_MILE,
    LAST_MILE,
    DESTINATION
}
