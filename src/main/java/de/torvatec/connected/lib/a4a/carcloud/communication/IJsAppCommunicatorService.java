package de.torvatec.connected.lib.a4a.carcloud.communication;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.trip_summary.JsTripSummary;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.walking_directions.JsWalkingDirections;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.widget_visibility.JsWidgetVisibility;
import de.torvatec.connected.lib.a4a.cds.IReadyService;

/**
 * Talks to the head unit's car-cloud JS app over CDS: highFive runs the handshake, mopUp ends the
 * session; the observe... streams carry what the JS app sends.
 */
public interface IJsAppCommunicatorService extends IReadyService {

    void sendRouteImportRequest(String url, String name, LatLng finalDestination);

    rx.Observable<JsWalkingDirections> observeWalkingDirectionUpdates();

    rx.Observable<JsWidgetVisibility> observeWidgetVisibilityUpdates();

    rx.Observable<JsTripSummary> observeTripSummaryUpdates();

    rx.Observable<Boolean> observeJourneyStartResponseUpdates();

    void debugTriggerWalkingHint(boolean showHint);
}
