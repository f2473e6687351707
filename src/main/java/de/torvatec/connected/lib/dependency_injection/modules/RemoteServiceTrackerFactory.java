/*
 * Supplies a RemoteServiceRegistry for Dagger through one shared factory object. create() returns
 * INSTANCE, and get() asks RemoteModule.createRemoteServiceActions for a registry on every call,
 * turning a null result into a NullPointerException. The static block loads the coverage probe
 * array before building INSTANCE, because the constructor already writes into it.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.remote_services.base.RemoteServiceRegistry;

public final class RemoteServiceTrackerFactory implements Factory<RemoteServiceRegistry> {
    @Override
    public RemoteServiceRegistry get() {
        // Nothing is cached here; whether callers share one registry depends on what the module
        // returns.
        RemoteServiceRegistry registry = provideRemoteServiceTracker();
        coverageFlags[4] = true;
        return registry;
    }

    public RemoteServiceTrackerFactory() {
        coverageFlags[0] = true;
    }

    public RemoteServiceRegistry provideRemoteServiceTracker() {
        RemoteServiceRegistry result = RemoteModule.createRemoteServiceActions();
        coverageFlags[1] = true;

        RemoteServiceRegistry remoteServiceRegistry = Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        coverageFlags[2] = true;
        return remoteServiceRegistry;
    }

    public static Factory<RemoteServiceRegistry> create() {
        // The same object is returned on every call; it holds no fields of its own.
        RemoteServiceTrackerFactory remoteServiceTrackerFactory = INSTANCE;
        coverageFlags[3] = true;

        return remoteServiceTrackerFactory;
    }

    private static transient boolean[] coverageFlags = null;

    private static final RemoteServiceTrackerFactory INSTANCE;

    // Probe array of the offline coverage instrumentation, fetched once per class.
    private static boolean[] getCoverageFlags() {
        boolean[] flags = coverageFlags;
        if (flags == null) {
            flags = org.jacoco.agent.rt.internal.Offline.getProbes(-2906199162379542274L, "de/torvatec/connected/lib/dependency_injection/modules/RemoteModule_ProvidesRemoteServiceTrackerFactory", 6);
            coverageFlags = flags;
        }
        return flags;
    }

    static {
        // The order matters: with these two lines reversed, the constructor would index a null
        // array.
        coverageFlags = getCoverageFlags();
        INSTANCE = new RemoteServiceTrackerFactory();
        coverageFlags[5] = true;
    }
}
