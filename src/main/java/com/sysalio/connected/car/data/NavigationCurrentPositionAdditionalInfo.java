package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class NavigationCurrentPositionAdditionalInfo extends BaseCarDataValue {

    public final int altitude;
    public final int heading;
    public final int quality;

    public NavigationCurrentPositionAdditionalInfo(int altitude, int heading, int quality) {
        this.altitude = altitude;
        this.heading = heading;
        this.quality = quality;
    }
}
