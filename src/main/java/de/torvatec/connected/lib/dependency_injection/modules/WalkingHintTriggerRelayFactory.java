/*
 * Turns AppModule.provideWalkingDirectionsSubject into a Dagger Factory for a PublishRelay of
 * JsWalkingDirections. It keeps no state besides the coverage probes. create() returns the shared
 * INSTANCE from the static block, and get() forwards to provideWalkingHintTriggerRelay, which
 * calls AppModule on every request and rejects null.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import com.jakewharton.rxrelay2.PublishRelay;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.walking_directions.JsWalkingDirections;
import org.jacoco.agent.rt.internal.Offline;

/**
 * A {@link Factory} for {@link AppModule#provideWalkingDirectionsSubject()
 * AppModule.provideWalkingDirectionsSubject()}.
 */
public final class WalkingHintTriggerRelayFactory implements Factory {

    private static transient boolean[] $jacocoData = null;
    /**
     * Assigned once during class initialization, before create() can run, so create() never
     * returns null.
     */
    private static final WalkingHintTriggerRelayFactory INSTANCE;

    static {
        boolean[] probes = getProbeFlags();
        INSTANCE = new WalkingHintTriggerRelayFactory();
        probes[6] = true;
    }

    @Override
    public Object get() {
        boolean[] probes = getProbeFlags();
        PublishRelay<JsWalkingDirections> provideWalkingHintTriggerRelay = provideWalkingHintTriggerRelay();
        probes[5] = true;
        return provideWalkingHintTriggerRelay;
    }

    public WalkingHintTriggerRelayFactory() {
        boolean[] probes = getProbeFlags();
        probes[0] = true;
    }

    public PublishRelay<JsWalkingDirections> provideWalkingHintTriggerRelay() {
        boolean[] probes = getProbeFlags();
        // Each call goes back to AppModule; any sharing of the relay between subscribers depends
        // on what that method returns.
        PublishRelay<JsWalkingDirections> providesWalkingHintTriggerDebugRelay = AppModule.provideWalkingDirectionsSubject();
        probes[1] = true;
        // Fails with a NullPointerException and this message if AppModule returned null.
        PublishRelay<JsWalkingDirections> checkedRelay = Preconditions.checkNotNull(providesWalkingHintTriggerDebugRelay, "Cannot return null from a non-@Nullable @Provides method");
        probes[2] = true;
        return checkedRelay;
    }

    public static Factory<PublishRelay<JsWalkingDirections>> create() {
        boolean[] probes = getProbeFlags();
        WalkingHintTriggerRelayFactory walkingHintTriggerRelayFactory = INSTANCE;
        probes[3] = true;
        return walkingHintTriggerRelayFactory;
    }

    /**
     * Lazily obtains the 7-entry probe array from the JaCoCo offline runtime and caches it for all
     * later calls.
     */
    private static boolean[] getProbeFlags() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] newProbes = Offline.getProbes(-4970902733814196384L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesWalkingHintTriggerDebugRelayFactory", 7);
        $jacocoData = newProbes;
        return newProbes;
    }
}
