/*
 * Adapts AppModule.hasTimeZone to a Dagger Factory that yields a Boolean. A single Resources
 * source is stored, and each get() resolves it and passes it to AppModule. A null answer is
 * rejected by Preconditions.checkNotNull. Every method except probes() marks one static JaCoCo
 * probe array shared by all instances.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

/**
 * Supplies a Boolean that AppModule.hasTimeZone derives from Resources.
 */
public final class HasTimeZoneFactory implements dagger.internal.Factory {
    /**
     * Null until probes() first runs. It then holds the shared probe array.
     */
    private static transient boolean[] probeData = null;

    /**
     * True when assertions are disabled. It is read only by the constructor.
     */
    private static final boolean $assertionsDisabled;

    private final javax.inject.Provider<Resources> resourcesProvider;

    static {
        // The probe array is fetched first, so slots 11 to 13 record the branch taken and the end
        // of class initialization.
        boolean[] $jacocoInit = probes();
        boolean assertionsDisabled;
        // Inverted: with -ea the flag becomes false and the constructor rejects a null source.
        if (!HasTimeZoneFactory.class.desiredAssertionStatus()) {
            $jacocoInit[11] = true;
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
            $jacocoInit[12] = true;
        }
        $assertionsDisabled = assertionsDisabled;
        $jacocoInit[13] = true;
    }

    public HasTimeZoneFactory(javax.inject.Provider<Resources> resourcesProvider) {
        boolean[] $jacocoInit = probes();
        $jacocoInit[0] = true;
        // Checked only with assertions enabled. Otherwise a null is stored and fails as a
        // NullPointerException in hasTimeZone.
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
     * Returns the same boxed Boolean as providesHasTimeZone, typed as Object for the raw Factory.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = probes();
        Boolean providesHasTimeZone = providesHasTimeZone();
        $jacocoInit[10] = true;
        return providesHasTimeZone;
    }

    /**
     * The boxed result must be non-null, per the message handed to Preconditions.checkNotNull. AppModule has to
     * answer true or false, and null cannot stand for unknown.
     */
    public Boolean providesHasTimeZone() {
        boolean[] $jacocoInit = probes();
        $jacocoInit[5] = true;
        // Resources are resolved anew on every call, so the answer can differ between calls if the
        // supplied Resources do.
        Boolean providesHasTimeZone = AppModule.hasTimeZone(resourcesProvider.get());
        $jacocoInit[6] = true;
        Boolean _preconditionCheckNotNull = dagger.internal.Preconditions.checkNotNull(providesHasTimeZone, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[7] = true;
        return _preconditionCheckNotNull;
    }

    public static dagger.internal.Factory<Boolean> create(javax.inject.Provider<Resources> resourcesProvider) {
        boolean[] $jacocoInit = probes();
        // Goes through the constructor, so the null check applies here too.
        HasTimeZoneFactory hasTimeZoneFactory = new HasTimeZoneFactory(resourcesProvider);
        $jacocoInit[8] = true;
        return hasTimeZoneFactory;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] probes() {
        boolean[] probes = HasTimeZoneFactory.probeData;
        if (probes == null) {
            // Only the first call reaches Offline.getProbes. The count 14 matches slots 0 to 13.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(6309872384280362635L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesHasTimeZoneFactory", 14);
            HasTimeZoneFactory.probeData = probes;
        }
        return probes;
    }
}
