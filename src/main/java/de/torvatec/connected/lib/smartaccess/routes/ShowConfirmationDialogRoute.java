/*
 * Exposes a single, field-free SmartAccessActivationRoute through INSTANCE, and no other instance
 * can be created because the constructor is private.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import org.jacoco.agent.rt.internal.Offline;

public final class ShowConfirmationDialogRoute extends SmartAccessActivationRoute {
    public static final ShowConfirmationDialogRoute INSTANCE;
    private static transient boolean[] isCoverageTest;

    static {
        isCoverageTest = $jacocoInit();
        // The array fetched just above is already cached, so the constructor reuses it instead of
        // fetching a second one.
        INSTANCE = new ShowConfirmationDialogRoute();
        isCoverageTest[2] = true;
    }

    private ShowConfirmationDialogRoute() {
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
        // Three flags are requested to cover indexes 0 to 2: the constructor sets 0 and 1, and the
        // static initializer sets 2.
        zArr = Offline.getProbes(1136409629205532750L, "de/torvatec/connected/lib/smartaccess/routes/ShowConfirmationDialogRoute", 3);
        isCoverageTest = zArr;
        return zArr;
    }
}
