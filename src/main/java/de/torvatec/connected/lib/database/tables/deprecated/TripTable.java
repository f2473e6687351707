package de.torvatec.connected.lib.database.tables.deprecated;

import com.raizlabs.android.dbflow.h.b_2;

/**
 * Fields are package-private so that TripTable_Table can read and write them directly.
 */
@Deprecated
public class TripTable extends b_2 {

    String tripId;

    String tripSerialized;

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getTripSerialized() {
        return tripSerialized;
    }

    public void setTripSerialized(String tripSerialized) {
        this.tripSerialized = tripSerialized;
    }
}
