/*
 * Receives the sync alarm broadcast and, given a non-null context, starts
 * BackgroundJourneyCalendarSyncService with the intent from createServiceIntent. It keeps no state
 * and does no syncing itself.
 */
package de.torvatec.connected.lib.journey_management.background;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.jacoco.agent.rt.internal.Offline;

public final class BackgroundJourneyCalendarSyncAlarmReceiver extends BroadcastReceiver {
    private static transient boolean[] $jacocoData;

    /**
     * Called when we get an alarm for synchronizing calendar data.
     * We start the synchronization service.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        boolean[] $jacocoInit = $jacocoInit();
        // A null context means the broadcast is ignored, since no service can be started without
        // one.
        if (context != null) {
            $jacocoInit[0] = true;
            context.startService(BackgroundJourneyCalendarSyncServiceKt.createServiceIntent(context));
            $jacocoInit[1] = true;
        } else {
            $jacocoInit[2] = true;
        }
        $jacocoInit[3] = true;
    }

    public BackgroundJourneyCalendarSyncAlarmReceiver() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[4] = true;
        $jacocoInit[5] = true;
    }

    /**
     * Fetches the JaCoCo coverage probe array on first use and caches it in the static field. The
     * other methods only set flags in that array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(44474223941105337L,
                    "de/torvatec/connected/lib/journey_management/background/BackgroundJourneyCalendarSyncAlarmReceiver", 6);
            $jacocoData = probes;
        }
        return probes;
    }
}
