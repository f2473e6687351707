/*
 * A deferred body that reaches the activity through the subscriber that built it, then passes
 * carApplication and the stored coordinate and name to a4aHelper.navigateToLocation.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.velmeto.api.maps.model.LatLng

internal class NavigateToLocationAction(
        private val subscriber: ButtonUserIntentsSubscriber,
        private val latLng: LatLng,
        private val locationName: String) : () -> Unit
{
    override fun invoke()
    {
        with(subscriber)
        {
            with(activity)
            {
                a4aHelper.navigateToLocation(carApplication, latLng.latitude, latLng.longitude, locationName)
            }
        }
    }
}
