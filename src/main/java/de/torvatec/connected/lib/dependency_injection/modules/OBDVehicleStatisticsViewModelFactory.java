/*
 * Adapts OBDModule.provideOBDVehicleStatisticsViewModel to Dagger's Factory interface and yields
 * the statistics view model as a CalendarView. The constructor stores the module and three
 * providers for the service, the date formatter and the date provider, each after a null check
 * that runs only with assertions enabled. get() asks each provider for a value, passes the three
 * to the module and rejects a null result. The module builds with new, so each get() returns a
 * separate view model, though the providers may return shared collaborators.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.common.utils.date.StringDateFormatter;
import de.torvatec.connected.lib.obd.service.ObdService;
import de.torvatec.connected.lib.obd.view.CalendarView;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class OBDVehicleStatisticsViewModelFactory implements Factory<CalendarView> {
    private static transient boolean[] \u0024jacocoData;
    /**
     * Fixed once by the static initializer as the inverse of desiredAssertionStatus. When it is
     * true, a null provider passes the constructor and fails only at the first get().
     */
    private static final boolean assertionsDisabled;
    private final Provider<ObdService> obdServiceProvider;
    private final Provider<StringDateFormatter> stringDateUtilsProvider;
    /**
     * Module that does the actual construction. It repeats the null checks on the resolved values
     * with Kotlin intrinsics.
     */
    private final OBDModule module;
    private final Provider<DateProvider> dateFactoryProvider;

    /**
     * Returns a new view model on each call, because the module method always constructs one.
     */
    @Override
    public CalendarView get() {
        boolean[] $jacocoInit = \u0024jacocoInit();
        CalendarView provideOBDVehicleStatisticsViewModel = provideOBDVehicleStatisticsViewModel();
        $jacocoInit[22] = true;
        return provideOBDVehicleStatisticsViewModel;
    }

    /**
     * Checks and stores the four arguments in parameter order. With assertions enabled, a null
     * dateFactoryProvider, for example, assigns the first three fields and then throws
     * AssertionError from the last check.
     */
    public OBDVehicleStatisticsViewModelFactory(OBDModule module, Provider<ObdService> obdServiceProvider, Provider<StringDateFormatter> stringDateUtilsProvider, Provider<DateProvider> dateFactoryProvider) {
        boolean[] $jacocoInit = \u0024jacocoInit();
        $jacocoInit[0] = true;
        if (assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (module == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.module = module;
        $jacocoInit[4] = true;
        if (assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (obdServiceProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.obdServiceProvider = obdServiceProvider;
        $jacocoInit[8] = true;
        if (assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (stringDateUtilsProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit[10] = true;
        }
        this.stringDateUtilsProvider = stringDateUtilsProvider;
        $jacocoInit[12] = true;
        if (assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (dateFactoryProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError4;
        } else {
            $jacocoInit[14] = true;
        }
        this.dateFactoryProvider = dateFactoryProvider;
        $jacocoInit[16] = true;
    }

    /**
     * Resolves the service, then the formatter, then the date provider, at call time rather than
     * at construction. The values therefore come from the providers' current state on every
     * request.
     */
    public CalendarView provideOBDVehicleStatisticsViewModel() {
        boolean[] $jacocoInit = \u0024jacocoInit();
        OBDModule obdModule = this.module;
        Provider<ObdService> provider = this.obdServiceProvider;
        $jacocoInit[17] = true;
        // A null from any of the three providers is not caught here. The module's Kotlin check
        // rejects it, naming the parameter.
        ObdService obdService = provider.get();
        StringDateFormatter stringDateFormatter = this.stringDateUtilsProvider.get();
        DateProvider dateProvider = this.dateFactoryProvider.get();
        $jacocoInit[18] = true;
        CalendarView provideOBDVehicleStatisticsViewModel = obdModule.provideOBDVehicleStatisticsViewModel(obdService, stringDateFormatter, dateProvider);
        $jacocoInit[19] = true;
        // Throws NullPointerException with this message if the module returned null. The module
        // shown always returns a new object, so this is a guard only.
        CalendarView checkNotNull = Preconditions.checkNotNull(provideOBDVehicleStatisticsViewModel, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[20] = true;
        return checkNotNull;
    }

    /**
     * Static shortcut for the constructor, with the same argument order, returning the instance as
     * Factory<CalendarView>.
     */
    public static Factory<CalendarView> create(OBDModule module, Provider<ObdService> obdServiceProvider, Provider<StringDateFormatter> stringDateUtilsProvider, Provider<DateProvider> dateFactoryProvider) {
        boolean[] $jacocoInit = \u0024jacocoInit();
        Factory<CalendarView> obdVehicleStatisticsViewModelFactory = new OBDVehicleStatisticsViewModelFactory(module, obdServiceProvider, stringDateUtilsProvider, dateFactoryProvider);
        $jacocoInit[21] = true;
        return obdVehicleStatisticsViewModelFactory;
    }

    /**
     * Caches the agent's 26-slot probe array on first use. The key string passed here identifies
     * this class to the agent.
     */
    private static boolean[] \u0024jacocoInit() {
        boolean[] zArr = \u0024jacocoData;
        if (zArr == null) {
            boolean[] $jacocoInit = Offline.getProbes(-2019212647256589206L, "de/torvatec/connected/lib/dependency_injection/modules/OBDModule_ProvidesOBDVehicleStatisticsViewModelFactory", 26);
            \u0024jacocoData = $jacocoInit;
            return $jacocoInit;
        }
        return zArr;
    }

    static {
        // Runs once at class load, so assertionsDisabled is set before any instance is built and
        // never changes afterwards.
        boolean[] $jacocoInit = \u0024jacocoInit();
        boolean disabled;
        if (!OBDVehicleStatisticsViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoInit[23] = true;
            disabled = true;
        } else {
            disabled = false;
            $jacocoInit[24] = true;
        }
        assertionsDisabled = disabled;
        $jacocoInit[25] = true;
    }
}
