/*
 * Completion callback for the drive-list reload in refreshVehicleDriveList. run only marks a
 * coverage probe, so the fragment changes no view when getVehicleDriveHistoryList completes. One
 * INSTANCE, built in the static initializer, is reused for every reload.
 */
package de.torvatec.connected.lib.obd.views;

import io.reactivex.functions.Action;

import org.jacoco.agent.rt.internal.Offline;

final class RefreshDriveListAction implements Action
{
    private static transient boolean[] $jacocoData = null;
    public static final RefreshDriveListAction INSTANCE;

    static
    {
        boolean[] probes = $jacocoInit();
        INSTANCE = new RefreshDriveListAction();
        probes[2] = true;
    }

    @Override
    public final void run()
    {
        $jacocoInit()[0] = true;
    }

    RefreshDriveListAction()
    {
        boolean[] probes = $jacocoInit();
        probes[1] = true;
    }

    private static boolean[] $jacocoInit()
    {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Three slots: run uses 0, the constructor 1 and the static initializer 2.
            probes = Offline.getProbes(2616419980214822467L, "de/torvatec/connected/lib/obd/views/OBDVehicleStatisticsFragment$refreshVehicleDriveList$1", 3);
            $jacocoData = probes;
        }
        return probes;
    }
}
