/*
 * Declares one injection method that takes the app hub activity imported here.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.app_hub.amazon_alexa.views.AmazonAlexaActivity;

public interface AmazonAlexaInjector {

    void inject(AmazonAlexaActivity amazonAlexaActivity);

}
