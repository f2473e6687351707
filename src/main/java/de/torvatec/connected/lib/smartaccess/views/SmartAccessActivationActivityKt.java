/*
 * Builds the intents that start SmartAccessActivationActivity and exposes the extra keys those
 * intents use. The master intent carries a vin and the slave intent carries a userSlotId. Each
 * also carries a UserSlotType under the userSlotType key, so that value tells a reader which of
 * the two id extras was set.
 */
package de.torvatec.connected.lib.smartaccess.views;

import android.content.Context;
import android.content.Intent;

import de.torvatec.connected.lib.smartaccess.models.UserSlot.UserSlotType;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

// Intent keys and intent factories for SmartAccessActivationActivity.
public final class SmartAccessActivationActivityKt {
    /**
     * The key strings are private and read only through the getters below. Anyone reading the
     * extras can therefore use exactly the values the factories write.
     */
    private static String vinKey = "vin";
    private static String userSlotIdKey = "userSlotId";
    private static String userSlotTypeKey = "userSlotType";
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

    public static final String getUserSlotTypeKey() {
        boolean[] zArr = $jacocoInit();
        String str = userSlotTypeKey;
        zArr[11] = true;
        return str;
    }

    /**
     * Throws if context or vin is null. Example: newMasterIntent(ctx, "V1") yields the extras vin
     * = "V1" and userSlotType = MASTER, with no userSlotId.
     */
    public static final Intent newMasterIntent(Context context, String vin) {
        boolean[] zArr = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(context, "$receiver");
        Intrinsics.checkParameterIsNotNull(vin, "vin");
        zArr[0] = true;
        Intent intent = new Intent(context, SmartAccessActivationActivity.class);
        zArr[1] = true;
        intent.putExtra(vinKey, vin);
        zArr[2] = true;
        // The cast selects the Serializable overload of putExtra, which accepts the constant
        // because Java enum constants are serializable.
        intent.putExtra(userSlotTypeKey, (Serializable) UserSlotType.MASTER);
        zArr[3] = true;
        return intent;
    }

    /**
     * Counterpart of newMasterIntent for a slave slot. It puts userSlotId instead of vin, marks
     * the type SLAVE, and throws if context or userSlotId is null.
     */
    public static final Intent newSlaveIntent(Context context, String userSlotId) {
        boolean[] zArr = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(context, "$receiver");
        Intrinsics.checkParameterIsNotNull(userSlotId, "userSlotId");
        zArr[4] = true;
        Intent intent = new Intent(context, SmartAccessActivationActivity.class);
        zArr[5] = true;
        intent.putExtra(userSlotIdKey, userSlotId);
        zArr[6] = true;
        intent.putExtra(userSlotTypeKey, (Serializable) UserSlotType.SLAVE);
        zArr[7] = true;
        return intent;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-4074143672040699031L, "de/torvatec/connected/lib/smartaccess/views/SmartAccessActivationActivityKt", 12);
        $jacocoData = probes;
        return probes;
    }

    static {
        boolean[] zArr = $jacocoInit();
        zArr[8] = true;
    }
}
