/*
 * Assembles a UnitLabelFormatter for dependency injection from three injected sources. The
 * constructor takes the providers in the order Context, LocaleProvider, PreferenceStore and, when
 * assertions are enabled, checks each for null in that order. get() pulls from them in the same
 * order, passes the values to AppModule and throws if the result is null. create() uses the
 * constructor's parameter order and returns a new factory each time. Coverage probes use a
 * 23-entry array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.locale_converter.speed.UnitLabelFormatter;
import javax.inject.Provider;

/**
 * Supplies a UnitLabelFormatter from AppModule.provideUnitLabelFormatter(), using a Context, a
 * LocaleProvider and a PreferenceStore. All three are pulled from providers at each get().
 */
public final class SpeedConverterFactory implements Factory<UnitLabelFormatter> {
    private static transient boolean[] $jacocoData;
    /**
     * True when assertions are disabled for this class; all three constructor null checks depend
     * on it.
     */
    private static final boolean assertionsDisabled;
    private final Provider<Context> contextProvider;
    /**
     * The fields are declared in a different order from the constructor parameters; which provider
     * lands in which field is decided by the assignments in the constructor.
     */
    private final Provider<PreferenceStore> sharedPreferencesWrapperProvider;
    private final Provider<LocaleProvider> serviceProvider;

    @Override
    public UnitLabelFormatter get() {
        boolean[] $jacocoInit = $jacocoInit();
        UnitLabelFormatter providesSpeedConverter = providesSpeedConverter();
        $jacocoInit[19] = true;
        return providesSpeedConverter;
    }

    static {
        boolean z;
        boolean[] $jacocoInit = $jacocoInit();
        if (SpeedConverterFactory.class.desiredAssertionStatus()) {
            z = false;
            $jacocoInit[21] = true;
        } else {
            z = true;
            $jacocoInit[20] = true;
        }
        assertionsDisabled = z;
        $jacocoInit[22] = true;
    }

    /**
     * Parameter order matters: serviceProvider comes second and sharedPreferencesWrapperProvider
     * third, the reverse of their field declarations.
     */
    public SpeedConverterFactory(Provider<Context> contextProvider, Provider<LocaleProvider> serviceProvider, Provider<PreferenceStore> sharedPreferencesWrapperProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // With assertions enabled, the first null provider in parameter order throws
        // AssertionError before any later field is assigned. With assertions disabled, all three
        // checks are skipped and nulls are stored.
        if (assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (contextProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.contextProvider = contextProvider;
        $jacocoInit[4] = true;
        if (assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (serviceProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.serviceProvider = serviceProvider;
        $jacocoInit[8] = true;
        if (assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (sharedPreferencesWrapperProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit[10] = true;
        }
        this.sharedPreferencesWrapperProvider = sharedPreferencesWrapperProvider;
        $jacocoInit[12] = true;
    }

    public UnitLabelFormatter providesSpeedConverter() {
        boolean[] $jacocoInit = $jacocoInit();
        Provider<Context> provider = this.contextProvider;
        $jacocoInit[13] = true;
        // All three values are fetched in this order before AppModule is called, so an exception
        // from one provider stops the call before the later providers are queried.
        Context context = provider.get();
        LocaleProvider localeProvider = this.serviceProvider.get();
        PreferenceStore preferenceStore = this.sharedPreferencesWrapperProvider.get();
        $jacocoInit[14] = true;
        UnitLabelFormatter provideSpeedConverter = AppModule.provideUnitLabelFormatter(context, localeProvider, preferenceStore);
        $jacocoInit[15] = true;
        // A null formatter from AppModule makes this throw NullPointerException with the given
        // message rather than return null.
        UnitLabelFormatter checkedUnits = Preconditions.checkNotNull(provideSpeedConverter, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[16] = true;
        return checkedUnits;
    }

    public static Factory<UnitLabelFormatter> create(Provider<Context> contextProvider, Provider<LocaleProvider> serviceProvider, Provider<PreferenceStore> sharedPreferencesWrapperProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        SpeedConverterFactory speedConverterFactory = new SpeedConverterFactory(contextProvider, serviceProvider, sharedPreferencesWrapperProvider);
        $jacocoInit[17] = true;
        return speedConverterFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Cached after the first fetch; the indices up to 22 used in this class fit the length
            // of 23.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-2820492143658479915L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesSpeedConverterFactory", 23);
            $jacocoData = probes;
        }
        return probes;
    }
}
