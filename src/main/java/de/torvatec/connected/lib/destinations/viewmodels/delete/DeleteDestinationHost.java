package de.torvatec.connected.lib.destinations.viewmodels.delete;

/**
 * Defines functionality for deleting destinations.
 */
public interface DeleteDestinationHost {

    String getDestinationName();
    /**
     * Takes no argument; it acts on the destination the implementation holds.
     */
    void deleteDestination();
}
