package de.torvatec.connected.lib.bender.viewmodels;

/**
 * Walking hint on and off, insufficient fuel and trip statistics triggers, with no arguments or
 * results.
 */
public interface DebugActionHandler {
    void triggerInsufficientFuel();

    void triggerTripStatistics();

    void triggerWalkingHintOn();

    void triggerWalkingHintOff();
}
