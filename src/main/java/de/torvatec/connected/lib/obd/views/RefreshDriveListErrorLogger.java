/*
 * Error callback for the drive-list reload started by refreshVehicleDriveList, used together with
 * the no-op RefreshDriveListAction. accept casts the received error to Throwable and passes it to
 * onError, which writes it to the Android error log under the class's own name, so a failed reload
 * leaves the screen as it was. The single INSTANCE is shared by every reload the fragment starts.
 */
package de.torvatec.connected.lib.obd.views;

import android.util.Log;

import io.reactivex.functions.Consumer;

import org.jacoco.agent.rt.internal.Offline;

final class RefreshDriveListErrorLogger<T> implements Consumer
{
    private static transient boolean[] $jacocoData = null;
    public static final RefreshDriveListErrorLogger INSTANCE;

    static
    {
        boolean[] probes = $jacocoInit();
        INSTANCE = new RefreshDriveListErrorLogger<>();
        probes[3] = true;
    }

    @Override
    public void accept(Object it)
    {
        boolean[] probes = $jacocoInit();
        onError((Throwable) it);
        probes[0] = true;
    }

    /**
     * Logs the throwable after marking a probe; nothing is rethrown or retried.
     */
    public final void onError(Throwable throwable)
    {
        Log.e("RefreshDriveListErrorLogger", "Refreshing vehicle drive list failed", throwable);
        $jacocoInit()[1] = true;
    }

    RefreshDriveListErrorLogger()
    {
        boolean[] probes = $jacocoInit();
        probes[2] = true;
    }

    private static boolean[] $jacocoInit()
    {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-1887326786902726922L, "de/torvatec/connected/lib/obd/views/OBDVehicleStatisticsFragment$refreshVehicleDriveList$2", 4);
            $jacocoData = probes;
        }
        return probes;
    }
}
