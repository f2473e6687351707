package de.torvatec.connected.lib.destinations.viewmodels.edit;

/**
 * What the rename dialog asks of its view model.
 */
public interface EditDestinationNameViewModel2 {

    String getDestinationName();

    void renameDestination(String newName);

    void cancelEdit();
}
