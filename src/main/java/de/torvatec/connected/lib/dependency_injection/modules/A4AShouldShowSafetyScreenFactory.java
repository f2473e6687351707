/*
 * Supplies the Boolean relay that A4AModule.createBooleanSubject builds, in the form of a Dagger
 * factory. create hands out one shared factory instance made when the class loads. Each get
 * delegates to provideA4AShouldShowSafetyScreen, which calls the module method anew and rejects a
 * null result. Every method first marks a coverage probe flag through $jacocoInit.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class A4AShouldShowSafetyScreenFactory implements Factory<com.jakewharton.rxrelay.Relay<Boolean, Boolean>> {
    private static transient boolean[] $jacocoData;
    /**
     * Built once in the static block, so every create call returns this same object; the factory
     * keeps no other state besides the probe array.
     */
    private static final A4AShouldShowSafetyScreenFactory INSTANCE;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        INSTANCE = new A4AShouldShowSafetyScreenFactory();
        $jacocoInit[5] = true;
    }

    public A4AShouldShowSafetyScreenFactory() {
        $jacocoInit()[0] = true;
    }

    @Override
    public com.jakewharton.rxrelay.Relay<Boolean, Boolean> get() {
        boolean[] $jacocoInit = $jacocoInit();
        com.jakewharton.rxrelay.Relay<Boolean, Boolean> provideA4AShouldShowSafetyScreen = provideA4AShouldShowSafetyScreen();
        $jacocoInit[4] = true;
        return provideA4AShouldShowSafetyScreen;
    }

    /**
     * The factory stores no relay, so whether repeated calls share one relay depends only on what
     * createBooleanSubject returns. Preconditions.checkNotNull throws a NullPointerException
     * carrying the given message if the module yields null, so get never hands back null.
     */
    public com.jakewharton.rxrelay.Relay<Boolean, Boolean> provideA4AShouldShowSafetyScreen() {
        boolean[] $jacocoInit = $jacocoInit();
        com.jakewharton.rxrelay.Relay createBooleanSubject = A4AModule.createBooleanSubject();
        $jacocoInit[1] = true;
        com.jakewharton.rxrelay.Relay checkedSubject = Preconditions.checkNotNull(createBooleanSubject, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[2] = true;
        return checkedSubject;
    }

    public static Factory<com.jakewharton.rxrelay.Relay<Boolean, Boolean>> create() {
        boolean[] $jacocoInit = $jacocoInit();
        A4AShouldShowSafetyScreenFactory a4AShouldShowSafetyScreenFactory = INSTANCE;
        $jacocoInit[3] = true;
        return a4AShouldShowSafetyScreenFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-6410883894746016969L,
                    "de/torvatec/connected/lib/dependency_injection/modules/A4AModule_ProvidesA4AShouldShowSafetyScreenFactory",
                    6);
            $jacocoData = probes;
        }
        return probes;
    }
}
