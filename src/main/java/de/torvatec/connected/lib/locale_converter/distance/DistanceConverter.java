package de.torvatec.connected.lib.locale_converter.distance;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.common.locale.DistanceUnit;

/**
 * Provides methods to convert distances between units.
 */
public interface DistanceConverter {

    /**
     * Converts distance depending on current settings
     *
     * @param distanceMetres value in metres.
     * @param currentUnit    the expected input format of the distance.
     * @return a object containing the distance and the unit it is currently in.
     */
    @NonNull
    Pair<Double, DistanceUnit> convertDistance(double distanceMetres, @NonNull DistanceUnit currentUnit);

    /**
     * @return the distance unit as symbol in current settings format.
     */
    @NonNull
    String getDistanceUnitLabel();

    /**
     * Formats given distance in user preferred format.
     *
     * @param distanceMetres value in metres.
     * @return the distance as string in current settings format.
     */
    @NonNull
    String formatDistanceWithUnit(double distanceMetres);


    /**
     * @return the distance unit as symbol in current settings format.
     */
    @NonNull
    Pair<String, String> getDashAndUnit();

    /**
     * Formats given distance string in user preferred format.
     *
     * @param distanceMetres the distance in metres.
     * @param fromUnitSystem the unit system of passed distance.
     * @return the distance in preferred format as string.
     */
    @NonNull
    String formatDistance(double distanceMetres, @NonNull DistanceUnit fromUnitSystem);

    /**
     * Formats distance string with passed unit
     *
     * @param distanceMetres the distance in metres.
     * @param fromUnitSystem     the unit system of passed distance.
     * @return the distance in preferred format as string.
     */
    @NonNull
    Pair<String, String> formatDistanceParts(double distanceMetres, @NonNull DistanceUnit fromUnitSystem);

    /**
     * Converts distance in kilometres to miles.
     *
     * @param distanceKiloMetres - distance to be converted.
     * @return converted distance.
     */
    double toMiles(double distanceKiloMetres);

    /**
     * Converts distance in miles to metres.
     *
     * @param distanceMiles - distance to be converted.
     * @return converted distance.
     */
    double toMetres(double distanceMiles);
}
