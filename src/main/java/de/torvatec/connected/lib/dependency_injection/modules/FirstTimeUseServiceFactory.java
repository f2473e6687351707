/*
 * Adapts AppModule.provideFirstTimeUseService to a Dagger Factory. It stores a FirstTimeUseStorage
 * source and an ApiLevel source, resolves both on each get() via providesFirstTimeUseService, and
 * rejects a null service. Every method except probes() marks one static JaCoCo probe array shared
 * across instances. A flag taken once from the JVM's assertion status decides whether the
 * constructor rejects null sources.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.first_time_use.persistence.FirstTimeUseStorage;
import de.torvatec.connected.lib.first_time_use.services.FirstTimeUseService;

/**
 * Each instance keeps only its two sources. Nothing produced by AppModule is cached, so get()
 * yields whatever AppModule returns on each call.
 */
public final class FirstTimeUseServiceFactory implements dagger.internal.Factory {
    /**
     * Null until probes() first runs, then the single probe array all instances mark.
     */
    private static transient boolean[] probeData = null;

    /**
     * True when assertions are off for this class. The constructor's null checks run only when it
     * is false.
     */
    private static final boolean $assertionsDisabled;

    /**
     * Despite its name, this source supplies the FirstTimeUseStorage, and preferencesProvider
     * supplies the ApiLevel.
     */
    private final javax.inject.Provider<FirstTimeUseStorage> serviceProvider;

    private final javax.inject.Provider<ApiLevel> preferencesProvider;

    static {
        boolean[] $jacocoInit = probes();
        boolean assertionsDisabled;
        // Inverted test: with -ea, desiredAssertionStatus is true, the flag becomes false, and
        // null sources throw. Slots 16 to 18 record the branch and its end.
        if (!FirstTimeUseServiceFactory.class.desiredAssertionStatus()) {
            $jacocoInit[16] = true;
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
            $jacocoInit[17] = true;
        }
        $assertionsDisabled = assertionsDisabled;
        $jacocoInit[18] = true;
    }

    public FirstTimeUseServiceFactory(javax.inject.Provider<FirstTimeUseStorage> serviceProvider,
            javax.inject.Provider<ApiLevel> preferencesProvider) {
        boolean[] $jacocoInit = probes();
        $jacocoInit[0] = true;
        // With assertions off, a null provider is stored and fails only later, when
        // providesFirstTimeUseService calls get() on it.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else {
            // With assertions on, a null throws an AssertionError with no message before the field
            // is assigned, marked by slot 3.
            if (serviceProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[3] = true;
                throw assertionError;
            }
            $jacocoInit[2] = true;
        }
        this.serviceProvider = serviceProvider;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else {
            if (preferencesProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[7] = true;
                throw assertionError;
            }
            $jacocoInit[6] = true;
        }
        this.preferencesProvider = preferencesProvider;
        $jacocoInit[8] = true;
    }

    @Override
    public Object get() {
        boolean[] $jacocoInit = probes();
        FirstTimeUseService providesFirstTimeUseService = providesFirstTimeUseService();
        $jacocoInit[15] = true;
        return providesFirstTimeUseService;
    }

    public FirstTimeUseService providesFirstTimeUseService() {
        boolean[] $jacocoInit = probes();
        $jacocoInit[9] = true;
        // Storage is resolved before ApiLevel, matching the order
        // AppModule.provideFirstTimeUseService takes them. Slot 10 is set only once both have
        // resolved.
        FirstTimeUseStorage firstTimeUseStorage = serviceProvider.get();
        ApiLevel apiLevel = preferencesProvider.get();
        $jacocoInit[10] = true;
        FirstTimeUseService firstTimeUseService = AppModule.provideFirstTimeUseService(firstTimeUseStorage, apiLevel);
        $jacocoInit[11] = true;
        // AppModule's result must not be null, as the message handed to Preconditions.checkNotNull states.
        FirstTimeUseService _preconditionCheckNotNull = dagger.internal.Preconditions.checkNotNull(firstTimeUseService, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[12] = true;
        return _preconditionCheckNotNull;
    }

    public static dagger.internal.Factory<FirstTimeUseService> create(javax.inject.Provider<FirstTimeUseStorage> serviceProvider,
            javax.inject.Provider<ApiLevel> preferencesProvider) {
        boolean[] $jacocoInit = probes();
        // Uses the constructor, so the same assertion-dependent checks apply as with direct
        // construction.
        FirstTimeUseServiceFactory firstTimeUseServiceFactory = new FirstTimeUseServiceFactory(serviceProvider, preferencesProvider);
        $jacocoInit[13] = true;
        return firstTimeUseServiceFactory;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] probes() {
        boolean[] probes = FirstTimeUseServiceFactory.probeData;
        if (probes == null) {
            // Only the first call reaches Offline.getProbes. The count 19 covers slots 0 to 18.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(2684214692826175454L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesFirstTimeUseServiceFactory",
                    19);
            FirstTimeUseServiceFactory.probeData = probes;
        }
        return probes;
    }
}
