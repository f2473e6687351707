/*
 * Converts volumes into the unit the resolved unit system prefers and formats them as a rounded
 * number with a localized unit label. convert resolves the system through the inherited
 * resolveUnitSystem, using the preference store, the locale provider and the
 * "volume_unit_system_override" key. Metric, Japanese metric and UK imperial systems yield liters;
 * every other system yields US gallons. format runs convert first and then labels the result.
 */
package de.torvatec.connected.lib.volume;

import android.content.Context;
import android.support.annotation.NonNull;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.locale.VolumeUnit;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.locale_converter.internal.AbstractPreferredUnitConverter;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;

public class DefaultVolumeConverter extends AbstractPreferredUnitConverter implements VolumeConverter {

    private Context              context;
    private LocaleProvider vehicleSettings;
    private PreferenceStore preferences;

    public DefaultVolumeConverter(Context context,
                                  LocaleProvider vehicleSettings,
                                  PreferenceStore preferences) {
        this.context = context;
        this.vehicleSettings = vehicleSettings;
        this.preferences = preferences;
    }

    @Override
    @NonNull
    public Pair<Float, VolumeUnit> convert(float quantity, VolumeUnit sourceMUnit) {
        switch (super.resolveUnitSystem(preferences, vehicleSettings,
                "volume_unit_system_override")) {
            case METRIC:
            case METRIC_JAPAN:
            case IMPERIAL_UK:
                // The default label shares the GALLONS_US branch, so any source unit other than
                // LITERS is treated as US gallons; for example, 10 in gallons becomes 37.8541
                // liters.
                switch (sourceMUnit) {
                    case LITERS:
                        return new Pair<>(quantity, VolumeUnit.LITERS);
                    default:
                    case GALLONS_US:
                        return new Pair<>(gallonsToLiters(quantity), VolumeUnit.LITERS);
                }
            default:
                // For systems outside the three listed cases, liters are converted, so 10 liters
                // becomes 2.64172 US gallons.
                switch (sourceMUnit) {
                    case LITERS:
                        return new Pair<>(litersToGallons(quantity), VolumeUnit.GALLONS_US);
                    default:
                    case GALLONS_US:
                        return new Pair<>(quantity, VolumeUnit.GALLONS_US);
                }
        }
    }

    @NonNull
    @Override
    public String format(float quantity,  VolumeUnit sourceMUnit) {
        Pair<Float, VolumeUnit> result = convert(quantity, sourceMUnit);
        // Math.round drops the fraction, so 37.8541 liters is shown as 38 followed by the liter
        // short label.
        return String.valueOf(Math.round(result.getLeft())) + " " + this.unitLabel(result.getRight());
    }

    private float litersToGallons(double liters) {
        return (float) (0.264172 * liters);
    }

    private float gallonsToLiters(double gallons) {
        return (float) (3.78541 * gallons);
    }

    private String unitLabel( VolumeUnit mUnit) {
        // Any unit other than GALLONS_US gets the liter label.
        switch (mUnit) {
            case GALLONS_US:
                return context.getString(R.string.car_area_gallon_short);
            default:
                return context.getString(R.string.car_area_liter_short);
        }
    }
}
