package de.torvatec.connected.lib.volume;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.common.locale.VolumeUnit;
import de.torvatec.connected.lib.common.utils.Pair;

/**
 * Formats volume values according to users' preference.
 *
 */
public interface VolumeConverter {

    /**
     * Converts a given quantity given in collected mUnit to values in mUnit to users' preference.
     *
     * @param quantity the volume in collected mUnit
     * @param sourceMUnit the mUnit the given {@code quantity} is collected in
     * @return the tuple of converted value and mUnit
     */
    @NonNull
    Pair<Float, VolumeUnit> convert(float quantity,  VolumeUnit sourceMUnit);

    /**
     * Converts and formats a given quantity given in collected mUnit according to users' preference
     *
     * @param quantity the volume in collected mUnit
     * @param sourceMUnit the mUnit the given {@code quantity} is collected in
     * @return the formatted volume value in the preferred mUnit
     */
    @NonNull
    String format(float quantity,  VolumeUnit sourceMUnit);

}
