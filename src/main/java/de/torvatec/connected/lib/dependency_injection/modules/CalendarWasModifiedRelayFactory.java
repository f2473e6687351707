/*
 * Supplies the rxrelay2 Relay of kotlin.Unit made by AppModule.provideVoidSubject() through the
 * Factory interface. get() forwards to proxy(), which fetches the relay and rejects null, and
 * create() returns the instance set up in the static initializer. Each step sets an entry in the
 * coverage probe array that $jacocoInit() obtains once and stores.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalendarWasModifiedRelayFactory implements Factory {
    private static transient boolean[] $jacocoData;
    private static final CalendarWasModifiedRelayFactory INSTANCE;

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        com.jakewharton.rxrelay2.Relay<kotlin.Unit> proxy = proxy();
        $jacocoInit[5] = true;
        return proxy;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        INSTANCE = new CalendarWasModifiedRelayFactory();
        $jacocoInit[6] = true;
    }

    public CalendarWasModifiedRelayFactory() {
        $jacocoInit()[0] = true;
    }

    /**
     * Nothing is cached. Every call asks AppModule again, so whether callers share one relay is up
     * to that method.
     */
    public com.jakewharton.rxrelay2.Relay<kotlin.Unit> proxy() {
        boolean[] $jacocoInit = $jacocoInit();
        // AppModule's result is a raw Relay. The assignment to Relay<kotlin.Unit> below is
        // unchecked, so the element type is not verified at runtime.
        com.jakewharton.rxrelay2.Relay relay = AppModule.provideVoidSubject();
        $jacocoInit[1] = true;
        // Fails fast if AppModule.provideVoidSubject() returns null, so the relay is
        // never handed out as null.
        com.jakewharton.rxrelay2.Relay<kotlin.Unit> result = Preconditions.checkNotNull(relay, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[2] = true;
        return result;
    }

    public static Factory<com.jakewharton.rxrelay2.Relay<kotlin.Unit>> create() {
        boolean[] $jacocoInit = $jacocoInit();
        CalendarWasModifiedRelayFactory calendarWasModifiedRelayFactory = INSTANCE;
        $jacocoInit[3] = true;
        return calendarWasModifiedRelayFactory;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-3917026090750499658L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesCalendarWasModifiedRelayFactory", 7);
            $jacocoData = probes;
        }
        return probes;
    }
}
