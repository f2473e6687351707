/*
 * Declares a single injection entry point for the Remote360 gallery activity.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.remote360.view.Remote360GalleryActivity;

public interface Remote360GalleryInjector {
    void inject(Remote360GalleryActivity remote360GalleryActivity);
}
