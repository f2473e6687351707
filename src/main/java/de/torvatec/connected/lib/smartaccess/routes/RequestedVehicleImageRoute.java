/*
 * Route value that carries one vehicle image File, checked non-null when constructed. The
 * superclass SmartAccessDetailsRoute constructor is given null. Equality, hashing and toString all
 * rest on that File alone, and each method first marks its branch in the static probe array
 * fetched through initProbes.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class RequestedVehicleImageRoute extends SmartAccessDetailsRoute {
    // Coverage probes, fetched lazily from the instrumentation runtime.
    private static transient boolean[] probes;
    /**
     * File.equals and File.hashCode work on the abstract pathname, so two routes naming the same
     * path compare equal. Nothing in this class reads or checks the file on disk.
     */
    private final File vehicleImageFile;

    public RequestedVehicleImageRoute(File vehicleImageFile) {
        super(null);
        boolean[] probes = initProbes();
        // This throws on null before the field is written, so the field is never null after
        // construction.
        Intrinsics.checkParameterIsNotNull(vehicleImageFile, "vehicleImageFile");
        probes[1] = true;
        this.vehicleImageFile = vehicleImageFile;
        probes[2] = true;
    }

    public final File getVehicleImageFile() {
        boolean[] probes = initProbes();
        File file = this.vehicleImageFile;
        probes[0] = true;
        return file;
    }

    /**
     * The highest probe index set here is 17, hence 18 entries.
     */
    private static boolean[] initProbes() {
        boolean[] probes = RequestedVehicleImageRoute.probes;
        if (probes == null) {
            probes = Offline.getProbes(6817217877349179182L,
                    "de/torvatec/connected/lib/smartaccess/routes/RequestedVehicleImageRoute", 18);
            RequestedVehicleImageRoute.probes = probes;
        }
        return probes;
    }

    @Override
    public boolean equals(Object o) {
        boolean[] probes = initProbes();
        // Returns true for the same instance. Otherwise the argument must be this final class and
        // hold an equal File.
        if (this != o) {
            if (!(o instanceof RequestedVehicleImageRoute)) {
                probes[13] = true;
                probes[17] = true;
                return false;
            }
            RequestedVehicleImageRoute requestedVehicleImageRoute = (RequestedVehicleImageRoute) o;
            if (!Intrinsics.areEqual(this.vehicleImageFile, requestedVehicleImageRoute.vehicleImageFile)) {
                probes[14] = true;
                probes[17] = true;
                return false;
            }
            probes[15] = true;
        } else {
            probes[12] = true;
        }
        probes[16] = true;
        return true;
    }

    @Override
    public int hashCode() {
        boolean[] probes = initProbes();
        // Uses the File's own hash, or 0 for null, so it agrees with equals.
        File file = this.vehicleImageFile;
        int hashCode;
        if (file != null) {
            hashCode = file.hashCode();
            probes[9] = true;
        } else {
            hashCode = 0;
            probes[10] = true;
        }
        probes[11] = true;
        return hashCode;
    }

    @Override
    public String toString() {
        boolean[] probes = initProbes();
        // File.toString yields the pathname string, so the path appears in the text.
        String s = "RequestedVehicleImageRoute(vehicleImageFile=" + this.vehicleImageFile + ")";
        probes[8] = true;
        return s;
    }
}
