/*
 * Builds the Intent that opens RsuActivity from a Context, which is the receiver of a Kotlin
 * extension function exposed to Java as a static method.
 */
package de.torvatec.connected.lib.remote_software_update.views;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class RsuActivityKt {
    private static transient boolean[] $jacocoData;

    public static final Intent createIntent(Context $receiver) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $jacocoInit[0] = true;
        // The Intent is explicit and carries no extras or flags, so callers add those before
        // starting it.
        Intent it = new Intent($receiver, RsuActivity.class);
        $jacocoInit[1] = true;
        return it;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        zArr = Offline.getProbes(-7572253672587647094L, "de/torvatec/connected/lib/remote_software_update/views/RsuActivityKt", 2);
        $jacocoData = zArr;
        return zArr;
    }
}
