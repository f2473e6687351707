/*
 * Declares a single injection entry point for the typical arrival times activity.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.legal.views.TypicalArrivalTimesActivity;

public interface TypicalArrivalTimesInjector {

    void inject(TypicalArrivalTimesActivity typicalArrivalTimesActivity);

}
