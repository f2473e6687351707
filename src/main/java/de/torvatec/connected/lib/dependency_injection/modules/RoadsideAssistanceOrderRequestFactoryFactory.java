/*
 * Wraps RoadsideAssistanceModule.provideOrderRequestFactory as a graph factory. create stores a
 * module in a new instance, and each get forwards to that module and rejects a null result. The
 * module is the only state and the factory adds no caching, so every get yields whatever a fresh
 * module call returns. With the module shown, that is a new RoadsideAssistanceOrderRequestFactory
 * each time.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.roadside_assistance.models.RoadsideAssistanceOrderFactory;

public final class RoadsideAssistanceOrderRequestFactoryFactory implements Factory<RoadsideAssistanceOrderFactory> {

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) return data;
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(2283761523933834907L, "de/torvatec/connected/lib/dependency_injection/modules/RoadsideAssistanceModule_ProvidesRoadsideAssistanceOrderRequestFactoryFactory", 13);
        $jacocoData = probes;
        return probes;
    }

    /**
     * Set once in the constructor, and every get goes through this same module.
     */
    private final RoadsideAssistanceModule module;
    /**
     * Fixed at class initialization. When it is true, the constructor's null check on the module
     * is skipped.
     */
    private static final boolean $assertionsDisabled;
    private transient static boolean[] $jacocoData;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        if (!RoadsideAssistanceOrderRequestFactoryFactory.class.desiredAssertionStatus()) {
            $jacocoInit[10] = true;
            $assertionsDisabled = true;
        } else {
            $assertionsDisabled = false;
            $jacocoInit[11] = true;
        }
        $jacocoInit[12] = true;
    }

    public RoadsideAssistanceOrderRequestFactoryFactory(final RoadsideAssistanceModule module) {
        $jacocoInit()[0] = true;
        // With assertions disabled a null module is accepted here, and the failure moves to the
        // first get, where calling provideOrderRequestFactory on null throws a
        // NullPointerException.
        if ($assertionsDisabled) {
            $jacocoInit()[1] = true;
        } else {
            if (module == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit()[3] = true;
                throw assertionError;
            }
            $jacocoInit()[2] = true;
        }
        // The module is assigned only after the check, so with assertions on no instance ever
        // holds a null module.
        this.module = module;
        $jacocoInit()[4] = true;
    }

    @Override
    public RoadsideAssistanceOrderFactory get() {
        boolean[] $jacocoInit = $jacocoInit();
        // No memoization: two get calls give two separate order factories.
        RoadsideAssistanceOrderFactory orderRequestFactory = provideOrderRequestFactory();
        $jacocoInit[9] = true;
        return orderRequestFactory;
    }

    public RoadsideAssistanceOrderFactory provideOrderRequestFactory() {
        boolean[] $jacocoInit = $jacocoInit();
        RoadsideAssistanceModule roadsideAssistanceModule = this.module;
        $jacocoInit[5] = true;
        RoadsideAssistanceOrderFactory orderRequestFactory = roadsideAssistanceModule.provideOrderRequestFactory();
        $jacocoInit[6] = true;
        // Enforces the non-null contract of the binding. With the module shown this always passes,
        // because the module returns a newly constructed object.
        RoadsideAssistanceOrderFactory checkNotNull = Preconditions.checkNotNull(orderRequestFactory, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[7] = true;
        return checkNotNull;
    }

    /**
     * create performs no checks of its own; null handling is left to the constructor.
     */
    public static Factory<RoadsideAssistanceOrderFactory> create(final RoadsideAssistanceModule module) {
        boolean[] $jacocoInit = $jacocoInit();
        RoadsideAssistanceOrderRequestFactoryFactory roadsideAssistanceOrderRequestFactoryFactory = new RoadsideAssistanceOrderRequestFactoryFactory(module);
        $jacocoInit[8] = true;
        return roadsideAssistanceOrderRequestFactoryFactory;
    }
}
