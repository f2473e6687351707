/*
 * Supplies a LockManager by fetching a PinManager from its provider and passing it to
 * AppLockModule.createLockManager, which wraps it in a PinLockManager. The provider is stored at
 * construction and null-checked only under enabled assertions. Each get() goes through
 * provideLockManager, so a new lock manager is built around whatever PinManager the provider
 * yields at that moment. Coverage marks go into a 13-slot JaCoCo array fetched on first use.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

/**
 * Raw Factory, so get() returns Object; create gives the typed Factory<LockManager>.
 */
public final class LockManagerFactory implements dagger.internal.Factory {
    private static transient boolean[] probeData = null;
    private static final boolean assertionsDisabled;
    /**
     * Provider of the PinManager that each new lock manager wraps; queried on every
     * provideLockManager call.
     */
    private final javax.inject.Provider<de.torvatec.connected.lib.pin.managers.PinManager> pinLockManagerProvider;

    static {
        // Marks probe 10 or 11 according to assertion status, then 12, the top index of the 13
        // slots.
        boolean[] probes = getProbes();
        boolean disabled;
        if (!LockManagerFactory.class.desiredAssertionStatus()) {
            probes[10] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[11] = true;
        }
        assertionsDisabled = disabled;
        probes[12] = true;
    }

    /**
     * Marks probe 9 only after provideLockManager returns.
     */
    @Override
    public Object get() {
        boolean[] probes = getProbes();
        de.torvatec.connected.lib.pin.managers.LockManager lockManager = provideLockManager();
        probes[9] = true;
        return lockManager;
    }

    /**
     * Entry probe 0; then 1 when assertions are off, 2 for a passed check, 3 on the throw path and
     * 4 after the store.
     */
    public LockManagerFactory(javax.inject.Provider<de.torvatec.connected.lib.pin.managers.PinManager> pinLockManagerProvider) {
        boolean[] probes = getProbes();
        probes[0] = true;
        if (assertionsDisabled) {
            probes[1] = true;
        } else {
            if (pinLockManagerProvider == null) {
                AssertionError error = new AssertionError();
                probes[3] = true;
                throw error;
            }
            probes[2] = true;
        }
        this.pinLockManagerProvider = pinLockManagerProvider;
        probes[4] = true;
    }

    public de.torvatec.connected.lib.pin.managers.LockManager provideLockManager() {
        boolean[] probes = getProbes();
        javax.inject.Provider<de.torvatec.connected.lib.pin.managers.PinManager> pinLockManagerProvider = this.pinLockManagerProvider;
        probes[5] = true;
        // The PinManager is fetched here and handed straight to createLockManager, which returns
        // the new PinLockManager as a LockManager.
        de.torvatec.connected.lib.pin.managers.LockManager lockManager = AppLockModule
                .createLockManager(pinLockManagerProvider.get());
        probes[6] = true;
        // A null result becomes a NullPointerException with this message.
        de.torvatec.connected.lib.pin.managers.LockManager checkedLockManager = dagger.internal.Preconditions.checkNotNull(lockManager,
                "Cannot return null from a non-@Nullable @Provides method");
        probes[7] = true;
        return checkedLockManager;
    }

    /**
     * Typed equivalent of the constructor; marks probe 8 after constructing.
     */
    public static dagger.internal.Factory<de.torvatec.connected.lib.pin.managers.LockManager> create(
            javax.inject.Provider<de.torvatec.connected.lib.pin.managers.PinManager> pinLockManagerProvider) {
        boolean[] probes = getProbes();
        LockManagerFactory factory = new LockManagerFactory(pinLockManagerProvider);
        probes[8] = true;
        return factory;
    }

    // Coverage probes, fetched once from the instrumentation runtime.
    private static boolean[] getProbes() {
        boolean[] probes = LockManagerFactory.probeData;
        if (probes == null) {
            // Length 13 covers indices 0 to 12 used in this class.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(4890302628107220158L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppLockModule_ProvidesLockManagerFactory", 13);
            LockManagerFactory.probeData = probes;
        }
        return probes;
    }
}
