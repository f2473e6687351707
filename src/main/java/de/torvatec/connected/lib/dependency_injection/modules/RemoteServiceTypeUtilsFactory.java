/*
 * Provides a RemoteServiceDisplay for Dagger, built by RemoteModule.createLocalSettingsStore from
 * an Android Context taken from an injected provider. The constructor stores that provider and
 * fails with AssertionError on null only when assertions are enabled for the class. get() runs
 * provideRemoteServiceTypeUtils, which fetches the Context again on every call and rejects a null
 * result. Each step marks a slot in a static coverage array that the static block loads first.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.remote.utils.RemoteServiceDisplay;
import javax.inject.Provider;

public final class RemoteServiceTypeUtilsFactory implements Factory<RemoteServiceDisplay> {

    /**
     * With assertions disabled a null provider is kept, and the failure moves to the first get()
     * as a NullPointerException.
     */
    public RemoteServiceTypeUtilsFactory(Provider<Context> contextProvider) {
        coverageFlags[0] = true;
        if (assertionsOff) {
            coverageFlags[1] = true;
        } else {
            if (contextProvider == null) {
                coverageFlags[3] = true;
                throw new AssertionError();
            }
            coverageFlags[2] = true;
        }
        this.contextProvider = contextProvider;
        coverageFlags[4] = true;
    }

    @Override
    public RemoteServiceDisplay get() {
        RemoteServiceDisplay display = provideRemoteServiceTypeUtils();
        coverageFlags[9] = true;
        return display;
    }

    public static Factory<RemoteServiceDisplay> create(Provider<Context> contextProvider) {
        // Each call makes a distinct factory, so two calls with the same provider yield two
        // separate objects.
        RemoteServiceTypeUtilsFactory factory = new RemoteServiceTypeUtilsFactory(contextProvider);
        coverageFlags[8] = true;
        return factory;
    }

    public RemoteServiceDisplay provideRemoteServiceTypeUtils() {
        coverageFlags[5] = true;

        // Probe 6 is set only after the Context was obtained and the module returned.
        RemoteServiceDisplay result = RemoteModule.createLocalSettingsStore(
                                                                            contextProvider.get());
        coverageFlags[6] = true;

        // A null from the module is turned into a NullPointerException with this message.
        RemoteServiceDisplay remoteServiceDisplay = Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        coverageFlags[7] = true;
        return remoteServiceDisplay;
    }

    private final Provider<Context> contextProvider;

    private static transient boolean[] coverageFlags = null;

    // Probe array of the offline coverage instrumentation, fetched once per class.
    private static boolean[] getCoverageFlags() {
        boolean[] flags = coverageFlags;
        if (flags == null) {
            flags = org.jacoco.agent.rt.internal.Offline.getProbes(7477330083869013135L, "de/torvatec/connected/lib/dependency_injection/modules/RemoteModule_ProvidesRemoteServiceTypeUtilsFactory", 13);
            coverageFlags = flags;
        }
        return flags;
    }

    /**
     * Read by the constructor to decide whether its null check runs.
     */
    private static final boolean assertionsOff;

    static {
        // Slots 10 or 11 record the assertion setting and 12 ends setup; indices 0 to 12 fit the
        // 13 requested.
        coverageFlags = getCoverageFlags();
        if (!RemoteServiceTypeUtilsFactory.class.desiredAssertionStatus()) {
            coverageFlags[10] = true;
            assertionsOff = true;
        } else {
            assertionsOff = false;
            coverageFlags[11] = true;
        }
        coverageFlags[12] = true;
    }
}
