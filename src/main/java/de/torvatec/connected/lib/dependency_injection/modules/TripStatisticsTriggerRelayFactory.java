/*
 * Exposes AppModule.provideTripSummarySubject as a stateless Dagger Factory for a PublishRelay of
 * JsTripSummary. One shared INSTANCE is built during class initialization and handed out by
 * create(). get() and provideTripStatisticsTriggerRelay call the static AppModule method on every
 * request and guard against a null result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import com.jakewharton.rxrelay2.PublishRelay;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.trip_summary.JsTripSummary;
import org.jacoco.agent.rt.internal.Offline;

/**
 * A {@link Factory} for {@link AppModule#provideTripSummarySubject()
 * AppModule.provideTripSummarySubject()}.
 */
public final class TripStatisticsTriggerRelayFactory implements Factory {

    private static transient boolean[] $jacocoData = null;
    /**
     * Holds no per-instance state, so one object serves every create() call.
     */
    private static final TripStatisticsTriggerRelayFactory INSTANCE;

    static {
        boolean[] probes = getProbeFlags();
        INSTANCE = new TripStatisticsTriggerRelayFactory();
        probes[6] = true;
    }

    @Override
    public Object get() {
        boolean[] probes = getProbeFlags();
        PublishRelay<JsTripSummary> provideTripStatisticsTriggerRelay = provideTripStatisticsTriggerRelay();
        probes[5] = true;
        return provideTripStatisticsTriggerRelay;
    }

    public TripStatisticsTriggerRelayFactory() {
        boolean[] probes = getProbeFlags();
        probes[0] = true;
    }

    public PublishRelay<JsTripSummary> provideTripStatisticsTriggerRelay() {
        boolean[] probes = getProbeFlags();
        // Calls AppModule on each request; whether that yields the same relay or a new one is
        // decided there, not here.
        PublishRelay<JsTripSummary> providesTripStatisticsTriggerDebugRelay = AppModule.provideTripSummarySubject();
        probes[1] = true;
        // Throws a NullPointerException with this message if AppModule returned null.
        PublishRelay<JsTripSummary> checkedRelay = Preconditions.checkNotNull(providesTripStatisticsTriggerDebugRelay, "Cannot return null from a non-@Nullable @Provides method");
        probes[2] = true;
        return checkedRelay;
    }

    public static Factory<PublishRelay<JsTripSummary>> create() {
        boolean[] probes = getProbeFlags();
        TripStatisticsTriggerRelayFactory tripStatisticsTriggerRelayFactory = INSTANCE;
        probes[3] = true;
        return tripStatisticsTriggerRelayFactory;
    }

    /**
     * Returns the cached coverage probe array, creating it with 7 entries through the JaCoCo
     * offline runtime on first use.
     */
    private static boolean[] getProbeFlags() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] newProbes = Offline.getProbes(-623759289498606242L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesTripStatisticsTriggerDebugRelayFactory", 7);
        $jacocoData = newProbes;
        return newProbes;
    }
}
