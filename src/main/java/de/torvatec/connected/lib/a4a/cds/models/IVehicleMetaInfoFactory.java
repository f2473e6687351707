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
 * Every argument may be null, yet the result is declared non-null. An implementation must still
 * return an object when the car has not reported some or all of these values.
 */
public interface IVehicleMetaInfoFactory {

    /**
     * Creates a new VehicleMetaInfo object.
     *
     * @param vin the vehicle VIN
     * @param vehicleCountry the vehicle country
     * @param vehicleLanguage the vehicle language
     * @param vehicleType the type/model of the vehicle
     * @param vehicleUnits the set of units of the vehicle
     * @param vehicleUnitSpeed the speed unit of the vehicle
     * @return the VehicleMetaInfo object
     */
    @NonNull
    VehicleMetaInfo createVehicleMetaInfo(@Nullable VehicleVin vin,
                                          @Nullable VehicleCountry vehicleCountry,
                                          @Nullable VehicleLanguage vehicleLanguage,
                                          @Nullable VehicleType vehicleType,
                                          @Nullable VehicleUnits vehicleUnits,
                                          @Nullable VehicleUnitSpeed vehicleUnitSpeed);

}
