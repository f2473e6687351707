/*
 * Provides a Relay of LoginRequest for dependency injection by calling
 * AppModule.provideLoginRequestSubject() on each get() and throwing if it returns null. create()
 * hands out the shared INSTANCE made in the static block. The public constructor can still create
 * other instances, which behave the same way. Coverage probes live in a 6-entry array fetched on
 * first use.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import com.jakewharton.rxrelay2.Relay;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.auth.model.LoginRequest;

/**
 * Supplies the Relay<LoginRequest> from AppModule.provideLoginRequestSubject(). It has no
 * dependencies and no state, so one INSTANCE serves all callers.
 */
public final class TakeUserToLoginScreenRelayFactory implements Factory<Relay<LoginRequest>> {
    private static transient boolean[] $jacocoData;
    /**
     * Built in the static block right after the probe array is fetched; create() returns this
     * object on every call.
     */
    private static final TakeUserToLoginScreenRelayFactory INSTANCE;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        INSTANCE = new TakeUserToLoginScreenRelayFactory();
        $jacocoInit[5] = true;
    }

    @Override
    public Relay<LoginRequest> get() {
        boolean[] $jacocoInit = $jacocoInit();
        Relay<LoginRequest> providesTakeUserToLoginScreenRelay = providesTakeUserToLoginScreenRelay();
        $jacocoInit[4] = true;
        return providesTakeUserToLoginScreenRelay;
    }

    public TakeUserToLoginScreenRelayFactory() {
        $jacocoInit()[0] = true;
    }

    public Relay<LoginRequest> providesTakeUserToLoginScreenRelay() {
        boolean[] $jacocoInit = $jacocoInit();
        // This factory keeps no relay of its own: every get() calls AppModule again, so whether
        // callers share one relay depends only on what AppModule returns.
        Relay<LoginRequest> provideTakeUserToLoginScreenRelay = AppModule.provideLoginRequestSubject();
        $jacocoInit[1] = true;
        // A null relay from AppModule throws NullPointerException with this message rather than
        // being returned.
        Relay<LoginRequest> checkedRelay = Preconditions.checkNotNull(provideTakeUserToLoginScreenRelay, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[2] = true;
        return checkedRelay;
    }

    public static Factory<Relay<LoginRequest>> create() {
        boolean[] $jacocoInit = $jacocoInit();
        TakeUserToLoginScreenRelayFactory instance = INSTANCE;
        $jacocoInit[3] = true;
        return instance;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Fetched on the first call and cached; the indices 0 to 5 used in this class fit the
            // length of 6.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(8425371662687417296L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesTakeUserToLoginScreenRelayFactory",
                    6);
            $jacocoData = probes;
        }
        return probes;
    }
}
