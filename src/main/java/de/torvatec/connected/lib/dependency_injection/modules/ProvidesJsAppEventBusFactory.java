/*
 * Provides an IJsAppEventBus for injection by delegating to a JsAppModule instance. get() calls
 * provideJsAppEventBus, which calls module.createEventBus and rejects null through
 * Preconditions.checkNotNull. The constructor checks the module for null only when assertions are
 * enabled. createEventBus returns a new JsAppEventBus each time, so any sharing of one bus must
 * come from caching outside this factory.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.carcloud.event_bus.IJsAppEventBus;

public final class ProvidesJsAppEventBusFactory implements Factory {
    private static transient boolean[] $jacocoData;
    /**
     * True when assertions are disabled for this class; the constructor's null check is skipped in
     * that case.
     */
    private static final boolean assertionsOff;
    /**
     * Module used to build the bus on each call.
     */
    private final JsAppModule module;

    static {
        boolean[] arr_b = ProvidesJsAppEventBusFactory.$jacocoInit();
        boolean bl;
        if (!ProvidesJsAppEventBusFactory.class.desiredAssertionStatus()) {
            arr_b[10] = true;
            bl = true;
        } else {
            bl = false;
            arr_b[11] = true;
        }
        assertionsOff = bl;
        arr_b[12] = true;
    }

    @Override
    public Object get() {
        boolean[] arr_b = ProvidesJsAppEventBusFactory.$jacocoInit();
        IJsAppEventBus iJsAppEventBus = this.provideJsAppEventBus();
        arr_b[9] = true;
        return iJsAppEventBus;
    }

    /**
     * With assertions on, a null module throws AssertionError here.
     */
    public ProvidesJsAppEventBusFactory(JsAppModule jsAppModule) {
        boolean[] arr_b = ProvidesJsAppEventBusFactory.$jacocoInit();
        arr_b[0] = true;
        if (assertionsOff) {
            arr_b[1] = true;
        } else {
            if (jsAppModule == null) {
                AssertionError assertionError = new AssertionError();
                arr_b[3] = true;
                throw assertionError;
            }
            arr_b[2] = true;
        }
        this.module = jsAppModule;
        arr_b[4] = true;
    }

    public IJsAppEventBus provideJsAppEventBus() {
        boolean[] arr_b = ProvidesJsAppEventBusFactory.$jacocoInit();
        JsAppModule jsAppModule = this.module;
        arr_b[5] = true;
        // A new bus is created on every call; publishers and subscribers see the same bus only if
        // they receive the same returned object.
        IJsAppEventBus iJsAppEventBus = jsAppModule.createEventBus();
        arr_b[6] = true;
        // Throws NullPointerException with this message if createEventBus returns null.
        IJsAppEventBus iJsAppEventBus2 = Preconditions.checkNotNull(iJsAppEventBus, "Cannot return null from a non-@Nullable @Provides method");
        arr_b[7] = true;
        return iJsAppEventBus2;
    }

    /**
     * Returns a new factory bound to the given module.
     */
    public static Factory<IJsAppEventBus> create(JsAppModule jsAppModule) {
        boolean[] arr_b = ProvidesJsAppEventBusFactory.$jacocoInit();
        ProvidesJsAppEventBusFactory providesJsAppEventBusFactory = new ProvidesJsAppEventBusFactory(jsAppModule);
        arr_b[8] = true;
        return providesJsAppEventBusFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] arr_b;
        boolean[] arr_b2 = $jacocoData;
        if (arr_b2 != null) {
            return arr_b2;
        }
        $jacocoData = arr_b = org.jacoco.agent.rt.internal.Offline.getProbes(2573800227993277382L, "de/torvatec/connected/lib/dependency_injection/modules/JsAppModule_ProvidesJsAppEventBusFactory", 13);
        return arr_b;
    }
}
