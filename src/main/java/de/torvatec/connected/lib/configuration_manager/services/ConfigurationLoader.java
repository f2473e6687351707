/*
 * Contract for asynchronously fetching the app configuration for a given publisher id and locale.
 */
package de.torvatec.connected.lib.configuration_manager.services;

import de.torvatec.connected.lib.configuration_manager.models.AppConfigurationsContract;

import io.reactivex.Observable;

import java.util.Locale;

public interface ConfigurationLoader {

    Observable<AppConfigurationsContract> loadConfiguration(String dfpPublisherId, Locale locale);
}
