/*
 * Pairs a RemoteResponse with a long timestamp. Both come from the constructor and are only read
 * back through getters, so an instance always returns the response and time it was created with.
 */
package de.torvatec.connected.lib.service.model;

import android.support.annotation.NonNull;

import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;

public class VehicleStatusWrapper
{

    /**
     * Stored exactly as given as the second constructor argument. No check is made on unit or
     * range, so zero or a negative long is kept.
     */
    private long timestamp;
    private RemoteResponse status;

    /**
     * The response comes first and the timestamp second. A RemoteResponse that is null despite the
     * annotation is stored without complaint.
     */
    public VehicleStatusWrapper(@NonNull RemoteResponse cmd, long pos)
    {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        this.status = cmd;
        this.timestamp = pos;
        $jacocoInit[0] = true;
    }

    @NonNull
    public RemoteResponse getStatus()
    {
        boolean[] $jacocoInit = $jacocoInit();
        RemoteResponse remoteResponse = this.status;
        $jacocoInit[1] = true;
        return remoteResponse;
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
            $jacocoDataTL = org.jacoco.agent.rt.internal.Offline.getProbes(-1680758061606617038L, "de/torvatec/connected/lib/remote/models/VehicleStatusWrapper", 3);
            $jacocoData = $jacocoDataTL;
        } else {
            $jacocoDataTL = data;
        }
        return $jacocoDataTL;
    }
}
