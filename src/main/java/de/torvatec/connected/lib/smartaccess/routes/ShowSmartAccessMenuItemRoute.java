/*
 * Exposes one field-free SmartAccessNavigationDrawerRoute as INSTANCE, and the private constructor
 * stops any other instance from being created.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import org.jacoco.agent.rt.internal.Offline;

public final class ShowSmartAccessMenuItemRoute extends SmartAccessNavigationDrawerRoute {
    public static final ShowSmartAccessMenuItemRoute INSTANCE;
    private static transient boolean[] isCoverageTest;

    static {
        isCoverageTest = $jacocoInit();
        // The probe array is already cached at this point, so the constructor's own fetch returns
        // the same array.
        INSTANCE = new ShowSmartAccessMenuItemRoute();
        isCoverageTest[2] = true;
    }

    private ShowSmartAccessMenuItemRoute() {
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
        // Three flags are requested: the constructor sets indexes 0 and 1, and index 2 is set once
        // INSTANCE is assigned.
        zArr = Offline.getProbes(3423645033210439097L, "de/torvatec/connected/lib/smartaccess/routes/ShowSmartAccessMenuItemRoute", 3);
        isCoverageTest = zArr;
        return zArr;
    }
}
