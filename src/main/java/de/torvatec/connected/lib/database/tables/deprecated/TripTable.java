/*
 * A deprecated model for one trip row: a string key and the whole trip kept as one serialized
 * string, reached through plain getters and setters.
 */
package de.torvatec.connected.lib.database.tables.deprecated;

import com.raizlabs.android.dbflow.structure.BaseModel;

@Deprecated
public class TripTable extends BaseModel {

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
