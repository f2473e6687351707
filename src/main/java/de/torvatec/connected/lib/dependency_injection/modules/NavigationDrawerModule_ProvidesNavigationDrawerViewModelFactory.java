/*
 * Acts as a Dagger Factory that assembles a NavigationDrawerPresenter from sixteen injected
 * providers. The constructor stores one Provider per collaborator and checks each for null when
 * assertions are enabled. get() delegates to provideNavigationDrawerViewModel. That method calls
 * get() on every provider in a fixed order, unboxes the two Boolean flags and hands everything to
 * NavigationDrawerModule.createNavigationDrawerViewModel, then rejects a null result. Nothing is
 * cached, so each get() asks every provider again and returns a new NavigationDrawerViewModel.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.active_trip.services.ActiveTripNavigation;
import de.torvatec.connected.lib.active_trip.services.ActiveTripRouter;
import de.torvatec.connected.lib.active_trip.services.ActiveTripScheduler;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.navigation_drawer.persistence.NavigationDrawerConfig;
import de.torvatec.connected.lib.navigation_drawer.services.NavigationDrawerGate;
import de.torvatec.connected.lib.navigation_drawer.viewmodels.NavigationDrawerPresenter;
import de.torvatec.connected.lib.smartaccess.services.VehicleDataEventSource;
import de.torvatec.connected.lib.xinge.service.PushService;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class NavigationDrawerModule_ProvidesNavigationDrawerViewModelFactory implements Factory<NavigationDrawerPresenter> {
    private static transient boolean[] $jacocoData;
    /**
     * True when assertions are disabled for this class, in which case all sixteen constructor
     * checks are skipped.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<ActiveTripRouter> activeTripServiceProvider;
    private final Provider<ActiveTripScheduler> activeTripEventProvider;
    private final Provider<ActiveTripNavigation> activeTripDataProvider;
    /**
     * Feeds the module parameter named profile, although the field is named differently.
     */
    private final Provider<UserProfile> accountProvider;
    private final Provider<BenderFlags> benderProvider;
    private final Provider<SchedulerSource> commonProvider;
    private final Provider<Context> contextProvider;
    /**
     * Its get() must return a non-null Boolean, because provideNavigationDrawerViewModel unboxes
     * the value directly and a null would throw NullPointerException there.
     */
    private final Provider<Boolean> featureEnabledProvider;
    private final Provider<JourneyRepositoryContract> journeyManagementProvider;
    private final Provider<NavigationDrawerConfig> navigationDrawerConfigProvider;
    /**
     * Read first when a presenter is built; its value becomes the first module argument.
     */
    private final Provider<NavigationDrawerGate> navigationDrawerServiceProvider;
    private final Provider<Resources> resourcesProvider;
    /**
     * Has the same type as featureEnabledProvider, so swapping the two in the constructor or in
     * create compiles without error and silently exchanges the flags.
     */
    private final Provider<Boolean> secondaryFeatureEnabledProvider;
    private final Provider<VehicleDataEventSource> smartAccessServiceProvider;
    private final Provider<EventSender> tripProvider;
    private final Provider<PushService> xingeProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // Evaluated once at class load; with assertions enabled, desiredAssertionStatus returns
        // true and the flag becomes false.
        if (!NavigationDrawerModule_ProvidesNavigationDrawerViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoInit[86] = true;
            $assertionsDisabled = true;
        } else {
            $assertionsDisabled = false;
            $jacocoInit[87] = true;
        }
        $jacocoInit[88] = true;
    }

    @Override
    public NavigationDrawerPresenter get() {
        boolean[] $jacocoInit = $jacocoInit();
        // Each call produces a new presenter, since the module method always constructs one.
        NavigationDrawerPresenter it = provideNavigationDrawerViewModel();
        $jacocoInit[85] = true;
        return it;
    }

    /**
     * Takes the providers in the module method's parameter order, not the alphabetical order of
     * the fields above. Keep the constructor, create and createNavigationDrawerViewModel in step,
     * because several parameters share a type and a positional slip can compile unnoticed.
     */
    public NavigationDrawerModule_ProvidesNavigationDrawerViewModelFactory(Provider<NavigationDrawerGate> navigationDrawerServiceProvider2, Provider<NavigationDrawerConfig> navigationDrawerConfigProvider2, Provider<PushService> xingeProvider2, Provider<JourneyRepositoryContract> journeyManagementProvider2, Provider<ActiveTripRouter> activeTripServiceProvider2, Provider<ActiveTripScheduler> activeTripEventProvider2, Provider<ActiveTripNavigation> activeTripDataProvider2, Provider<UserProfile> accountProvider2, Provider<SchedulerSource> commonProvider2, Provider<EventSender> tripProvider2, Provider<VehicleDataEventSource> smartAccessServiceProvider2, Provider<Context> contextProvider2, Provider<Boolean> featureEnabledProvider2, Provider<Boolean> secondaryFeatureEnabledProvider2, Provider<Resources> resourcesProvider2, Provider<BenderFlags> benderProvider2) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // The flag is read once into z and reused for all sixteen checks.
        boolean z = $assertionsDisabled;
        // With assertions disabled, each check is skipped and the provider is stored, null or not.
        // With them enabled, a null provider throws AssertionError and the constructor does not
        // complete.
        if (z) {
            $jacocoInit[1] = true;
        } else if (navigationDrawerServiceProvider2 == null) {
            $jacocoInit[3] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[2] = true;
        }
        // Providers are stored without calling get(), so no collaborator is created until the
        // first presenter is requested.
        this.navigationDrawerServiceProvider = navigationDrawerServiceProvider2;
        $jacocoInit[4] = true;
        // Each provider block uses four probes: 4k+1 when the check is skipped, 4k+2 when it
        // passes, 4k+3 when it throws and 4k+4 after assignment. For this second provider, k=1,
        // which gives slots 5, 6, 7 and 8; for the last, k=15, it gives 61 to 64.
        if (z) {
            $jacocoInit[5] = true;
        } else if (navigationDrawerConfigProvider2 == null) {
            $jacocoInit[7] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[6] = true;
        }
        this.navigationDrawerConfigProvider = navigationDrawerConfigProvider2;
        $jacocoInit[8] = true;
        if (z) {
            $jacocoInit[9] = true;
        } else if (xingeProvider2 == null) {
            $jacocoInit[11] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[10] = true;
        }
        this.xingeProvider = xingeProvider2;
        $jacocoInit[12] = true;
        if (z) {
            $jacocoInit[13] = true;
        } else if (journeyManagementProvider2 == null) {
            $jacocoInit[15] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[14] = true;
        }
        this.journeyManagementProvider = journeyManagementProvider2;
        $jacocoInit[16] = true;
        if (z) {
            $jacocoInit[17] = true;
        } else if (activeTripServiceProvider2 == null) {
            $jacocoInit[19] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[18] = true;
        }
        this.activeTripServiceProvider = activeTripServiceProvider2;
        $jacocoInit[20] = true;
        if (z) {
            $jacocoInit[21] = true;
        } else if (activeTripEventProvider2 == null) {
            $jacocoInit[23] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[22] = true;
        }
        this.activeTripEventProvider = activeTripEventProvider2;
        $jacocoInit[24] = true;
        if (z) {
            $jacocoInit[25] = true;
        } else if (activeTripDataProvider2 == null) {
            $jacocoInit[27] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[26] = true;
        }
        this.activeTripDataProvider = activeTripDataProvider2;
        $jacocoInit[28] = true;
        if (z) {
            $jacocoInit[29] = true;
        } else if (accountProvider2 == null) {
            $jacocoInit[31] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[30] = true;
        }
        this.accountProvider = accountProvider2;
        $jacocoInit[32] = true;
        if (z) {
            $jacocoInit[33] = true;
        } else if (commonProvider2 == null) {
            $jacocoInit[35] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[34] = true;
        }
        this.commonProvider = commonProvider2;
        $jacocoInit[36] = true;
        if (z) {
            $jacocoInit[37] = true;
        } else if (tripProvider2 == null) {
            $jacocoInit[39] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[38] = true;
        }
        this.tripProvider = tripProvider2;
        $jacocoInit[40] = true;
        if (z) {
            $jacocoInit[41] = true;
        } else if (smartAccessServiceProvider2 == null) {
            $jacocoInit[43] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[42] = true;
        }
        this.smartAccessServiceProvider = smartAccessServiceProvider2;
        $jacocoInit[44] = true;
        if (z) {
            $jacocoInit[45] = true;
        } else if (contextProvider2 == null) {
            $jacocoInit[47] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[46] = true;
        }
        this.contextProvider = contextProvider2;
        $jacocoInit[48] = true;
        if (z) {
            $jacocoInit[49] = true;
        } else if (featureEnabledProvider2 == null) {
            $jacocoInit[51] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[50] = true;
        }
        // A stored Boolean provider is not consulted here, so a provider that would yield null is
        // accepted and only fails when it is unboxed.
        this.featureEnabledProvider = featureEnabledProvider2;
        $jacocoInit[52] = true;
        if (z) {
            $jacocoInit[53] = true;
        } else if (secondaryFeatureEnabledProvider2 == null) {
            $jacocoInit[55] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[54] = true;
        }
        this.secondaryFeatureEnabledProvider = secondaryFeatureEnabledProvider2;
        $jacocoInit[56] = true;
        if (z) {
            $jacocoInit[57] = true;
        } else if (resourcesProvider2 == null) {
            $jacocoInit[59] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[58] = true;
        }
        this.resourcesProvider = resourcesProvider2;
        $jacocoInit[60] = true;
        if (z) {
            $jacocoInit[61] = true;
        } else if (benderProvider2 == null) {
            $jacocoInit[63] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[62] = true;
        }
        this.benderProvider = benderProvider2;
        $jacocoInit[64] = true;
    }

    /**
     * Pulls every collaborator before building anything. An exception from any provider, or from
     * unboxing a flag, aborts the call with no presenter created and no later provider consulted.
     */
    public NavigationDrawerPresenter provideNavigationDrawerViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        Provider<NavigationDrawerGate> provider = this.navigationDrawerServiceProvider;
        $jacocoInit[65] = true;
        // Providers are called in the same order as the constructor parameters, from the
        // navigation drawer gate through to the flags provider.
        NavigationDrawerGate navigationDrawerService = provider.get();
        Provider<NavigationDrawerConfig> provider2 = this.navigationDrawerConfigProvider;
        $jacocoInit[66] = true;
        NavigationDrawerConfig navigationDrawerConfig = provider2.get();
        Provider<PushService> provider3 = this.xingeProvider;
        $jacocoInit[67] = true;
        PushService xinge = provider3.get();
        Provider<JourneyRepositoryContract> provider4 = this.journeyManagementProvider;
        $jacocoInit[68] = true;
        JourneyRepositoryContract journeyManagement = provider4.get();
        Provider<ActiveTripRouter> provider5 = this.activeTripServiceProvider;
        $jacocoInit[69] = true;
        ActiveTripRouter activeTripServiceProvider2 = provider5.get();
        Provider<ActiveTripScheduler> provider6 = this.activeTripEventProvider;
        $jacocoInit[70] = true;
        ActiveTripScheduler activeTripEventProvider2 = provider6.get();
        Provider<ActiveTripNavigation> provider7 = this.activeTripDataProvider;
        $jacocoInit[71] = true;
        ActiveTripNavigation activeTripDataProvider2 = provider7.get();
        Provider<UserProfile> provider8 = this.accountProvider;
        $jacocoInit[72] = true;
        // The account value is what the module later receives as its profile argument.
        UserProfile account = provider8.get();
        Provider<SchedulerSource> provider9 = this.commonProvider;
        $jacocoInit[73] = true;
        SchedulerSource common = provider9.get();
        Provider<EventSender> provider10 = this.tripProvider;
        $jacocoInit[74] = true;
        EventSender trip = provider10.get();
        Provider<VehicleDataEventSource> provider11 = this.smartAccessServiceProvider;
        $jacocoInit[75] = true;
        VehicleDataEventSource smartAccessService = provider11.get();
        Provider<Context> provider12 = this.contextProvider;
        $jacocoInit[76] = true;
        Context context = provider12.get();
        Provider<Boolean> provider13 = this.featureEnabledProvider;
        $jacocoInit[77] = true;
        // Both flags are unboxed here, so the module receives primitive booleans; for example, a
        // provider yielding Boolean.TRUE becomes true, and one yielding null throws
        // NullPointerException at this line.
        boolean booleanValue = provider13.get().booleanValue();
        $jacocoInit[78] = true;
        // Unlike the other reads, this one takes the provider straight from the field without a
        // local variable; the resulting value is the same.
        boolean secondaryFeatureEnabled = this.secondaryFeatureEnabledProvider.get().booleanValue();
        Provider<Resources> provider14 = this.resourcesProvider;
        $jacocoInit[79] = true;
        Resources resources = provider14.get();
        Provider<BenderFlags> provider15 = this.benderProvider;
        $jacocoInit[80] = true;
        BenderFlags benderFlags = provider15.get();
        $jacocoInit[81] = true;
        // Arguments are passed positionally: account fills profile, booleanValue fills
        // featureEnabled and secondaryFeatureEnabled fills the parameter of the same name.
        NavigationDrawerPresenter navigationDrawerViewModel = NavigationDrawerModule.createNavigationDrawerViewModel(navigationDrawerService, navigationDrawerConfig, xinge, journeyManagement, activeTripServiceProvider2, activeTripEventProvider2, activeTripDataProvider2, account, common, trip, smartAccessService, context, booleanValue, secondaryFeatureEnabled, resources, benderFlags);
        $jacocoInit[82] = true;
        // Throws NullPointerException with this message on a null result. As written, the module
        // method always returns a new object, so the check passes.
        NavigationDrawerPresenter it = Preconditions.checkNotNull(navigationDrawerViewModel, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[83] = true;
        return it;
    }

    /**
     * Forwards to the constructor, so it runs the same assertion checks, and returns the factory
     * typed as the Factory interface. Argument order must match the constructor.
     */
    public static Factory<NavigationDrawerPresenter> create(Provider<NavigationDrawerGate> navigationDrawerServiceProvider2, Provider<NavigationDrawerConfig> navigationDrawerConfigProvider2, Provider<PushService> xingeProvider2, Provider<JourneyRepositoryContract> journeyManagementProvider2, Provider<ActiveTripRouter> activeTripServiceProvider2, Provider<ActiveTripScheduler> activeTripEventProvider2, Provider<ActiveTripNavigation> activeTripDataProvider2, Provider<UserProfile> accountProvider2, Provider<SchedulerSource> commonProvider2, Provider<EventSender> tripProvider2, Provider<VehicleDataEventSource> smartAccessServiceProvider2, Provider<Context> contextProvider2, Provider<Boolean> featureEnabledProvider2, Provider<Boolean> secondaryFeatureEnabledProvider2, Provider<Resources> resourcesProvider2, Provider<BenderFlags> benderProvider2) {
        boolean[] $jacocoInit = $jacocoInit();
        NavigationDrawerModule_ProvidesNavigationDrawerViewModelFactory navigationDrawerModule_ProvidesNavigationDrawerViewModelFactory = new NavigationDrawerModule_ProvidesNavigationDrawerViewModelFactory(navigationDrawerServiceProvider2, navigationDrawerConfigProvider2, xingeProvider2, journeyManagementProvider2, activeTripServiceProvider2, activeTripEventProvider2, activeTripDataProvider2, accountProvider2, commonProvider2, tripProvider2, smartAccessServiceProvider2, contextProvider2, featureEnabledProvider2, secondaryFeatureEnabledProvider2, resourcesProvider2, benderProvider2);
        $jacocoInit[84] = true;
        return navigationDrawerModule_ProvidesNavigationDrawerViewModelFactory;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Eighty-nine slots: indices 0 to 64 are used by the constructor, 65 to 83 by
        // provideNavigationDrawerViewModel, 84 by create, 85 by get and 86 to 88 by the static
        // initializer.
        boolean[] a = Offline.getProbes(-1704330268782197951L, "de/torvatec/connected/lib/dependency_injection/modules/NavigationDrawerModule_ProvidesNavigationDrawerViewModelFactory", 89);
        $jacocoData = a;
        return a;
    }
}
