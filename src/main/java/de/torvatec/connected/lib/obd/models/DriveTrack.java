package de.torvatec.connected.lib.obd.models;

/** Where the driving statistics screen goes next: the OBD settings page or the trip review page. */
public enum DriveTrack {
    SETTING,
    TRACKING_REVIEW
}
