/*
 * Holds the two static builders for the navigation drawer. One wraps a UserProfile in a new
 * NavigationDrawerService and returns it typed as NavigationDrawerGate. The other passes sixteen
 * collaborators straight into a new NavigationDrawerViewModel and returns it typed as
 * NavigationDrawerPresenter. The two factory classes in this package call these methods, and the
 * gate from the first can be passed to the second as its first argument. Both methods record their
 * run in one class-wide probe array, which is created on first use and then shared by every call.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import android.content.res.Resources;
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
import de.torvatec.connected.lib.navigation_drawer.services.NavigationDrawerService;
import de.torvatec.connected.lib.navigation_drawer.viewmodels.NavigationDrawerPresenter;
import de.torvatec.connected.lib.navigation_drawer.viewmodels.NavigationDrawerViewModel;
import de.torvatec.connected.lib.smartaccess.services.VehicleDataEventSource;
import de.torvatec.connected.lib.xinge.service.PushService;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Has no explicit constructor; the callers in this package use only its static methods, so no
 * instance is needed.
 */
public class NavigationDrawerModule {
    /**
     * Shared probe array that stays null until $jacocoInit first loads it; index 1 marks the
     * service builder and index 2 the view model builder.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Builds a new service on every call, with no caching; the profile is passed on unchecked, so
     * whatever the caller supplies, null included, reaches the NavigationDrawerService constructor
     * as it is.
     */
    public static NavigationDrawerGate createNavigationDrawerService(UserProfile userProfile) {
        boolean[] $jacocoInit = $jacocoInit();
        NavigationDrawerService navigationDrawerService = new NavigationDrawerService(userProfile);
        // The probe is set only after the constructor returns, so a constructor that throws leaves
        // this slot false.
        $jacocoInit[1] = true;
        return navigationDrawerService;
    }

    /**
     * All sixteen arguments are forwarded by position in the order they arrive here.
     * featureEnabled and secondaryFeatureEnabled are both boolean, so swapping them here or in the
     * constructor still compiles.
     */
    public static NavigationDrawerPresenter createNavigationDrawerViewModel(NavigationDrawerGate
                                                                             navigationDrawerService, NavigationDrawerConfig navigationDrawerConfig,
                                                                     PushService xinge,
                                                                     JourneyRepositoryContract journeyManagement,
                                                                     ActiveTripRouter activeTripServiceProvider,
                                                                     ActiveTripScheduler activeTripEventProvider,
                                                                     ActiveTripNavigation activeTripDataProvider,
                                                                     UserProfile profile, SchedulerSource common,
                                                                     EventSender trip,
                                                                     VehicleDataEventSource
                                                                             smartAccessService, Context context,
                                                                     boolean featureEnabled,
                                                                     boolean
                                                                             secondaryFeatureEnabled,
                                                                     Resources resources, BenderFlags benderFlags) {
        boolean[] $jacocoInit = $jacocoInit();
        // The argument order must match the NavigationDrawerViewModel constructor exactly.
        // Arguments of the same type, such as the two flags, can only be told apart by their
        // position.
        NavigationDrawerViewModel navigationDrawerViewModel = new NavigationDrawerViewModel(navigationDrawerService,
                navigationDrawerConfig, xinge, journeyManagement, activeTripServiceProvider,
                activeTripEventProvider, activeTripDataProvider, profile, common, trip,
                smartAccessService, context, featureEnabled, secondaryFeatureEnabled, resources,
                benderFlags);
        // Like index 1, this is marked only after construction succeeds.
        $jacocoInit[2] = true;
        return navigationDrawerViewModel;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        // After the first call, later calls take this early return and never contact the coverage
        // agent again.
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Three slots cover indices 0 to 2, the highest index used in this class being 2; the
        // result is cached in the static field for the fast path above.
        boolean[] a = Offline.getProbes(-1336774734124358252L, "de/torvatec/connected/lib/dependency_injection/modules/NavigationDrawerModule", 3);
        $jacocoData = a;
        return a;
    }
}
