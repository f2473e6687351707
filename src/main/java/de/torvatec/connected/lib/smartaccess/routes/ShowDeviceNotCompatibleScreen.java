package de.torvatec.connected.lib.smartaccess.routes;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Stateless route available only as INSTANCE. The private constructor keeps it unique, so
 * comparing by identity is enough.
 */
public final class ShowDeviceNotCompatibleScreen extends SmartAccessDetailsRoute {
    public static final ShowDeviceNotCompatibleScreen INSTANCE;
    private static transient boolean[] isCoverageTest;

    static {
        isCoverageTest = $jacocoInit();
        INSTANCE = new ShowDeviceNotCompatibleScreen();
        isCoverageTest[2] = true;
    }

    private ShowDeviceNotCompatibleScreen() {
        super(null);
        isCoverageTest = $jacocoInit();
        isCoverageTest[0] = true;
        isCoverageTest[1] = true;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = isCoverageTest;
        if (zArr != null) {
            return zArr;
        }
        // The count 3 sizes the probe array and must exceed index 2, which the static block sets.
        zArr = Offline.getProbes(-3554154236862029439L, "de/torvatec/connected/lib/smartaccess/routes/ShowDeviceNotCompatibleScreen", 3);
        isCoverageTest = zArr;
        return zArr;
    }
}
