package de.torvatec.connected.lib.configuration_manager.services;

import de.torvatec.connected.lib.configuration_manager.models.AppConfigurationsContract;

import f.a.n;

import java.util.Locale;

public interface ConfigurationLoader {

    /**
     * Emits the configuration built for the given locale.
     */
    n<AppConfigurationsContract> loadConfiguration(String dfpPublisherId, Locale locale);
}
