/*
 * Builds a DealerRepository on demand for dependency injection. The constructor or the static
 * create() stores one PreferredDealerModule and six Providers. Each get() passes through
 * provideCnDealersSearchResultsViewModel(), which pulls one value from every provider, hands them
 * to module.providePreferredDealerInteractor() and rejects a null result. The only shared state is
 * static: a flag fixed once at class load that decides whether constructor arguments are
 * null-checked, and a lazily fetched JaCoCo probe array that each method marks as it runs.
 * Instance fields are final and set once in the constructor.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.cn_poi_search.models.DealerAddressMapper;
import de.torvatec.connected.lib.cn_poi_search.persistence.KeywordStorageProvider;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.points_of_interest.models.factories.PointOfInterestFactory;
import de.torvatec.connected.lib.preferred_dealer.repository.DealerRepository;
import de.torvatec.connected.lib.preferred_dealer.services.PreferredDealerServiceApi;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

/**
 * This is a factory creating DealerRepository instances by calling
 * PreferredDealerModule#providePreferredDealerInteractor()
 */
public final class PreferredDealerModule_ProvidesCnDealersSearchResultsViewModelFactory implements
        Factory {

    /**
     * Declared above the static block, so its null initializer runs first and the block's
     * $jacocoInit() call then fills it. Every method of the class shares this one array.
     */
    private static transient boolean[] $jacocoData = null;

    /**
     * True when assertions are disabled for this class. It is computed once at class load and read
     * by the constructor to decide whether to skip the null checks on its seven arguments.
     */
    private static final boolean $assertionsOff;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean assertionsOff;
        // desiredAssertionStatus() reflects the JVM's assertion switches for this class. For
        // example, run without -ea it returns false, so the flag becomes true and a null argument
        // passes the constructor unchecked.
        if (!PreferredDealerModule_ProvidesCnDealersSearchResultsViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoInit[40] = true;
            assertionsOff = true;
        } else {
            assertionsOff = false;
            $jacocoInit[41] = true;
        }
        $assertionsOff = assertionsOff;
        $jacocoInit[42] = true;
    }

    /**
     * The module whose providePreferredDealerInteractor() does the actual construction; it is held
     * for the life of this factory.
     */
    private final PreferredDealerModule module;

    /**
     * Each Provider field feeds one argument of providePreferredDealerInteractor(), in declaration
     * order from preferredDealerProvider (first) to cnPoiSearchBuilderProvider (sixth). mProvider
     * supplies the LocationProvider in fourth place.
     */
    private final Provider<PreferredDealerServiceApi> preferredDealerProvider;

    private final Provider<JourneyCoordinator> journeyManagementProvider;

    private final Provider<DealerAddressMapper> cnPoiSearchProvider;

    private final Provider<LocationProvider> mProvider;

    private final Provider<PointOfInterestFactory> pointsOfInterestProvider;

    private final Provider<KeywordStorageProvider> cnPoiSearchBuilderProvider;

    /**
     * Every call runs provideCnDealersSearchResultsViewModel() again, so each get() asks all six
     * providers again and calls module.providePreferredDealerInteractor() again. Nothing is
     * cached in this class.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        DealerRepository dealerRepository = provideCnDealersSearchResultsViewModel();
        // Probe 39 is set only after provideCnDealersSearchResultsViewModel() returns, so an
        // exception from it leaves this probe unmarked.
        $jacocoInit[39] = true;
        return dealerRepository;
    }

    /**
     * Each argument is checked and stored in parameter order, and the probes follow a fixed
     * pattern. For module, probe 0 is set on entry, then probe 1 when checks are off, 2 when the
     * module is non-null, 3 just before the AssertionError, and 4 after the assignment. Each later
     * argument repeats the pattern four indices higher, ending at probe 28 after the seventh.
     */
    public PreferredDealerModule_ProvidesCnDealersSearchResultsViewModelFactory(
            PreferredDealerModule module,
            Provider<PreferredDealerServiceApi> preferredDealerProvider,
            Provider<JourneyCoordinator> journeyManagementProvider,
            Provider<DealerAddressMapper> cnPoiSearchProvider,
            Provider<LocationProvider> mProvider,
            Provider<PointOfInterestFactory> pointsOfInterestProvider,
            Provider<KeywordStorageProvider> cnPoiSearchBuilderProvider) {
        $jacocoInit()[0] = true;
        // With assertions off this branch short-circuits, so no argument is null-checked. A null
        // provider then fails only later, with a NullPointerException when
        // provideCnDealersSearchResultsViewModel() calls get() on it.
        if ($assertionsOff) {
            $jacocoInit()[1] = true;
        } else if (module == null) {
            $jacocoInit()[3] = true;
            // Thrown before the field is assigned, so construction stops at the first null
            // argument and the remaining arguments are not examined.
            throw new AssertionError();
        } else {
            $jacocoInit()[2] = true;
        }
        this.module = module;
        $jacocoInit()[4] = true;
        if ($assertionsOff) {
            $jacocoInit()[5] = true;
        } else if (preferredDealerProvider == null) {
            $jacocoInit()[7] = true;
            throw new AssertionError();
        } else {
            $jacocoInit()[6] = true;
        }
        this.preferredDealerProvider = preferredDealerProvider;
        $jacocoInit()[8] = true;
        if ($assertionsOff) {
            $jacocoInit()[9] = true;
        } else if (journeyManagementProvider == null) {
            $jacocoInit()[11] = true;
            throw new AssertionError();
        } else {
            $jacocoInit()[10] = true;
        }
        this.journeyManagementProvider = journeyManagementProvider;
        $jacocoInit()[12] = true;
        if ($assertionsOff) {
            $jacocoInit()[13] = true;
        } else if (cnPoiSearchProvider == null) {
            $jacocoInit()[15] = true;
            throw new AssertionError();
        } else {
            $jacocoInit()[14] = true;
        }
        this.cnPoiSearchProvider = cnPoiSearchProvider;
        $jacocoInit()[16] = true;
        if ($assertionsOff) {
            $jacocoInit()[17] = true;
        } else if (mProvider == null) {
            $jacocoInit()[19] = true;
            throw new AssertionError();
        } else {
            $jacocoInit()[18] = true;
        }
        this.mProvider = mProvider;
        $jacocoInit()[20] = true;
        if ($assertionsOff) {
            $jacocoInit()[21] = true;
        } else if (pointsOfInterestProvider == null) {
            $jacocoInit()[23] = true;
            throw new AssertionError();
        } else {
            $jacocoInit()[22] = true;
        }
        this.pointsOfInterestProvider = pointsOfInterestProvider;
        $jacocoInit()[24] = true;
        if ($assertionsOff) {
            $jacocoInit()[25] = true;
        } else if (cnPoiSearchBuilderProvider == null) {
            $jacocoInit()[27] = true;
            throw new AssertionError();
        } else {
            $jacocoInit()[26] = true;
        }
        this.cnPoiSearchBuilderProvider = cnPoiSearchBuilderProvider;
        $jacocoInit()[28] = true;
    }

    /**
     * All six providers are queried before module.providePreferredDealerInteractor() runs. An
     * exception from any provider means it is never called. The order of the get() calls matches
     * the order of its parameters.
     */
    public DealerRepository provideCnDealersSearchResultsViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        // Copied to a local before the provider calls; the module method is invoked on this
        // reference only after all six values are in hand.
        PreferredDealerModule preferredDealerModule = this.module;
        $jacocoInit[29] = true;
        PreferredDealerServiceApi preferredDealerServiceApi = this.preferredDealerProvider.get();
        $jacocoInit[30] = true;
        JourneyCoordinator journeyCoordinator = this.journeyManagementProvider.get();
        $jacocoInit[31] = true;
        DealerAddressMapper dealerAddressMapper = this.cnPoiSearchProvider.get();
        $jacocoInit[32] = true;
        LocationProvider locationProvider = this.mProvider.get();
        $jacocoInit[33] = true;
        PointOfInterestFactory pointOfInterestFactory = this.pointsOfInterestProvider.get();
        $jacocoInit[34] = true;
        KeywordStorageProvider keywordStorageProvider = this.cnPoiSearchBuilderProvider.get();
        $jacocoInit[35] = true;
        // Passes the six values in the same order they were fetched. The six argument types all
        // differ, so passing them in the wrong order would not compile.
        DealerRepository dealerRepository = preferredDealerModule.providePreferredDealerInteractor(preferredDealerServiceApi,
                journeyCoordinator, dealerAddressMapper, locationProvider, pointOfInterestFactory,
                keywordStorageProvider);
        $jacocoInit[36] = true;
        // A null from module.providePreferredDealerInteractor() becomes a NullPointerException
        // with this message, so callers never receive null.
        DealerRepository dealerRepository2 = Preconditions.checkNotNull(dealerRepository,
                "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[37] = true;
        return dealerRepository2;
    }

    /**
     * Static entry point that builds a new factory on each call, with the same argument checks as
     * the constructor. The result is typed as Factory<DealerRepository>, although the class itself
     * implements the raw Factory type.
     */
    public static Factory<DealerRepository> create(
            PreferredDealerModule module,
            Provider<PreferredDealerServiceApi> preferredDealerProvider,
            Provider<JourneyCoordinator> journeyManagementProvider,
            Provider<DealerAddressMapper> cnPoiSearchProvider,
            Provider<LocationProvider> mProvider,
            Provider<PointOfInterestFactory> pointsOfInterestProvider,
            Provider<KeywordStorageProvider> cnPoiSearchBuilderProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        PreferredDealerModule_ProvidesCnDealersSearchResultsViewModelFactory preferredDealerModule_ProvidesCnDealersSearchResultsViewModelFactory = new PreferredDealerModule_ProvidesCnDealersSearchResultsViewModelFactory(
                module, preferredDealerProvider, journeyManagementProvider, cnPoiSearchProvider,
                mProvider, pointsOfInterestProvider, cnPoiSearchBuilderProvider);
        $jacocoInit[38] = true;
        return preferredDealerModule_ProvidesCnDealersSearchResultsViewModelFactory;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        // Fast path: once the array is set, every later call returns it without asking the JaCoCo
        // runtime again.
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Asks the JaCoCo runtime for this class's probe array, identified by the class id and the
        // internal class name. The length 43 covers indices 0 through 42, the highest index used
        // in this class.
        boolean[] newProbes = Offline.getProbes(-2235803112862921554L,
                "de/torvatec/connected/lib/dependency_injection/modules/PreferredDealerModule_ProvidesCnDealersSearchResultsViewModelFactory",
                43);
        $jacocoData = newProbes;
        return newProbes;
    }
}
