package de.torvatec.connected.lib.injection;

/**
 * The injector that AppComponent hands out for views added beside the app's screens. No view
 * declares an inject method on it yet.
 */
public interface AdditionalViewsInjector {
}
