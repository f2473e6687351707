/*
 * Backs a rename dialog for one Destination that is fixed at construction. It supplies the current
 * name for display. On approval it sends two analytics events and then asks the JourneyCoordinator
 * to rename the destination. Cancelling only sends a cancellation event and changes nothing.
 */
package de.torvatec.connected.lib.destinations.viewmodels.edit;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.models.Destination;

import kotlin.jvm.internal.Intrinsics;

public final class EditDestinationNameViewModel implements EditDestinationNameViewModel2 {

    private final JourneyCoordinator journeyUpdateCoordinator;

    private final Destination destination;

    private final EventSender analytics;

    public EditDestinationNameViewModel(Destination destination, JourneyCoordinator journeyUpdateCoordinator, EventSender analytics) {
        Intrinsics.checkParameterIsNotNull(destination, "destination");
        Intrinsics.checkParameterIsNotNull(journeyUpdateCoordinator, "journeyUpdateCoordinator");
        // A null analytics argument is reported under the name analyticsSender.
        Intrinsics.checkParameterIsNotNull(analytics, "analyticsSender");
        this.destination = destination;
        this.journeyUpdateCoordinator = journeyUpdateCoordinator;
        this.analytics = analytics;
    }

    @Override
    public String getDestinationName() {
        return destination.getName();
    }

    @Override
    public void renameDestination(String newName) {
        // A null name is rejected before any analytics event is sent.
        Intrinsics.checkParameterIsNotNull(newName, "newName");
        // Both events go out before the rename is requested, so they are recorded even if the
        // coordinator call throws.
        analytics.sendEvent(AnalyticsEvent.EDIT_LOCATION_DIALOG_APPROVED);
        analytics.sendEvent(AnalyticsEvent.DESTINATION_NAME_EDITED);
        journeyUpdateCoordinator.renameDestination(destination, newName);
    }

    @Override
    public void cancelEdit(){
        analytics.sendEvent(AnalyticsEvent.EDIT_LOCATION_DIALOG_CANCELLED);
    }

}
