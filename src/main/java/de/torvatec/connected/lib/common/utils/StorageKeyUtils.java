/*
 * Builds one flat string key for stored data from a vehicle identifier, a storage name and an
 * index range, joined with underscores.
 */
package de.torvatec.connected.lib.common.utils;

import android.support.annotation.NonNull;

public class StorageKeyUtils {
    private static transient boolean [] coverageFlags = null;

    /**
     * Parts are joined in the order identifier, storage name, start, end, which differs from the
     * parameter order. For ("V1", 0, 49, "trips") the key is "V1_trips_0_49".
     */
    public static String buildStorageKey(@NonNull String vehicleIdentifier, int startIndex, int endIndex,
                                         @NonNull String storageName) {
        boolean [] $CoverageFlag = getExecutionFlags();
        final String $CoverageResult = vehicleIdentifier + "_" + storageName + "_" + startIndex + "_" + endIndex;
        $CoverageFlag[1] = true;
        return $CoverageResult;
    }
    private static boolean[] getExecutionFlags() {
        boolean flags[] = coverageFlags;
        if (flags==null) {
            flags = org.jacoco.agent.rt.internal.Offline.getProbes(2873502478014922539L, "de/torvatec/connected/lib/common/utils/VehicleStorageUtils", 2);
            coverageFlags = flags;
            return flags;
        }
        return flags;
    }

}
