/*
 * Pairs a ChargingPlan with a long timestamp. Both are set once in the constructor, and no method
 * changes them afterwards, so the getters always return the values given there.
 */
package de.torvatec.connected.lib.service.model;

import android.support.annotation.NonNull;

import com.torvatec.remote.remoteCommunication.charging.ChargingPlan;

public class ChargingProfileWrapper
{

    /**
     * Kept exactly as passed as the constructor's second argument. There is no unit or range
     * check, so zero or a negative value is stored as is.
     */
    private long timestamp;
    private ChargingPlan profile;

    /**
     * The argument order is plan first, then timestamp, which is the same order as
     * LastTripStatisticWrapper and VehicleStatusWrapper.
     */
    public ChargingProfileWrapper(@NonNull ChargingPlan status, long cmd)
    {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        this.profile = status;
        this.timestamp = cmd;
        $jacocoInit[0] = true;
    }

    @NonNull
    public ChargingPlan getProfile()
    {
        boolean[] $jacocoInit = $jacocoInit();
        ChargingPlan chargingPlan = this.profile;
        $jacocoInit[1] = true;
        return chargingPlan;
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
     * Performs the same lazy probe lookup: the three-slot array is fetched once and reused by the
     * constructor and both getters.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoDataTL;
        boolean[] data = $jacocoData;
        if (data == null) {
            $jacocoDataTL = org.jacoco.agent.rt.internal.Offline.getProbes(-5373783129737674844L, "de/torvatec/connected/lib/remote/models/ChargingProfileWrapper", 3);
            $jacocoData = $jacocoDataTL;
        } else {
            $jacocoDataTL = data;
        }
        return $jacocoDataTL;
    }
}
