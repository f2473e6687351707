/*
 * Immutable snapshot of the remaining route: distance and air distance as doubles, then driving
 * direction, remaining time and route handle as ints, with no units fixed in this class.
 */
package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class NavigationDestinationCountDown extends BaseCarDataValue {

    public final double distance;
    public final double airDistance;
    public final int drivingDirection;
    public final int remainingTime;
    public final int routeHandle;

    /**
     * Two doubles followed by three ints, so swapping arguments of the same type compiles without
     * error.
     */
    public NavigationDestinationCountDown(double distance, double airDistance, int drivingDirection, int remainingTime, int routeHandle) {
        this.distance = distance;
        this.airDistance = airDistance;
        this.drivingDirection = drivingDirection;
        this.remainingTime = remainingTime;
        this.routeHandle = routeHandle;
    }
}
