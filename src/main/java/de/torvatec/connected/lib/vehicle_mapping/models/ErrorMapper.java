package de.torvatec.connected.lib.vehicle_mapping.models;

/** Turns an error of the vehicle mapping steps into the message the screen shows. */
public interface ErrorMapper {
    String messageFor(Throwable throwable);
}
