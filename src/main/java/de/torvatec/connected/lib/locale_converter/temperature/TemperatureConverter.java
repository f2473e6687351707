/*
 * Applies the Fahrenheit formula through the TemperatureConversion interface, keeping the context,
 * locale provider and preference store given at construction.
 */
package de.torvatec.connected.lib.locale_converter.temperature;

import android.content.Context;

import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.locale_converter.internal.AbstractPreferredUnitConverter;

/**
 * Converts temperatures to Fahrenheit.
 */
public class TemperatureConverter extends AbstractPreferredUnitConverter implements TemperatureConversion {

    private final Context context;
    private final LocaleProvider settings;
    private final PreferenceStore preferences;

    public TemperatureConverter(Context context, LocaleProvider settings, PreferenceStore preferences) {
        this.context = context;
        this.settings = settings;
        this.preferences = preferences;
    }

    @Override
    public double convert(double fahrenheit) {
        // Multiplies by 9, divides by 5, then adds 32, so 100 gives 212 and -40 gives -40; the
        // double operand keeps the division from truncating.
        return (9 * fahrenheit) / 5 + 32;
    }
}
