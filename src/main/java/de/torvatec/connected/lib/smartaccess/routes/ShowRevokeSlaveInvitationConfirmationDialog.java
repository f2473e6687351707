/*
 * Provides one shared SmartAccessDetailsRoute with no fields, exposed as INSTANCE, and the private
 * constructor keeps it the only instance, so identity checks against it are reliable.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import org.jacoco.agent.rt.internal.Offline;

public final class ShowRevokeSlaveInvitationConfirmationDialog extends SmartAccessDetailsRoute {
    public static final ShowRevokeSlaveInvitationConfirmationDialog INSTANCE;
    private static transient boolean[] isCoverageTest;

    static {
        isCoverageTest = $jacocoInit();
        // Because the probe array is stored first, the constructor's call to $jacocoInit reuses it
        // instead of fetching again.
        INSTANCE = new ShowRevokeSlaveInvitationConfirmationDialog();
        isCoverageTest[2] = true;
    }

    private ShowRevokeSlaveInvitationConfirmationDialog() {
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
        // Three flags are requested, matching indexes 0 and 1 set in the constructor and index 2
        // set in the static block.
        zArr = Offline.getProbes(7996993407341392639L, "de/torvatec/connected/lib/smartaccess/routes/ShowRevokeSlaveInvitationConfirmationDialog", 3);
        isCoverageTest = zArr;
        return zArr;
    }
}
