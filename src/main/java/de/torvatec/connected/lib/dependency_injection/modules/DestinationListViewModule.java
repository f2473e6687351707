/*
 * Holds a DestinationListType fixed at construction and combines it with a journey repository, a
 * journey coordinator, an event sender and a follow-me service to build a new
 * DestinationListViewModel on every call to createDestinationListViewModel. The module must be
 * constructed before that method runs, because the list type comes from the instance field.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.destinations.models.DestinationListType;
import de.torvatec.connected.lib.destinations.view_models.list.DestinationListViewModel;
import de.torvatec.connected.lib.destinations.view_models.list.RecentDestinationsHost;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;
import org.jacoco.agent.rt.internal.Offline;

public class DestinationListViewModule {

    /**
     * JaCoCo coverage flags shared by every instance of this class and fetched lazily by
     * $jacocoInit; slot 0 marks a finished constructor and slot 1 a finished create call.
     */
    private static transient boolean[] coverageFlags;
    private DestinationListType destinationsComponent;
    
    public DestinationListViewModule(DestinationListType pDestinationsComponent) {
        boolean[] probes = DestinationListViewModule.$jacocoInit();
        this.destinationsComponent = pDestinationsComponent;
        probes[0] = true;
    }
    
    /**
     * Builds a new view model on each call instead of reusing one. The result is typed as
     * RecentDestinationsHost, so callers see only that interface.
     */
    public RecentDestinationsHost createDestinationListViewModel(JourneyRepositoryContract pJourneyRepositoryContract,
            JourneyCoordinator pJourneyCoordinator, EventSender pEventSender,
            FollowMeService2 pFollowMeService) {
        boolean[] probes = DestinationListViewModule.$jacocoInit();
        DestinationListViewModel destinationListViewModel = new DestinationListViewModel(destinationsComponent,
                pJourneyRepositoryContract, pJourneyCoordinator, pEventSender, pFollowMeService);
        probes[1] = true;
        return destinationListViewModel;
    }

    /**
     * Fetches the two-slot flag array from the JaCoCo Offline runtime on first use and caches it
     * in the static field for later calls.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] current = probes = DestinationListViewModule.coverageFlags;
        if (probes == null) {
            DestinationListViewModule.coverageFlags = current = Offline.getProbes(-230557576544819149L, "de/torvatec/connected/lib/dependency_injection/modules/DestinationListViewModule", 2);
        }
        return current;
    }
    
}
