package com.torvatec.remote.remoteCommunication.charging;

/**
 * Day of a departure timer, sent under the constant's name.
 */
public enum Weekday {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY, INVALID
}
