package de.torvatec.connected.lib.settings.view_models.units;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.common.locale.DistanceUnit;

import rx.Observable;

/**
 * Contract for the units view model.
 */

public interface UnitsContract {

    /**
     * Save the updated distance unit.
     * @param distanceUnit Specifies the new distance unit.
     */
    void setDistanceUnit(@NonNull DistanceUnit distanceUnit);

    /**
     * Save the updated temperature unit.
     * @param temperatureUnit Specifies the new temperature unit.
     */
    void setTemperatureUnit(@NonNull DistanceUnit temperatureUnit);

    /**
     * Save the updated volume unit.
     * @param volumeUnit Specifies the new volume unit.
     */
    void setVolumeUnit(@NonNull DistanceUnit volumeUnit);

    /**
     * Save the updated consumption unit.
     * @param consumptionUnit Specifies the new consumption unit.
     */
    void setConsumptionUnit(@NonNull DistanceUnit consumptionUnit);

    /**
     * Save the updated speed unit.
     * @param speedUnit Specifies the new speed unit.
     */
    void setSpeedUnit(@NonNull DistanceUnit speedUnit);

    /**
     * Observe the unit system override.
     */
    @NonNull
    Observable<DistanceUnit> observeUnitSystem();

}
