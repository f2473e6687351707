/*
 * Builds the explicit intent that starts BackgroundJourneyCalendarSyncService. The alarm receiver
 * passes it to startService.
 */
package de.torvatec.connected.lib.journey_management.background;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class BackgroundJourneyCalendarSyncServiceKt {
    private static transient boolean[] $jacocoData;

    /**
     * Returns the intent that starts {@link BackgroundJourneyCalendarSyncService}.
     */
    public static final Intent createServiceIntent(Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        // Intrinsics.checkParameterIsNotNull throws if the context is null.
        Intrinsics.checkParameterIsNotNull(context, "$receiver");
        $jacocoInit[0] = true;
        // The new intent only names the service class, with no action or extras. Every start of
        // the service therefore looks the same and carries no data.
        Intent intent = new Intent(context, BackgroundJourneyCalendarSyncService.class);
        $jacocoInit[1] = true;
        return intent;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-9004928810953407359L,
                    "de/torvatec/connected/lib/journey_management/background/BackgroundJourneyCalendarSyncServiceKt", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
