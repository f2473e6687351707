package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class ControlExteriorLights extends BaseCarDataValue {

    public final Boolean isBrights;
    public final Boolean isParking;
    public final Boolean isFrontFog;
    public final Boolean isRearFog;

    public ControlExteriorLights(Boolean isBrights, Boolean isParking, Boolean isFrontFog, Boolean isRearFog) {
        this.isBrights = isBrights;
        this.isParking = isParking;
        this.isFrontFog = isFrontFog;
        this.isRearFog = isRearFog;
    }
}
