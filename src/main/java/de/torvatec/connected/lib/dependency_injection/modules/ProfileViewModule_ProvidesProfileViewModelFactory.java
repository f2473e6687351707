/*
 * Produces ProfileActions for dependency injection. It stores six Providers, and each get() runs
 * provideProfileViewModel(), which fetches one value from every provider in a fixed order and
 * passes them to the static ProfileViewModule.createProfileViewModel(). That method constructs a
 * new ProfileViewModel and re-reads its resource values each time, so every get() yields a
 * distinct object. No module instance is held; the only shared state is the static assertion flag
 * and the coverage probe array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.auth.model.LoginRequest;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.preferred_dealer.services.PreferredDealerServiceApi;
import de.torvatec.connected.lib.profile.presenter.ProfileActions;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class ProfileViewModule_ProvidesProfileViewModelFactory implements
        Factory {

    private static transient boolean[] $jacocoData = null;

    /**
     * Computed once at class load from desiredAssertionStatus(); true means the constructor skips
     * all six null checks.
     */
    private static final boolean $assertionsOff;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean assertionsOff;
        if (!ProfileViewModule_ProvidesProfileViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoInit[36] = true;
            assertionsOff = true;
        } else {
            assertionsOff = false;
            $jacocoInit[37] = true;
        }
        $assertionsOff = assertionsOff;
        $jacocoInit[38] = true;
    }

    /**
     * Six providers, one per argument of createProfileViewModel(), declared in the same order as
     * that method's parameters. dealerProvider supplies the EventSender.
     */
    private final Provider<UserProfile> userProvider;

    private final Provider<com.jakewharton.rxrelay2.Relay<LoginRequest>> profileProvider;

    private final Provider<PreferredDealerServiceApi> preferredDealerProvider;

    private final Provider<EventSender> dealerProvider;

    private final Provider<Resources> resourcesProvider;

    private final Provider<VehicleRepository> vehicleProvider;

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        ProfileActions profileActions = provideProfileViewModel();
        // Probe 35 is set only after provideProfileViewModel() returns normally.
        $jacocoInit[35] = true;
        return profileActions;
    }

    /**
     * Checks and stores the arguments in parameter order. For the first argument, probe 1, 2 or 3
     * marks checks off, non-null or null, and probe 4 marks the assignment. Each later argument
     * shifts those indices by four, ending at probe 24.
     */
    public ProfileViewModule_ProvidesProfileViewModelFactory(
            Provider<UserProfile> userProvider,
            Provider<com.jakewharton.rxrelay2.Relay<LoginRequest>> profileProvider,
            Provider<PreferredDealerServiceApi> preferredDealerProvider,
            Provider<EventSender> dealerProvider,
            Provider<Resources> resourcesProvider,
            Provider<VehicleRepository> vehicleProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // When assertions are off, a null provider is stored as is, and provideProfileViewModel()
        // later throws NullPointerException on its get() call.
        if ($assertionsOff) {
            $jacocoInit[1] = true;
        } else if (userProvider == null) {
            $jacocoInit[3] = true;
            // Thrown before the field is assigned, so construction stops at the first null
            // argument and later arguments are not examined.
            throw new AssertionError();
        } else {
            $jacocoInit[2] = true;
        }
        this.userProvider = userProvider;
        $jacocoInit[4] = true;
        if ($assertionsOff) {
            $jacocoInit[5] = true;
        } else if (profileProvider == null) {
            $jacocoInit[7] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[6] = true;
        }
        this.profileProvider = profileProvider;
        $jacocoInit[8] = true;
        if ($assertionsOff) {
            $jacocoInit[9] = true;
        } else if (preferredDealerProvider == null) {
            $jacocoInit[11] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[10] = true;
        }
        this.preferredDealerProvider = preferredDealerProvider;
        $jacocoInit[12] = true;
        if ($assertionsOff) {
            $jacocoInit[13] = true;
        } else if (dealerProvider == null) {
            $jacocoInit[15] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[14] = true;
        }
        this.dealerProvider = dealerProvider;
        $jacocoInit[16] = true;
        if ($assertionsOff) {
            $jacocoInit[17] = true;
        } else if (resourcesProvider == null) {
            $jacocoInit[19] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[18] = true;
        }
        this.resourcesProvider = resourcesProvider;
        $jacocoInit[20] = true;
        if ($assertionsOff) {
            $jacocoInit[21] = true;
        } else if (vehicleProvider == null) {
            $jacocoInit[23] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[22] = true;
        }
        this.vehicleProvider = vehicleProvider;
        $jacocoInit[24] = true;
    }

    public ProfileActions provideProfileViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        // All six get() calls complete before createProfileViewModel() runs. An exception from any
        // provider means no view model is built and the later providers are not asked.
        $jacocoInit[25] = true;
        UserProfile userProfile = this.userProvider.get();
        $jacocoInit[26] = true;
        // This Relay comes from RxRelay 2 (com.jakewharton.rxrelay2), not the RxRelay 1
        // BehaviorRelay taken by createPushMessageReceiver() in PushMessageModule.
        com.jakewharton.rxrelay2.Relay<LoginRequest> behaviorObservable = this.profileProvider.get();
        $jacocoInit[27] = true;
        PreferredDealerServiceApi preferredDealerServiceApi = this.preferredDealerProvider.get();
        $jacocoInit[28] = true;
        EventSender eventSender = this.dealerProvider.get();
        $jacocoInit[29] = true;
        Resources resources = this.resourcesProvider.get();
        $jacocoInit[30] = true;
        VehicleRepository vehicleRepository = this.vehicleProvider.get();
        $jacocoInit[31] = true;
        // A static call on ProfileViewModule, so no module instance is needed and the constructor
        // takes only providers.
        ProfileActions createProfileViewModel = ProfileViewModule.createProfileViewModel(userProfile,
                behaviorObservable, preferredDealerServiceApi, eventSender, resources,
                vehicleRepository);
        $jacocoInit[32] = true;
        // createProfileViewModel() always returns a newly constructed object, so this check cannot
        // fail for that code. It throws NullPointerException with this message only if that method
        // returns null.
        ProfileActions profileActions = Preconditions.checkNotNull(createProfileViewModel,
                "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[33] = true;
        return profileActions;
    }

    /**
     * Builds a new factory per call, with the same argument checks as the constructor.
     */
    public static Factory<ProfileActions> create(
            Provider<UserProfile> userProvider,
            Provider<com.jakewharton.rxrelay2.Relay<LoginRequest>> profileProvider,
            Provider<PreferredDealerServiceApi> preferredDealerProvider,
            Provider<EventSender> dealerProvider,
            Provider<Resources> resourcesProvider,
            Provider<VehicleRepository> vehicleProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        ProfileViewModule_ProvidesProfileViewModelFactory profileViewModule_ProvidesProfileViewModelFactory = new ProfileViewModule_ProvidesProfileViewModelFactory(
                userProvider, profileProvider, preferredDealerProvider, dealerProvider, resourcesProvider,
                vehicleProvider);
        $jacocoInit[34] = true;
        return profileViewModule_ProvidesProfileViewModelFactory;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Length 39 covers probes 0 to 38, the highest index set in this class.
        boolean[] newProbes = Offline.getProbes(6707367380422148001L, "de/torvatec/connected/lib/dependency_injection/modules/ProfileViewModule_ProvidesProfileViewModelFactory", 39);
        $jacocoData = newProbes;
        return newProbes;
    }
}
