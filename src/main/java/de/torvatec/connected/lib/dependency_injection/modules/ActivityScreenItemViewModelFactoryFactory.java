/*
 * Produces ActivityScreenItemViewModel.Factory objects by reading one value from each of ten
 * Providers and handing them to the static
 * ActivityScreenListModule.provideActivityScreenListViewModel, which constructs a new factory from
 * them. The constructor and create only store the providers, rejecting nulls when assertions are
 * enabled. No provider is read until get() or provideActivityScreenItemViewModel runs, and each
 * run reads all ten again, so this class never reuses a built object. Every method records
 * coverage in a static probe array that is loaded on first use.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.activity_screen.view_models.ActivityScreenItemViewModel;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudStatusSource;
import de.torvatec.connected.lib.card_templates.CardTemplateSource;
import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Implements Factory by building an ActivityScreenItemViewModel.Factory from ten Provider fields through
 * ActivityScreenListModule.provideActivityScreenListViewModel.
 */
public final class ActivityScreenItemViewModelFactoryFactory implements Factory {
    /**
     * Shared probe array for every method. It stays null until the first $jacocoInit call in the
     * static initializer fills it.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Fixed at class load from desiredAssertionStatus(). When true, the ten null checks in the
     * constructor are skipped and nulls are stored as given.
     */
    private static final boolean assertionsDisabled;
    /**
     * The ten fields are declared in alphabetical order by name, not in parameter order. The
     * constructor and the module call both use parameter order, so the declaration order has no
     * effect on behaviour.
     */
    private final Provider<CarCloudStatusSource> carCloudProvider;
    private final Provider<CardTemplateSource> clientProvider;
    private final Provider<EventSender> journeyInfoProvider;
    private final Provider<JourneyCoordinator> journeyProvider;
    private final Provider<FollowMeService2> shareTripProvider;
    private final Provider<ICommuteDataPresentationHelper> stateProvider;
    private final Provider<CommuteRepository> tripProvider;
    private final Provider<VehicleStatusProvider> vehicleDetailsProvider;
    private final Provider<VehicleRepository> vehicleInfoProvider;
    private final Provider<IDateFormatter> vehicleProvider;

    static {
        // Loading the probes first lets the initializer mark which assertion branch it took.
        boolean[] $jacocoInit = $jacocoInit();
        assertionsDisabled = !ActivityScreenItemViewModelFactoryFactory.class.desiredAssertionStatus();
        $jacocoInit[assertionsDisabled ? 56 : 57] = true;
        $jacocoInit[58] = true;
    }

    /**
     * Order is journey, client, trip, state, vehicle, carCloud, vehicleInfo, vehicleDetails,
     * journeyInfo, shareTrip, matching create() and the module method. Every parameter is an Provider
     * of a distinct type, so a swap is rejected at compile time. With assertions on, the first
     * null throws AssertionError and later fields stay unassigned.
     */
    public ActivityScreenItemViewModelFactoryFactory(Provider<JourneyCoordinator> journeyProvider, Provider<CardTemplateSource> clientProvider, Provider<CommuteRepository> tripProvider, Provider<ICommuteDataPresentationHelper> stateProvider, Provider<IDateFormatter> vehicleProvider, Provider<CarCloudStatusSource> carCloudProvider, Provider<VehicleRepository> vehicleInfoProvider, Provider<VehicleStatusProvider> vehicleDetailsProvider, Provider<EventSender> journeyInfoProvider, Provider<FollowMeService2> shareTripProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        // Each of the ten blocks below has the same shape: skip the check if assertions are off,
        // throw on null, assign the field, mark a probe. The probe indices run from 1 to 40, four
        // per argument. Inserting a provider therefore shifts every later index and changes the
        // slot total passed to Offline.getProbes.
        $jacocoInit[0] = true;
        // With assertions off, a null journeyProvider, or any later null, is kept. It only fails,
        // as a NullPointerException, the next time a value is requested.
        if (assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (journeyProvider == null) {
            $jacocoInit[3] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[2] = true;
        }
        this.journeyProvider = journeyProvider;
        $jacocoInit[4] = true;
        if (assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (clientProvider == null) {
            $jacocoInit[7] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[6] = true;
        }
        this.clientProvider = clientProvider;
        $jacocoInit[8] = true;
        if (assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (tripProvider == null) {
            $jacocoInit[11] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[10] = true;
        }
        this.tripProvider = tripProvider;
        $jacocoInit[12] = true;
        if (assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (stateProvider == null) {
            $jacocoInit[15] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[14] = true;
        }
        this.stateProvider = stateProvider;
        $jacocoInit[16] = true;
        if (assertionsDisabled) {
            $jacocoInit[17] = true;
        } else if (vehicleProvider == null) {
            $jacocoInit[19] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[18] = true;
        }
        this.vehicleProvider = vehicleProvider;
        $jacocoInit[20] = true;
        if (assertionsDisabled) {
            $jacocoInit[21] = true;
        } else if (carCloudProvider == null) {
            $jacocoInit[23] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[22] = true;
        }
        this.carCloudProvider = carCloudProvider;
        $jacocoInit[24] = true;
        if (assertionsDisabled) {
            $jacocoInit[25] = true;
        } else if (vehicleInfoProvider == null) {
            $jacocoInit[27] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[26] = true;
        }
        this.vehicleInfoProvider = vehicleInfoProvider;
        $jacocoInit[28] = true;
        if (assertionsDisabled) {
            $jacocoInit[29] = true;
        } else if (vehicleDetailsProvider == null) {
            $jacocoInit[31] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[30] = true;
        }
        this.vehicleDetailsProvider = vehicleDetailsProvider;
        $jacocoInit[32] = true;
        if (assertionsDisabled) {
            $jacocoInit[33] = true;
        } else if (journeyInfoProvider == null) {
            $jacocoInit[35] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[34] = true;
        }
        this.journeyInfoProvider = journeyInfoProvider;
        $jacocoInit[36] = true;
        if (assertionsDisabled) {
            $jacocoInit[37] = true;
        } else if (shareTripProvider == null) {
            $jacocoInit[39] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[38] = true;
        }
        // Last assignment. The object is complete only after all ten checks have passed or been
        // skipped.
        this.shareTripProvider = shareTripProvider;
        $jacocoInit[40] = true;
    }

    /**
     * Untyped Factory entry. It returns the result of provideActivityScreenItemViewModel as an
     * Object, so each call yields a newly constructed ActivityScreenItemViewModel.Factory.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        ActivityScreenItemViewModel.Factory provideActivityScreenItemViewModel = provideActivityScreenItemViewModel();
        // Reached only if the build and its null check succeeded.
        $jacocoInit[55] = true;
        return provideActivityScreenItemViewModel;
    }

    /**
     * Typed form of get(). Exceptions from a provider or from the module method propagate
     * unchanged to the caller.
     */
    public ActivityScreenItemViewModel.Factory provideActivityScreenItemViewModel() {
        // For example, if vehicleProvider.get() throws, the first four providers have already been
        // read, and carCloudProvider through shareTripProvider are never called on that request.
        boolean[] $jacocoInit = $jacocoInit();
        // The ten get() calls run left to right in parameter order, and this repeats on every
        // request. An exception from any of them stops the later calls, and nothing is returned.
        ActivityScreenItemViewModel.Factory provideActivityScreenListViewModel = ActivityScreenListModule.provideActivityScreenListViewModel(this.journeyProvider.get(), this.clientProvider.get(), this.tripProvider.get(), this.stateProvider.get(), this.vehicleProvider.get(), this.carCloudProvider.get(), this.vehicleInfoProvider.get(), this.vehicleDetailsProvider.get(), this.journeyInfoProvider.get(), this.shareTripProvider.get());
        // Marked only after all ten get() calls and the module method have returned normally.
        $jacocoInit[41] = true;
        // The module result passes through Preconditions.checkNotNull with the non-null message before it is returned.
        ActivityScreenItemViewModel.Factory factory = Preconditions.checkNotNull(provideActivityScreenListViewModel, "Cannot return null from a non-@Nullable @Provides method");
        // checkNotNull throws a NullPointerException with the message above if the result is null.
        // The module method shown always returns a newly constructed object, so the check passes
        // and the probes that follow mark a completed request.
        $jacocoInit[42] = true;
        $jacocoInit[43] = true;
        $jacocoInit[44] = true;
        $jacocoInit[45] = true;
        $jacocoInit[46] = true;
        $jacocoInit[47] = true;
        $jacocoInit[48] = true;
        $jacocoInit[49] = true;
        $jacocoInit[50] = true;
        $jacocoInit[51] = true;
        $jacocoInit[52] = true;
        $jacocoInit[53] = true;
        return factory;
    }

    /**
     * A new factory is made on each call. None of the ten Provider arguments is read until get() runs on
     * the result.
     */
    public static Factory<ActivityScreenItemViewModel.Factory> create(Provider<JourneyCoordinator> journeyProvider, Provider<CardTemplateSource> clientProvider, Provider<CommuteRepository> tripProvider, Provider<ICommuteDataPresentationHelper> stateProvider, Provider<IDateFormatter> vehicleProvider, Provider<CarCloudStatusSource> carCloudProvider, Provider<VehicleRepository> vehicleInfoProvider, Provider<VehicleStatusProvider> vehicleDetailsProvider, Provider<EventSender> journeyInfoProvider, Provider<FollowMeService2> shareTripProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        // Arguments pass straight through in the same order, so the assertion checks in the
        // constructor also guard create.
        ActivityScreenItemViewModelFactoryFactory activityScreenItemViewModelFactoryFactory = new ActivityScreenItemViewModelFactoryFactory(journeyProvider, clientProvider, tripProvider, stateProvider, vehicleProvider, carCloudProvider, vehicleInfoProvider, vehicleDetailsProvider, journeyInfoProvider, shareTripProvider);
        $jacocoInit[54] = true;
        return activityScreenItemViewModelFactoryFactory;
    }

    /**
     * Returns the stored probe array. On first use it loads an array with 59 slots through
     * Offline.getProbes, matching the indices 0 to 58 used in this class.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = ActivityScreenItemViewModelFactoryFactory.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] probes = Offline.getProbes(-2840265174293658864L, "de/torvatec/connected/lib/dependency_injection/modules/ActivityScreenListModule_ProvidesActivityScreenItemViewModelFactoryFactory", 59);
        ActivityScreenItemViewModelFactoryFactory.$jacocoData = probes;
        return probes;
    }
}
