/*
 * Holds one Destination and builds the three destination view models around it: details, delete
 * and edit-name. The factories in this package keep a reference to a module instance and call one
 * of its create methods on every request. As a result, all view models made from the same module
 * share the Destination given to its constructor. Each create method constructs a new object per
 * call and puts the Destination first in the argument list.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.destinations.viewmodels.delete.DeleteDestinationHost;
import de.torvatec.connected.lib.destinations.viewmodels.delete.DeleteDestinationViewModel;
import de.torvatec.connected.lib.destinations.details.DestinationDetailHost;
import de.torvatec.connected.lib.destinations.details.DestinationDetailsViewModel;
import de.torvatec.connected.lib.destinations.viewmodels.edit.EditDestinationNameViewModel;
import de.torvatec.connected.lib.destinations.viewmodels.edit.EditDestinationNameViewModel2;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;
import de.torvatec.connected.lib.trips.services.DestinationService;

public class DestinationDetailsModule {
    private static transient boolean[] $jacocoData = null;
    /**
     * Assigned only in the constructor shown here, and read by each create method as the first
     * constructor argument.
     */
    private Destination destination;

    public DestinationDetailsModule(@NonNull Destination destination) {
        boolean[] zArr = $jacocoInit();
        this.destination = destination;
        zArr[0] = true;
    }

    /**
     * Builds a new DestinationDetailsViewModel and returns it as a DestinationDetailHost. The
     * other arguments follow the Destination in the order received.
     */
    public DestinationDetailHost createDetailsViewModel(CommuteRepository commuteRepository, ICommuteDataPresentationHelper commuteDataHelper, JourneyCoordinator journeyManager, JourneyRepositoryContract journeyStore, DestinationService destinationService, EventSender eventSender, FollowMeService2 shareLiveTrip) {
        DestinationDetailsViewModel destinationDetailsViewModel;
        boolean[] zArr = $jacocoInit();
        // shareLiveTrip is cast to FollowMeService, so the object passed in must also be of that
        // type; otherwise a ClassCastException is thrown here.
        destinationDetailsViewModel = new DestinationDetailsViewModel(this.destination, commuteRepository, commuteDataHelper, journeyManager, journeyStore, destinationService, eventSender, (de.torvatec.connected.lib.share_live_trip.services.FollowMeService) shareLiveTrip);
        zArr[3] = true;
        return destinationDetailsViewModel;
    }

    /**
     * Builds a new DeleteDestinationViewModel around this module's Destination and the given
     * coordinator, returned as DeleteDestinationHost.
     */
    public DeleteDestinationHost createDeleteViewModel(JourneyCoordinator journeyCoordinator) {
        DeleteDestinationViewModel deleteDestinationViewModel;
        boolean[] zArr = $jacocoInit();
        deleteDestinationViewModel = new DeleteDestinationViewModel(this.destination, journeyCoordinator);
        zArr[2] = true;
        return deleteDestinationViewModel;
    }

    /**
     * Builds an EditDestinationNameViewModel and returns it as EditDestinationNameViewModel2,
     * which compiles only because the former is assignable to the latter.
     */
    public EditDestinationNameViewModel2 createEditNameViewModel(JourneyCoordinator journeyCoordinator, EventSender eventSender) {
        EditDestinationNameViewModel editDestinationNameViewModel;
        boolean[] zArr = $jacocoInit();
        editDestinationNameViewModel = new EditDestinationNameViewModel(this.destination, journeyCoordinator, eventSender);
        zArr[1] = true;
        return editDestinationNameViewModel;
    }

    // Loads the coverage probe array of this class once and caches it.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = DestinationDetailsModule.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // Four probes: one for the constructor and one per create method, indices 0 through 3.
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-2941231033970087667L, "de/torvatec/connected/lib/dependency_injection/modules/DestinationDetailsViewModule", 4);
        DestinationDetailsModule.$jacocoData = probes;
        return probes;
    }
}
