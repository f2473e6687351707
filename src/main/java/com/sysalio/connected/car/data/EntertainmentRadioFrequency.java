package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class EntertainmentRadioFrequency extends BaseCarDataValue {

    public final int value;

    public EntertainmentRadioFrequency(int value) {
        this.value = value;
    }
}
