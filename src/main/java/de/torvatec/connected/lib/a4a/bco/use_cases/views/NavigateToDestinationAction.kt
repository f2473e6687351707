/*
 * Action that, when invoked, starts navigation to the stored coordinates and destination name
 * through the activity's a4aHelper and car application.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.velmeto.api.maps.model.LatLng

class NavigateToDestinationAction(private val subscriber: NavigationIntentSubscriber, private val latLng: LatLng, private val destinationName: String) : () -> Unit {

    override fun invoke() = navigate()

    private fun navigate() {
        subscriber.activity.a4aHelper.navigateToLocation(subscriber.activity.carApplication, latLng.latitude, latLng.longitude, destinationName)
    }

}
