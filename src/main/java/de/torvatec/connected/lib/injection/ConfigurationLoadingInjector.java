package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.configuration_manager.views.ConfigurationLoadingFragment;

/**
 * Interface that contains all method to which the contained fragments can be injected.
 */
public interface ConfigurationLoadingInjector {

    /**
     * Injector method for the configuration loading fragment.
     *
     * @param configurationLoadingFragment contains a ConfigurationLoadingFragment's instance.
     */
    void inject(ConfigurationLoadingFragment configurationLoadingFragment);

}
