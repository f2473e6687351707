/*
 * Builds a PreferenceStore for dependency injection by passing a Context and a SecretKeys to
 * AppModule.providePreferenceStore(). The constructor stores the two providers. get() goes through
 * providesSharedPreferencesWrapper(), which pulls both values, calls AppModule and rejects a null
 * result. The constructor's null checks run only when assertions are enabled for this class.
 * Coverage probes are recorded throughout in an 18-entry array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import com.tozny.crypto.android.AesCbcWithIntegrity.SecretKeys;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import javax.inject.Provider;

/**
 * Supplies a PreferenceStore built by AppModule from a Context and a SecretKeys. Both come from providers
 * at each get(), not at construction.
 */
public final class SharedPreferencesWrapperFactory implements Factory<PreferenceStore> {
    private static transient boolean[] $jacocoData;
    /**
     * True when assertions are disabled for this class; in that case the constructor skips its
     * null checks.
     */
    private static final boolean assertionsDisabled;
    private final Provider<SecretKeys> dependencyProvider;
    private final Provider<Context> contextProvider;

    @Override
    public PreferenceStore get() {
        boolean[] $jacocoInit = $jacocoInit();
        PreferenceStore providesSharedPreferencesWrapper = providesSharedPreferencesWrapper();
        $jacocoInit[14] = true;
        return providesSharedPreferencesWrapper;
    }

    static {
        boolean z;
        boolean[] $jacocoInit = $jacocoInit();
        // desiredAssertionStatus() reports whether assertions would be enabled for this class, and
        // the flag stores the opposite: enabled gives false, disabled gives true.
        if (SharedPreferencesWrapperFactory.class.desiredAssertionStatus()) {
            z = false;
            $jacocoInit[16] = true;
        } else {
            z = true;
            $jacocoInit[15] = true;
        }
        assertionsDisabled = z;
        $jacocoInit[17] = true;
    }

    public SharedPreferencesWrapperFactory(Provider<Context> contextProvider, Provider<SecretKeys> dependencyProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // With assertions enabled, a null contextProvider throws AssertionError here. With them
        // disabled, a null is stored as is and fails with NullPointerException only when
        // providesSharedPreferencesWrapper() calls it.
        if (!assertionsDisabled) {
            if (contextProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[3] = true;
                throw assertionError;
            }
            $jacocoInit[2] = true;
        } else {
            $jacocoInit[1] = true;
        }
        this.contextProvider = contextProvider;
        $jacocoInit[4] = true;
        if (!assertionsDisabled) {
            // The same check for the SecretKeys provider runs after contextProvider has been
            // assigned, so the two checks happen in parameter order.
            if (dependencyProvider == null) {
                AssertionError assertionError2 = new AssertionError();
                $jacocoInit[7] = true;
                throw assertionError2;
            }
            $jacocoInit[6] = true;
        } else {
            $jacocoInit[5] = true;
        }
        this.dependencyProvider = dependencyProvider;
        $jacocoInit[8] = true;
    }

    public PreferenceStore providesSharedPreferencesWrapper() {
        boolean[] $jacocoInit = $jacocoInit();
        Provider<Context> provider = this.contextProvider;
        $jacocoInit[9] = true;
        // The Context is fetched first, then the SecretKeys while the arguments are evaluated. Each
        // provider is queried once per call.
        Context context = provider.get();
        PreferenceStore provideSharedPreferencesWrapper = AppModule.providePreferenceStore(context, this.dependencyProvider.get());
        $jacocoInit[10] = true;
        // A null store from AppModule makes checkNotNull throw NullPointerException with this
        // message instead of returning null.
        PreferenceStore checkedPreferences = Preconditions.checkNotNull(provideSharedPreferencesWrapper, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[11] = true;
        return checkedPreferences;
    }

    /**
     * Context comes first and SecretKeys second, as in the constructor. Every call builds a new factory.
     */
    public static Factory<PreferenceStore> create(Provider<Context> contextProvider, Provider<SecretKeys> dependencyProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        SharedPreferencesWrapperFactory sharedPreferencesWrapperFactory = new SharedPreferencesWrapperFactory(contextProvider, dependencyProvider);
        $jacocoInit[12] = true;
        return sharedPreferencesWrapperFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        // Cached after the first call; the probe indices 0 to 17 used in this class fit the
        // requested length of 18.
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-8366383753658461514L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesSharedPreferencesWrapperFactory",
                    18);
            $jacocoData = probes;
        }
        return probes;
    }
}
