/*
 * Describes the engine and gearbox through four nested enums and an integer displacement, all
 * fixed at construction and read through public final fields.
 */
package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class EngineInfo extends BaseCarDataValue {

    /**
     * Leading underscores let these constants stand for counts, since Java names can't begin with
     * a digit.
     */
    public enum CylinderQuantity {
        _4,
        _5,
        _6,
        _8,
        _10,
        _12
    }

    public enum FuelType {
        UNSPECIFIED,
        BENZINE_DIRECT_INJECTION,
        BENZINE_CONVENTIONAL,
        DIESEL_DIRECT_INJECTION,
        DIESEL_CONVENTIONAL
    }

    public enum GearQuantity {
        CONTINUOUS,
        _4,
        _5,
        _6,
        _7,
        _8
    }

    public enum GearboxType {
        MANUAL,
        AUTOMATIC,
        STEPTRONIC,
        SEQUENTIAL,
        DOUBLE_CLUTCH_TRANSMISSION
    }

    public final GearQuantity gear;
    public final CylinderQuantity cylinder;
    public final FuelType fuel;
    public final GearboxType gearbox;
    public final int displacement;

    /**
     * Each enum parameter has its own type, so a misplaced argument fails to compile, but null
     * enums are stored as given.
     */
    public EngineInfo(GearQuantity gear, CylinderQuantity cylinder, FuelType fuel, GearboxType gearbox, int displacement) {
        this.gear = gear;
        this.cylinder = cylinder;
        this.fuel = fuel;
        this.gearbox = gearbox;
        this.displacement = displacement;
    }
}
