/*
 * Supplies a boxed Integer day count to Dagger by passing Android Resources to
 * SmartAccessModule.getSmartAccessExpirationDays. The factory keeps only the module and a
 * Resources provider. It reads Resources and calls the module anew on every get(), without caching
 * the number. Static JaCoCo probes from getProbes record which branches ran.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

/**
 * @see SmartAccessModule
 */
public final class SmartAccessInfoBeforeExpirationInDaysFactory
        implements dagger.internal.Factory {

    /**
     * Holds the coverage slots; it is filled by the static initializer before any instance exists.
     */
    private static transient boolean[] probes = null;
    private static final boolean $assertionsDisabled;

    static {
        boolean[] hits = getProbes();
        boolean disabled;
        // Slot 14 marks assertions off, which sets the flag to true, and slot 15 marks them on.
        if (!SmartAccessInfoBeforeExpirationInDaysFactory.class.desiredAssertionStatus()) {
            hits[14] = true;
            disabled = true;
        } else {
            disabled = false;
            hits[15] = true;
        }
        $assertionsDisabled = disabled;
        hits[16] = true;
    }

    private final SmartAccessModule module;
    private final javax.inject.Provider<Resources> resourcesProvider;

    @Override
    public Object get() {
        boolean[] hits = getProbes();
        // The value is boxed as Integer because Dagger's Factory deals in object types.
        Integer expirationDays = provideSmartAccessInfoBeforeExpirationInDays();
        hits[13] = true;
        return expirationDays;
    }

    /**
     * Null checks run only with assertions enabled; otherwise a null module or provider is stored
     * and throws a NullPointerException on the first lookup.
     */
    public SmartAccessInfoBeforeExpirationInDaysFactory(
            SmartAccessModule smartaccessmodule,
            javax.inject.Provider<Resources> resourcesProvider) {
        boolean[] hits = getProbes();
        hits[0] = true;
        if ($assertionsDisabled) {
            hits[1] = true;
        } else {
            if (smartaccessmodule == null) {
                AssertionError assertionError = new AssertionError();
                hits[3] = true;
                throw assertionError;
            }
            hits[2] = true;
        }
        module = smartaccessmodule;
        hits[4] = true;
        if ($assertionsDisabled) {
            hits[5] = true;
        } else {
            if (resourcesProvider == null) {
                AssertionError assertionError = new AssertionError();
                hits[7] = true;
                throw assertionError;
            }
            hits[6] = true;
        }
        this.resourcesProvider = resourcesProvider;
        hits[8] = true;
    }

    /**
     * For example, if getSmartAccessExpirationDays returns 7 for the current Resources, every call
     * returns an Integer of 7 until the Resources content changes.
     */
    public Integer provideSmartAccessInfoBeforeExpirationInDays() {
        boolean[] hits = getProbes();
        SmartAccessModule modulebridge = module;
        javax.inject.Provider<Resources> resourcesSource = resourcesProvider;
        hits[9] = true;
        Resources resources = resourcesSource.get();
        Integer expirationDays = modulebridge.getSmartAccessExpirationDays(resources);
        hits[10] = true;
        // The Integer goes through Preconditions.checkNotNull with the non-null message before it is returned.
        expirationDays = dagger.internal.Preconditions.checkNotNull(expirationDays, "Cannot return null from a non-@Nullable @Provides method");
        hits[11] = true;
        // Never null here, because checkNotNull throws a NullPointerException with the @Provides
        // message when the module returns null.
        return expirationDays;
    }

    /**
     * @see SmartAccessModule
     */
    public static dagger.internal.Factory<Integer> create(SmartAccessModule smartaccessmodule, javax.inject.Provider<Resources> resourcesProvider) {
        // Constructs a fresh factory, typed as Factory<Integer>, under the same assertion rules as
        // the constructor.
        boolean[] hits = getProbes();
        SmartAccessInfoBeforeExpirationInDaysFactory factory = new SmartAccessInfoBeforeExpirationInDaysFactory(smartaccessmodule, resourcesProvider);
        hits[12] = true;
        return factory;
    }

    // Fetches the probe array once and caches it.
    private static boolean[] getProbes() {
        boolean[] result;
        boolean[] cached = probes;
        // First call stores the 17-slot array, indices 0 to 16, from the JaCoCo agent; later calls
        // reuse it.
        if (cached == null) {
            result = org.jacoco.agent.rt.internal.Offline.getProbes(-3671821031261126882L, "de/torvatec/connected/lib/dependency_injection/modules/SmartAccessModule_ProvidesSmartAccessInfoBeforeExpirationInDaysFactory", 17);
            probes = result;
        } else {
            result = cached;
        }
        return result;
    }
}
