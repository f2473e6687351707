/*
 * Turns roadside-assistance service responses into UI state held in BehaviorRelays, and turns user
 * actions into Route events on a PublishRelay. loadTrackingStatus fetches the latest tracking and
 * fills the availability, case id, details, description, layout and icon relays. loadCaseHistory
 * fetches the tracking list for one case. Both loaders emit INIT_LOADING first and then a
 * completed or error state, and they write into the same relays, so the result that arrives later
 * overwrites shared values such as caseIdentifier and trackingAvailable. Analytics events go out
 * through the injected EventSender only on the success paths, and only when a case id or a
 * non-empty history is present.
 */
package de.torvatec.connected.lib.roadside_assistance.view_models;

import android.text.Spanned;
import android.text.TextUtils;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.response.AssistanceTrackingContent;
import de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.response.AssistanceTrackingResponse;
import de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.response.LatestAssistanceTrackingResponse;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.roadside_assistance.models.TrackingOrderStatusLayout;
import de.torvatec.connected.lib.roadside_assistance.service.RoadsideAssistanceService;
import de.torvatec.connected.lib.routes.Route;

import java.util.Arrays;
import java.util.List;

/**
 * The view model of Roadside assistance.
 */
public class RoadsideAssistanceViewModel implements RoadsideAssistanceViewModelContract {

    /**
     * Source of both tracking streams. The loaders subscribe to it directly and set no scheduler
     * here, so callbacks run on whatever thread the service's observables emit on.
     */
    private RoadsideAssistanceService roadsideAssistanceService;


    /**
     * Typed as Observable by getLoadingState, but every load drives it from INIT_LOADING to either
     * LOADING_COMPLETED or LOADING_COMPLETED_WITH_ERROR.
     */
    private com.jakewharton.rxrelay.BehaviorRelay<LoadingState> loadingState = com.jakewharton.rxrelay.BehaviorRelay.create();

    /**
     * Because a BehaviorRelay keeps its last value, the error handler of loadTrackingStatus reads
     * it back to decide whether a failure replaces the layout.
     */
    private com.jakewharton.rxrelay.BehaviorRelay<TrackingOrderStatusLayout> statusLayout = com.jakewharton.rxrelay.BehaviorRelay.create();

    /**
     * Emits true only when the response reports a trailer and that trailer supports GPS. Both
     * loaders apply the same rule.
     */
    private com.jakewharton.rxrelay.BehaviorRelay<Boolean> trackingAvailable = com.jakewharton.rxrelay.BehaviorRelay.create();


    private com.jakewharton.rxrelay.BehaviorRelay<AssistanceTrackingContent> caseDetails = com.jakewharton.rxrelay.BehaviorRelay.create();

    private com.jakewharton.rxrelay.BehaviorRelay<List<AssistanceTrackingContent>> caseList = com.jakewharton.rxrelay.BehaviorRelay.create();

    /**
     * Both loaders write this relay. loadCaseHistory emits null on a null response or an error, so
     * subscribers must accept null.
     */
    private com.jakewharton.rxrelay.BehaviorRelay<String> caseIdentifier = com.jakewharton.rxrelay.BehaviorRelay.create();

    private com.jakewharton.rxrelay.BehaviorRelay<Spanned> statusDescription = com.jakewharton.rxrelay.BehaviorRelay.create();

    /**
     * Routes are one-off events that are not replayed, so a view that subscribes after a tap never
     * receives it.
     */
    private com.jakewharton.rxrelay.PublishRelay<Route> actionSubject = com.jakewharton.rxrelay.PublishRelay.create();

    private com.jakewharton.rxrelay.BehaviorRelay<Boolean> showTrackingDetails = com.jakewharton.rxrelay.BehaviorRelay.create();

    /**
     * Holds drawable resource ids picked by statusIconFor.
     */
    private com.jakewharton.rxrelay.BehaviorRelay<Integer> statusIcon = com.jakewharton.rxrelay.BehaviorRelay.create();

    private EventSender analyticsTracker;


    /**
     * The main constructor of this class it gets the required {@link RoadsideAssistanceService} service.
     *
     * @param roadsideAssistanceService the injected independent roadside service.
     */
    public RoadsideAssistanceViewModel(RoadsideAssistanceService roadsideAssistanceService,
                                       EventSender analyticsTracker) {
        this.roadsideAssistanceService = roadsideAssistanceService;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public rx.Observable<LoadingState> getLoadingState() {
        return loadingState;
    }

    @Override
    public com.jakewharton.rxrelay.BehaviorRelay<TrackingOrderStatusLayout> getStatusLayout() {
        return statusLayout;
    }

    @Override
    public com.jakewharton.rxrelay.BehaviorRelay<Boolean> getTrackingAvailable() {
        return trackingAvailable;
    }

    @Override
    public com.jakewharton.rxrelay.BehaviorRelay<Boolean> getShowTrackingDetails() {
        return showTrackingDetails;
    }

    @Override
    public com.jakewharton.rxrelay.BehaviorRelay<AssistanceTrackingContent> getCaseDetails() {
        return caseDetails;
    }

    @Override
    public com.jakewharton.rxrelay.BehaviorRelay<List<AssistanceTrackingContent>> getCaseList() {
        return caseList;
    }

    @Override
    public com.jakewharton.rxrelay.BehaviorRelay<String> getCaseIdentifier() {
        return caseIdentifier;
    }

    @Override
    public com.jakewharton.rxrelay.BehaviorRelay<Spanned> getStatusDescription() {
        return statusDescription;
    }

    @Override
    public com.jakewharton.rxrelay.BehaviorRelay<Integer> getStatusIcon() {
        return statusIcon;
    }

    @Override
    public com.jakewharton.rxrelay.PublishRelay<Route> getActions() {
        return actionSubject;
    }

    @Override
    public void loadTrackingStatus() {
        loadingState.call(LoadingState.INIT_LOADING);
        // The raw Action1 callbacks receive Object, and the success callback casts each emission
        // to LatestAssistanceTrackingResponse before handling it.
        roadsideAssistanceService.getLatestTracking(null).subscribe(new rx.functions.Action1() {
            @Override
            public void call(Object latestAssistanceTrackingResponse) {
                handleLatestTracking((LatestAssistanceTrackingResponse) latestAssistanceTrackingResponse);
            }

            public void handleLatestTracking(LatestAssistanceTrackingResponse latestAssistanceTrackingResponse) {
                // Completion is emitted before the payload relays are updated. A view that reacts
                // to LOADING_COMPLETED therefore still sees the previous data until the following
                // calls run.
                loadingState.call(LoadingState.LOADING_COMPLETED);
                if (latestAssistanceTrackingResponse != null) {

                    // If hasTrailer is false, the result is false whatever the GPS flag says. If a
                    // trailer is present, the GPS flag decides.
                    if (!latestAssistanceTrackingResponse.isHasTrailer()) {
                        trackingAvailable.call(false);
                    } else {
                        if (latestAssistanceTrackingResponse.isTrailerSupportGps()) {
                            trackingAvailable.call(true);
                        } else {
                            trackingAvailable.call(false);
                        }
                    }

                    final String caseId = latestAssistanceTrackingResponse.getOrderNo();

                    // An empty or null order number skips both the analytics event and the
                    // caseIdentifier update, so the relay keeps any earlier id. If the tracking
                    // object is missing, String.valueOf receives a null String and the event
                    // carries the text "null" as the status.
                    if (TextUtils.isEmpty(caseId)) {
                        // Do nothing here.
                    } else {
                        // Add the case id to the pair list.
                        analyticsTracker.sendEvent(AnalyticsEvent.SEND_LOCATION_STATUS_SHOWN,
                                Arrays.asList(new Pair<>(AnalyticsKey2.CASE_ID,
                                                caseId),
                                        new Pair<>(AnalyticsKey2.ROADSIDE_ASSISTANCE_STATUS,
                                                String.valueOf(latestAssistanceTrackingResponse.getTracking() == null ? null
                                                        : latestAssistanceTrackingResponse.getTracking().getTitle()))));

                        caseIdentifier.call(caseId);

                    }
                    AssistanceTrackingContent assistanceTrackingData = latestAssistanceTrackingResponse.getTracking();

                    // With no tracking object, caseDetails, statusDescription, statusLayout and
                    // statusIcon keep whatever they held before; only availability and the case id
                    // can change.
                    if (assistanceTrackingData == null) {
                        // Do nothing here.
                    } else {
                        caseDetails.call(assistanceTrackingData);
                        // Check if the message retrieved is not empty so a message can be set.
                        if (TextUtils.isEmpty(assistanceTrackingData.getMessage())) {
                            // Leave it.
                        } else {
                            // Form the spanned received and send it to the UI.
                            statusDescription.call(assistanceTrackingData.toSpanned("#FFFFFF"));
                        }

                        // Check if it is a done status or not and set the matching layout.
                        if (assistanceTrackingData.getStatus() == 1000005) {
                            // Status code 1000005 selects the DONE layout and shows the tracking
                            // details. Every other code, including those statusIconFor maps to
                            // submitted or handling, selects HANDLING and hides the details.
                            statusLayout.call(TrackingOrderStatusLayout.DONE_SHOW_TRACKING_ORDER_STATUS_LAYOUT);
                            showTrackingDetails.call(true);
                        } else {
                            statusLayout.call(TrackingOrderStatusLayout.HANDLING_SHOW_TRACKING_ORDER_STATUS_LAYOUT);
                            showTrackingDetails.call(false);
                        }

                        // Example: status 1000003 falls into the second group of statusIconFor and
                        // yields the handling drawable.
                        statusIcon.call(statusIconFor(assistanceTrackingData.getStatus()));
                    }
                } else {
                    // A null response shows the details and the init-hide layout. It leaves
                    // trackingAvailable, caseIdentifier and the case details untouched.
                    showTrackingDetails.call(true);
                    statusLayout.call(TrackingOrderStatusLayout.INIT_HIDE_TRACKING_ORDER_STATUS_LAYOUT);
                }
            }
        }, new rx.functions.Action1() {
            @Override
            public void call(Object throwable) {
                handleError((Throwable) throwable);
            }

            // A layout from an earlier successful load survives a failed reload. Only a relay that
            // has never held a value gets the init-hide layout.
            public void handleError(Throwable throwable) {
                // If statusLayout.getValue() returns non-null, the layout already shown is kept. The
                // init-hide layout is set only when the result is null.
                if (statusLayout.getValue() != null) {
                    // A layout is already set, do nothing.
                } else {
                    statusLayout.call(TrackingOrderStatusLayout.INIT_HIDE_TRACKING_ORDER_STATUS_LAYOUT);
                }
                showTrackingDetails.call(true);
                // The error state is emitted last, after the layout and details, which is the
                // reverse of the order on the success path.
                loadingState.call(LoadingState.LOADING_COMPLETED_WITH_ERROR);
            }
        });
    }

    @Override
    public void openPhoneApplication() {
        // Only emits a Route; whoever subscribes to getActions performs the navigation.
        actionSubject.call(Route.OPEN_PHONE_APPLICATION);
    }

    @Override
    public void sendToRoadAssistance() {
        actionSubject.call(Route.SEND_TO_ROAD_ASSISTANCE);
    }

    @Override
    public void showLatestTrackingDetail() {
        actionSubject.call(Route.LATEST_ASSISTANCE_TRACKING_DETAIL);
    }

    @Override
    public void loadCaseHistory(final String caseId) {
        loadingState.call(LoadingState.INIT_LOADING);
        // A null caseId is passed through to the service as is. The same null later decides
        // whether the history analytics event is sent.
        roadsideAssistanceService.getAssistanceTracking(caseId).subscribe(new rx.functions.Action1() {
            @Override
            public void call(Object assistanceTrackingResponse) {
                handleAssistanceTracking((AssistanceTrackingResponse) assistanceTrackingResponse);
            }

            public void handleAssistanceTracking(AssistanceTrackingResponse assistanceTrackingResponse) {
                loadingState.call(LoadingState.LOADING_COMPLETED);
                if (assistanceTrackingResponse != null) {

                    if (!assistanceTrackingResponse.isHasTrailer()) {
                        trackingAvailable.call(false);
                    } else {
                        if (assistanceTrackingResponse.isTrailerSupportGps()) {
                            trackingAvailable.call(true);
                        } else {
                            trackingAvailable.call(false);
                        }
                    }

                    // The HISTORY_CASE_TAPPED event fires only for a null caseId and a non-empty
                    // list. It reports the response's order number and the title of the first
                    // entry in the list.
                    if (caseId == null) {
                        final List<AssistanceTrackingContent> assistanceTrackingList = assistanceTrackingResponse.getTrackings();
                        if (assistanceTrackingList == null) {
                            // Do nothing here.
                        } else if (assistanceTrackingList.isEmpty()) {
                            // Do nothing here.
                        } else {
                            // Track the history case using the first tracking of the list.
                            analyticsTracker.sendEvent(AnalyticsEvent.HISTORY_CASE_TAPPED,
                                    Arrays.asList(new Pair<>(AnalyticsKey2.CASE_ID,
                                                    assistanceTrackingResponse.getOrderNo()),
                                            new Pair<>(AnalyticsKey2.ROADSIDE_ASSISTANCE_STATUS,
                                                    assistanceTrackingList.get(0).getTitle())));

                        }
                    }
                    // Set from the response without the emptiness check that loadTrackingStatus
                    // applies, so a null or empty order number is emitted here as well.
                    caseIdentifier.call(assistanceTrackingResponse.getOrderNo());

                    final List<AssistanceTrackingContent> assistanceTrackingList = assistanceTrackingResponse.getTrackings();
                    // A null or empty list leaves caseList unchanged, so the relay keeps and
                    // replays the previous case's list.
                    if (assistanceTrackingList == null) {
                        // Leave it.
                    } else if (assistanceTrackingList.isEmpty()) {
                        // Leave it.
                    } else {
                        caseList.call(assistanceTrackingList);
                    }
                } else {
                    // A null response clears the case id but leaves caseList and trackingAvailable
                    // as they were.
                    caseIdentifier.call(null);
                }
            }
        }, new rx.functions.Action1() {
            @Override
            public void call(Object throwable) {
                handleError((Throwable) throwable);
            }

            public void handleError(Throwable throwable) {
                // On failure the case id is cleared before the error state, so a view reacting to
                // the error already sees the null id.
                caseIdentifier.call(null);
                loadingState.call(LoadingState.LOADING_COMPLETED_WITH_ERROR);
            }
        });
    }

    /**
     * Set the right drawable for each case.
     *
     * @param statusCode a status code of the tracking.
     *
     * @return a icon fitting the statusCode.
     */
    private Integer statusIconFor(int statusCode) {

        // Codes 1000000 and 1000001 give the submitted drawable, codes 1000002 to 1000004 give the
        // handling drawable, and 1000005 gives the done drawable. Any other code, for example 999,
        // also falls to the default and gives the done drawable.
        switch (statusCode) {
            case 1000000:
            case 1000001: {
                return R.drawable.ic_road_assistance_status_submitted;
            }
            case 1000002:
            case 1000003:
            case 1000004: {
                return R.drawable.ic_road_assistance_status_handling;
            }
            case 1000005: {
                return R.drawable.ic_road_assistance_status_done;
            }
            default: {
                return R.drawable.ic_road_assistance_status_done;
            }
        }
    }

    @Override
    public void viewTrailerLocation() {
        // Emits the route only. Trailer location data comes from the separate map view models, not
        // from this class.
        actionSubject.call(Route.VIEW_TRAILER_LOCATION);
    }

}
