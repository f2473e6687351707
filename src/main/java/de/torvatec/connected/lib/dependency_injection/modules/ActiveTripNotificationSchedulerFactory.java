/*
 * Supplies an ActiveTripScheduler for dependency injection. It takes a Context, a
 * JourneyRepositoryContract and an EventsSource from three stored providers and passes them to
 * TripsModule.provideActiveTripService. get goes through provideActiveTripNotificationScheduler,
 * which resolves the providers again on each call and refuses a null result. JaCoCo probe writes
 * are spread through every method and have no effect on the outcome.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import de.torvatec.connected.lib.active_trip.services.ActiveTripScheduler;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;

public final class ActiveTripNotificationSchedulerFactory implements dagger.internal.Factory {
    private static transient boolean[] $jacocoData = null;

    /**
     * Captured at class load as the inverse of desiredAssertionStatus. When true, the constructor
     * accepts null providers without complaint.
     */
    private static final boolean assertionsDisabled;

    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<JourneyRepositoryContract> journeyProvider;

    private final javax.inject.Provider<EventsSource> commonProvider;

    static {
        boolean[] $jacocoInit = ActiveTripNotificationSchedulerFactory.$jacocoInit();
        boolean disabled;
        if (!ActiveTripNotificationSchedulerFactory.class.desiredAssertionStatus()) {
            $jacocoInit[19] = true;
            disabled = true;
        } else {
            disabled = false;
            $jacocoInit[20] = true;
        }
        assertionsDisabled = disabled;
        $jacocoInit[21] = true;
    }

    @Override
    public Object get() {
        boolean[] $jacocoInit = ActiveTripNotificationSchedulerFactory.$jacocoInit();
        ActiveTripScheduler result = provideActiveTripNotificationScheduler();
        $jacocoInit[18] = true;
        return result;
    }

    /**
     * Each provider is null-checked only when assertions are enabled, and a failed check throws
     * AssertionError before the field is written. Otherwise a null provider surfaces later as a
     * NullPointerException inside provideActiveTripNotificationScheduler.
     */
    public ActiveTripNotificationSchedulerFactory(javax.inject.Provider<Context> provider, javax.inject.Provider<JourneyRepositoryContract> provider2, javax.inject.Provider<EventsSource> provider3) {
        boolean[] $jacocoInit = ActiveTripNotificationSchedulerFactory.$jacocoInit();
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
        this.contextProvider = provider;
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
        this.journeyProvider = provider2;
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
    }

    /**
     * The context, repository and event source are fetched in that order, then forwarded unchanged
     * to TripsModule.provideActiveTripService. Repeated calls fetch all three again.
     */
    public ActiveTripScheduler provideActiveTripNotificationScheduler() {
        boolean[] $jacocoInit = ActiveTripNotificationSchedulerFactory.$jacocoInit();
        javax.inject.Provider<Context> provider = this.contextProvider;
        $jacocoInit[13] = true;
        Context context = provider.get();
        JourneyRepositoryContract journeyRepositoryContract = this.journeyProvider.get();
        EventsSource eventsSource = this.commonProvider.get();
        $jacocoInit[14] = true;
        ActiveTripScheduler activeTripService = TripsModule.provideActiveTripService(context, journeyRepositoryContract, eventsSource);
        $jacocoInit[15] = true;
        // Converts a null scheduler from the module into a NullPointerException with this message
        // instead of returning it.
        ActiveTripScheduler result = dagger.internal.Preconditions.checkNotNull(activeTripService, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[16] = true;
        return result;
    }

    /**
     * Convenience constructor call. It returns a new factory for every invocation.
     */
    public static dagger.internal.Factory<ActiveTripScheduler> create(javax.inject.Provider<Context> provider, javax.inject.Provider<JourneyRepositoryContract> provider2, javax.inject.Provider<EventsSource> provider3) {
        boolean[] $jacocoInit = ActiveTripNotificationSchedulerFactory.$jacocoInit();
        ActiveTripNotificationSchedulerFactory activeTripNotificationSchedulerFactory = new ActiveTripNotificationSchedulerFactory(provider, provider2, provider3);
        $jacocoInit[17] = true;
        return activeTripNotificationSchedulerFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            // 22 probes are requested, which covers the indices 0 to 21 written in this class.
            zArr = org.jacoco.agent.rt.internal.Offline.getProbes(-1403750870688437265L, "de/torvatec/connected/lib/dependency_injection/modules/TripsModule_ProvidesActiveTripNotificationSchedulerFactory", 22);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
