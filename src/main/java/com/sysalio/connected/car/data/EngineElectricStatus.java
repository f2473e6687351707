/*
 * Holds five integer energy readings, fixed at construction and read through public final fields
 * with no checks or arithmetic.
 */
package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class EngineElectricStatus extends BaseCarDataValue {

    public final int energyGenerator;
    public final int energyTraction;
    public final int energyRecuperation;
    public final int auxConsumerEnergy;
    public final int auxConsumerEnergyBaseLoad;

    /**
     * Five int parameters of one type mean a wrong argument order still compiles, so callers must
     * keep the field order above.
     */
    public EngineElectricStatus(int energyGenerator, int energyTraction, int energyRecuperation, int auxConsumerEnergy, int auxConsumerEnergyBaseLoad) {
        this.energyGenerator = energyGenerator;
        this.energyTraction = energyTraction;
        this.energyRecuperation = energyRecuperation;
        this.auxConsumerEnergy = auxConsumerEnergy;
        this.auxConsumerEnergyBaseLoad = auxConsumerEnergyBaseLoad;
    }
}
