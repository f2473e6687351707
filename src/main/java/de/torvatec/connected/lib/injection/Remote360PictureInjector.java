/*
 * Declares a single injection entry point for the Remote360 single picture activity.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.remote360.view.Remote360SinglePictureActivity;

public interface Remote360PictureInjector {
    void inject(Remote360SinglePictureActivity remote360SinglePictureActivity);
}
