/*
 * Supplies an EfficiencyFormatter through Dagger's Factory interface. get() calls
 * provideEfficiencyHelper, which draws one value from each of seven injected providers and passes
 * them to RemoteStatusModule.createRemoteStatusService. The field names do not match the types
 * they provide: vehicleProvider gives a DistanceConverter, mileageProvider an IDateFormatter,
 * consumptionProvider a TimeSplitter, chargingProvider a ConsumptionConverter and
 * vehicleStatusProvider a LocaleProvider, so rewiring must go by type. Each get() asks all seven
 * providers again and builds a new formatter. The static initializer must set $assertionsDisabled
 * before the constructor's null checks run.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.timeformat.TimeSplitter;
import de.torvatec.connected.lib.remote_status.helper.EfficiencyFormatter;
import javax.inject.Provider;

public final class EfficiencyHelperProvider implements Factory<EfficiencyFormatter> {
    private static transient boolean[] $jacocoData = null;
    /**
     * Computed once when the class loads; true turns every one of the seven constructor null
     * checks into a no-op.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<Resources> resourcesProvider;
    private final Provider<de.torvatec.connected.lib.locale_converter.distance.DistanceConverter> vehicleProvider;
    private final Provider<IDateFormatter> mileageProvider;
    private final Provider<TimeSplitter> consumptionProvider;
    private final Provider<de.torvatec.connected.lib.locale_converter.consumption.ConsumptionConverter> chargingProvider;
    private final Provider<LocaleProvider> vehicleStatusProvider;
    private final Provider<PreferenceStore> preferencesProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // desiredAssertionStatus reports whether assertions are enabled for this class, and the
        // flag holds the negation.
        if (!EfficiencyHelperProvider.class.desiredAssertionStatus()) {
            $jacocoInit[41] = true;
            $assertionsDisabled = true;
        } else {
            $assertionsDisabled = false;
            $jacocoInit[42] = true;
        }
        $jacocoInit[43] = true;
    }

    /**
     * The seven providers are checked and stored one at a time in parameter order. With assertions
     * on, the first null one throws an AssertionError and the ones after it are neither checked
     * nor stored. With assertions off, a null provider is kept and fails only when
     * provideEfficiencyHelper calls get() on it.
     */
    public EfficiencyHelperProvider(Provider<Resources> resourcesProvider, Provider<de.torvatec.connected.lib.locale_converter.distance.DistanceConverter> vehicleProvider, Provider<IDateFormatter> mileageProvider, Provider<TimeSplitter> consumptionProvider, Provider<de.torvatec.connected.lib.locale_converter.consumption.ConsumptionConverter> chargingProvider, Provider<LocaleProvider> vehicleStatusProvider, Provider<PreferenceStore> preferencesProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (resourcesProvider != null) {
            $jacocoInit[2] = true;
        } else {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        }
        this.resourcesProvider = resourcesProvider;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (vehicleProvider != null) {
            $jacocoInit[6] = true;
        } else {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        }
        this.vehicleProvider = vehicleProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (mileageProvider != null) {
            $jacocoInit[10] = true;
        } else {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        }
        this.mileageProvider = mileageProvider;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (consumptionProvider != null) {
            $jacocoInit[14] = true;
        } else {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError4;
        }
        this.consumptionProvider = consumptionProvider;
        $jacocoInit[16] = true;
        if ($assertionsDisabled) {
            $jacocoInit[17] = true;
        } else if (chargingProvider != null) {
            $jacocoInit[18] = true;
        } else {
            AssertionError assertionError5 = new AssertionError();
            $jacocoInit[19] = true;
            throw assertionError5;
        }
        this.chargingProvider = chargingProvider;
        $jacocoInit[20] = true;
        if ($assertionsDisabled) {
            $jacocoInit[21] = true;
        } else if (vehicleStatusProvider != null) {
            $jacocoInit[22] = true;
        } else {
            AssertionError assertionError6 = new AssertionError();
            $jacocoInit[23] = true;
            throw assertionError6;
        }
        this.vehicleStatusProvider = vehicleStatusProvider;
        $jacocoInit[24] = true;
        if ($assertionsDisabled) {
            $jacocoInit[25] = true;
        } else if (preferencesProvider != null) {
            $jacocoInit[26] = true;
        } else {
            AssertionError assertionError7 = new AssertionError();
            $jacocoInit[27] = true;
            throw assertionError7;
        }
        this.preferencesProvider = preferencesProvider;
        $jacocoInit[28] = true;
    }

    @Override
    public EfficiencyFormatter get() {
        boolean[] $jacocoInit = $jacocoInit();
        EfficiencyFormatter provideEfficiencyHelper = provideEfficiencyHelper();
        $jacocoInit[40] = true;
        return provideEfficiencyHelper;
    }

    public EfficiencyFormatter provideEfficiencyHelper() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[29] = true;
        // The providers are queried in a fixed order, from resources first to preferences last; if
        // one throws, the later ones are never asked.
        Resources resources = this.resourcesProvider.get();
        $jacocoInit[30] = true;
        de.torvatec.connected.lib.locale_converter.distance.DistanceConverter distanceConverter = this.vehicleProvider.get();
        $jacocoInit[31] = true;
        IDateFormatter mileageFormatServiceImpl = this.mileageProvider.get();
        $jacocoInit[32] = true;
        TimeSplitter timeSplitter = this.consumptionProvider.get();
        $jacocoInit[33] = true;
        de.torvatec.connected.lib.locale_converter.consumption.ConsumptionConverter consumptionConverter = this.chargingProvider.get();
        $jacocoInit[34] = true;
        LocaleProvider localeProvider = this.vehicleStatusProvider.get();
        $jacocoInit[35] = true;
        PreferenceStore preferenceStore = this.preferencesProvider.get();
        $jacocoInit[36] = true;
        // The seven values go to the module method in the order they were fetched: resources,
        // distance converter, date formatter, time splitter, consumption converter, locale
        // provider, preference store.
        EfficiencyFormatter createRemoteStatusService = RemoteStatusModule.createRemoteStatusService(resources, distanceConverter, mileageFormatServiceImpl, timeSplitter, consumptionConverter, localeProvider, preferenceStore);
        $jacocoInit[37] = true;
        // The formatter is handed to Preconditions.checkNotNull together with a message stating the non-null rule for
        // @Provides methods. The value returned is that call's result, not the raw one.
        EfficiencyFormatter result = Preconditions.checkNotNull(createRemoteStatusService, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[38] = true;
        return result;
    }

    /**
     * Static route to the constructor; unlike a shared singleton, each call returns a new factory
     * over the given providers.
     */
    public static Factory<EfficiencyFormatter> create(Provider<Resources> resourcesProvider, Provider<de.torvatec.connected.lib.locale_converter.distance.DistanceConverter> vehicleProvider, Provider<IDateFormatter> mileageProvider, Provider<TimeSplitter> consumptionProvider, Provider<de.torvatec.connected.lib.locale_converter.consumption.ConsumptionConverter> chargingProvider, Provider<LocaleProvider> vehicleStatusProvider, Provider<PreferenceStore> preferencesProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        EfficiencyHelperProvider efficiencyHelperProvider = new EfficiencyHelperProvider(resourcesProvider, vehicleProvider, mileageProvider, consumptionProvider, chargingProvider, vehicleStatusProvider, preferencesProvider);
        $jacocoInit[39] = true;
        return efficiencyHelperProvider;
    }

    // Coverage probe array for this class, created on first use.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = EfficiencyHelperProvider.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // 44 probe slots, one for each index from 0 to 43 used in this class.
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-72217917148069056L, "de/torvatec/connected/lib/dependency_injection/modules/RemoteStatusModule_ProvidesEfficiencyHelperFactory", 44);
        EfficiencyHelperProvider.$jacocoData = probes;
        return probes;
    }
}
