package de.torvatec.connected.lib.roadside_assistance.view_models;

import android.text.Spanned;

import de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.response.AssistanceTrackingContent;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.roadside_assistance.models.TrackingOrderStatusLayout;
import de.torvatec.connected.lib.routes.Route;

import java.util.List;

/**
 * Contract for the roadside assistance status screen. The getters return relays that the view
 * subscribes to, and the void methods are commands. In the implementation here,
 * openPhoneApplication, sendToRoadAssistance, showLatestTrackingDetail and viewTrailerLocation
 * only push a Route to getActions and do no other work. Both load methods emit INIT_LOADING first,
 * then exactly one of LOADING_COMPLETED or LOADING_COMPLETED_WITH_ERROR. The completion state is
 * emitted before any data relay is updated. Only a null caseId in loadCaseHistory sends the
 * history analytics event. A null or failed response there emits a null case identifier.
 */
public interface RoadsideAssistanceViewModelContract {

    /**
     * Returns an {@link rx.Observable} of {@link LoadingState} which notifies about the state of the loading
     * process.
     *
     * @return The relay for notifying the loading result of this view model.
     */
    rx.Observable<LoadingState> getLoadingState();

    /**
     * A relay which sends the current layout set after every click or api response.
     *
     * @return A relay which sends the current layout set to be shown.
     */
    com.jakewharton.rxrelay.BehaviorRelay<TrackingOrderStatusLayout> getStatusLayout();

    /**
     * A relay which sends data about status of {@link AssistanceTrackingContent}.
     *
     * @return A relay which sends data about status of {@link AssistanceTrackingContent}.
     */
    com.jakewharton.rxrelay.BehaviorRelay<Boolean> getTrackingAvailable();

    /**
     * A relay which sends data about status of show tracking details button.
     *
     * @return A relay which sends data about status of show tracking details button.
     */
    com.jakewharton.rxrelay.BehaviorRelay<Boolean> getShowTrackingDetails();

    /**
     * A relay which sends data about case details.
     *
     * @return A relay which sends data about case details.
     */
    com.jakewharton.rxrelay.BehaviorRelay<AssistanceTrackingContent> getCaseDetails();

    /**
     * A relay which sends a list with the data about cases.
     *
     * @return A relay which sends a list with the data about cases.
     */
    com.jakewharton.rxrelay.BehaviorRelay<List<AssistanceTrackingContent>> getCaseList();

    /**
     * A relay which sends data about case identifier.
     *
     * @return A relay which sends data about case identifier.
     */
    com.jakewharton.rxrelay.BehaviorRelay<String> getCaseIdentifier();

    /**
     * A relay which sends a text representing the status of {@link AssistanceTrackingContent}.
     *
     * @return A relay which sends a text representing the status of {@link AssistanceTrackingContent}.
     */
    com.jakewharton.rxrelay.BehaviorRelay<Spanned> getStatusDescription();

    /**
     * A relay which sends data about the icon of {@link AssistanceTrackingContent}.
     *
     * @return A relay which sends data about the icon of {@link AssistanceTrackingContent}.
     */
    com.jakewharton.rxrelay.BehaviorRelay<Integer> getStatusIcon();

    /**
     * Returns a relay of {@link Route} which always delivers the latest
     * action as an event.
     *
     * @return relay with destination events.
     */
    com.jakewharton.rxrelay.PublishRelay<Route> getActions();

    /**
     * Requests the assistance tracking status from the Gateway.
     */
    void loadTrackingStatus();

    /**
     * Notifies the observer that a phone application should be opened.
     */
    void openPhoneApplication();

    /**
     * Notifies the observer that the user wants to send the location to roadside assistance.
     */
    void sendToRoadAssistance();

    /**
     * Notifies the observer that latest assistance tracking detail should be shown.
     */
    void showLatestTrackingDetail();

    /**
     * Updates the case history.
     *
     * @param caseId the caseId to verify if the is a request from server or not.
     */
    void loadCaseHistory(String caseId);

    /**
     * Notifies the observer that trailer location should be shown.
     */
    void viewTrailerLocation();


}
