/*
 * Supplies a BehaviorRelay of Boolean by delegating to AppModule.provideBooleanRelay, packaged as
 * a Dagger Factory. A single INSTANCE, created when the class initializes, is returned from
 * create(). Every get() calls provideVehicleInMotion, which re-invokes AppModule and null-checks
 * the relay.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import com.jakewharton.rxrelay2.BehaviorRelay;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.jacoco.agent.rt.internal.Offline;

/**
 * A {@link Factory} for
 * {@link AppModule#provideBooleanRelay()
 * AppModule.provideBooleanRelay()}.
 */
public final class VehicleInMotionFactory implements Factory {

    private static transient boolean[] $jacocoData = null;
    private static final VehicleInMotionFactory INSTANCE;

    static {
        // The probe array is fetched before INSTANCE is built, so the constructor, which also
        // records a probe, finds it already cached.
        boolean[] probes = getProbeFlags();
        INSTANCE = new VehicleInMotionFactory();
        probes[6] = true;
    }

    @Override
    public Object get() {
        boolean[] probes = getProbeFlags();
        BehaviorRelay<Boolean> provideVehicleInMotion = provideVehicleInMotion();
        probes[5] = true;
        return provideVehicleInMotion;
    }

    public VehicleInMotionFactory() {
        boolean[] probes = getProbeFlags();
        probes[0] = true;
    }

    public BehaviorRelay<Boolean> provideVehicleInMotion() {
        boolean[] probes = getProbeFlags();
        // AppModule is consulted on each call; this factory keeps no copy of the relay.
        BehaviorRelay<Boolean> provideVehicleInMotion = AppModule.provideBooleanRelay();
        probes[1] = true;
        // Rejects a null relay with a NullPointerException carrying this message.
        BehaviorRelay<Boolean> checkedRelay = Preconditions.checkNotNull(provideVehicleInMotion, "Cannot return null from a non-@Nullable @Provides method");
        probes[2] = true;
        return checkedRelay;
    }

    public static Factory<BehaviorRelay<Boolean>> create() {
        boolean[] probes = getProbeFlags();
        VehicleInMotionFactory vehicleInMotionFactory = INSTANCE;
        probes[3] = true;
        return vehicleInMotionFactory;
    }

    private static boolean[] getProbeFlags() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] newProbes = Offline.getProbes(-8011692300493696341L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesVehicleInMotionFactory", 7);
        $jacocoData = newProbes;
        return newProbes;
    }
}
