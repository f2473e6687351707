/*
 * Adapts AppModule.provideTitleOptions to a Dagger Factory yielding a List<String>. A Resources
 * source is stored, and each get() resolves it, calls AppModule and rejects a null list through
 * Preconditions.checkNotNull. Every method except probes() marks one static JaCoCo probe array
 * shared by all instances. A flag fixed at class initialization decides whether a null source is
 * rejected.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import java.util.List;

/**
 * Supplies the List<String> that AppModule.provideTitleOptions builds from Resources.
 */
public final class HonorificTitlesFactory implements dagger.internal.Factory {
    /**
     * Null until probes() first runs, then the shared probe array.
     */
    private static transient boolean[] probeData = null;

    /**
     * True when assertions are disabled. Only the constructor reads it.
     */
    private static final boolean $assertionsDisabled;

    private final javax.inject.Provider<Resources> resourcesProvider;

    static {
        // Probes are fetched first, so slots 11 to 13 record the branch and the end of class
        // initialization.
        boolean[] $jacocoInit = probes();
        boolean assertionsDisabled;
        // Inverted: with -ea the flag becomes false and a null source throws.
        if (!HonorificTitlesFactory.class.desiredAssertionStatus()) {
            $jacocoInit[11] = true;
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
            $jacocoInit[12] = true;
        }
        $assertionsDisabled = assertionsDisabled;
        $jacocoInit[13] = true;
    }

    public HonorificTitlesFactory(javax.inject.Provider<Resources> resourcesProvider) {
        boolean[] $jacocoInit = probes();
        $jacocoInit[0] = true;
        // Checked only with assertions enabled. Otherwise a null is stored and fails as a
        // NullPointerException in provideTitleOptions.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else {
            // With assertions on, a null throws an AssertionError with no message before the field
            // is set, marked by slot 3.
            if (resourcesProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[3] = true;
                throw assertionError;
            }
            $jacocoInit[2] = true;
        }
        this.resourcesProvider = resourcesProvider;
        $jacocoInit[4] = true;
    }

    /**
     * Returns the same list as providesHonorificTitles, typed as Object for the raw Factory.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = probes();
        List<String> providesHonorificTitles = providesHonorificTitles();
        $jacocoInit[10] = true;
        return providesHonorificTitles;
    }

    public List<String> providesHonorificTitles() {
        boolean[] $jacocoInit = probes();
        $jacocoInit[5] = true;
        // The raw List is returned as List<String> unchecked, so the element type rests on
        // AppModule.provideTitleOptions. Resources are resolved on every call.
        List honorificTitles = AppModule.provideTitleOptions(resourcesProvider.get());
        $jacocoInit[6] = true;
        // The two string literals are constants, so they join into the same message the other
        // factories use.
        List _preconditionCheckNotNull = dagger.internal.Preconditions.checkNotNull(honorificTitles, "Cannot return null from a non-@Nullable @Provides " + "method");
        $jacocoInit[7] = true;
        return _preconditionCheckNotNull;
    }

    public static dagger.internal.Factory<List<String>> create(javax.inject.Provider<Resources> resourcesProvider) {
        boolean[] $jacocoInit = probes();
        // Uses the constructor, so its null check applies.
        HonorificTitlesFactory honorificTitlesFactory = new HonorificTitlesFactory(resourcesProvider);
        $jacocoInit[8] = true;
        return honorificTitlesFactory;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] probes() {
        boolean[] probes = HonorificTitlesFactory.probeData;
        if (probes == null) {
            // Only the first call reaches Offline.getProbes. The count 14 covers slots 0 to 13.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(7608139150069899973L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesHonorificTitlesFactory", 14);
            HonorificTitlesFactory.probeData = probes;
        }
        return probes;
    }
}
