/*
 * Immutable value that records an unlock attempt: how many digits were entered, plus separate
 * succeeded and failed flags for a fingerprint scan and for PIN authentication. The getters only
 * read the final fields. equals, hashCode and toString each use all five fields, so two states
 * built from the same values compare equal and hash alike. Nothing links the flags, so callers
 * decide what a state means when both flags of one check are set, or both are clear.
 */
package de.torvatec.connected.lib.remote_services.model;

import org.jacoco.agent.rt.internal.Offline;

public final class RemoteUnlockWithPinState {
    private static transient boolean[] probeData = null;
    /**
     * Not checked against any range; a negative or oversized count is stored as given.
     */
    private final int numberOfDigitsEntered;
    /**
     * Succeeded and failed are kept as two flags, so with both false a third state exists beside
     * the two outcomes.
     */
    private final boolean fingerprintScanSucceeded;
    private final boolean fingerprintScanFailed;
    private final boolean pinAuthenticationSucceeded;
    private final boolean pinAuthenticationFailed;

    public RemoteUnlockWithPinState(int numberOfDigitsEntered, boolean fingerprintScanSucceeded, boolean fingerprintScanFailed, boolean pinAuthenticationSucceeded, boolean pinAuthenticationFailed) {
        boolean[] probes = initProbes();
        this.numberOfDigitsEntered = numberOfDigitsEntered;
        this.fingerprintScanSucceeded = fingerprintScanSucceeded;
        this.fingerprintScanFailed = fingerprintScanFailed;
        this.pinAuthenticationSucceeded = pinAuthenticationSucceeded;
        this.pinAuthenticationFailed = pinAuthenticationFailed;
        probes[5] = true;
    }

    public final int getNumberOfDigitsEntered() {
        boolean[] probes = initProbes();
        int numberOfDigitsEntered = this.numberOfDigitsEntered;
        probes[0] = true;
        return numberOfDigitsEntered;
    }

    public final boolean getFingerprintScanSucceeded() {
        boolean[] probes = initProbes();
        boolean fingerprintScanSucceeded = this.fingerprintScanSucceeded;
        probes[1] = true;
        return fingerprintScanSucceeded;
    }

    public final boolean getFingerprintScanFailed() {
        boolean[] probes = initProbes();
        boolean fingerprintScanFailed = this.fingerprintScanFailed;
        probes[2] = true;
        return fingerprintScanFailed;
    }

    public final boolean getPinAuthenticationSucceeded() {
        boolean[] probes = initProbes();
        boolean pinAuthenticationSucceeded = this.pinAuthenticationSucceeded;
        probes[3] = true;
        return pinAuthenticationSucceeded;
    }

    public final boolean getPinAuthenticationFailed() {
        boolean[] probes = initProbes();
        boolean pinAuthenticationFailed = this.pinAuthenticationFailed;
        probes[4] = true;
        return pinAuthenticationFailed;
    }

    // Coverage probes registered with the instrumentation runtime.
    private static boolean[] initProbes() {
        boolean[] probes = probeData;
        if (probes == null) {
            probes = Offline.getProbes(1903127461507902745L,
                    "de/torvatec/connected/lib/remote_services/unlock_with_authentication/states/RemoteUnlockWithPinState",
                    53);
            probeData = probes;
        }
        return probes;
    }

    @Override
    public boolean equals(Object o) {
        boolean[] probes = initProbes();
        // The same instance counts as equal without comparing any fields.
        if (this != o) {
            // instanceof also rejects null, so equals(null) returns false; the class is final, so
            // no subclass can make this comparison asymmetric.
            if (!(o instanceof RemoteUnlockWithPinState)) {
                probes[34] = true;
                probes[52] = true;
                return false;
            }
            RemoteUnlockWithPinState that = (RemoteUnlockWithPinState) o;
            boolean sameDigits;
            // Fields are compared in declaration order, and the first mismatch returns false
            // without checking the rest.
            if (this.numberOfDigitsEntered == that.numberOfDigitsEntered) {
                probes[35] = true;
                sameDigits = true;
            } else {
                probes[36] = true;
                sameDigits = false;
            }
            if (!sameDigits) {
                probes[37] = true;
                probes[52] = true;
                return false;
            }
            boolean sameScanSucceeded;
            if (this.fingerprintScanSucceeded == that.fingerprintScanSucceeded) {
                probes[38] = true;
                sameScanSucceeded = true;
            } else {
                probes[39] = true;
                sameScanSucceeded = false;
            }
            if (!sameScanSucceeded) {
                probes[40] = true;
                probes[52] = true;
                return false;
            }
            boolean sameScanFailed;
            if (this.fingerprintScanFailed == that.fingerprintScanFailed) {
                probes[41] = true;
                sameScanFailed = true;
            } else {
                probes[42] = true;
                sameScanFailed = false;
            }
            if (!sameScanFailed) {
                probes[43] = true;
                probes[52] = true;
                return false;
            }
            boolean samePinSucceeded;
            if (this.pinAuthenticationSucceeded == that.pinAuthenticationSucceeded) {
                probes[44] = true;
                samePinSucceeded = true;
            } else {
                probes[45] = true;
                samePinSucceeded = false;
            }
            if (!samePinSucceeded) {
                probes[46] = true;
                probes[52] = true;
                return false;
            }
            boolean samePinFailed;
            if (this.pinAuthenticationFailed == that.pinAuthenticationFailed) {
                probes[47] = true;
                samePinFailed = true;
            } else {
                probes[48] = true;
                samePinFailed = false;
            }
            if (!samePinFailed) {
                probes[49] = true;
                probes[52] = true;
                return false;
            }
            probes[50] = true;
        } else {
            probes[33] = true;
        }
        probes[51] = true;
        return true;
    }

    @Override
    public int hashCode() {
        boolean[] probes = initProbes();
        // For example, 4 digits with only pinAuthenticationSucceeded set gives 4*31=124, then
        // 124*31=3844, then 3844*31=119164, then (1+119164)*31=3694115, and finally adding 0 for
        // the last flag gives 3694115.
        int result = this.numberOfDigitsEntered * 31;
        // true counts as 1 and false as 0; the else branch only stores 1 again and marks a probe.
        int i2 = this.fingerprintScanSucceeded ? 1 : 0;
        if (i2 == 0) {
            probes[24] = true;
        } else {
            probes[25] = true;
            i2 = 1;
        }
        // The running value is multiplied by 31 before each next field is added, so field order
        // changes the hash, and int overflow wraps without error.
        i2 = (i2 + result) * 31;
        int i3 = this.fingerprintScanFailed ? 1 : 0;
        if (i3 == 0) {
            probes[26] = true;
        } else {
            probes[27] = true;
            i3 = 1;
        }
        i3 = (i3 + i2) * 31;
        int i4 = this.pinAuthenticationSucceeded ? 1 : 0;
        if (i4 == 0) {
            probes[28] = true;
        } else {
            probes[29] = true;
            i4 = 1;
        }
        i4 = (i4 + i3) * 31;
        int i = this.pinAuthenticationFailed ? 1 : 0;
        if (i == 0) {
            probes[30] = true;
        } else {
            probes[31] = true;
            i = 1;
        }
        i4 = i + i4;
        probes[32] = true;
        return i4;
    }

    @Override
    public String toString() {
        boolean[] probes = initProbes();
        // The labels use did... wording that differs from the field names, so a log search by
        // field name will not find them.
        String s = "RemoteUnlockWithPinState(numberOfDigitsEntered=" + this.numberOfDigitsEntered + ", didFingerprintScanSucceed=" + this.fingerprintScanSucceeded + ", didFingerprintScanFailed=" + this.fingerprintScanFailed + ", didPinNumberAuthenticationSucceed=" + this.pinAuthenticationSucceeded + ", didPinNumberAuthenticationFailed=" + this.pinAuthenticationFailed + ")";
        probes[23] = true;
        return s;
    }
}
