package de.torvatec.connected.lib.journey_management.factories

import android.content.res.Resources
import android.location.Address
import com.velmeto.api.maps.model.LatLng
import com.google.android.gms.location.places.Place
import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.a4a.cds.models.VehicleLocationInfo
import de.torvatec.connected.lib.calendar.models.CalendarEvent
import de.torvatec.connected.lib.common.address_formatter.AddressFormatting
import de.torvatec.connected.lib.common.utils.date.DateProvider
import de.torvatec.connected.lib.contacts.models.Contact
import de.torvatec.connected.lib.destinations.models.ContactSearchItem
import de.torvatec.connected.lib.journey_management.models.Destination
import de.torvatec.connected.lib.journey_management.models.Destination.DestinationSourceType
import de.torvatec.connected.lib.journey_management.models.Destination.DestinationTag
import de.torvatec.connected.lib.journey_management.models.Destination.DestinationType
import de.torvatec.connected.lib.timeformat.IDateFormatter
import java.util.UUID

/**
 * Provides factory methods for creating Destination instances.
 */
class DestinationFactory(private val dateFactory: DateProvider,
		private val addressFormatter: AddressFormatting,
		private val dateFormatter: IDateFormatter,
		private val resources: Resources) : DestinationFactory2 {

	/**
	 * Creates a destination from place details that where fetched using the Google places API.
	 */
	override fun createFromPlace(place: Place, sourceType: DestinationSourceType) = Destination(
			name = place.name.toString(),
			address = place.address.toString(),
			id = place.id,
			type = DestinationType.UNKNOWN,
			latitude = place.latLng.latitude,
			longitude = place.latLng.longitude,
			sourceType = sourceType,
			interactionTime = dateFactory.now(),
			tag = DestinationTag.NONE
	)

	/**
	 * Creates a destination based on a search result contact.
	 * We expect the address to be known.
	 */
	override fun createFromSearchResult(contact: ContactSearchItem, address: Address) = Destination(
			id = listOf("contact", contact.contactId, contact.addressLabel)
					.filterNotNull().joinToString("_").toLowerCase(),
			latitude = address.latitude,
			longitude = address.longitude,
			sourceType = DestinationSourceType.CONTACTS,
			address = addressFormatter.formatAddress(address),
			type = DestinationType.UNKNOWN,
			name = contactLabel(contact),
			interactionTime = dateFactory.now(),
			tag = resolveFavoriteType(contact)
	)

	/**
	 * Creates a destination based on a calendar event.
	 */
	override fun createFromCalendarEvent(event: CalendarEvent): Destination? {
		// Events without a geocoded address have no coordinates, so they yield null and never a
		// destination.
		return event.geocodedAddress?.let {
			Destination(
					id = event.id,
					latitude = it.latitude,
					longitude = it.longitude,
					sourceType = DestinationSourceType.CALENDAR,
					address = addressFormatter.formatAddress(it),
					type = DestinationType.UNKNOWN,
					name = event.title,
					interactionTime = dateFactory.now(),
					tag = DestinationTag.UNKNOWN
			)
		}
	}

	/**
	 * Creates a destination from an address that was fetched using geocoding.
	 */
	override fun createFromAddress(address: Address, sourceType: DestinationSourceType) = Destination(
			id = UUID.randomUUID().toString(),
			name = address.featureName,
			address = addressFormatter.formatAddress(address),
			type = DestinationType.UNKNOWN,
			latitude = address.latitude,
			longitude = address.longitude,
			sourceType = sourceType,
			interactionTime = dateFactory.now(),
			tag = DestinationTag.UNKNOWN
	)

	/**
	 * Maps a [VehicleLocationInfo] to a [Destination] or returns null if the vehicle location data is
	 * invalid.
	 */
	override fun createFromVehicleLocation(info: VehicleLocationInfo): Destination? {
		// A missing location and one equal to LatLng(0.0, 0.0) are both treated as invalid and
		// give null, so no destination is created at 0,0.
		return info.geoLocation?.takeUnless { it == LatLng(0.0, 0.0) }?.let {
			val address = addressFormatter.formatVehicleLocation(info)
			// The place's name comes first; without one the formatted address names it, and an
			// empty address leaves the name to defaultName(), which is built from the current
			// date, so the destination always has a non-empty name.
			Destination(
					id = UUID.randomUUID().toString(),
					name = info.name?.takeIf { it.isNotEmpty() } ?: address.takeIf { it.isNotEmpty() } ?: defaultName(),
					address = address,
					latitude = it.latitude,
					longitude = it.longitude,
					sourceType = DestinationSourceType.VEHICLE,
					type = DestinationType.UNKNOWN,
					interactionTime = dateFactory.now(),
					tag = DestinationTag.NONE
			)
		}
	}

	/**
	 * This calls dateFactory.now() on its own, apart from the creationDate call, and formats that
	 * date into the navigation_destination_default_name resource.
	 */
	private fun defaultName() = resources.getString(R.string.navigation_destination_default_name,
			dateFormatter.getFormattedTimestamp(dateFactory.now(), false))

	/**
	 * Formats the contact as "name (address label)".
	 */
	private fun contactLabel(contact: ContactSearchItem) = "%1\$s (%2\$s)".format(contact.name, contact.addressLabel)

	/**
	 * A contact with no address type maps to UNKNOWN. Types other than NONE, HOME and WORK also
	 * map to UNKNOWN, so NONE is kept apart from "not known".
	 */
	private fun resolveFavoriteType(contact: ContactSearchItem): DestinationTag {
		return contact.address?.let {
			when (it) {
				Contact.AddressType.NONE -> DestinationTag.NONE
				Contact.AddressType.HOME -> DestinationTag.HOME
				Contact.AddressType.WORK -> DestinationTag.WORK
				else -> DestinationTag.UNKNOWN
			}
		} ?: DestinationTag.UNKNOWN
	}
}
