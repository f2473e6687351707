package de.torvatec.connected.lib.activity_screen.services;

import io.reactivex.Observable;

import java.util.Collection;

/**
 * This service is responsible for wrapping the data that will be used for the UI of the activity
 * feed screen
 */
public interface ActivityItemsProvider {
    /**
     * In ActivityItemsService each emission is the full combined list, not a change.
     */
    Observable<Collection<ActivityItemModelWrapper>> getAllItems();
}
