package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.destinations.views.delete.DeleteDestinationDialogFragment;
import de.torvatec.connected.lib.destinations.views.details.DestinationDetailsFragment;
import de.torvatec.connected.lib.destinations.views.edit.EditDestinationNameDialogFragment;

/**
 * Interface that contains method to which the contained fragments and activities can be injected.
 */
public interface DestinationsInjector {
    /**
     * Returned by AppComponent.inject(DestinationDetailsModule). The list fragment is not here; it
     * is in DestinationsCInjector.
     */
    void inject(DeleteDestinationDialogFragment deleteDestinationDialogFragment);

    void inject(EditDestinationNameDialogFragment editDestinationNameDialogFragment);

    void inject(DestinationDetailsFragment destinationDetailsFragment);
}
