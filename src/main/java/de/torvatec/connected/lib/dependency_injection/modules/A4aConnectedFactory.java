/*
 * Supplies a Boolean Relay to the dependency-injection graph by calling
 * A4AModule.createBooleanBehavior and rejecting a null result. Both get() and
 * provideA4aConnected() run that module call again on every call, so the factory holds no relay of
 * its own. Only the factory object is shared through create().
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import com.jakewharton.rxrelay2.Relay;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Stateless factory for a Relay<Boolean> from A4AModule.createBooleanBehavior. create() always hands
 * out the one shared instance.
 */
public final class A4aConnectedFactory implements Factory {
    /**
     * Declared above the static block, so its null initializer runs first; if it were moved below
     * the block, it would wipe out the probes the block has just cached.
     */
    private static transient boolean[] coverageProbes = null;

    static {
        boolean[] probes = A4aConnectedFactory.$jacocoInit();
        instance = new A4aConnectedFactory();
        probes[5] = true;
    }

    private static final A4aConnectedFactory instance;

    /**
     * Untyped entry point for the injector; it returns exactly what provideA4aConnected() returns.
     */
    @Override
    public Object get() {
        boolean[] probes = A4aConnectedFactory.$jacocoInit();
        Relay<Boolean> behaviorObservable = this.provideA4aConnected();
        probes[4] = true;
        return behaviorObservable;
    }

    public A4aConnectedFactory() {
        boolean[] probes = A4aConnectedFactory.$jacocoInit();
        probes[0] = true;
    }

    public Relay<Boolean> provideA4aConnected() {
        boolean[] probes = A4aConnectedFactory.$jacocoInit();
        Relay<Boolean> behaviorObservable = A4AModule.createBooleanBehavior();
        probes[1] = true;
        // A null from the module method becomes a NullPointerException carrying this message
        // instead of reaching the caller.
        Relay<Boolean> behaviorObservable2 = Preconditions.checkNotNull(behaviorObservable, "Cannot return null from a non-@Nullable @Provides method");
        probes[2] = true;
        return behaviorObservable2;
    }

    public static Factory<Relay<Boolean>> create() {
        boolean[] probes = A4aConnectedFactory.$jacocoInit();
        A4aConnectedFactory a4aConnectedFactory = instance;
        probes[3] = true;
        return a4aConnectedFactory;
    }

    // Fetches this class's coverage probes from the coverage runtime once and caches them.
    private static boolean[] $jacocoInit() {
        boolean[] probes = coverageProbes;
        if (probes == null) {
            // Six probes are requested because indices 0 through 5 are the ones set in this class.
            probes = Offline.getProbes(-4634999585870823952L,
                    "de/torvatec/connected/lib/dependency_injection/modules/A4AModule_ProvidesA4aConnectedFactory", 6);
            coverageProbes = probes;
        }
        return probes;
    }
}
