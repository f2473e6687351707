/*
 * Declares the roadside assistance calls: reading the user's phone number, placing an assistance
 * order, locating the trailer for an order number, and reading tracking for an order code.
 */
package de.torvatec.connected.lib.roadside_assistance.service;

import android.support.annotation.Nullable;

import de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.request.RoadsideAssistanceOrderBody;
import de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.response.AssistanceTrackingResponse;
import de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.response.LatestAssistanceTrackingResponse;
import de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.response.RoadsideAssistanceOrderResponse;
import de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.response.TrailerLocationResponse;

import io.reactivex.Observable;


/**
 * Provide APIs to interact with the RoadsideAssistance Information.
 */
public interface RoadsideAssistanceService {

    /**
     * Three calls return Observable and the two tracking calls return rx.Observable, so callers must handle both
     * kinds.
     */
    Observable<String> getPhoneNumber();

    Observable<RoadsideAssistanceOrderResponse> requestRoadAssistance(RoadsideAssistanceOrderBody
            roadsideAssistanceOrderBody);

    /**
     * orderNumber is not marked nullable, unlike the orderCode of the tracking calls.
     */
    Observable<TrailerLocationResponse> getTrailerLocation(String orderNumber);

    /**
     * orderCode may be null, and the implementation passes it to the gateway unchanged along with
     * the user's id.
     */
    rx.Observable<LatestAssistanceTrackingResponse> getLatestTracking(@Nullable String orderCode);

    /**
     * Takes the same nullable order code as getLatestTracking but yields an
     * AssistanceTrackingResponse.
     */
    rx.Observable<AssistanceTrackingResponse> getAssistanceTracking(@Nullable String orderCode);
}
