/*
 * Holds a location id and its serialized text as a DBFlow BaseModel with plain getters and
 * setters.
 */
package de.torvatec.connected.lib.database.tables.deprecated;

import com.raizlabs.android.dbflow.structure.BaseModel;

@Deprecated
public class LocationTable extends BaseModel {

    /**
     * Package-private, so code outside this package reaches it only through the accessors below.
     */
    String locationId;

    String locationSerialized;

    public LocationTable() {
    }


    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getLocationSerialized() {
        return locationSerialized;
    }

    public void setLocationSerialized(String locationSerialized) {
        this.locationSerialized = locationSerialized;
    }


}
