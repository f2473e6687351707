/*
 * Creates UnitsContract view models for Dagger through a held SettingsViewModule instance. Each
 * get() fetches a PreferenceStore and a LocaleProvider from their providers and passes both to
 * createUnitsViewModel on that module. The module and the two providers are captured at
 * construction, directly or via create(), and are reused for every call. A null view model is
 * rejected before injection, and a static JaCoCo probe array records which paths ran.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.settings.view_models.units.UnitsContract;
import javax.inject.Provider;

public final class UnitsViewModelFactory implements Factory<UnitsContract> {
    public UnitsViewModelFactory(SettingsViewModule unitsModule,
                                 Provider<PreferenceStore> commonProvider,
                                 Provider<LocaleProvider> dataProvider) {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[0] = true;
        // unitsModule, commonProvider and dataProvider are checked for null in that order, and
        // only while assertions are enabled. With assertions off, any null is kept and first shows
        // up as a NullPointerException in provideUnitsViewModel.
        if (assertionsDisabled) {
            $jacocoData[1] = true;
        } else if (unitsModule == null) {
            $jacocoData[3] = true;
            throw new AssertionError();
        } else {
            $jacocoData[2] = true;
        }
        this.unitsModule = unitsModule;
        $jacocoData[4] = true;
        if (assertionsDisabled) {
            $jacocoData[5] = true;
        } else if (commonProvider == null) {
            $jacocoData[7] = true;
            throw new AssertionError();
        } else {
            $jacocoData[6] = true;
        }
        this.commonProvider = commonProvider;
        $jacocoData[8] = true;
        if (assertionsDisabled) {
            $jacocoData[9] = true;
        } else if (dataProvider == null) {
            $jacocoData[11] = true;
            throw new AssertionError();
        } else {
            $jacocoData[10] = true;
        }
        this.dataProvider = dataProvider;
        $jacocoData[12] = true;
    }

    /**
     * Provider method for creating the units view model.
     */
    @Override
    public UnitsContract get() {
        boolean[] $jacocoData = $jacocoInit();
        // Delegates to provideUnitsViewModel, so get() and the public provider method share the
        // same construction and null check.
        UnitsContract viewModel = provideUnitsViewModel();
        $jacocoData[17] = true;
        return viewModel;
    }

    /**
     * Static equivalent of the constructor. It returns the Factory interface and keeps the
     * argument order of module, preference provider, then locale provider.
     */
    public static Factory<UnitsContract> create(SettingsViewModule unitsModule,
                                                Provider<PreferenceStore> commonProvider,
                                                Provider<LocaleProvider> dataProvider) {
        boolean[] $jacocoData = $jacocoInit();
        UnitsViewModelFactory factory = new UnitsViewModelFactory(unitsModule, commonProvider, dataProvider);
        $jacocoData[16] = true;
        return factory;
    }

    /**
     * Provider method.
     */
    public UnitsContract provideUnitsViewModel() {
        boolean[] $jacocoData = $jacocoInit();
        SettingsViewModule settingsViewModule = this.unitsModule;
        Provider<PreferenceStore> commonProvider = this.commonProvider;
        $jacocoData[13] = true;
        // Java evaluates arguments left to right, so the PreferenceStore is obtained before the
        // LocaleProvider. Both come fresh from their providers on each call, and the module
        // instance stays the same throughout.
        UnitsContract viewModel = settingsViewModule.createUnitsViewModel(commonProvider.get(), dataProvider.get());
        $jacocoData[14] = true;
        // A null from createUnitsViewModel becomes a NullPointerException with this message
        // instead of being injected.
        UnitsContract checked = Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoData[15] = true;
        return checked;
    }

    /**
     * Fetches the 21-flag probe array from the JaCoCo agent on first use and keeps it in the
     * static field afterward.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = UnitsViewModelFactory.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-5939359200785615879L,
                    "de/torvatec/connected/lib/dependency_injection/modules/SettingsViewModule_ProvidesUnitsViewModelFactory",
                    21);
            UnitsViewModelFactory.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }

    private static transient boolean[] $jacocoData;
    private static final boolean assertionsDisabled;
    private final SettingsViewModule unitsModule;
    private final Provider<PreferenceStore> commonProvider;
    private final Provider<LocaleProvider> dataProvider;


    static {
        // Class-load step that fixes assertionsDisabled. It reads the probe array first so that
        // probes 18 to 20 can record the branch taken.
        boolean[] $jacocoData = $jacocoInit();
        boolean z;
        if (!UnitsViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoData[18] = true;
            z = true;
        } else {
            z = false;
            $jacocoData[19] = true;
        }
        assertionsDisabled = z;
        $jacocoData[20] = true;
    }
}
