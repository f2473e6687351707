package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class NavigationRouteElapsedInfo extends BaseCarDataValue {

    public final long distance;
    public final int time;

    public NavigationRouteElapsedInfo(long distance, int time) {
        this.distance = distance;
        this.time = time;
    }
}
