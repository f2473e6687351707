/*
 * Builds the intents that open SmartAccessDetailsActivity, one keyed by vin and one keyed by
 * userSlotId, and exposes those two keys through getters. Each intent carries exactly one of the
 * two extras plus the same launch flags, so the key that is present tells the two entry points
 * apart.
 */
package de.torvatec.connected.lib.smartaccess.views;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

// Intent keys and intent factories for SmartAccessDetailsActivity.
public final class SmartAccessDetailsActivityKt {
    /**
     * These are the same key strings as in SmartAccessActivationActivityKt, but held in separate
     * fields. Changing them here leaves the activation keys as they were.
     */
    private static String vinKey = "vin";
    private static String userSlotIdKey = "userSlotId";
    private static transient boolean[] $jacocoData;

    public static final String getVinKey() {
        boolean[] zArr = $jacocoInit();
        String str = vinKey;
        zArr[9] = true;
        return str;
    }

    public static final String getUserSlotIdKey() {
        boolean[] zArr = $jacocoInit();
        String str = userSlotIdKey;
        zArr[10] = true;
        return str;
    }

    /**
     * Throws if vin is null; context goes straight to the Intent constructor. Example:
     * createDetailsIntent(ctx, "V1") yields an intent with the extra vin = "V1" and no userSlotId.
     */
    public static final Intent createDetailsIntent(Context context, String vin) {
        boolean[] zArr = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(vin, "vin");
        zArr[0] = true;
        Intent intent = new Intent(context, SmartAccessDetailsActivity.class);
        zArr[1] = true;
        intent.putExtra(vinKey, vin);
        zArr[2] = true;
        // Both details factories add the same flags. Keep them in step so that either entry
        // point launches the activity alike.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        zArr[3] = true;
        return intent;
    }

    /**
     * Throws if userSlotId is null. The resulting intent carries only userSlotId, so the details
     * screen is opened by slot rather than by vin.
     */
    public static final Intent createDetailsIntentForSlot(Context context, String userSlotId) {
        boolean[] zArr = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(userSlotId, "userSlotId");
        zArr[4] = true;
        Intent intent = new Intent(context, SmartAccessDetailsActivity.class);
        zArr[5] = true;
        intent.putExtra(userSlotIdKey, userSlotId);
        zArr[6] = true;
        // FLAG_ACTIVITY_NEW_TASK allows the start from a context that is not an activity.
        // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing instance of the details
        // activity in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        zArr[7] = true;
        return intent;
    }

    /**
     * Returns the cached probe array, fetching 11 probes from the JaCoCo offline runtime on the
     * first call; this class marks indices 0 through 10.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(8386347569765114082L, "de/torvatec/connected/lib/smartaccess/views/SmartAccessDetailsActivityKt", 11);
        $jacocoData = probes;
        return probes;
    }

    static {
        boolean[] zArr = $jacocoInit();
        zArr[8] = true;
    }
}
