/*
 * Maps a journey destination or a gear-watch upcoming trip to a DealerLocation: the coordinates go
 * to its constructor, the name is copied over, and every result gets the same localized note read
 * from the injected Resources.
 */
package de.torvatec.connected.lib.vehicle.poi;

import android.content.res.Resources;
import android.support.annotation.NonNull;

import com.torvatec.remote.remoteCommunication.model.dealer.DealerLocation;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.addressfinder.GeoCoder2;
import de.torvatec.connected.lib.gear_watch.response.GearUpcomingTrip;
import de.torvatec.connected.lib.journey_management.models.Destination;

public class SendToCarPoiFactory implements DestinationMapper {

    private Resources resources;

    private GeoCoder2 helper;

    public SendToCarPoiFactory(@NonNull final Resources resources, GeoCoder2 helper) {
        this.resources = resources;
        this.helper = helper;
    }

    @Override
    public DealerLocation fromDestination(@NonNull final Destination destination) {
        DealerLocation poi = new DealerLocation(destination.getLatitude(), destination.getLongitude());

        poi.setName(destination.getName());
        // Only the journey destination carries an address, which becomes the street; the
        // gear-watch mapping leaves the street unset.
        poi.setStreet(destination.getAddress());
        // The note text is looked up on every call rather than being kept in a field.
        poi.setAdditionalInfo(resources.getString(R.string.current_trip_sent_from_connected));
        return poi;
    }

    @Override
    public DealerLocation fromGearWatchPoi(@NonNull final GearUpcomingTrip destination) {
        DealerLocation poi = new DealerLocation(destination.getLatitude(), destination.getLongitude());

        poi.setName(destination.getName());
        poi.setAdditionalInfo(resources.getString(R.string.current_trip_sent_from_connected));
        return poi;
    }
}
