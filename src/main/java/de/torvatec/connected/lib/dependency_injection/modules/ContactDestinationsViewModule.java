/*
 * Builds the contact destination search view model from dependencies the factory supplies, reading
 * a minimum search length from Android resources on every call and returning the result typed as
 * DestinationListHost.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.common.addressfinder.GeoCoder2;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.destinations.services.contacts.DestinationSearchService;
import de.torvatec.connected.lib.destinations.view_models.contacts.ContactDestinationsSearchViewModel;
import de.torvatec.connected.lib.destinations.view_models.contacts.DestinationListHost;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.factories.DestinationFactory2;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;

/**
 * Holds only a static provider method and the coverage probe array; it keeps no instance state
 * between calls.
 */
public class ContactDestinationsViewModule {
    private static transient boolean[] $jacocoData;

    /**
     * Builds a ContactDestinationsSearchViewModel and returns it as a DestinationListHost.
     * Arguments are forwarded by position, with the minimum search length inserted
     * just before followMeService.
     */
    public static DestinationListHost provideContactDestinationsSearchViewModel(io.reactivex.disposables.CompositeDisposable disposables, GeoCoder2 geoCoder, DestinationFactory2 destinationFactory, SchedulerSource schedulerSource, JourneyCoordinator journeyCoordinator, DestinationSearchService contactDestinationsRepository, EventSender eventSender, PermissionsApi permissionManager, Resources resources, FollowMeService2 followMeService) {
        boolean[] $jacocoInit = $jacocoInit();
        // Minimum number of characters before a contact search starts, read from resources.
        int minimumSearchCharactersId = R.integer.CONTACT_SEARCH_MINIMUM_SEARCH_CHARACTERS;
        $jacocoInit[1] = true;
        // The value is read again on each call and not cached. A null resources argument fails
        // here with a NullPointerException, and an id without an integer resource throws
        // Resources.NotFoundException before any view model is built.
        int minimumSearchCharacters = resources.getInteger(minimumSearchCharactersId);
        // A new view model is created on every call; the Resources object itself is not passed on,
        // only the integer read from it.
        ContactDestinationsSearchViewModel contactDestinationsSearchViewModel = new ContactDestinationsSearchViewModel(disposables, geoCoder, destinationFactory, schedulerSource, journeyCoordinator, contactDestinationsRepository, eventSender, permissionManager, minimumSearchCharacters, followMeService);
        $jacocoInit[2] = true;
        return contactDestinationsSearchViewModel;
    }

    // Coverage probes of this class, fetched once from the coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            // The count 3 covers the probe indices up to 2 that are written above.
            zArr = org.jacoco.agent.rt.internal.Offline.getProbes(-8415949008670542988L,
                    "de/torvatec/connected/lib/dependency_injection/modules/ContactDestinationsViewModule", 3);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
