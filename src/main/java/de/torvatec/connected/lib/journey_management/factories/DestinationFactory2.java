package de.torvatec.connected.lib.journey_management.factories;

import android.location.Address;

import de.torvatec.connected.lib.a4a.cds.models.VehicleLocationInfo;
import de.torvatec.connected.lib.calendar.models.CalendarEvent;
import de.torvatec.connected.lib.destinations.models.ContactSearchItem;
import de.torvatec.connected.lib.journey_management.models.Destination;

/**
 * Interface for destination factory, responsible for creating {@link Destination} objects.
 */
public interface DestinationFactory2 {
    /**
     * Allows for creating Destination type object, from given android location Address.
     *
     * @param address address to generate the Destination from.
     * @param source  the source type of the Destination
     * @return destination object Instance.
     */
    Destination createFromAddress(Address address, Destination.DestinationSourceType source);

    /**
     * Allows for creating Destination type object, from a given Google places object.
     *
     * @param place      places object to generate Destination from.
     * @param flowSource the source type of the Destination
     * @return destination object Instance.
     */
    Destination createFromPlace(com.google.android.gms.location.places.Place place, Destination.DestinationSourceType flowSource);

    /**
     * Allows for creating Destination type object, from given {@link VehicleLocationInfo}.
     *
     * @param location VehicleLocationInfo to generate destination from.
     * @return destination object Instance.
     */
    Destination createFromVehicleLocation(VehicleLocationInfo location);

    /**
     * Allows for creating Destination type object, from a given {@link CalendarEvent}.
     *
     * @param event Calendar Event to generate the destination from.
     * @return Destination object Instance.
     */
    Destination createFromCalendarEvent(CalendarEvent event);

    /**
     * Allows for creating Destination type object, from a given {@link ContactSearchItem}.
     *
     * @param searchItem to generate the destination from.
     * @param address    Address of the search item.
     * @return Destination object Instance.
     */
    Destination createFromSearchResult(ContactSearchItem searchItem, Address address);
}
