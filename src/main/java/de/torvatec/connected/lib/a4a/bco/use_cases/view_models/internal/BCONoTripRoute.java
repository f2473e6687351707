package de.torvatec.connected.lib.a4a.bco.use_cases.view_models.internal;

/**
 * What the home screen shows while there is no trip: the welcome, or the summary of the trip that
 * has just finished.
 */
public enum BCONoTripRoute {
    WELCOME,
    TRIP_FINISHED
}
