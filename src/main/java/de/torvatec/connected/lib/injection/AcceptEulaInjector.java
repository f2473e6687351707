package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.eula.views.AcceptEulaActivity;

/**
 * Interface that contains method {@link #inject(AcceptEulaActivity)} to which the contained fragments and activities
 * can be injected.
 *
 */
public interface AcceptEulaInjector {
    /**
     * Injector method for the activity.
     * @param acceptEulaActivity contains an AcceptEulaActivity instance.
     */
    void inject(AcceptEulaActivity acceptEulaActivity);
}
