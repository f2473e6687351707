/*
 * Offers a single, field-free SmartAccessDetailsRoute through INSTANCE, and the private
 * constructor blocks any second instance, so callers can compare against INSTANCE directly.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import org.jacoco.agent.rt.internal.Offline;

public final class ShowDeactivateOwnSlotConfirmationDialog extends SmartAccessDetailsRoute {
    public static final ShowDeactivateOwnSlotConfirmationDialog INSTANCE;
    private static transient boolean[] isCoverageTest;

    static {
        isCoverageTest = $jacocoInit();
        // Caching the probe array first means the constructor's call to $jacocoInit returns it
        // without another lookup.
        INSTANCE = new ShowDeactivateOwnSlotConfirmationDialog();
        isCoverageTest[2] = true;
    }

    private ShowDeactivateOwnSlotConfirmationDialog() {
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
        // The count of three matches the probe indexes in use: 0 and 1 in the constructor and 2 in
        // the static block.
        zArr = Offline.getProbes(3665166686340453305L, "de/torvatec/connected/lib/smartaccess/routes/ShowDeactivateOwnSlotConfirmationDialog", 3);
        isCoverageTest = zArr;
        return zArr;
    }
}
