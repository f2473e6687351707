/*
 * Supplies an ActiveTripRouter for dependency injection. It reads a Context, a
 * JourneyRepositoryContract and an EventsSource from its providers and passes them to
 * TripsModule.provideActiveTripHistoryService. The constructor or create stores the providers, and
 * get calls provideActiveTripScreenRouter, which resolves them on every call and turns a null
 * result into an exception. Coverage probes are recorded throughout without affecting results.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import de.torvatec.connected.lib.active_trip.services.ActiveTripRouter;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;

public final class ActiveTripScreenRouterFactory implements dagger.internal.Factory {
    private static transient boolean[] $jacocoData = null;

    /**
     * Set once in the static block. When it is true, null providers pass the constructor
     * unchecked.
     */
    private static final boolean assertionsDisabled;

    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<JourneyRepositoryContract> journeyProvider;

    private final javax.inject.Provider<EventsSource> commonProvider;

    static {
        boolean[] $jacocoInit = ActiveTripScreenRouterFactory.$jacocoInit();
        boolean disabled;
        // The assertion status is sampled only at class initialisation, so the null-check
        // behaviour is fixed from then on.
        if (!ActiveTripScreenRouterFactory.class.desiredAssertionStatus()) {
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
        boolean[] $jacocoInit = ActiveTripScreenRouterFactory.$jacocoInit();
        ActiveTripRouter result = provideActiveTripScreenRouter();
        $jacocoInit[18] = true;
        return result;
    }

    /**
     * An AssertionError for a null provider is thrown only when assertions are on. With them off,
     * the null is kept and triggers a NullPointerException at the first
     * provideActiveTripScreenRouter call.
     */
    public ActiveTripScreenRouterFactory(javax.inject.Provider<Context> provider, javax.inject.Provider<JourneyRepositoryContract> provider2, javax.inject.Provider<EventsSource> provider3) {
        boolean[] $jacocoInit = ActiveTripScreenRouterFactory.$jacocoInit();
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
     * Gets the context, repository and event source in that order, then hands them to
     * TripsModule.provideActiveTripHistoryService. The providers are queried again on every call.
     */
    public ActiveTripRouter provideActiveTripScreenRouter() {
        boolean[] $jacocoInit = ActiveTripScreenRouterFactory.$jacocoInit();
        javax.inject.Provider<Context> provider = this.contextProvider;
        $jacocoInit[13] = true;
        Context context = provider.get();
        JourneyRepositoryContract journeyRepositoryContract = this.journeyProvider.get();
        EventsSource eventsSource = this.commonProvider.get();
        $jacocoInit[14] = true;
        ActiveTripRouter provideActiveTripHistoryService = TripsModule.provideActiveTripHistoryService(context, journeyRepositoryContract, eventsSource);
        $jacocoInit[15] = true;
        // Throws NullPointerException with this message if the module returned null, so get never
        // returns null.
        ActiveTripRouter result = dagger.internal.Preconditions.checkNotNull(provideActiveTripHistoryService, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[16] = true;
        return result;
    }

    /**
     * Wraps the three providers in a new factory. Nothing is reused between calls.
     */
    public static dagger.internal.Factory<ActiveTripRouter> create(javax.inject.Provider<Context> provider, javax.inject.Provider<JourneyRepositoryContract> provider2, javax.inject.Provider<EventsSource> provider3) {
        boolean[] $jacocoInit = ActiveTripScreenRouterFactory.$jacocoInit();
        ActiveTripScreenRouterFactory activeTripScreenRouterFactory = new ActiveTripScreenRouterFactory(provider, provider2, provider3);
        $jacocoInit[17] = true;
        return activeTripScreenRouterFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            // A probe count of 22 matches the highest index used here, 21, plus one.
            zArr = org.jacoco.agent.rt.internal.Offline.getProbes(967741959926480662L, "de/torvatec/connected/lib/dependency_injection/modules/TripsModule_ProvidesActiveTripScreenRouterFactory", 22);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
