/*
 * Pairs a LastTripStatistic with a long timestamp. Both are fixed by the constructor and only read
 * back through getters, so an instance always reports the values it was built with.
 */
package de.torvatec.connected.lib.service.model;

import android.support.annotation.NonNull;

import com.torvatec.remote.remoteCommunication.tripstatistics.LastTripStatistic;

public class LastTripStatisticWrapper
{

    /**
     * Stored exactly as given as the second constructor argument. No unit or range check is
     * applied, so any long value, zero or negative included, is kept.
     */
    private long timestamp;
    private LastTripStatistic statistic;

    /**
     * The statistic comes first and the timestamp second. Swapping them does not compile, because
     * the types differ.
     */
    public LastTripStatisticWrapper(@NonNull LastTripStatistic cmd, long status)
    {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        this.statistic = cmd;
        this.timestamp = status;
        $jacocoInit[0] = true;
    }

    @NonNull
    public LastTripStatistic getStatistic()
    {
        boolean[] $jacocoInit = $jacocoInit();
        LastTripStatistic lastTripStatistic = this.statistic;
        $jacocoInit[1] = true;
        return lastTripStatistic;
    }

    public long getTimestamp()
    {
        boolean[] $jacocoInit = $jacocoInit();
        long j = this.timestamp;
        $jacocoInit[2] = true;
        return j;
    }

    private static transient boolean[] $jacocoData;

    /**
     * Fetches the three-slot probe array once and caches it in $jacocoData for the constructor and
     * both getters.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoDataTL;
        boolean[] data = $jacocoData;
        if (data == null) {
            $jacocoDataTL = org.jacoco.agent.rt.internal.Offline.getProbes(-9185561787986400509L, "de/torvatec/connected/lib/remote/models/LastTripStatisticWrapper", 3);
            $jacocoData = $jacocoDataTL;
        } else {
            $jacocoDataTL = data;
        }
        return $jacocoDataTL;
    }
}
