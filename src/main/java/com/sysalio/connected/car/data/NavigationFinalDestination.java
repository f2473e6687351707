package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class NavigationFinalDestination extends BaseCarDataValue {

    public final double latitude;
    public final double longitude;

    public NavigationFinalDestination(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
