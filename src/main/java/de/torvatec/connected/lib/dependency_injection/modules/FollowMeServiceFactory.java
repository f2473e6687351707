/*
 * Assembles a FollowMeService2 from seven injected values. These are a FollowMeApi, a
 * StatusFactory, an EventsSource, a SchedulerSource, a UserProfile, Android Resources and a
 * JourneyCoordinator, all passed to TripsModule.provideShareLiveTripCoordinator. The constructor
 * or create keeps one provider per value. get calls provideFollowMeService, which resolves all
 * seven on every call in constructor order and throws if the module returns null. JaCoCo coverage
 * probes are set throughout and do not influence any result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.share_live_trip.factories.StatusFactory;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeApi;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;

public final class FollowMeServiceFactory implements dagger.internal.Factory {
    private static transient boolean[] $jacocoData = null;

    /**
     * Decided once when the class loads. When true, none of the seven constructor null checks run.
     */
    private static final boolean assertionsDisabled;

    /**
     * Supplies the FollowMeApi that becomes the first argument to the module call.
     */
    private final javax.inject.Provider<FollowMeApi> liveTripProvider;

    private final javax.inject.Provider<StatusFactory> shareTripProvider;

    private final javax.inject.Provider<EventsSource> commonProvider;

    /**
     * Supplies the SchedulerSource that becomes the fourth module argument.
     */
    private final javax.inject.Provider<SchedulerSource> preferencesProvider;

    /**
     * Supplies the UserProfile that becomes the fifth module argument.
     */
    private final javax.inject.Provider<UserProfile> settingsProvider;

    private final javax.inject.Provider<Resources> resourcesProvider;

    /**
     * Supplies the JourneyCoordinator that becomes the seventh and last module argument.
     */
    private final javax.inject.Provider<JourneyCoordinator> journeyServiceProvider;

    static {
        boolean[] $jacocoInit = FollowMeServiceFactory.$jacocoInit();
        boolean disabled;
        // The assertion status is sampled here only, so the constructor's checking behaviour
        // cannot change after the class has loaded.
        if (!FollowMeServiceFactory.class.desiredAssertionStatus()) {
            $jacocoInit[41] = true;
            disabled = true;
        } else {
            disabled = false;
            $jacocoInit[42] = true;
        }
        assertionsDisabled = disabled;
        $jacocoInit[43] = true;
    }

    @Override
    public Object get() {
        boolean[] $jacocoInit = FollowMeServiceFactory.$jacocoInit();
        FollowMeService2 result = provideFollowMeService();
        $jacocoInit[40] = true;
        return result;
    }

    /**
     * The seven providers are validated and stored one by one in parameter order. With assertions
     * on, the first null throws AssertionError and leaves the later fields unset. With assertions
     * off, a null is stored and only fails as a NullPointerException in provideFollowMeService.
     */
    public FollowMeServiceFactory(javax.inject.Provider<FollowMeApi> provider, javax.inject.Provider<StatusFactory> provider2, javax.inject.Provider<EventsSource> provider3, javax.inject.Provider<SchedulerSource> provider4, javax.inject.Provider<UserProfile> provider5, javax.inject.Provider<Resources> provider6, javax.inject.Provider<JourneyCoordinator> provider7) {
        boolean[] $jacocoInit = FollowMeServiceFactory.$jacocoInit();
        $jacocoInit[0] = true;
        if (assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (provider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.liveTripProvider = provider;
        $jacocoInit[4] = true;
        if (assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (provider2 == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.shareTripProvider = provider2;
        $jacocoInit[8] = true;
        if (assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (provider3 == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit[10] = true;
        }
        this.commonProvider = provider3;
        $jacocoInit[12] = true;
        if (assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (provider4 == null) {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError4;
        } else {
            $jacocoInit[14] = true;
        }
        this.preferencesProvider = provider4;
        $jacocoInit[16] = true;
        if (assertionsDisabled) {
            $jacocoInit[17] = true;
        } else if (provider5 == null) {
            AssertionError assertionError5 = new AssertionError();
            $jacocoInit[19] = true;
            throw assertionError5;
        } else {
            $jacocoInit[18] = true;
        }
        this.settingsProvider = provider5;
        $jacocoInit[20] = true;
        if (assertionsDisabled) {
            $jacocoInit[21] = true;
        } else if (provider6 == null) {
            AssertionError assertionError6 = new AssertionError();
            $jacocoInit[23] = true;
            throw assertionError6;
        } else {
            $jacocoInit[22] = true;
        }
        this.resourcesProvider = provider6;
        $jacocoInit[24] = true;
        if (assertionsDisabled) {
            $jacocoInit[25] = true;
        } else if (provider7 == null) {
            AssertionError assertionError7 = new AssertionError();
            $jacocoInit[27] = true;
            throw assertionError7;
        } else {
            $jacocoInit[26] = true;
        }
        this.journeyServiceProvider = provider7;
        $jacocoInit[28] = true;
    }

    /**
     * Each provider's get is called once, in the order FollowMeApi, StatusFactory, EventsSource,
     * SchedulerSource, UserProfile, Resources, JourneyCoordinator. The values are then passed to
     * the module in that same order.
     */
    public FollowMeService2 provideFollowMeService() {
        boolean[] $jacocoInit = FollowMeServiceFactory.$jacocoInit();
        javax.inject.Provider<FollowMeApi> provider = this.liveTripProvider;
        $jacocoInit[29] = true;
        FollowMeApi followMeApi = provider.get();
        javax.inject.Provider<StatusFactory> provider2 = this.shareTripProvider;
        $jacocoInit[30] = true;
        StatusFactory statusFactory = provider2.get();
        javax.inject.Provider<EventsSource> provider3 = this.commonProvider;
        $jacocoInit[31] = true;
        EventsSource eventsSource = provider3.get();
        javax.inject.Provider<SchedulerSource> provider4 = this.preferencesProvider;
        $jacocoInit[32] = true;
        SchedulerSource schedulerSource = provider4.get();
        javax.inject.Provider<UserProfile> provider5 = this.settingsProvider;
        $jacocoInit[33] = true;
        UserProfile userProfile = provider5.get();
        javax.inject.Provider<Resources> provider6 = this.resourcesProvider;
        $jacocoInit[34] = true;
        Resources resources = provider6.get();
        javax.inject.Provider<JourneyCoordinator> provider7 = this.journeyServiceProvider;
        $jacocoInit[35] = true;
        JourneyCoordinator journeyCoordinator = provider7.get();
        $jacocoInit[36] = true;
        // The argument order must match TripsModule.provideShareLiveTripCoordinator exactly.
        // Swapping two arguments of the same type would still compile.
        FollowMeService2 provideShareLiveTripCoordinator = TripsModule.provideShareLiveTripCoordinator(followMeApi, statusFactory, eventsSource, schedulerSource, userProfile, resources, journeyCoordinator);
        $jacocoInit[37] = true;
        // A null coordinator from the module is rejected with a NullPointerException carrying this
        // message.
        FollowMeService2 result = dagger.internal.Preconditions.checkNotNull(provideShareLiveTripCoordinator, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[38] = true;
        return result;
    }

    /**
     * Builds a new factory around the seven providers on each call.
     */
    public static dagger.internal.Factory<FollowMeService2> create(javax.inject.Provider<FollowMeApi> provider, javax.inject.Provider<StatusFactory> provider2, javax.inject.Provider<EventsSource> provider3, javax.inject.Provider<SchedulerSource> provider4, javax.inject.Provider<UserProfile> provider5, javax.inject.Provider<Resources> provider6, javax.inject.Provider<JourneyCoordinator> provider7) {
        boolean[] $jacocoInit = FollowMeServiceFactory.$jacocoInit();
        FollowMeServiceFactory followMeServiceFactory = new FollowMeServiceFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
        $jacocoInit[39] = true;
        return followMeServiceFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            // 44 probes are requested, enough for the indices 0 to 43 used in this class.
            zArr = org.jacoco.agent.rt.internal.Offline.getProbes(-5635627453321817060L, "de/torvatec/connected/lib/dependency_injection/modules/TripsModule_ProvidesFollowMeServiceFactory", 44);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
