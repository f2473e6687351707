package de.torvatec.connected.lib.settings.view_models.units;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.common.locale.DistanceUnit;
import de.torvatec.connected.lib.common.locale.LocaleUtils;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;

/**
 * View model for the units.
 */
public class UnitsViewModel implements UnitsContract {

    protected static final Logger LOG = LoggerFactory.getLogger("console");

    private PreferenceStore storage;

    private LocaleProvider localeProvider;

    private com.jakewharton.rxrelay.BehaviorRelay<DistanceUnit> unitSystemSubject;

    /**
     * Creates a new instance of {@link UnitsViewModel}.
     * @param storage The preference storage.
     * @param localeProvider The locale provider.
     */
    public UnitsViewModel(PreferenceStore storage,
                          LocaleProvider localeProvider) {
        this.storage = storage;
        this.localeProvider = localeProvider;
        // Seeded once with the stored distance override. If no usable value is stored, the
        // locale's measurement system is used instead.
        unitSystemSubject = com.jakewharton.rxrelay.BehaviorRelay.create(loadUnitSystem("distance_unit_system_override"));
    }

    /**
     * Set the distance unit.
     * @param distanceUnit Specifies the distance unit.
     */
    @Override
    public void setDistanceUnit(@NonNull DistanceUnit distanceUnit) {
        // The enum constant name is stored because loadUnitSystem parses it back with valueOf.
        // Renaming a DistanceUnit constant makes values stored under the old name unreadable, and
        // they then fall back to the locale default.
        storage.commitString("distance_unit_system_override", distanceUnit.name());
        unitSystemSubject.call(distanceUnit);
        LOG.debug("Changed distance unit to " + distanceUnit.toString());
    }

    /**
     * Set the temperature unit.
     * @param temperatureUnit Specifies the temperature unit.
     */
    @Override
    public void setTemperatureUnit(@NonNull DistanceUnit temperatureUnit) {
        storage.commitString("temperature_unit_system_override", temperatureUnit.name());
        LOG.debug("Changed temperature unit to " + temperatureUnit.toString());
    }

    /**
     * Set the volume unit.
     * @param volumeUnit Specifies the volume unit.
     */
    @Override
    public void setVolumeUnit(@NonNull DistanceUnit volumeUnit) {
        storage.commitString("volume_unit_system_override", volumeUnit.name());
        LOG.debug("Changed volume unit to " + volumeUnit.toString());
    }

    /**
     * Set the consumption unit.
     * @param consumptionUnit Specifies the consumption unit.
     */
    @Override
    public void setConsumptionUnit(@NonNull DistanceUnit consumptionUnit) {
        storage.commitString("consumption_unit_system_override", consumptionUnit.name());
        LOG.debug("Changed consumption unit to " + consumptionUnit.toString());
    }

    /**
     * Set the speed unit.
     * @param speedUnit Specifies the speed unit.
     */
    @Override
    public void setSpeedUnit(@NonNull DistanceUnit speedUnit) {
        storage.commitString("speed_unit_system_override", speedUnit.name());
        LOG.debug("Changed speed unit to " + speedUnit.toString());
    }

    /**
     * Observes the distance unit.
     * @return The unit.
     */
    @Override
    @NonNull
    public Observable<DistanceUnit> observeUnitSystem() {
        return unitSystemSubject.asObservable();
    }

    /**
     * Reads the stored unit for the key, falling back to the locale's measurement system
     * when nothing valid is stored.
     */
    @NonNull
    private DistanceUnit loadUnitSystem(@NonNull String key) {
        // A null or empty value and a name that matches no DistanceUnit constant both give the
        // locale's measurement system. Bad stored data therefore does not throw here. For example,
        // a stored "FOO" yields the locale default.
        String value = storage.getString(key);
        DistanceUnit unit;
        if (!StringExtensionsKt.isNullOrEmpty(value)) {
            try {
                unit = DistanceUnit.valueOf(value);
            } catch (IllegalArgumentException e) {
                unit = LocaleUtils.getMeasurementSystem(localeProvider.getLocale());
            }
        } else {
            unit = LocaleUtils.getMeasurementSystem(localeProvider.getLocale());
        }
        return unit;
    }
}
