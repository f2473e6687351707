package de.torvatec.connected.lib.activity_screen.view_models;

/**
 * The sections of the activity feed that get a header.
 */
public enum ActivitySection {
    SCHEDULED_TRIPS,
    SAVED_FOR_LATER_TRIPS
}
