/*
 * Handles failures of the fragment's drive-track stream, the subscription that opens route
 * screens. subscribeToNextRoute passes INSTANCE as that stream's error callback, so a failing
 * stream only produces an Android error-log entry under the tag NextRouteErrorLogger and no view
 * changes. accept casts the error to Throwable and delegates to onError. A static four-slot probe
 * array records which of these ran.
 */
package de.torvatec.connected.lib.obd.views;

import android.util.Log;

import io.reactivex.functions.Consumer;

import org.jacoco.agent.rt.internal.Offline;

final class NextRouteErrorLogger<T> implements Consumer
{
    private static transient boolean[] $jacocoData = null;
    public static final NextRouteErrorLogger INSTANCE;

    static
    {
        boolean[] probes = $jacocoInit();
        INSTANCE = new NextRouteErrorLogger<>();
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
     * Logs the throwable after marking a probe; an error never reaches openRouteScreen.
     */
    public final void onError(Throwable throwable)
    {
        Log.e("NextRouteErrorLogger", "Next route stream failed", throwable);
        $jacocoInit()[1] = true;
    }

    NextRouteErrorLogger()
    {
        boolean[] probes = $jacocoInit();
        probes[2] = true;
    }

    private static boolean[] $jacocoInit()
    {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(1729641283707702329L, "de/torvatec/connected/lib/obd/views/OBDVehicleStatisticsFragment$subscribeToNextRoute$2", 4);
            $jacocoData = probes;
        }
        return probes;
    }
}
