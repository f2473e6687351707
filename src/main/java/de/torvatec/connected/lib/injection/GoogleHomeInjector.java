/*
 * Declares one injection method that takes the app hub home activity imported here.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.app_hub.google_home.views.GoogleHomeActivity;

public interface GoogleHomeInjector {

    void inject(GoogleHomeActivity googleHomeActivity);
}
