/*
 * Publishes one field-free SmartAccessDetailsRoute as INSTANCE, and because the constructor is
 * private, references to it can be compared by identity.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import org.jacoco.agent.rt.internal.Offline;

public final class ShowDeactivateSlaveSlotConfirmationDialog extends SmartAccessDetailsRoute {
    public static final ShowDeactivateSlaveSlotConfirmationDialog INSTANCE;
    private static transient boolean[] isCoverageTest;

    static {
        isCoverageTest = $jacocoInit();
        // Runs after the probe array is cached, so the constructor's own $jacocoInit call returns
        // the same array rather than fetching it again.
        INSTANCE = new ShowDeactivateSlaveSlotConfirmationDialog();
        isCoverageTest[2] = true;
    }

    private ShowDeactivateSlaveSlotConfirmationDialog() {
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
        // Three flags cover every index this class sets: 0 and 1 in the constructor and 2 after
        // INSTANCE is assigned.
        zArr = Offline.getProbes(1233204595797805435L, "de/torvatec/connected/lib/smartaccess/routes/ShowDeactivateSlaveSlotConfirmationDialog", 3);
        isCoverageTest = zArr;
        return zArr;
    }
}
