package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class NavigationRouteGuidance extends BaseCarDataValue {

    public final Boolean isEnabled;

    public NavigationRouteGuidance(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }
}
