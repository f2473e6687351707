/*
 * Supplies one section of a destination list, chosen by listType, and turns user actions into
 * analytics events, new trips or selection events. Destinations come from the journey repository:
 * FREQUENT keeps the LEARNED ones, RECENT keeps all others, and both are sorted by latest
 * interaction first. Clicks go into a relay that observers read through
 * observeSelectedDestination. setDestination creates a user trip through the journey coordinator.
 * Every analytics event carries a section name that follows the same listType.
 */
package de.torvatec.connected.lib.destinations.view_models.list

import com.jakewharton.rxrelay2.PublishRelay
import de.torvatec.connected.lib.analytics.EventSender
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2
import de.torvatec.connected.lib.common.kotlin_extensions.observeObservableOnMainThread
import de.torvatec.connected.lib.common.kotlin_extensions.observeSingleOnMainThread
import de.torvatec.connected.lib.common.utils.Pair
import de.torvatec.connected.lib.destinations.models.DestinationListType
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator
import de.torvatec.connected.lib.journey_management.models.Destination
import de.torvatec.connected.lib.journey_management.models.Trip
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract
import de.torvatec.connected.lib.routes.DialogType
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2
import io.reactivex.Single
import io.reactivex.Observable
import io.reactivex.functions.Function
import org.slf4j.Logger
import org.slf4j.LoggerFactory

internal class DestinationListViewModel(private val listType: DestinationListType,
                                        private val journeyRepository: JourneyRepositoryContract,
                                        private val journeyUpdateCoordinator: JourneyCoordinator,
                                        private val analyticsSender: EventSender,
                                        private val followMeService: FollowMeService2) : RecentDestinationsHost {

    private val logger: Logger = LoggerFactory.getLogger("app")

    private val destinationClicks = PublishRelay.create<Destination>()

    override fun setDestination(destination: Destination?) {
        // A null destination is ignored, so no event is sent and no trip is created.
        destination?.let { it ->
            analyticsSender.sendEvent(AnalyticsEvent.DESTINATION_CARD_GO_NOW_CLICKED,
                    listOf(sectionHeader,
                            Pair(AnalyticsKey2.TYPE, it.sourceType.toString())))
            // The analytics event goes out before the trip is created. It is tagged with the
            // section and the destination's source type.
            journeyUpdateCoordinator.createTrip(it, Trip.Creator.USER)
        }
    }

    override fun observeState(): Single<DialogType> {
        return followMeService
                .isFollowMeAvailable()
                .map(TripSharingActionMapper)
                .observeSingleOnMainThread()
    }

    override fun observeDestinations(): Observable<List<Destination>> {
        return journeyRepository
                .getDestinations()
                .map { it.filter { destination -> isDestinationInList(listType, destination) }.sortedByDescending { it.interactionTime } }
                .observeObservableOnMainThread()
    }

    override fun selectDestination(destination: Destination) {
        analyticsSender.sendEvent(AnalyticsEvent.DESTINATION_CARD_CLICKED, sectionHeader)
        // PublishRelay does not replay past values, so only observers that are already subscribed
        // receive this click.
        destinationClicks.accept(destination)
    }

    override fun observeSelectedDestination(): Observable<Destination> {
        // The relay itself is returned, so every caller shares the same stream of clicks, and that
        // stream never completes.
        return destinationClicks
    }

    // Frequent destinations are the learned ones, recent destinations are all others
    private fun isDestinationInList(listType: DestinationListType, destination: Destination): Boolean =
            when (listType) {
                DestinationListType.FREQUENT -> destination.sourceType == Destination.DestinationSourceType.LEARNED
                DestinationListType.RECENT -> destination.sourceType != Destination.DestinationSourceType.LEARNED
            }

    /**
     * The getter builds a new pair on each read, and its label matches listType, for example
     * "Frequent" for FREQUENT.
     */
    private val sectionHeader: Pair<AnalyticsKey2, String>
        get() = when (listType) {
            DestinationListType.FREQUENT -> Pair(AnalyticsKey2.SECTION_TYPE, "Frequent")
            DestinationListType.RECENT -> Pair(AnalyticsKey2.SECTION_TYPE, "Recent")
        }

    private object TripSharingActionMapper : Function<Boolean, DialogType> {
        override fun apply(isTripSharingActive: Boolean): DialogType {
            return if (isTripSharingActive) {
                DialogType.SHOW_END_TRIP_SHARING_CONFIRMATION_DIALOG
            } else {
                DialogType.NONE
            }
        }

    }

}
