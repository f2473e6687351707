/*
 * Supplies Dagger with a walking-directions factory taken from a JsAppModule. The constructor
 * stores the module. Each get() calls its createWalkingDirectionsFactory, with no arguments, and
 * rejects a null result through Dagger's Preconditions. A static probe array records coverage.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.walking_directions.factory.IJsWalkingDirectionsFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.jacoco.agent.rt.internal.Offline;

public final class JsWalkingDirectionFactoryProvider implements Factory {
    private static transient boolean[] $jacocoData;
    private static final boolean $assertionsDisabled;
    /**
     * Held directly, so every get() calls the same module instance.
     */
    private final JsAppModule module;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // The null check in the constructor runs only when assertions are enabled, because this
        // flag is the inverse of desiredAssertionStatus.
        if (!JsWalkingDirectionFactoryProvider.class.desiredAssertionStatus()) {
            $assertionsDisabled = true;
            $jacocoInit[10] = true;
        } else {
            $assertionsDisabled = false;
            $jacocoInit[11] = true;
        }
        $jacocoInit[12] = true;
    }

    public JsWalkingDirectionFactoryProvider(JsAppModule module) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // Without assertions, a null module is stored and fails on the first get() with a
        // NullPointerException.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (module == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.module = module;
        $jacocoInit[4] = true;
    }

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        // Nothing is cached here. Whether callers share one factory object depends only on
        // createWalkingDirectionsFactory.
        IJsWalkingDirectionsFactory provideJsWalkingDirectionsFactory = provideJsWalkingDirectionsFactory();
        $jacocoInit[9] = true;
        return provideJsWalkingDirectionsFactory;
    }

    public IJsWalkingDirectionsFactory provideJsWalkingDirectionsFactory() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[5] = true;
        IJsWalkingDirectionsFactory proxyProvidesJsWalkingDirectionsFactory = this.module.createWalkingDirectionsFactory();
        $jacocoInit[6] = true;
        // Throws NullPointerException with this message if the module returns null.
        IJsWalkingDirectionsFactory checkNotNull = Preconditions.checkNotNull(proxyProvidesJsWalkingDirectionsFactory, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[7] = true;
        return checkNotNull;
    }

    public static Factory<IJsWalkingDirectionsFactory> create(JsAppModule module) {
        boolean[] $jacocoInit = $jacocoInit();
        JsWalkingDirectionFactoryProvider jsWalkingDirectionFactoryProvider = new JsWalkingDirectionFactoryProvider(module);
        $jacocoInit[8] = true;
        return jsWalkingDirectionFactoryProvider;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Indices 0 through 12 are written in this class, so the length must be at least 13.
        boolean[] newProbes = Offline.getProbes(941262708039645126L, "de/torvatec/connected/lib/dependency_injection/modules/JsAppModule_ProvidesJsWalkingDirectionFactoryFactory", 13);
        $jacocoData = newProbes;
        return newProbes;
    }
}
