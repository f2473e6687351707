package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class VehicleVin extends BaseCarDataValue {

    public final String vin;

    public VehicleVin(String vin) {
        this.vin = vin;
    }
}
