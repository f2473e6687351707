/*
 * Forward and reverse geocoding through the injected GeoCoder, each exposed as an RxJava Single
 * that emits one Address or an error. The blocking geocoder call runs inside Single.create, so it
 * happens once per subscription on the subscribing thread. Forward lookups ask for up to
 * MAX_RESULTS matches: geocode fails when more than one comes back, while geocodeFallback takes
 * the first. Every emitted Address first passes through fixFeatureName, which may overwrite its
 * featureName in place.
 */
package de.torvatec.connected.lib.common.addressfinder

import android.location.Address
import com.velmeto.api.maps.model.LatLng
import com.velmeto.api.services.GeoCoder
import de.torvatec.connected.lib.common.kotlin_extensions.isNotBlank
import de.torvatec.connected.lib.common.kotlin_extensions.isNotNull
import de.torvatec.connected.lib.common.kotlin_extensions.isNullOrBlank
import de.torvatec.connected.lib.exceptions.NoExactMatchForLocationNameException
import de.torvatec.connected.lib.exceptions.address_finder.InternalGeocoderException
import de.torvatec.connected.lib.exceptions.address_finder.NoGeocodingResultsException
import de.torvatec.connected.lib.exceptions.address_finder.NoLocationForLatLngException
import io.reactivex.Single
import org.slf4j.LoggerFactory

/**
 * Two is the least that reveals ambiguity: a second result means the name matched more than one
 * place.
 */
private const val MAX_RESULTS = 2
const val RESULT_INDEX = 0

class AddressFinder(private val geocoder: GeoCoder): GeoCoder2 {

    private val logger = LoggerFactory.getLogger("app")
    private val maxResults: Int = MAX_RESULTS

    /**
     * @see GeoCoder2.geocode
     */
    override fun geocode(name: String): Single<Address> = queryGeocoder(name = name, maxResults = maxResults, exactMatch = true)

    /**
     * @see GeoCoder2.geocodeFallback
     */
    override fun geocodeFallback(name: String): Single<Address> = queryGeocoder(name = name, maxResults = maxResults, exactMatch = false)

    /**
     * @see GeoCoder2.reverseGeocode
     */
    override fun reverseGeocode(latLng: LatLng): Single<Address> = Single.create { emitter ->
        try {
            // Only one result is requested because only the first would be used.
            val geocoderResults = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
            // Both a null and an empty result list end in NoLocationForLatLngException.
            if (geocoderResults.isNotNull() && geocoderResults.isNotEmpty()) {
                logger.debug("Geocoder results for $latLng: ${geocoderResults[RESULT_INDEX]}")
                // A disposed subscriber gets nothing and the result is dropped.
                if (!emitter.isDisposed) {
                    emitter.onSuccess(fixFeatureName(geocoderResults[RESULT_INDEX]))
                }
            } else {
                emitter.onError(NoLocationForLatLngException("No mach found for $latLng"))
            }
        } catch (exception: Throwable) {
            // Anything thrown by the geocoder or by fixFeatureName reaches the subscriber as an
            // error.
            emitter.onError(exception)
        }
    }

    private fun queryGeocoder(name: String, maxResults: Int, exactMatch: Boolean): Single<Address> = Single.create { emitter ->
        try {
            val geocoderResults = geocoder.getFromLocationName(name, maxResults)
            // The null check must stay before isEmpty, which would throw on a null list.
            when {
                geocoderResults == null -> emitter.onError(InternalGeocoderException("Geocoder failed internally"))
                geocoderResults.isEmpty() -> emitter.onError(NoGeocodingResultsException("No geocoding results found for $name"))
                (geocoderResults.size == 1) || !exactMatch -> {
                    logger.debug("Obtained first match: ${geocoderResults[RESULT_INDEX]}")
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(fixFeatureName(geocoderResults[RESULT_INDEX]))
                    }
                }
                else -> emitter.onError(NoExactMatchForLocationNameException("No exact mach found for $name"))
            }
        } catch (exception: Throwable) {
            emitter.onError(exception)
        }
    }

    /**
     * Called on geocoder Addresses before they are emitted.
     * A featureName that is blank, or that is contained in the thoroughfare or subThoroughfare,
     * is replaced by the first non-blank of thoroughfare, locality and subAdminArea.
     *
     * @param address: Address to be proofread
     * @return address: exactly the input address, possibly with a different featureName
     */
    private fun fixFeatureName(address: Address): Address {
        val thoroughfare = address.thoroughfare
        val subThoroughfare = address.subThoroughfare
        val subAdminArea = address.subAdminArea
        val locality = address.locality
        var featureName = address.featureName
        // The trimmed value is only used in the checks below; if no replacement happens, the
        // address keeps its untrimmed featureName.
        if (featureName.isNotBlank()) {
            featureName = featureName.trim()
        }

        // Example: featureName " Main " trims to "Main", which "Main Street" contains, so
        // featureName becomes "Main Street".
        if (featureName.isNullOrBlank() ||
                (thoroughfare.isNotBlank() &&
                        thoroughfare.contains(featureName)) ||
                (subThoroughfare.isNotBlank() &&
                        subThoroughfare.contains(featureName))) {
            // If thoroughfare, locality and subAdminArea are all blank, featureName is left as it
            // was.
            if (thoroughfare.isNotBlank()) {
                address.featureName = thoroughfare
            } else if (locality.isNotBlank()) {
                address.featureName = locality
            } else if (subAdminArea.isNotBlank()) {
                address.featureName = subAdminArea
            }
        }

        // The same Address instance is returned, so the change is visible to anyone holding it.
        return address
    }
}
