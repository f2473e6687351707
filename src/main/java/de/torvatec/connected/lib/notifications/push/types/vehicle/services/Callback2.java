package de.torvatec.connected.lib.notifications.push.types.vehicle.services;

/**
 * The vehicle push service that the application sets going when it starts.
 */
public interface Callback2 {

    void onEvent();
}
