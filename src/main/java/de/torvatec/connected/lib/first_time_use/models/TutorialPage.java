package de.torvatec.connected.lib.first_time_use.models;

/**
 * The pages of the first-use tutorial, in the order they are shown.
 */
public enum TutorialPage {
    CONNECT,
    COMMUTE,
    COMMUNICATE,
    CONTROL
}
