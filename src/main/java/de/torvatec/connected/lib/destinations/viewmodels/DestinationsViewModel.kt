/*
 * Turns destination search actions into two event streams. A search button click sends an
 * analytics event and emits the generic search route, which getSuggestions exposes. A picked Place
 * becomes a Destination tagged with the Google Maps source, which getDestinations exposes.
 * getBounds gives map bounds around the user's last known location. Publish relays keep no value,
 * so subscribers see only events emitted after they subscribe.
 */
package de.torvatec.connected.lib.destinations.viewmodels

import com.jakewharton.rxrelay2.PublishRelay
import com.google.android.gms.location.places.Place
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import de.torvatec.connected.lib.analytics.EventSender
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent
import de.torvatec.connected.lib.common.kotlin_extensions.toGmsLatLng
import de.torvatec.connected.lib.geolocation.provider.LocationProvider
import de.torvatec.connected.lib.journey_management.factories.DestinationFactory
import de.torvatec.connected.lib.journey_management.models.Destination
import de.torvatec.connected.lib.routes.NextRouteType
import io.reactivex.Observable

class DestinationsViewModel(private val destinationFactory: DestinationFactory,
                            private val userLocationProvider: LocationProvider,
                            private val analyticsSender: EventSender,
                            private val enableSearch: Boolean,
                            private val enableRouteSearch: Boolean) : DestinationSearchHost {

    /**
     * Gets one route type for each clearPlace call and is read through getSuggestions.
     */
    private val searchRoutesRelay: PublishRelay<NextRouteType> = PublishRelay.create()
    /**
     * Gets one Destination for each setPlace call and is read through getDestinations.
     */
    private val destinationRelay: PublishRelay<Destination> = PublishRelay.create()

    /** Indicates if both search and route search are enabled. */
    override fun hasPlace(): Boolean = enableSearch && enableRouteSearch

    /** Reports the search button click and requests the generic search route. */
    override fun clearPlace() {
        analyticsSender.sendEvent(AnalyticsEvent.DESTINATION_SEARCH_BUTTON_CLICKED)
        searchRoutesRelay.accept(NextRouteType.GENERIC_SEARCH_ROUTE)
    }

    /**
     * The bounds cover only the last known user location; with no known location, the bounds
     * cover the whole world.
     */
    override fun getBounds(): LatLngBounds {
        val gmsLatLng = userLocationProvider.getLastLatLng()?.toGmsLatLng()
            ?: return LatLngBounds(LatLng(-90.0, -180.0), LatLng(90.0, 180.0))
        // Built from a single point, so both corners coincide; a location of 52.5, 13.4 gives
        // bounds from (52.5, 13.4) to (52.5, 13.4).
        return LatLngBounds.builder().include(gmsLatLng).build()
    }

    override fun setPlace(place: Place) {
        // The relay emits synchronously, so subscribers receive the new Destination on the calling
        // thread before setPlace returns.
        destinationRelay.accept(destinationFactory.createFromPlace(place, Destination.DestinationSourceType.GOOGLE_MAPS))
    }

    /** OBSERVABLES RELATED */

    override fun getSuggestions(): Observable<NextRouteType> = searchRoutesRelay

    override fun getDestinations(): Observable<Destination> = destinationRelay

}
