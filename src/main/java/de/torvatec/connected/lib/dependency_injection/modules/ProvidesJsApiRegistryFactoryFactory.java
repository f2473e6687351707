/*
 * Provides an IJsApiRegistryFactory for injection by delegating to a JsAppModule instance. The
 * constructor keeps the module and checks that it is not null when assertions are on. get() calls
 * provideJsApiRegistryFactory, which calls module.createApiRegistryFactory and rejects null with
 * Preconditions.checkNotNull. Because createApiRegistryFactory builds a new JsApiRegistryFactory
 * each time, every get() yields a distinct object unless a caller caches it.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.register.factory.IJsApiRegistryFactory;

public final class ProvidesJsApiRegistryFactoryFactory implements Factory {
    private static transient boolean[] $jacocoData;
    /**
     * True when assertions are disabled for this class; the module null check runs only when it is
     * false.
     */
    private static final boolean assertionsOff;
    /**
     * Module whose createApiRegistryFactory does the actual construction. It is held for the
     * lifetime of this factory.
     */
    private final JsAppModule module;

    static {
        boolean[] arr_b = ProvidesJsApiRegistryFactoryFactory.$jacocoInit();
        boolean bl;
        if (!ProvidesJsApiRegistryFactoryFactory.class.desiredAssertionStatus()) {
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
        boolean[] arr_b = ProvidesJsApiRegistryFactoryFactory.$jacocoInit();
        IJsApiRegistryFactory iJsApiRegistryFactory = this.provideJsApiRegistryFactory();
        arr_b[9] = true;
        return iJsApiRegistryFactory;
    }

    /**
     * With assertions enabled, a null module fails here rather than with a NullPointerException on
     * the first get().
     */
    public ProvidesJsApiRegistryFactoryFactory(JsAppModule jsAppModule) {
        boolean[] arr_b = ProvidesJsApiRegistryFactoryFactory.$jacocoInit();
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

    public IJsApiRegistryFactory provideJsApiRegistryFactory() {
        boolean[] arr_b = ProvidesJsApiRegistryFactoryFactory.$jacocoInit();
        JsAppModule jsAppModule = this.module;
        arr_b[5] = true;
        IJsApiRegistryFactory iJsApiRegistryFactory = jsAppModule.createApiRegistryFactory();
        arr_b[6] = true;
        // Throws NullPointerException with this message if the module returns null.
        IJsApiRegistryFactory iJsApiRegistryFactory2 = Preconditions.checkNotNull(iJsApiRegistryFactory, "Cannot return null from a non-@Nullable @Provides method");
        arr_b[7] = true;
        return iJsApiRegistryFactory2;
    }

    /**
     * Returns a new factory bound to the given module on each call.
     */
    public static Factory<IJsApiRegistryFactory> create(JsAppModule jsAppModule) {
        boolean[] arr_b = ProvidesJsApiRegistryFactoryFactory.$jacocoInit();
        ProvidesJsApiRegistryFactoryFactory providesJsApiRegistryFactoryFactory = new ProvidesJsApiRegistryFactoryFactory(jsAppModule);
        arr_b[8] = true;
        return providesJsApiRegistryFactoryFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] arr_b;
        boolean[] arr_b2 = $jacocoData;
        if (arr_b2 != null) {
            return arr_b2;
        }
        $jacocoData = arr_b = org.jacoco.agent.rt.internal.Offline.getProbes(-365810719897391528L, "de/torvatec/connected/lib/dependency_injection/modules/JsAppModule_ProvidesJsApiRegistryFactoryFactory", 13);
        return arr_b;
    }
}
