package de.torvatec.connected.lib.bender.viewmodels;

/**
 * Start, stop, pause and resume hooks with no arguments or results.
 */
public interface DebugActionHandler {
    void triggerInsufficientFuel();

    void triggerTripStatistics();

    void triggerWalkingHintOn();

    void triggerWalkingHintOff();
}
