package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class NavigationCurrentPosition extends BaseCarDataValue {

    public final double latitude;
    public final double longitude;

    public NavigationCurrentPosition(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** Whether the position lies within the bounds of latitude and longitude. */
    public boolean isValid() {
        return longitude >= -180 && longitude <= 180 && latitude >= -90 && latitude <= 90;
    }
}
