/*
 * Builds a trips car-activity view model for Dagger each time it is asked. The static create
 * method stores three providers in a new factory. Every get() then pulls an activity-items source,
 * a journey coordinator and an event sender, in that order, and passes them to
 * A4AModule.createTripsCarActivityViewModel. If that method returns null, Dagger's Preconditions
 * turns it into a NullPointerException. Each method first fetches a shared static probe array for
 * coverage.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.a4a.legacy.trips.view_models.IA4ATripsCarActivityViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.activity_screen.view_models.ActivityItemsSource;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Implements the raw Factory type, so get() is typed as Object. The typed view is the
 * Factory<IA4ATripsCarActivityViewModel> returned by create.
 */
public final class A4ATripsCarActivityViewModelProvider implements Factory {
    private static transient boolean[] $jacocoData;
    private static final boolean $assertionsDisabled;
    /**
     * The providers are stored rather than their values, so every get() asks them again. Whether
     * that yields shared or fresh objects depends on how each provider is bound.
     */
    private final Provider<ActivityItemsSource> activityScreenModelProvider;
    private final Provider<EventSender> analyticsSenderProvider;
    private final Provider<JourneyCoordinator> journeyManagerProvider;

    static {
        // Stores the inverse of desiredAssertionStatus. The constructor's null checks therefore
        // run only when assertions are enabled for this class, for example with the -ea flag.
        boolean[] $jacocoInit = $jacocoInit();
        if (!A4ATripsCarActivityViewModelProvider.class.desiredAssertionStatus()) {
            $assertionsDisabled = true;
            $jacocoInit[21] = true;
        } else {
            $assertionsDisabled = false;
            $jacocoInit[22] = true;
        }
        $jacocoInit[23] = true;
    }

    public A4ATripsCarActivityViewModelProvider(Provider<ActivityItemsSource> activityScreenModelProvider, Provider<JourneyCoordinator> journeyManagerProvider, Provider<EventSender> analyticsSenderProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // With assertions disabled, a null provider is stored silently and fails later as a
        // NullPointerException on the first get(). With them enabled, an AssertionError is thrown
        // here, before the later fields are assigned.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (activityScreenModelProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.activityScreenModelProvider = activityScreenModelProvider;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (journeyManagerProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError;
        } else {
            $jacocoInit[6] = true;
        }
        this.journeyManagerProvider = journeyManagerProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (analyticsSenderProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError;
        } else {
            $jacocoInit[10] = true;
        }
        this.analyticsSenderProvider = analyticsSenderProvider;
        $jacocoInit[12] = true;
    }

    /**
     * Delegates to provideA4ATripsCarActivityViewModel, so both entry points do the same work and
     * neither one caches.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        IA4ATripsCarActivityViewModel provideA4ATripsCarActivityViewModel = provideA4ATripsCarActivityViewModel();
        $jacocoInit[20] = true;
        return provideA4ATripsCarActivityViewModel;
    }

    public IA4ATripsCarActivityViewModel provideA4ATripsCarActivityViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[13] = true;
        // If any of these three get() calls throws, nothing is built and the exception reaches the
        // caller.
        ActivityItemsSource activityItemsSource = this.activityScreenModelProvider.get();
        $jacocoInit[14] = true;
        JourneyCoordinator journeyCoordinator = this.journeyManagerProvider.get();
        $jacocoInit[15] = true;
        EventSender eventSender = this.analyticsSenderProvider.get();
        $jacocoInit[16] = true;
        IA4ATripsCarActivityViewModel createTripsCarActivityViewModel = A4AModule.createTripsCarActivityViewModel(activityItemsSource, journeyCoordinator, eventSender);
        $jacocoInit[17] = true;
        // Throws NullPointerException with this message when the module returns null, so this
        // factory never hands out null.
        IA4ATripsCarActivityViewModel checkNotNull = Preconditions.checkNotNull(createTripsCarActivityViewModel, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[18] = true;
        return checkNotNull;
    }

    /**
     * Only stores the providers and calls none of them, so creating the factory resolves no
     * dependencies.
     */
    public static Factory<IA4ATripsCarActivityViewModel> create(Provider<ActivityItemsSource> activityScreenModelProvider, Provider<JourneyCoordinator> journeyManagerProvider, Provider<EventSender> analyticsSenderProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        A4ATripsCarActivityViewModelProvider a4ATripsCarActivityViewModelProvider = new A4ATripsCarActivityViewModelProvider(activityScreenModelProvider, journeyManagerProvider, analyticsSenderProvider);
        $jacocoInit[19] = true;
        return a4ATripsCarActivityViewModelProvider;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // The last argument sets the array length. Indices 0 through 23 are written in this class,
        // so it must be at least 24.
        boolean[] newProbes = Offline.getProbes(-7460173375782338257L, "de/torvatec/connected/lib/dependency_injection/modules/A4AModule_ProvidesA4ATripsCarActivityViewModelFactory", 24);
        $jacocoData = newProbes;
        return newProbes;
    }
}
