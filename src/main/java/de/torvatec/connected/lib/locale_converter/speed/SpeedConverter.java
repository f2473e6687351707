package de.torvatec.connected.lib.locale_converter.speed;

import android.content.Context;
import android.support.annotation.NonNull;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.locale_converter.internal.AbstractPreferredUnitConverter;

import java.text.DecimalFormat;

/**
 * Converts the speed unit if necessary.
 */
public class SpeedConverter extends AbstractPreferredUnitConverter implements UnitLabelFormatter {

    private final Context context;
    private final LocaleProvider settings;
    private final PreferenceStore preferences;

    public SpeedConverter(Context context, LocaleProvider settings, PreferenceStore preferences) {
        this.context = context;
        this.settings = settings;
        this.preferences = preferences;
    }

    /**
     * Transforms the given value into that one that represents the preferred format.
     *
     * @param value the value to be formatted
     * @return the string representation of the given value along with the associated units of that
     * representation.
     */
    @NonNull
    @Override
    public Pair<String, String> formatValue(double value) {
        Pair<String, String> displayValueAndUnit;
        // The input is treated as km/h. Only METRIC and METRIC_JAPAN show it unchanged; every
        // other unit system is converted to mph.
        switch (resolveUnitSystem(preferences, settings, "speed_unit_system_override")) {
            case METRIC:
            case METRIC_JAPAN:
                DecimalFormat formatter = createFormatter();
                String formattedValue = String.valueOf(formatter.format(value));
                displayValueAndUnit = new Pair<>(formattedValue, context.getString(R.string.settings_unit_kmph));
                break;
            default:
                double convertedValue = convertToMph(value);

                formatter = createFormatter();
                formattedValue = String.valueOf(formatter.format(convertedValue));
                displayValueAndUnit = new Pair<>(formattedValue, context.getString(R.string.settings_unit_mph));
                break;
        }

        return displayValueAndUnit;
    }

    /**
     * Gets the value shown when there is none: a dash with the preferred unit.
     *
     * @return the string representation of the preferred unit.
     */
    @NonNull
    @Override
    public Pair<String, String> getEmptyValue() {
        String dash = context.getString(R.string.double_dash);
        String unit;

        // Only IMPERIAL and IMPERIAL_UK get the mph label; any other unit system is labelled km/h.
        switch (resolveUnitSystem(preferences, settings, "speed_unit_system_override")) {
            case IMPERIAL:
            case IMPERIAL_UK:
                unit = context.getString(R.string.settings_unit_mph);
                break;
            default:
                unit = context.getString(R.string.settings_unit_kmph);
                break;
        }
        return new Pair<>(dash, unit);
    }

    private double convertToMph(double value) {
        // This is the kilometres-to-miles factor, so 100 km/h becomes 62.137... and is shown as
        // "62.1".
        return 0.621371192237 * value;
    }

    private DecimalFormat createFormatter() {
        // The formatter shows at most one fraction digit and drops a trailing zero, so 80.0
        // becomes "80" and 62.137 becomes "62.1". Half-even rounding and the default locale's
        // decimal separator apply.
        DecimalFormat formatter = new DecimalFormat("#.#");
        // Without this, values below 1 would print as ".5" instead of "0.5".
        formatter.setMinimumIntegerDigits(1);
        return formatter;
    }
}
