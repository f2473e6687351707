package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;
import com.sysalio.connected.internal.car.Unit;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class VehicleUnitSpeed extends BaseCarDataValue {

    /** The unit a run has before the car reports one. */
    public static final VehicleUnitSpeed DEFAULT = new VehicleUnitSpeed(Unit.Speed.KMH);

    public final Unit.Speed value;

    public VehicleUnitSpeed(Unit.Speed value) {
        this.value = value;
    }
}
