/*
 * Wraps AppModule.provideDistanceConverter as a Dagger Factory. The constructor or create stores
 * three javax.inject.Provider sources, and get() delegates to providesDistanceConverter. That
 * method resolves the sources, passes them to AppModule and rejects a null result through
 * Preconditions.checkNotNull. Every method except probes() first fetches one static JaCoCo probe
 * array and sets slots in it as it runs, so all instances share that array. Whether null sources
 * are rejected depends on a flag fixed once at class initialization.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;

/**
 * Builds a DistanceConverter through AppModule.provideDistanceConverter from three injected
 * sources. It keeps only those sources, so every get() call asks each of them again and calls
 * AppModule again.
 */
public final class DistanceConverterFactory implements dagger.internal.Factory {
    /**
     * Stays null until probes() first runs, then holds the one array that every instance and the
     * static block mark.
     */
    private static transient boolean[] probeData = null;

    /**
     * True when the JVM runs this class with assertions off. It is set once in the static block
     * and read by the constructor to decide whether null sources throw.
     */
    private static final boolean $assertionsDisabled;

    private final javax.inject.Provider<Context> contextProvider;

    /**
     * Despite its name, this source supplies the LocaleProvider. The next field supplies the
     * PreferenceStore.
     */
    private final javax.inject.Provider<LocaleProvider> appProvider;

    private final javax.inject.Provider<PreferenceStore> settingsProvider;

    static {
        // The probe array is fetched before the flag is computed, so slot 20 or 21 records which
        // branch class initialization took, and slot 22 records that it finished.
        boolean[] $jacocoInit = probes();
        boolean assertionsDisabled;
        // The status is inverted here. With -ea, desiredAssertionStatus returns true, the flag
        // becomes false, and the constructor's null checks run.
        if (!DistanceConverterFactory.class.desiredAssertionStatus()) {
            $jacocoInit[20] = true;
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
            $jacocoInit[21] = true;
        }
        $assertionsDisabled = assertionsDisabled;
        $jacocoInit[22] = true;
    }

    public DistanceConverterFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<LocaleProvider> appProvider,
            javax.inject.Provider<PreferenceStore> settingsProvider) {
        boolean[] $jacocoInit = probes();
        $jacocoInit[0] = true;
        // With assertions off, a null provider is stored as is. It fails only later, with a
        // NullPointerException when provideDistanceConverter calls get() on it.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else {
            // With assertions on, a null here throws an AssertionError with no message before any
            // field is set. Slot 3 marks that path and slot 2 the passing one.
            if (contextProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[3] = true;
                throw assertionError;
            }
            $jacocoInit[2] = true;
        }
        this.contextProvider = contextProvider;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else {
            if (appProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[7] = true;
                throw assertionError;
            }
            $jacocoInit[6] = true;
        }
        this.appProvider = appProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else {
            if (settingsProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[11] = true;
                throw assertionError;
            }
            $jacocoInit[10] = true;
        }
        this.settingsProvider = settingsProvider;
        $jacocoInit[12] = true;
    }

    /**
     * Returns Object to satisfy the raw Factory type. Callers going through get() or through
     * providesDistanceConverter reach the same null check.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = probes();
        DistanceConverter providesDistanceConverter = providesDistanceConverter();
        $jacocoInit[19] = true;
        return providesDistanceConverter;
    }

    /**
     * Sources are resolved on every call, in the order context, locale, preferences. If one of
     * them throws, the later ones and AppModule are never reached.
     */
    public DistanceConverter providesDistanceConverter() {
        boolean[] $jacocoInit = probes();
        $jacocoInit[13] = true;
        Context context = contextProvider.get();
        LocaleProvider localeProvider = appProvider.get();
        PreferenceStore preferenceStore = settingsProvider.get();
        $jacocoInit[14] = true;
        DistanceConverter distanceConverter = AppModule.provideDistanceConverter(context, localeProvider, preferenceStore);
        $jacocoInit[15] = true;
        // AppModule's result must not be null, as the message handed to Preconditions.checkNotNull states.
        DistanceConverter _preconditionCheckNotNull = dagger.internal.Preconditions.checkNotNull(distanceConverter, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[16] = true;
        return _preconditionCheckNotNull;
    }

    /**
     * Makes a new factory per call. The three sources are kept, not resolved, until get() runs.
     */
    public static dagger.internal.Factory<DistanceConverter> create(javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<LocaleProvider> appProvider, javax.inject.Provider<PreferenceStore> settingsProvider) {
        boolean[] $jacocoInit = probes();
        // Goes through the constructor, so the same assertion-dependent null checks apply as with
        // direct construction.
        DistanceConverterFactory distanceConverterFactory = new DistanceConverterFactory(contextProvider, appProvider, settingsProvider);
        $jacocoInit[17] = true;
        return distanceConverterFactory;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] probes() {
        boolean[] probes = DistanceConverterFactory.probeData;
        // Only the first call reaches Offline.getProbes. The count 23 matches the slots 0 to 22
        // used in this class.
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(2023703438590050626L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesDistanceConverterFactory", 23);
            DistanceConverterFactory.probeData = probes;
        }
        return probes;
    }
}
