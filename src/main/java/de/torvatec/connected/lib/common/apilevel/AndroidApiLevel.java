/*
 * Reports the running Android release through the ApiLevel contract by reading Build.VERSION and
 * comparing the SDK integer against fixed thresholds. Each method also marks a slot in a shared
 * coverage probe array before returning.
 */
package de.torvatec.connected.lib.common.apilevel;

import android.os.Build;

import org.jacoco.agent.rt.internal.Offline;

public class AndroidApiLevel implements ApiLevel{
    // coverage probes
    private static transient boolean[] $jacocoData = null;

public 
                    AndroidApiLevel(){super();$jacocoInit()[0] = true;
}

    /**
     * @return API Level
     */
    public int getSdkInt() {$jacocoInit()[1] = true;return Build.VERSION.SDK_INT;}

    @Override
    public String getVersionRelease() {$jacocoInit()[2] = true;
        return Build.VERSION.RELEASE;
    }

    @Override
    public boolean isAtLeastMarshmallow() {
        // SDK 23 or higher yields true, so 22 gives false and 24 gives true.
        boolean result;if (getSdkInt() >= 23) {$jacocoInit()[6] = true;
            result = true;
        } else {
            result = false;
            $jacocoInit()[7] = true;
        }$jacocoInit()[8] = true;return result;
    }

    @Override
    public boolean isAtLeastNougat() {
        boolean result;if (getSdkInt() >= 24) {$jacocoInit()[9] = true;
            result = true;
        } else {
            result = false;
            $jacocoInit()[10] = true;
        }$jacocoInit()[11] = true;return result;
    }

    /**
     * Fetches the 12-slot probe array once, on first use, and caches it in the static field for
     * later calls.
     */
    private static boolean[] $jacocoInit(){
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = $jacocoData = Offline.getProbes(7845065067661795016L, "de/torvatec/connected/lib/common/utils/api_level/AndroidApiLevel", 12);
        }
        return probes;
    }
}
