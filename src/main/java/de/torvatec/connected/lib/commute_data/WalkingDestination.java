/*
 * Wraps a single non-null LatLng as the argument for CommuteRepository's walking methods. Two
 * instances are equal, and hash alike, exactly when their points are equal. This makes the class
 * usable as a map key or for de-duplication.
 */
package de.torvatec.connected.lib.commute_data;

import com.velmeto.api.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

public final class WalkingDestination {
    /**
     * Set once in the constructor and never reassigned, so an instance's equality and hash stay
     * fixed while the LatLng itself does.
     */
    private final LatLng destination;
    private static transient boolean[] $jacocoData;

    public WalkingDestination(LatLng destination) {
        boolean[] zArr = $jacocoInit();
        // Rejects a null point by throwing, so this constructor never produces an instance without
        // a destination.
        Intrinsics.checkParameterIsNotNull(destination, "destination");
        zArr[1] = true;
        this.destination = destination;
        zArr[2] = true;
    }

    public final LatLng getDestination() {
        boolean[] zArr = $jacocoInit();
        LatLng latLng = this.destination;
        zArr[0] = true;
        return latLng;
    }

    @Override
    public boolean equals(Object p1) {
        boolean[] zArr = $jacocoInit();
        if (this == p1) {
            zArr[12] = true;
        } else if (!(p1 instanceof WalkingDestination)) {
            zArr[13] = true;
            zArr[17] = true;
            return false;
        } else if (!Intrinsics.areEqual(this.destination, ((WalkingDestination) p1).destination)) {
            zArr[14] = true;
            zArr[17] = true;
            return false;
        } else {
            zArr[15] = true;
        }
        zArr[16] = true;
        return true;
    }

    @Override
    public int hashCode() {
        boolean[] zArr = $jacocoInit();
        int i;
        // The hash is just the point's own hash, which keeps it consistent with equals; a null
        // point would give 0.
        if (this.destination != null) {
            i = this.destination.hashCode();
            zArr[9] = true;
        } else {
            i = 0;
            zArr[10] = true;
        }
        zArr[11] = true;
        return i;
    }

    @Override
    public String toString() {
        boolean[] zArr = $jacocoInit();
        StringBuilder stringBuilder = new StringBuilder();
        // Produces "WalkingDestination(destination=" followed by the point's own toString and a
        // closing ")".
        String string = stringBuilder.append("WalkingDestination(destination=").append(this.destination).append(")").toString();
        zArr[8] = true;
        return string;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = WalkingDestination.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-7916788275333127984L, "de/torvatec/connected/lib/commute_data/model/WalkingDestination", 18);
            WalkingDestination.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
