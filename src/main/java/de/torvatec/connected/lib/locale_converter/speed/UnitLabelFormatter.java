package de.torvatec.connected.lib.locale_converter.speed;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.common.utils.Pair;

/**
 * Common API for formatting values based on the user preferred unit.
 */
public interface UnitLabelFormatter {
    /**
     * Transforms the given value into that one that represents the preferred format.
     *
     * @param value The value to be formatted
     * @return the string representation of the given value along with the associated units of that representation.
     */
    @NonNull
    Pair<String, String> formatValue(double value);

    /**
     * Gets the value shown when there is none: a dash with the preferred unit.
     *
     * @return the string representation of the preferred unit.
     */
    @NonNull
    Pair<String, String> getEmptyValue();

}
