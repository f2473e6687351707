package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.app_hub.views.A4APartnerAppDetailsActivity;
import de.torvatec.connected.lib.app_hub.views.AppHubFragment;

/**
 * Interface that contains all method to which the contained fragments and activities
 * can be injected.
 */
public interface AppHubInjector {

    /**
     * Both overloads share the name inject; the argument's declared type decides which one runs.
     */
    void inject(A4APartnerAppDetailsActivity a4APartnerAppDetailsActivity);

    void inject(AppHubFragment appHubFragment);
}
