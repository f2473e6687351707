/*
 * Drives startup navigation by pushing StartupIntent values onto a relay that the UI observes
 * through getNextIntent. Callbacks from the feedback, upgrade, Play Store, EULA and conditions
 * screens decide the next intent. init makes one routing decision and then syncs tokens.
 * routeNextScreen checks the tutorial, login, PIN and permissions in that order. Separately, a
 * selected trip id is kept in a relay and matched against the repository's trips, so the journey
 * coordinator is updated once getStartedTripStatus is subscribed.
 */
package de.torvatec.connected.lib.startup.view_models;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.gdpr.service.GdprSyncService;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.routes.StartupIntent;
import de.torvatec.connected.lib.startup.services.StartupServiceApi;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class StartupViewModel implements StartupViewModelApi {
    private static transient boolean[] probeData = null;
    /**
     * A PublishRelay does not replay, so intents accepted before a subscriber attaches are
     * dropped. The view must subscribe before calling init.
     */
    private final PublishRelay<StartupIntent> nextIntent;
    private final StartupServiceApi startupService;
    private final GdprSyncService gdprService;
    private final ApiLevel androidApiLevelChecker;
    private final EventSender analyticsSender;
    private final boolean upgradeRequired;
    private final boolean requiresTutorial;
    private final JourneyRepositoryContract journeyRepository;
    private final JourneyCoordinator journeyUpdateCoordinator;
    /**
     * A BehaviorRelay keeps the latest id and gives it to each new subscriber. onTripIdSelected
     * may therefore come before or after getStartedTripStatus is subscribed.
     */
    private final BehaviorRelay<String> tripIdSubject;

    public StartupViewModel(StartupServiceApi startupServiceApi, GdprSyncService gdprService, ApiLevel androidApiLevelChecker, EventSender analyticsSender, JourneyRepositoryContract journeyRepository, JourneyCoordinator journeyUpdateCoordinator, boolean upgradeRequired, boolean requiresTutorial) {
        boolean[] probes = initProbes();
        Intrinsics.checkParameterIsNotNull(startupServiceApi, "startupService");
        Intrinsics.checkParameterIsNotNull(gdprService, "gdprService");
        Intrinsics.checkParameterIsNotNull(androidApiLevelChecker, "androidApiLevel");
        Intrinsics.checkParameterIsNotNull(analyticsSender, "analyticsSender");
        Intrinsics.checkParameterIsNotNull(journeyRepository, "journeyRepository");
        Intrinsics.checkParameterIsNotNull(journeyUpdateCoordinator, "journeyUpdateCoordinator");
        probes[57] = true;
        this.startupService = startupServiceApi;
        this.gdprService = gdprService;
        this.androidApiLevelChecker = androidApiLevelChecker;
        this.analyticsSender = analyticsSender;
        this.journeyRepository = journeyRepository;
        this.journeyUpdateCoordinator = journeyUpdateCoordinator;
        this.upgradeRequired = upgradeRequired;
        this.requiresTutorial = requiresTutorial;
        probes[58] = true;
        this.nextIntent = PublishRelay.create();
        probes[59] = true;
        this.tripIdSubject = BehaviorRelay.create();
        probes[60] = true;
    }

    /**
     * Emits exactly one navigation intent, in priority order: upgrade, then feedback, then Play
     * Store, then configuration loading. Because the else-if chain short-circuits, an upgrade
     * launch never calls shouldShowFeedback, so it is not counted. The Play Store check runs only
     * when feedback was declined.
     */
    @Override
    public void init() {
        boolean[] probes = initProbes();
        this.analyticsSender.sendEvent(AnalyticsEvent.APPLICATION_STARTED);
        probes[0] = true;
        if (this.upgradeRequired) {
            this.nextIntent.accept(StartupIntent.CHECK_APP_UPGRADE);
            probes[1] = true;
        } else if (this.startupService.shouldShowFeedback()) {
            probes[2] = true;
            this.nextIntent.accept(StartupIntent.FEEDBACK_SCREEN);
            probes[3] = true;
            this.analyticsSender.sendEvent(AnalyticsEvent.FEEDBACK_PROMPT_SHOWN);
            probes[4] = true;
        } else if (this.startupService.shouldShowPlayStorePrompt()) {
            this.nextIntent.accept(StartupIntent.PLAY_STORE_PROMPT);
            probes[5] = true;
        } else {
            this.nextIntent.accept(StartupIntent.CONFIGURATION_LOADING);
            probes[6] = true;
        }
        // Sits outside the branches, so tokens are synced whichever intent was emitted.
        this.startupService.syncTokens();
        probes[7] = true;
    }

    @Override
    public void deinit() {
        // Has no cleanup work beyond recording the call.
        initProbes()[8] = true;
    }

    @Override
    public void onResume() {
        boolean[] probes = initProbes();
        // Each resume calls shouldShowFeedback again and so increments the stored launch count
        // again. Unlike init, it skips the upgrade and Play Store checks.
        if (this.startupService.shouldShowFeedback()) {
            probes[9] = true;
            this.nextIntent.accept(StartupIntent.FEEDBACK_SCREEN);
            probes[10] = true;
            this.analyticsSender.sendEvent(AnalyticsEvent.FEEDBACK_PROMPT_SHOWN);
            probes[11] = true;
        } else {
            this.nextIntent.accept(StartupIntent.CONFIGURATION_LOADING);
            probes[12] = true;
        }
        probes[13] = true;
    }

    @Override
    public void onFeedbackSkipped() {
        boolean[] probes = initProbes();
        this.analyticsSender.sendEvent(AnalyticsEvent.FEEDBACK_PROMPT_SKIPPED);
        probes[14] = true;
        this.nextIntent.accept(StartupIntent.CONFIGURATION_LOADING);
        probes[15] = true;
    }

    @Override
    public void onUpgradeCheckDone() {
        boolean[] probes = initProbes();
        // Stores the current launch count as the feedback snapshot, so the next Play Store gap is
        // measured from this launch.
        markFeedbackPromptedInService();
        probes[16] = true;
        this.nextIntent.accept(StartupIntent.CONFIGURATION_LOADING);
        probes[17] = true;
    }

    @Override
    public void onPlayStorePromptDone() {
        boolean[] probes = initProbes();
        // Same snapshot as after the upgrade check. It restarts the gap that
        // shouldShowPlayStorePrompt compares with its threshold.
        markFeedbackPromptedInService();
        probes[18] = true;
        this.nextIntent.accept(StartupIntent.CONFIGURATION_LOADING);
        probes[19] = true;
    }

    @Override
    public void onPlayStorePromptAccepted() {
        boolean[] probes = initProbes();
        // Persisting true makes shouldShowPlayStorePrompt return false from now on. Unlike
        // onPlayStorePromptDone, no snapshot is taken.
        this.startupService.setPlayStorePromptAccepted(true);
        probes[20] = true;
        this.nextIntent.accept(StartupIntent.CONFIGURATION_LOADING);
        probes[21] = true;
    }

    @Override
    public void onEulaResult(boolean showEula) {
        boolean[] probes = initProbes();
        if (showEula) {
            probes[22] = true;
            this.nextIntent.accept(StartupIntent.ACCEPT_EULA_SCREEN);
            probes[23] = true;
        } else {
            routeNextScreen();
            probes[24] = true;
        }
        probes[25] = true;
    }

    /**
     * Emits one intent. Trace: tutorial required and seen, logged in, PIN set, Marshmallow or
     * later, permissions not yet seen gives FIRST_TIME_USE_PERMISSIONS_SCREEN. If the tutorial is
     * not required, that check is skipped and the login check comes next.
     */
    public void routeNextScreen() {
        boolean[] probes = initProbes();
        if (!this.requiresTutorial) {
            probes[26] = true;
        } else if (this.startupService.hasSeenTutorial()) {
            probes[27] = true;
        } else {
            probes[28] = true;
            this.nextIntent.accept(StartupIntent.FIRST_TIME_USE_TUTORIAL);
            probes[29] = true;
            return;
        }
        // isProfileComplete reports the user's login state, and a user who is not logged in always
        // goes to login before the PIN check.
        if (!this.startupService.isProfileComplete()) {
            probes[30] = true;
            this.nextIntent.accept(StartupIntent.LOGIN_SCREEN);
            probes[39] = true;
            probes[40] = true;
        } else if (this.startupService.isPinSet()) {
            probes[32] = true;
            // The permissions screen is considered only on Marshmallow or later. Older devices go
            // straight to the navigation drawer.
            if (!this.androidApiLevelChecker.isAtLeastMarshmallow()) {
                probes[33] = true;
                this.nextIntent.accept(StartupIntent.NAVIGATION_DRAWER_SCREEN);
                probes[37] = true;
            } else if (!this.startupService.hasSeenPermissions()) {
                probes[35] = true;
                this.nextIntent.accept(StartupIntent.FIRST_TIME_USE_PERMISSIONS_SCREEN);
                probes[36] = true;
            } else {
                probes[34] = true;
                this.nextIntent.accept(StartupIntent.NAVIGATION_DRAWER_SCREEN);
                probes[37] = true;
            }
            probes[38] = true;
            probes[40] = true;
        } else {
            probes[31] = true;
            this.nextIntent.accept(StartupIntent.LOGIN_SCREEN);
            probes[39] = true;
            probes[40] = true;
        }
    }

    @Override
    public Observable<StartupIntent> getNextIntent() {
        boolean[] probes = initProbes();
        PublishRelay<StartupIntent> nextIntent = this.nextIntent;
        Intrinsics.checkExpressionValueIsNotNull(nextIntent, "nextIntent");
        Observable<StartupIntent> observable = nextIntent;
        probes[41] = true;
        return observable;
    }

    @Override
    public void onTripIdSelected(String tripId) {
        boolean[] probes = initProbes();
        Intrinsics.checkParameterIsNotNull(tripId, "tripId");
        probes[42] = true;
        this.tripIdSubject.accept(tripId);
        probes[43] = true;
    }

    /**
     * Nothing runs until the returned Completable is subscribed, and each call builds a fresh
     * chain.
     */
    @Override
    public Completable getStartedTripStatus() {
        boolean[] probes = initProbes();
        BehaviorRelay<String> tripIdSubject2 = this.tripIdSubject;
        probes[44] = true;
        // take(1) uses only the first trip list, so the zip emits at most one pair and then
        // completes. Later trip ids have no effect on this chain.
        ObservableSource take = this.journeyRepository.getTrips().take(1);
        TripFinder tripFinder = TripFinder.INSTANCE;
        probes[45] = true;
        // If no trip matches the id, TripFinder throws NoSuchElementException and the Completable
        // ends with that error.
        Observable zipWith = tripIdSubject2.zipWith(take, tripFinder);
        probes[46] = true;
        Completable flatMapCompletable = zipWith.flatMapCompletable(new Function() {
            private static transient boolean[] probeData = null;

            {
                boolean[] probes = initProbes();
                probes[3] = true;
            }

            @Override
            public Object apply(Object trip) {
                boolean[] probes = initProbes();
                Completable completable = toCompletable((Trip) trip);
                probes[0] = true;
                return completable;
            }

            public final Completable toCompletable(final Trip trip) {
                boolean[] probes = initProbes();
                Intrinsics.checkParameterIsNotNull(trip, "trip");
                probes[1] = true;
                // fromCallable defers updateTrip until flatMapCompletable subscribes to this inner
                // Completable.
                Completable completable = Completable.fromCallable(new Callable<Object>() {
                    private static transient boolean[] probeData = null;

                    {
                        boolean[] probes = initProbes();
                        probes[2] = true;
                    }

                    @Override
                    public Object call() {
                        boolean[] probes = initProbes();
                        applyTripUpdate();
                        Unit unit = Unit.INSTANCE;
                        probes[0] = true;
                        return unit;
                    }

                    public final void applyTripUpdate() {
                        boolean[] probes = initProbes();
                        StartupViewModel viewModel = StartupViewModel.this;
                        Trip startedTrip = trip;
                        Intrinsics.checkExpressionValueIsNotNull(startedTrip, "trip");
                        viewModel.updateTrip(startedTrip);
                        probes[1] = true;
                    }

                    private static boolean[] initProbes() {
                        boolean[] probes = probeData;
                        if (probes == null) {
                            probes = Offline.getProbes(4615661426063238605L,
                                    "de/torvatec/connected/lib/startup/view_models/StartupViewModel$startedTripStatus$2$1",
                                    3);
                            probeData = probes;
                        }
                        return probes;
                    }
                });
                probes[2] = true;
                return completable;
            }

            private static boolean[] initProbes() {
                boolean[] probes = probeData;
                if (probes == null) {
                    probes = Offline.getProbes(-2649906770990603883L,
                            "de/torvatec/connected/lib/startup/view_models/StartupViewModel$startedTripStatus$2", 4);
                    probeData = probes;
                }
                return probes;
            }
        });
        probes[47] = true;
        return flatMapCompletable;
    }

    /**
     * Submits the conditions first, resets the GDPR service only for a user who is logged in, and
     * then routes to the next screen in either case.
     */
    @Override
    public void onConditionsUpdated(String[] conditions) {
        boolean[] probes = initProbes();
        Intrinsics.checkParameterIsNotNull(conditions, "conditions");
        probes[48] = true;
        this.gdprService.submit(conditions);
        probes[49] = true;
        if (!this.startupService.isProfileComplete()) {
            probes[50] = true;
        } else {
            probes[51] = true;
            this.gdprService.reset();
            probes[52] = true;
        }
        routeNextScreen();
        probes[53] = true;
    }

    @Override
    public void onExit() {
        boolean[] probes = initProbes();
        // Emits an intent only; leaving the app is up to the subscriber.
        this.nextIntent.accept(StartupIntent.EXIT_APPLICATION);
        probes[54] = true;
    }

    private final void updateTrip(Trip trip) {
        boolean[] probes = initProbes();
        this.journeyUpdateCoordinator.updateTrip(trip);
        probes[55] = true;
    }

    private final void markFeedbackPromptedInService() {
        boolean[] probes = initProbes();
        this.startupService.markFeedbackPrompted();
        probes[56] = true;
    }

    // Coverage probes, fetched once per class from the coverage runtime
    private static boolean[] initProbes() {
        boolean[] probes = probeData;
        if (probes == null) {
            probes = Offline.getProbes(-4387019414755120824L, "de/torvatec/connected/lib/startup/view_models/StartupViewModel", 62);
            probeData = probes;
        }
        return probes;
    }
}
