package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.cararea.view.CarOverviewFragment;

/**
 * Interface that contains method {@link #inject(CarOverviewFragment)} to which the contained fragments and activities
 * can be injected.
 */
public interface CarOverviewInjector {
    /**
     * Injector method for the base fragment.
     * @param carOverviewFragment contains a CarOverviewFragment's instance.
     */
    void inject(CarOverviewFragment carOverviewFragment);
}
