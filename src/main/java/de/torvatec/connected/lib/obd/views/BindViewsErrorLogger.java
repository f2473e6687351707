/*
 * Logs failures of the fragment's connected-state stream, which shows or hides the vehicle data
 * block. OBDVehicleStatisticsFragment passes the single INSTANCE as the RxJava error callback.
 * accept casts what it receives to Throwable and hands it to onError, which writes it to the
 * Android error log under the tag BindViewsErrorLogger. Each method also marks its slot in a
 * static JaCoCo probe array fetched on first use.
 */
package de.torvatec.connected.lib.obd.views;

import android.util.Log;

import io.reactivex.functions.Consumer;

import org.jacoco.agent.rt.internal.Offline;

final class BindViewsErrorLogger<T> implements Consumer
{
    private static transient boolean[] $jacocoData = null;
    public static final BindViewsErrorLogger INSTANCE;

    static
    {
        boolean[] probes = $jacocoInit();
        INSTANCE = new BindViewsErrorLogger<>();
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
     * Records a probe and logs the throwable; nothing is rethrown.
     */
    public final void onError(Throwable throwable)
    {
        Log.e("BindViewsErrorLogger", "Vehicle data visibility stream failed", throwable);
        $jacocoInit()[1] = true;
    }

    BindViewsErrorLogger()
    {
        boolean[] probes = $jacocoInit();
        probes[2] = true;
    }

    private static boolean[] $jacocoInit()
    {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-6086311533842455297L, "de/torvatec/connected/lib/obd/views/OBDVehicleStatisticsFragment$bindViewsToViewModel$2", 4);
            $jacocoData = probes;
        }
        return probes;
    }
}
