/*
 * Builds the explicit intent that starts GoogleHomeActivity from any Context, for callers that
 * open this screen.
 */
package de.torvatec.connected.lib.app_hub.google_home.views;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class GoogleHomeActivityKt {
    private static transient boolean[] $jacocoData;

    public static final Intent createGoogleHomeActivityIntent(Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        // A null context throws at once, with the parameter reported as $receiver.
        Intrinsics.checkParameterIsNotNull(context, "$receiver");
        $jacocoInit[0] = true;
        // No extras or flags are added, and the activity reads none from its intent.
        Intent intent = new Intent(context, GoogleHomeActivity.class);
        $jacocoInit[1] = true;
        return intent;
    }

    // Loads this class's coverage probe array on first use.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(8739017370161361162L, "de/torvatec/connected/lib/app_hub/google_home/views/GoogleHomeActivityKt", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
