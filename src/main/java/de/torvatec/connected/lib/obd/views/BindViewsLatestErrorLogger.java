/*
 * Logs failures of the fragment's calendar event stream, the subscription whose every value makes
 * the calendar re-run its decorators. The fragment supplies INSTANCE as that subscription's error
 * callback. accept casts the error to Throwable and forwards it to onError, which writes it to the
 * Android error log. Its four coverage probes mark the accept call, the onError call, the
 * constructor and the static initializer.
 */
package de.torvatec.connected.lib.obd.views;

import android.util.Log;

import io.reactivex.functions.Consumer;

import org.jacoco.agent.rt.internal.Offline;

final class BindViewsLatestErrorLogger<T> implements Consumer
{
    private static transient boolean[] $jacocoData = null;
    public static final BindViewsLatestErrorLogger INSTANCE;

    static
    {
        boolean[] probes = $jacocoInit();
        INSTANCE = new BindViewsLatestErrorLogger<>();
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
     * Marks a probe and logs the throwable; a failing update leaves the calendar as last
     * drawn.
     */
    public final void onError(Throwable throwable)
    {
        Log.e("BindViewsLatestErrorLogger", "Calendar update stream failed", throwable);
        $jacocoInit()[1] = true;
    }

    BindViewsLatestErrorLogger()
    {
        boolean[] probes = $jacocoInit();
        probes[2] = true;
    }

    private static boolean[] $jacocoInit()
    {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(8853441784393551638L, "de/torvatec/connected/lib/obd/views/OBDVehicleStatisticsFragment$bindViewsToViewModel$4", 4);
            $jacocoData = probes;
        }
        return probes;
    }
}
