package de.torvatec.connected.lib.bender.views;

import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

public final class DebugWebAppsActivityKt {
    private static transient boolean[] $jacocoData;

    /**
     * Builds an explicit Intent for DebugWebAppsActivity from the given context. The caller must
     * still start it. The receiver goes to Intrinsics.checkParameterIsNotNull with its parameter name before the Intent is
     * built.
     */
    public static final Intent createIntent(Context $receiver) {
        boolean[] zArr = $jacocoInit();
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        zArr[0] = true;
        Intent intent = new Intent($receiver, DebugWebAppsActivity.class);
        zArr[1] = true;
        return intent;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] jacocoData = $jacocoData;
        if (jacocoData != null) {
            return jacocoData;
        }
        jacocoData = Offline.getProbes(1232695401957517799L, "de/torvatec/connected/lib/bender/views/DebugWebAppsActivityKt", 2);
        $jacocoData = jacocoData;
        return jacocoData;
    }
}
