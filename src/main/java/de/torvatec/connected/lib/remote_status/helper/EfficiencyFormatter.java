package de.torvatec.connected.lib.remote_status.helper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import de.torvatec.connected.lib.common.utils.Pair;

/**
 * Facility that provides formatting and conversions of efficiency-related fields like duration,
 * distance & consumption.
 */
public interface EfficiencyFormatter {

    /**
     * Format the given distance raw value into the String representation to be shown to the user.
     * @param distance Distance value as in the raw format as in the endpoint.
     * @return Representation of the distance.
     */
    @NonNull
    String formatDistance(@Nullable Double distance);

    /**
     * Format the given duration value into the String representation to be shown to the user.
     * @param duration Duration value as in the raw format as in the endpoint.
     * @return Representation of the duration.
     */
    @NonNull
    String formatDuration(@Nullable Integer duration);

    /**
     * Format the given date value into the String representation to be shown to the user.
     * @param date Date value as in the raw format as in the endpoint.
     * @return Representation of the date.
     */
    @NonNull
    String formatDate(@Nullable String date);

    /**
     * Format the given area value into the String representation to be shown to the user.
     * @param area Area value as in the raw format as in the endpoint.
     * @return Representation of the area.
     */
    @NonNull
    String formatArea(@Nullable Double area);

    /**
     * Format the given consumption value into the String representation to be shown to the user.
     * @param consumption consumption value as in the raw format as in the endpoint.
     * @return Representation of the consumption.
     */
    @NonNull
    String formatConsumption(@Nullable Double consumption);

    /**
     * Format the given consumption value into the String representation and unit label to be shown to the user.
     * @param consumption consumption value as in the raw format as in the endpoint.
     * @return Representation of the consumption.
     */
    @NonNull
    Pair<String, String> formatConsumptionPair(@Nullable Double consumption);

    /**
     * Get a placeholder value together with the consumption unit label of the preferred unit system.
     * @return A pair of the placeholder value and the consumption unit label.
     */
    @NonNull
    Pair<String, String> getDistanceUnitLabel();

    /**
     * @param efficiency Efficiency in kWh per 100 km.
     * @return String describing the efficiency in the preferred unit system.
     */
    @NonNull
    String formatEfficiency(@Nullable Double efficiency);

}
