package de.torvatec.connected.lib.find_mate.api;

/** The battery state a tag reports. */
public enum TagStatus {
    OK,
    NOT_OK,
    UNKNOWN
}
