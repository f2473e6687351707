/*
 * Exposes the charging station filters view model to Dagger. Three providers supply a
 * FilterStorage, an EventSender and a CompositeSubscription.
 * provideChargingStationsFilterViewModel() resolves them and hands them to the static
 * ChargingStationFilterModule.createChargingStationFilter, which builds a
 * ChargingStationsFilterViewModel. No module instance is kept, because that creating method is
 * static. get() and create() are thin wrappers around that method and the constructor.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.storage.FilterStorage;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.viewmodels.ChargingStationFiltersViewModel;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;
import rx.subscriptions.CompositeSubscription;

/**
 * Creates instances of {@link ChargingStationFiltersViewModel}.
 */
public final class ChargingStationsFilterViewModelProvider implements Factory {

    private static transient boolean[] coverage = null;
    private static final boolean assertionsDisabled;
    private final Provider<FilterStorage> filterSourceProvider;
    /**
     * Supplies the EventSender passed second to createChargingStationFilter.
     */
    private final Provider<EventSender> settingsProvider;
    /**
     * Supplies the CompositeSubscription passed third. Its get() runs on every view model request.
     */
    private final Provider<CompositeSubscription> schedulerProvider;

    static {
        boolean[] probes = $jacocoInit();
        boolean disabled;
        if (!ChargingStationsFilterViewModelProvider.class.desiredAssertionStatus()) {
            probes[21] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[22] = true;
        }
        assertionsDisabled = disabled;
        probes[23] = true;
    }

    /**
     * Null checks run only when assertions are enabled for this class. With them disabled a null
     * provider is kept and fails with a NullPointerException on the first view model request.
     */
    public ChargingStationsFilterViewModelProvider(Provider<FilterStorage> filterSourceProvider, Provider<EventSender> settingsProvider, Provider<CompositeSubscription> schedulerProvider) {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        if (assertionsDisabled) {
            probes[1] = true;
        } else if (filterSourceProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[3] = true;
            throw assertionError;
        } else {
            probes[2] = true;
        }
        this.filterSourceProvider = filterSourceProvider;
        probes[4] = true;
        if (assertionsDisabled) {
            probes[5] = true;
        } else if (settingsProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            probes[7] = true;
            throw assertionError2;
        } else {
            probes[6] = true;
        }
        this.settingsProvider = settingsProvider;
        probes[8] = true;
        if (assertionsDisabled) {
            probes[9] = true;
        } else if (schedulerProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            probes[11] = true;
            throw assertionError3;
        } else {
            probes[10] = true;
        }
        this.schedulerProvider = schedulerProvider;
        probes[12] = true;
    }

    @Override
    public Object get() {
        boolean[] probes = $jacocoInit();
        ChargingStationFiltersViewModel viewModel = provideChargingStationsFilterViewModel();
        probes[20] = true;
        return viewModel;
    }

    public ChargingStationFiltersViewModel provideChargingStationsFilterViewModel() {
        boolean[] probes = $jacocoInit();
        // Probe 13 is marked before any provider is touched, so it records entry even if the first
        // get() throws.
        probes[13] = true;
        FilterStorage filterStorage = this.filterSourceProvider.get();
        probes[14] = true;
        EventSender eventSender = this.settingsProvider.get();
        probes[15] = true;
        CompositeSubscription schedulers = this.schedulerProvider.get();
        probes[16] = true;
        // The static module method always constructs a new ChargingStationsFilterViewModel. Each
        // call here therefore yields a fresh instance built from dependencies just fetched from
        // the providers.
        ChargingStationFiltersViewModel viewModel = ChargingStationFilterModule.createChargingStationFilter(filterStorage, eventSender, schedulers);
        probes[17] = true;
        // The module shown always returns a new object, so this check passes; it keeps the
        // non-null contract of the factory explicit.
        ChargingStationFiltersViewModel checkedViewModel = Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        probes[18] = true;
        return checkedViewModel;
    }

    public static Factory<ChargingStationFiltersViewModel> create(Provider<FilterStorage> filterSourceProvider, Provider<EventSender> settingsProvider, Provider<CompositeSubscription> schedulerProvider) {
        boolean[] probes = $jacocoInit();
        ChargingStationsFilterViewModelProvider chargingStationsFilterViewModelProvider = new ChargingStationsFilterViewModelProvider(filterSourceProvider, settingsProvider, schedulerProvider);
        probes[19] = true;
        return chargingStationsFilterViewModelProvider;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = ChargingStationsFilterViewModelProvider.coverage;
        if (probes == null) {
            // The 24 probes cover indices 0 to 23 used in this class.
            probes = Offline.getProbes(-3083317689296931202L,
                    "de/torvatec/connected/lib/dependency_injection/modules/ChargingStationFilterViewModule_ProvidesChargingStationsFilterViewModelFactory",
                    24);
            ChargingStationsFilterViewModelProvider.coverage = probes;
        }
        return probes;
    }
}
