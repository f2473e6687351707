/*
 * A DebugSmartAccessRoute carrying a required non-null message. As a value object its equals and
 * hashCode depend on message alone, and toString prints it. Each method sets a JaCoCo coverage
 * probe.
 */
package de.torvatec.connected.lib.bender.viewmodels;

import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

public final class PollingRoute extends DebugSmartAccessRoute {
    private static transient boolean[] $jacocoData;

    private final String message;

    public PollingRoute(String message) {
        // The DefaultConstructorMarker is passed as null because the base constructor does not
        // read it; message is null-checked only after super returns.
        super(null);
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(message, "message");
        $jacocoInit[1] = true;
        this.message = message;
        $jacocoInit[2] = true;
    }

    public final String getMessage() {
        $jacocoInit()[0] = true;
        return this.message;
    }

    /**
     * Gets the probe array from the JaCoCo runtime on first use and reuses the cached array
     * afterwards.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-1610234849453919297L,
                    "de/torvatec/connected/lib/bender/view_models/PollingRoute", 18);
            $jacocoData = probes;
        }
        return probes;
    }

    @Override
    public boolean equals(Object o) {
        boolean[] $jacocoInit = $jacocoInit();
        // The same instance is equal. Otherwise only another PollingRoute whose message matches
        // under Intrinsics.areEqual is equal.
        if (this != o) {
            if (!(o instanceof PollingRoute)) {
                $jacocoInit[13] = true;
            } else if (!Intrinsics.areEqual((Object) this.message, (Object) ((PollingRoute) o).message)) {
                $jacocoInit[14] = true;
            } else {
                $jacocoInit[15] = true;
                $jacocoInit[16] = true;
                return true;
            }
            $jacocoInit[17] = true;
            return false;
        }
        $jacocoInit[12] = true;
        $jacocoInit[16] = true;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is message's String hash, or 0 for null, matching equals; for message "ab" this
        // is 31*97+98 = 3105.
        int result;
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.message;
        if (str != null) {
            result = str.hashCode();
            $jacocoInit[9] = true;
        } else {
            result = 0;
            $jacocoInit[10] = true;
        }
        $jacocoInit[11] = true;
        return result;
    }

    @Override
    public String toString() {
        boolean[] $jacocoInit = $jacocoInit();
        // For message "waiting" the result is PollingRoute(message=waiting).
        String str = "PollingRoute(message=" + this.message + ")";
        $jacocoInit[8] = true;
        return str;
    }
}
