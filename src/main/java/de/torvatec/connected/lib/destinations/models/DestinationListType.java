package de.torvatec.connected.lib.destinations.models;

/**
 * Which of the two destination lists a list screen shows: the learned (frequent) destinations or
 * all others (recent).
 */
public enum DestinationListType {
    FREQUENT,
    RECENT
}
