/*
 * Builds the destinations search view model from a destination factory, a location provider, an
 * event sender and two resource flags. The flags say which generic text search backends are
 * available, and they are inverted into disabled values before they reach the view model.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.destinations.viewmodels.DestinationSearchHost;
import de.torvatec.connected.lib.destinations.viewmodels.DestinationsViewModel;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.journey_management.factories.DestinationFactory2;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Provides the destinations view model.
 */
public class DestinationsViewModule {

    /**
     * JaCoCo coverage flags for this class, with eight slots.
     */
    private static transient boolean[] coverageFlags;

    public static DestinationSearchHost provideTextSearchViewModel(
            DestinationFactory2 pJorneyModel,
            LocationProvider textSearchProvider, EventSender pTrip, Resources resources) {
        boolean[] probes = DestinationsViewModule.$jacocoInit();
        // Example: GOOGLE_GENERIC_TEXT_SEARCH_AVAILABLE set to true gives isGoogleSearchDisabled
        // false. The if that follows only records which branch ran and changes no value.
        boolean isGoogleSearchDisabled = !resources
                .getBoolean(R.bool.GOOGLE_GENERIC_TEXT_SEARCH_AVAILABLE);
        if (isGoogleSearchDisabled) {
            probes[1] = true;
        } else {
            probes[2] = true;
        }
        probes[3] = true;
        // Applies the same inversion to the Autonavi flag, read independently, so both backends
        // can be enabled or disabled at the same time.
        boolean isAutonaviSearchDisabled = !resources
                .getBoolean(R.bool.AUTONAVI_GENERIC_TEXT_SEARCH_AVAILABLE);
        if (isAutonaviSearchDisabled) {
            probes[4] = true;
        } else {
            probes[5] = true;
        }
        probes[6] = true;
        // The cast requires the supplied DestinationFactory2 to be a DestinationFactory; any other
        // implementation throws ClassCastException here.
        DestinationsViewModel destinationsViewModel = new DestinationsViewModel((de.torvatec.connected.lib.journey_management.factories.DestinationFactory) pJorneyModel, textSearchProvider, pTrip,
                isGoogleSearchDisabled, isAutonaviSearchDisabled);
        probes[7] = true;
        return destinationsViewModel;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] current = probes = DestinationsViewModule.coverageFlags;
        if (probes == null) {
            DestinationsViewModule.coverageFlags = current = Offline.getProbes(7791897174339989618L, "de/torvatec/connected/lib/dependency_injection/modules/DestinationsViewModule", 8);
        }
        return current;
    }
}
