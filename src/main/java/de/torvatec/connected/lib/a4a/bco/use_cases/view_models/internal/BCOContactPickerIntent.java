package de.torvatec.connected.lib.a4a.bco.use_cases.view_models.internal;

/**
 * What the message to the contact picked in the car carries: the ETA, or the live trip link.
 */
public enum BCOContactPickerIntent {
    SHARE_ETA,
    SHARE_LIVE_TRIP
}
