/*
 * Error callback for the drive-history reload in refreshVehicleDriveHistory, whose success path
 * rewrites the statistics texts. The fragment subscribes each getVehicleDriveHistory Completable
 * with INSTANCE as its error consumer. accept casts the error to Throwable, and onError logs it
 * under the tag RefreshDriveHistory, which differs from the class name. A static four-slot probe
 * array, fetched once, records construction, accept and onError.
 */
package de.torvatec.connected.lib.obd.views;

import android.util.Log;

import io.reactivex.functions.Consumer;

import org.jacoco.agent.rt.internal.Offline;

final class RefreshDriveHistoryErrorLogger<T> implements Consumer
{
    private static transient boolean[] $jacocoData = null;
    public static final RefreshDriveHistoryErrorLogger INSTANCE;

    static
    {
        boolean[] probes = $jacocoInit();
        INSTANCE = new RefreshDriveHistoryErrorLogger<>();
        probes[3] = true;
    }

    @Override
    public void accept(Object it)
    {
        boolean[] probes = $jacocoInit();
        // One instance serves every reload, so each failure is logged on its own.
        onError((Throwable) it);
        probes[0] = true;
    }

    /**
     * Logs the throwable; since updateStatisticsText runs only on completion, a failed load
     * leaves the old statistics text shown on screen.
     */
    public final void onError(Throwable throwable)
    {
        Log.e("RefreshDriveHistory", "Refreshing vehicle drive history failed", throwable);
        $jacocoInit()[1] = true;
    }

    RefreshDriveHistoryErrorLogger()
    {
        boolean[] probes = $jacocoInit();
        probes[2] = true;
    }

    private static boolean[] $jacocoInit()
    {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(8401677879133862044L, "de/torvatec/connected/lib/obd/views/OBDVehicleStatisticsFragment$refreshVehicleDriveHistory$2", 4);
            $jacocoData = probes;
        }
        return probes;
    }
}
