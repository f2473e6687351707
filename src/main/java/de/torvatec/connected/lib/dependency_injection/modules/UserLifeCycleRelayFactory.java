/*
 * Wraps AppModule.provideRemoteEventSubject in a Dagger Factory that yields a Relay of
 * RemoteEventSource. The static block builds the single INSTANCE returned by create(). Each get()
 * goes through provideUserLifeCycleRelay, which asks AppModule again and refuses a null relay.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import com.jakewharton.rxrelay2.Relay;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.events.RemoteEventSource;
import org.jacoco.agent.rt.internal.Offline;

/**
 * A {@link Factory} for
 * {@link AppModule#provideRemoteEventSubject()
 * AppModule.provideRemoteEventSubject()}.
 */
public final class UserLifeCycleRelayFactory implements Factory {

    private static transient boolean[] $jacocoData = null;
    /**
     * Shared by all create() callers. The public constructor still allows extra instances, which
     * behave the same because the class keeps no fields of its own.
     */
    private static final UserLifeCycleRelayFactory INSTANCE;

    static {
        boolean[] probes = getProbeFlags();
        INSTANCE = new UserLifeCycleRelayFactory();
        probes[6] = true;
    }

    @Override
    public Object get() {
        boolean[] probes = getProbeFlags();
        Relay<RemoteEventSource> provideUserLifeCycleRelay = provideUserLifeCycleRelay();
        probes[5] = true;
        return provideUserLifeCycleRelay;
    }

    public UserLifeCycleRelayFactory() {
        boolean[] probes = getProbeFlags();
        probes[0] = true;
    }

    public Relay<RemoteEventSource> provideUserLifeCycleRelay() {
        boolean[] probes = getProbeFlags();
        Relay<RemoteEventSource> providesUserLifeCycleRelay = AppModule.provideRemoteEventSubject();
        probes[1] = true;
        // A null relay from AppModule surfaces here as a NullPointerException carrying this
        // message.
        Relay<RemoteEventSource> checkedRelay = Preconditions.checkNotNull(providesUserLifeCycleRelay, "Cannot return null from a non-@Nullable @Provides method");
        probes[2] = true;
        return checkedRelay;
    }

    /**
     * Allocates nothing per call: it always returns the instance built at class initialization.
     */
    public static Factory<Relay<RemoteEventSource>> create() {
        boolean[] probes = getProbeFlags();
        UserLifeCycleRelayFactory userLifeCycleRelayFactory = INSTANCE;
        probes[3] = true;
        return userLifeCycleRelayFactory;
    }

    private static boolean[] getProbeFlags() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] newProbes = Offline.getProbes(-1005344551343850099L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesUserLifeCycleRelayFactory", 7);
        $jacocoData = newProbes;
        return newProbes;
    }
}
