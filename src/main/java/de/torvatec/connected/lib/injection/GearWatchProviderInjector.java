/*
 * Declares a single injection entry point for the base watch service provider.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.gear_watch.providers.GearBaseServiceProvider;

public interface GearWatchProviderInjector {

    void inject(GearBaseServiceProvider gearBaseServiceProvider);
}
