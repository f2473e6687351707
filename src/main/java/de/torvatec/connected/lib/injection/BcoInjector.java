/*
 * Groups the inject entry points for the BCO car activities, which AppComponent hands out through
 * getBcoInjector. Each activity type has its own void overload, so a caller fetches this injector
 * once and passes its activity to the matching method.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.a4a.bco.use_cases.views.BCOActiveTripCarActivity;
import de.torvatec.connected.lib.a4a.bco.use_cases.views.BCOActivityCarActivity;
import de.torvatec.connected.lib.a4a.bco.use_cases.views.BCOCallParticipantsCarActivity;
import de.torvatec.connected.lib.a4a.bco.use_cases.views.BCODestinationListCarActivity;
import de.torvatec.connected.lib.a4a.bco.use_cases.views.BCODestinationsCarActivity;
import de.torvatec.connected.lib.a4a.bco.use_cases.views.BCODetailTripCarActivity;
import de.torvatec.connected.lib.a4a.bco.use_cases.views.BCOShareLiveTripCarActivity;
import de.torvatec.connected.lib.a4a.bco.use_cases.views.BCOSingleTripPopupCarActivity;

/**
 * Interface that contains all method to which the contained fragments and activities
 * can be injected.
 */
public interface BcoInjector {

    /**
     * All eight overloads share the parameter name target; Java chooses among them only by the
     * static type of the activity passed in.
     */
    void inject(BCOActiveTripCarActivity target);

    void inject(BCOActivityCarActivity target);

    void inject(BCOCallParticipantsCarActivity target);

    void inject(BCODestinationListCarActivity target);

    void inject(BCODestinationsCarActivity target);

    void inject(BCODetailTripCarActivity target);

    void inject(BCOShareLiveTripCarActivity target);

    void inject(BCOSingleTripPopupCarActivity target);
}
