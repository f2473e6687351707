/*
 * Wraps a file as an immutable activation-route value. The constructor refuses null and stores the
 * file. The equality test and hash both defer to File, so two routes are equal when their files
 * have equal abstract pathnames, and toString shows the path. The remaining methods mark coverage
 * probes first, with no effect on what they return.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import org.jacoco.agent.rt.internal.Offline;

public final class ShowVehicleImageRoute extends SmartAccessActivationRoute {

    private final File file;

    public final File getFile() {
        boolean[] probes = $jacocoInit();
        File file = this.file;
        probes[0] = true;
        return file;
    }

    public ShowVehicleImageRoute(File file) {
        // Null is handed to the base constructor that takes a marker, which it ignores.
        super(null);
        boolean[] probes = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(file, "file");
        probes[1] = true;
        this.file = file;
        probes[2] = true;
    }

    private static transient boolean[] $jacocoData;

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // The lookup runs once; after that the static field returns the same 18-entry array to all
        // instances.
        probes = Offline.getProbes(-1823855418808920307L, "de/torvatec/connected/lib/smartaccess/routes/ShowVehicleImageRoute", 18);
        $jacocoData = probes;
        return probes;
    }

    @Override
    public boolean equals(Object obj) {
        boolean[] probes = $jacocoInit();
        if (this != obj) {
            if (!(obj instanceof ShowVehicleImageRoute)) {
                probes[13] = true;
                probes[17] = true;
                return false;
            }
            ShowVehicleImageRoute showVehicleImageRoute = (ShowVehicleImageRoute) obj;
            // File.equals compares abstract pathnames without touching the disk or reading
            // contents, and whether case matters follows the platform.
            if (!Intrinsics.areEqual(this.file, showVehicleImageRoute.file)) {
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
        boolean[] probes = $jacocoInit();
        File file = this.file;
        int hash;
        if (file != null) {
            // File.hashCode is derived from the pathname, so it agrees with the equality test
            // above.
            hash = file.hashCode();
            probes[9] = true;
        } else {
            hash = 0;
            probes[10] = true;
        }
        probes[11] = true;
        return hash;
    }

    @Override
    public String toString() {
        boolean[] probes = $jacocoInit();
        String text = "ShowVehicleImageRoute(file=" + this.file + ")";
        probes[8] = true;
        return text;
    }
}
