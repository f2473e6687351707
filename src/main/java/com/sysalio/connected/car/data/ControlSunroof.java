package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class ControlSunroof extends BaseCarDataValue {

    public enum SunroofStatus {
        CLOSED,
        INTERMEDIATE,
        OPEN
    }

    public final SunroofStatus status;
    public final int openPosition;
    public final int tiltPosition;

    public ControlSunroof(SunroofStatus status, int openPosition, int tiltPosition) {
        this.status = status;
        this.openPosition = openPosition;
        this.tiltPosition = tiltPosition;
    }
}
