/*
 * Turns forced-upgrade responses, safety-screen flags and logout requests into navigation routes
 * and loading states for the activity. onResume makes a fresh route relay and subscribes the three
 * sources into the RxJava 1 composite. onPause clears those subscriptions so the next resume can
 * add them again, and deinit ends them for good and also disposes the RxJava 2 logout calls.
 * getRouteEvents needs a prior onResume, because the route relay stays null until then and each
 * resume replaces it. A logout request runs through AuthService and emits LOGIN_SCREEN on success;
 * only requests other than USER_UNAUTHORIZED also emit loading states.
 */
package de.torvatec.connected.lib.common;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.apis.gateway.models.forcedupgrade.ForcedUpgradeResponse;
import de.torvatec.connected.lib.auth.model.LoginRequest;
import de.torvatec.connected.lib.auth.service.AuthService;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.routes.Route2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View model of {@link BaseActivity}.
 *
 * @see BaseActivity
 */
public class BaseActivityViewModel implements BaseActivityState {

    private static final Logger consoleLogger = LoggerFactory.getLogger("console");
    private static final Logger userProfileLogger = LoggerFactory.getLogger("userprofile");
    /**
     * Replaced on every onResume, so an observable taken from getRouteEvents before a resume keeps
     * pointing at the old relay; BehaviorRelay replays the latest route to each new subscriber.
     */
    private com.jakewharton.rxrelay.BehaviorRelay<Route2> routeSubject;
    /**
     * A PublishRelay keeps no history, so loading states emitted before the activity subscribes
     * are lost.
     */
    private com.jakewharton.rxrelay.PublishRelay<LoadingState> loadingStateSubject = com.jakewharton.rxrelay.PublishRelay.create();
    private com.jakewharton.rxrelay.Relay<Boolean, Boolean> safetyScreenSubject;
    private rx.subjects.Subject<ForcedUpgradeResponse, ForcedUpgradeResponse> forcedUpgradeSubject;
    /**
     * Null until the first forced-upgrade response arrives; it then holds that response's upgrade
     * URL, which getUpgradeVersion returns.
     */
    private String forcedUpgradeVersion;
    private AuthService authenticationService;
    private com.jakewharton.rxrelay2.Relay<kotlin.Unit> initConsumer;
    private io.reactivex.Observable<LoginRequest> logoutEvents;
    /**
     * Cleared on pause and unsubscribed on deinit; after unsubscribe, any subscription added to it
     * is unsubscribed at once.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;
    /**
     * Holds in-flight logout calls; onPause does not touch it, so a logout started before a pause
     * still completes until deinit disposes it.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;
    private EventSender eventTracker;
    private SchedulerSource delayProvider;

    public BaseActivityViewModel(com.jakewharton.rxrelay.Relay<Boolean, Boolean> safetyState,
                          rx.subjects.Subject<ForcedUpgradeResponse, ForcedUpgradeResponse> forcedUpgradeSubject,
                          com.jakewharton.rxrelay2.Relay<kotlin.Unit> resumeEvents,
                          io.reactivex.Observable<LoginRequest> logoutEvents,
                          AuthService authenticationService,
                          EventSender eventTracker,
                          rx.subscriptions.CompositeSubscription subscriptions,
                          io.reactivex.disposables.CompositeDisposable disposables,
                          SchedulerSource delayProvider) {
        this.safetyScreenSubject = safetyState;
        this.forcedUpgradeSubject = forcedUpgradeSubject;
        this.initConsumer = resumeEvents;
        this.logoutEvents = logoutEvents;
        this.authenticationService = authenticationService;
        this.eventTracker = eventTracker;
        this.subscriptions = subscriptions;
        this.disposables = disposables;
        this.delayProvider = delayProvider;
    }

    @Override
    public String getUpgradeVersion() {
        return forcedUpgradeVersion;
    }

    @Override
    public rx.Observable<Route2> getRouteEvents() {
        // Subscribers get routes on the scheduler from delayProvider.mainThread(), whatever thread
        // emitted them.
        return routeSubject.observeOn(delayProvider.mainThread());
    }

    @Override
    public rx.Observable<LoadingState> getLoadingStateEvents() {
        return loadingStateSubject.asObservable();
    }

    @Override
    public void init() {
        // Each init pushes one Unit into the relay the constructor received as resumeEvents.
        initConsumer.accept(kotlin.Unit.INSTANCE);
    }

    @Override
    public void onResume() {
        eventTracker.sendEvent(AnalyticsEvent.APPLICATION_FOREGROUND);
        // Must come before the subscribe calls: a source that emits on subscription would
        // otherwise write into null or into the previous resume's relay.
        routeSubject = com.jakewharton.rxrelay.BehaviorRelay.create();
        subscribeForcedUpgrade();
        subscribeSafetyScreen();
        subscribeLogout();
    }

    @Override
    public void onPause() {
        // clear unsubscribes but leaves the composite usable for the next onResume; without it
        // each resume would stack another copy of every subscription.
        subscriptions.clear();
    }

    @Override
    public void deinit() {
        // After unsubscribe the composite cannot hold new subscriptions, so an onResume after
        // deinit would have its subscriptions cancelled immediately.
        subscriptions.unsubscribe();
        disposables.dispose();
    }

    // //////////////////////////////// SUBSCRIPTION SETUP ////////////////////////////////////////////

    private void subscribeForcedUpgrade() {
        subscriptions.add(forcedUpgradeSubject.subscribe(new rx.functions.Action1<ForcedUpgradeResponse>() {
            @Override
            public void call(ForcedUpgradeResponse forcedUpgradeResponse) {
                // The URL is stored before the route is emitted, so a route subscriber that calls
                // getUpgradeVersion already sees the new value.
                forcedUpgradeVersion = forcedUpgradeResponse.getUpgradeUrl();
                routeSubject.call(Route2.SHOW_FORCED_UPGRADE_POP_UP);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                handleError(throwable);
            }

            private void handleError(Throwable throwable) {
                // Only logged; the error ends this subscription, so no further upgrade routes
                // arrive until a later resume subscribes again.
                consoleLogger.warn("onError forced upgrade", throwable);
            }
        }));
    }

    private void subscribeSafetyScreen() {
        // distinctUntilChanged drops repeats, so true, true, false yields SHOW_SAFETY_SCREEN then
        // DISMISS_SAFETY_SCREEN; since it restarts on each resume, the first value after a resume
        // always passes.
        subscriptions.add(safetyScreenSubject.distinctUntilChanged().subscribe(new rx.functions.Action1<Boolean>() {
                                                      @Override
                                                      public void call(Boolean safetyScreenShown) {
                                                          if (safetyScreenShown) {
                                                              routeSubject.call(Route2.SHOW_SAFETY_SCREEN);
                                                          } else {
                                                              routeSubject.call(Route2.DISMISS_SAFETY_SCREEN);
                                                          }
                                                      }
                                                  },
                new rx.functions.Action1<Throwable>() {
                    // The error ends the stream, and emitting DISMISS_SAFETY_SCREEN here keeps the
                    // last route from being SHOW_SAFETY_SCREEN.
                    @Override
                    public void call(Throwable throwable) {
                        //silently fail keep going with the process.
                        routeSubject.call(Route2.DISMISS_SAFETY_SCREEN);
                    }
                }
        ));
    }

    private void subscribeLogout() {
        // The RxJava 2 stream is converted to RxJava 1 so the composite can hold it; LATEST keeps
        // only the newest pending request when requests outpace delivery.
        subscriptions.add(hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Observable(logoutEvents, io.reactivex.BackpressureStrategy.LATEST)
                .subscribe(new rx.functions.Action1<LoginRequest>() {
                       @Override
                       public void call(LoginRequest loginRequest) {
                           // Identity comparison is enough because LoginRequest.USER_UNAUTHORIZED
                           // is compared as a single shared constant.
                           if (loginRequest == LoginRequest.USER_UNAUTHORIZED) {
                               //An unauthorized user is logged out without a loading dialog.
                               userProfileLogger.debug("UNAUTHORIZED Error! logoutWithoutLoadingDialog.");
                               performLogout(loginRequest);
                           } else {
                               //Any other logout request shows a loading dialog.
                               userProfileLogger.debug("logoutWithLoadingDialog.");
                               performLogoutWithLoadingDialog(loginRequest);
                           }
                       }
                   },
                        new rx.functions.Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                consoleLogger.error("Unable to get logout request", throwable);
                                userProfileLogger.error("Unable to get logout request", throwable);
                            }
                        }));
    }

    /*
     * logs out and redirects to login
     */
    private void performLogout(LoginRequest loginRequest) {
        // There is no observeOn here, so LOGIN_SCREEN is emitted on whatever thread execute
        // completes on; getRouteEvents still delivers it on the main-thread scheduler.
        disposables.add(authenticationService.execute(loginRequest)
                .subscribe(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        //update VM via subject with new Route
                        routeSubject.call(Route2.LOGIN_SCREEN);
                        userProfileLogger.debug("UNAUTHORIZED Error! logoutWithoutLoadingDialog--authenticationService.logout--success! nextIntent--BaseActivityRoute.LOGIN_SCREEN ");
                    }
                }, new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object error) throws Exception {
                        handleError((Throwable) error);
                    }

                    public void handleError(Throwable error) throws Exception {
                        // A failure emits neither a route nor a loading state, so the user stays
                        // on the current screen.
                        userProfileLogger.error("UNAUTHORIZED Error! logoutWithoutLoadingDialog--authenticationService.logout--failed");
                    }
                })
        );

    }

    private void performLogoutWithLoadingDialog(LoginRequest loginRequest) {
        // INIT_LOADING is emitted on the caller's thread, before the request starts.
        loadingStateSubject.call(LoadingState.INIT_LOADING);

        disposables.add(authenticationService
                .execute(loginRequest)
                .observeOn(delayProvider.mainThread2())
                .subscribe(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        //update VM via subject with new Route
                        loadingStateSubject.call(LoadingState.LOADING_COMPLETED);
                        routeSubject.call(Route2.LOGIN_SCREEN);
                        userProfileLogger.debug("logoutWithLoadingDialog--authenticationService.logout--Success! nextIntent--BaseActivityRoute.LOGIN_SCREEN");
                    }
                }, new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object error) throws Exception {
                        handleError((Throwable) error);
                    }

                    public void handleError(Throwable error) throws Exception {
                        // Failure emits the error loading state and no route, so the activity
                        // stays put.
                        loadingStateSubject.call(LoadingState.LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE);
                        userProfileLogger.debug("logoutWithLoadingDialog--authenticationService.logout--failed");
                    }
                })
        );
    }
}
