/*
 * Provides an IJsAppCommunicationJsonParser for injection by delegating to a JsAppModule instance.
 * The constructor stores the module and rejects null only when assertions are enabled. Each get()
 * goes through provideJsAppCommunicationJsonParser, which calls module.createJsonParser and passes
 * the result through Preconditions.checkNotNull. createJsonParser builds a new
 * JsAppCommunicationJsonParser on every call, so this factory hands out a fresh parser each time.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.carcloud.communication.processing.IJsAppCommunicationJsonParser;

public final class ProvidesJsAppCommunicationJsonParserFactory implements Factory {
    private static transient boolean[] $jacocoData;
    /**
     * True when assertions are disabled for this class; it is computed once in the static
     * initializer from desiredAssertionStatus.
     */
    private static final boolean assertionsOff;
    /**
     * Module that creates the parser. It must be non-null before get() is called, or the call
     * fails with NullPointerException.
     */
    private final JsAppModule module;

    static {
        boolean[] arr_b = ProvidesJsAppCommunicationJsonParserFactory.$jacocoInit();
        boolean bl;
        if (!ProvidesJsAppCommunicationJsonParserFactory.class.desiredAssertionStatus()) {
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
        boolean[] arr_b = ProvidesJsAppCommunicationJsonParserFactory.$jacocoInit();
        IJsAppCommunicationJsonParser iJsAppCommunicationJsonParser = this.provideJsAppCommunicationJsonParser();
        arr_b[9] = true;
        return iJsAppCommunicationJsonParser;
    }

    /**
     * The null check on the module runs only when assertionsOff is false; otherwise a null module
     * is accepted and fails later, in get().
     */
    public ProvidesJsAppCommunicationJsonParserFactory(JsAppModule jsAppModule) {
        boolean[] arr_b = ProvidesJsAppCommunicationJsonParserFactory.$jacocoInit();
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

    public IJsAppCommunicationJsonParser provideJsAppCommunicationJsonParser() {
        boolean[] arr_b = ProvidesJsAppCommunicationJsonParserFactory.$jacocoInit();
        JsAppModule jsAppModule = this.module;
        arr_b[5] = true;
        // The parser is built here on each call, and nothing is cached between calls.
        IJsAppCommunicationJsonParser iJsAppCommunicationJsonParser = jsAppModule.createJsonParser();
        arr_b[6] = true;
        // Throws NullPointerException with this message if createJsonParser returns null.
        IJsAppCommunicationJsonParser iJsAppCommunicationJsonParser2 = Preconditions.checkNotNull(iJsAppCommunicationJsonParser, "Cannot return null from a non-@Nullable @Provides method");
        arr_b[7] = true;
        return iJsAppCommunicationJsonParser2;
    }

    /**
     * Static entry point that returns a new factory bound to the given module.
     */
    public static Factory<IJsAppCommunicationJsonParser> create(JsAppModule jsAppModule) {
        boolean[] arr_b = ProvidesJsAppCommunicationJsonParserFactory.$jacocoInit();
        ProvidesJsAppCommunicationJsonParserFactory providesJsAppCommunicationJsonParserFactory = new ProvidesJsAppCommunicationJsonParserFactory(jsAppModule);
        arr_b[8] = true;
        return providesJsAppCommunicationJsonParserFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] arr_b;
        boolean[] arr_b2 = $jacocoData;
        if (arr_b2 != null) {
            return arr_b2;
        }
        $jacocoData = arr_b = org.jacoco.agent.rt.internal.Offline.getProbes(3835587608495209677L, "de/torvatec/connected/lib/dependency_injection/modules/JsAppModule_ProvidesJsAppCommunicationJsonParserFactory", 13);
        return arr_b;
    }
}
