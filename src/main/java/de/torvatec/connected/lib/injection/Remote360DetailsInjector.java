/*
 * Declares a single injection entry point for the Remote360 details activity.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.remote360.view.Remote360DetailsActivity;

public interface Remote360DetailsInjector {
    void inject(Remote360DetailsActivity remote360DetailsActivity);
}
