/*
 * Builds the broadcast PendingIntent that fires BackgroundJourneyCalendarSyncAlarmReceiver. Each
 * call wraps an equal explicit intent with request code 0, so every call resolves to the same
 * PendingIntent held by the system.
 */
package de.torvatec.connected.lib.journey_management.background;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class BackgroundJourneyCalendarSyncAlarmKt {
    private static transient boolean[] $jacocoData;

    /**
     * Returns the alarm intent for this receiver.
     */
    public static final PendingIntent createAlarmPendingIntent(Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(context, "$receiver");
        $jacocoInit[0] = true;
        Intent intent = new Intent(context, BackgroundJourneyCalendarSyncAlarmReceiver.class);
        $jacocoInit[1] = true;
        // With request code 0 and flags 0, getBroadcast returns the existing matching
        // PendingIntent if one is already registered. An alarm set with one result can therefore
        // be cancelled with another.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, 0);
        // Throws if the platform call returned null, rather than passing null on to callers.
        Intrinsics.checkExpressionValueIsNotNull(broadcast, "PendingIntent.getBroadca\u2026questCode, intent, flags)");
        $jacocoInit[2] = true;
        return broadcast;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-2763837238607856650L,
                    "de/torvatec/connected/lib/journey_management/background/BackgroundJourneyCalendarSyncAlarmReceiverKt",
                    3);
            $jacocoData = probes;
        }
        return probes;
    }
}
