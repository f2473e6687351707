/*
 * Creates a VehicleMetaInfo for callers of IVehicleMetaInfoFactory by passing all six arguments
 * straight to its constructor.
 */
package de.torvatec.connected.lib.a4a.cds.models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sysalio.connected.car.data.VehicleCountry;
import com.sysalio.connected.car.data.VehicleLanguage;
import com.sysalio.connected.car.data.VehicleType;
import com.sysalio.connected.car.data.VehicleUnitSpeed;
import com.sysalio.connected.car.data.VehicleUnits;
import com.sysalio.connected.car.data.VehicleVin;

/**
 * Implementation of a factory to create a VehicleMetaInfo object.
 */
public class VehicleMetaInfoFactory implements IVehicleMetaInfoFactory {

    /**
     * Every argument may be null, and each call returns a new instance. A null language still
     * becomes EN_US through the constructor's setters.
     */
    @Override
    @NonNull
    public VehicleMetaInfo createVehicleMetaInfo(@Nullable VehicleVin vin,
                                                 @Nullable VehicleCountry VehicleCountry,
                                                 @Nullable VehicleLanguage language,
                                                 @Nullable VehicleType type,
                                                 @Nullable VehicleUnits vehicleUnits,
                                                 @Nullable VehicleUnitSpeed vehicleUnitSpeed) {
        // The parameter named VehicleCountry holds the country value, and it goes in the
        // constructor's second position.
        return new VehicleMetaInfo(vin, VehicleCountry, language, type, vehicleUnits, vehicleUnitSpeed);
    }
}
