package de.torvatec.connected.lib.trips.viewmodel.delete;

/**
 * What the delete trip dialog asks of its view model.
 */
public interface DeleteTripActions {

    void delete();
}
