/*
 * Creates a PinManager from a PinStorage, an EventSender and an Integer timeout, each pulled from
 * its provider, by calling the static AppLockModule.createPinManager; no module instance is
 * involved. The constructor or create stores the three providers, null-checking them only when
 * assertions are enabled. Each get() runs provideAppLock anew and rejects a null result. Methods
 * record coverage in a 22-slot JaCoCo probe array loaded on first use.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

/**
 * Raw Factory, so get() returns Object; create returns the typed Factory<PinManager>.
 */
public final class AppLockFactory implements dagger.internal.Factory {
    private static transient boolean[] probeData = null;
    private static final boolean assertionsDisabled;
    /**
     * Provider of the storage passed first to createPinManager; its get() runs on every
     * provideAppLock call.
     */
    private final javax.inject.Provider<de.torvatec.connected.lib.pin.persistance.PinStorage> pinStorageProvider;

    private final javax.inject.Provider<de.torvatec.connected.lib.analytics.EventSender> preferenceStoreProvider;

    /**
     * Supplies the timeout as a boxed Integer that is passed through without unboxing, so a null
     * from this provider reaches createPinManager unchanged.
     */
    private final javax.inject.Provider<Integer> pinTimeoutProvider;

    static {
        // Marks probe 19 or 20 according to assertion status, then 21, the top index of the 22
        // slots.
        boolean[] probes = getProbes();
        boolean disabled;
        if (!AppLockFactory.class.desiredAssertionStatus()) {
            probes[19] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[20] = true;
        }
        assertionsDisabled = disabled;
        probes[21] = true;
    }

    /**
     * Delegates to provideAppLock and marks probe 18 only after it returns.
     */
    @Override
    public Object get() {
        boolean[] probes = getProbes();
        de.torvatec.connected.lib.pin.managers.PinManager pinManager = provideAppLock();
        probes[18] = true;
        return pinManager;
    }

    /**
     * Entry probe 0, then three probes per argument: pinStorageProvider uses 1 to 3,
     * preferenceStoreProvider 5 to 7 and pinTimeoutProvider 9 to 11, with 4, 8 and 12 marking each
     * store.
     */
    public AppLockFactory(javax.inject.Provider<de.torvatec.connected.lib.pin.persistance.PinStorage> pinStorageProvider,
            javax.inject.Provider<de.torvatec.connected.lib.analytics.EventSender> preferenceStoreProvider,
            javax.inject.Provider<Integer> pinTimeoutProvider) {
        boolean[] probes = getProbes();
        probes[0] = true;
        if (assertionsDisabled) {
            probes[1] = true;
        } else {
            if (pinStorageProvider == null) {
                AssertionError error = new AssertionError();
                probes[3] = true;
                throw error;
            }
            probes[2] = true;
        }
        this.pinStorageProvider = pinStorageProvider;
        probes[4] = true;
        if (assertionsDisabled) {
            probes[5] = true;
        } else {
            if (preferenceStoreProvider == null) {
                AssertionError error = new AssertionError();
                probes[7] = true;
                throw error;
            }
            probes[6] = true;
        }
        this.preferenceStoreProvider = preferenceStoreProvider;
        probes[8] = true;
        if (assertionsDisabled) {
            probes[9] = true;
        } else {
            if (pinTimeoutProvider == null) {
                AssertionError error = new AssertionError();
                probes[11] = true;
                throw error;
            }
            probes[10] = true;
        }
        this.pinTimeoutProvider = pinTimeoutProvider;
        probes[12] = true;
    }

    /**
     * Fetches all three values, then calls the static AppLockModule.createPinManager; the fetch
     * order matches that method's parameters.
     */
    public de.torvatec.connected.lib.pin.managers.PinManager provideAppLock() {
        boolean[] probes = getProbes();
        javax.inject.Provider<de.torvatec.connected.lib.pin.persistance.PinStorage> pinStorageProvider = this.pinStorageProvider;
        // Probe 13 is the only mark before the three gets and 14 the next one after them, so a
        // throw from any of the three leaves 13 set and 14 unset.
        probes[13] = true;
        de.torvatec.connected.lib.pin.persistance.PinStorage pinStorage = pinStorageProvider.get();
        de.torvatec.connected.lib.analytics.EventSender preferenceStore = preferenceStoreProvider.get();
        Integer pinTimeout = pinTimeoutProvider.get();
        probes[14] = true;
        // The static helper does the construction; this factory holds no module instance and
        // caches nothing.
        de.torvatec.connected.lib.pin.managers.PinManager pinManager = AppLockModule.createPinManager(pinStorage,
                preferenceStore, pinTimeout);
        probes[15] = true;
        // A null from createPinManager becomes a NullPointerException with this message.
        de.torvatec.connected.lib.pin.managers.PinManager checkedPinManager = dagger.internal.Preconditions.checkNotNull(pinManager,
                "Cannot return null from a non-@Nullable @Provides method");
        probes[16] = true;
        return checkedPinManager;
    }

    /**
     * Typed alternative to the constructor returning Factory<PinManager>; marks probe 17 after
     * constructing.
     */
    public static dagger.internal.Factory<de.torvatec.connected.lib.pin.managers.PinManager> create(
            javax.inject.Provider<de.torvatec.connected.lib.pin.persistance.PinStorage> pinStorageProvider,
            javax.inject.Provider<de.torvatec.connected.lib.analytics.EventSender> preferenceStoreProvider,
            javax.inject.Provider<Integer> pinTimeoutProvider) {
        boolean[] probes = getProbes();
        AppLockFactory factory = new AppLockFactory(pinStorageProvider, preferenceStoreProvider, pinTimeoutProvider);
        probes[17] = true;
        return factory;
    }

    // Coverage probes, fetched once from the instrumentation runtime.
    private static boolean[] getProbes() {
        boolean[] probes = AppLockFactory.probeData;
        if (probes == null) {
            // Length 22 covers indices 0 to 21 used in this class.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(7506663524291399528L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppLockModule_ProvidesAppLockFactory", 22);
            AppLockFactory.probeData = probes;
        }
        return probes;
    }
}
