/*
 * Implements RemoteUnlockService by comparing an entered PIN with the password read from
 * PinStorage, and by reporting a digit count fixed at construction. The password is fetched from
 * storage on each check, so a stored change affects the next call.
 */
package de.torvatec.connected.lib.remote_services.unlock_with_authentication.services;

import de.torvatec.connected.lib.pin.persistance.PinStorage;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class RemoteUnlockWithPinService implements RemoteUnlockService {
    private static transient boolean[] probeData = null;
    /**
     * Not checked against the stored password's length; isPinCorrect compares whole values and
     * does not use it.
     */
    private final int numberOfDigits;
    private final PinStorage pinStorage;

    public RemoteUnlockWithPinService(int numberOfDigits, PinStorage pinStorage) {
        boolean[] probes = initProbes();
        // A null storage is rejected here, so isPinCorrect cannot later fail on a missing store.
        Intrinsics.checkParameterIsNotNull(pinStorage, "pinStorage");
        probes[3] = true;
        this.numberOfDigits = numberOfDigits;
        this.pinStorage = pinStorage;
        probes[4] = true;
    }

    @Override
    public boolean isPinCorrect(String pin) {
        boolean[] probes = initProbes();
        // A null pin throws here instead of returning false.
        Intrinsics.checkParameterIsNotNull(pin, "pin");
        probes[0] = true;
        // areEqual gives false for any non-null pin when storage returns null; otherwise it is an
        // exact equals, with no trimming or padding.
        boolean a = Intrinsics.areEqual(this.pinStorage.getPassword(), (Object) pin);
        probes[1] = true;
        return a;
    }

    @Override
    public int getNumberOfDigits() {
        boolean[] probes = initProbes();
        int numberOfDigits = this.numberOfDigits;
        probes[2] = true;
        return numberOfDigits;
    }

    // Coverage probes registered with the instrumentation runtime.
    private static boolean[] initProbes() {
        boolean[] probes = probeData;
        if (probes == null) {
            probes = Offline.getProbes(8597373217279246401L,
                    "de/torvatec/connected/lib/remote_services/unlock_with_authentication/services/RemoteUnlockWithPinService",
                    5);
            probeData = probes;
        }
        return probes;
    }
}
