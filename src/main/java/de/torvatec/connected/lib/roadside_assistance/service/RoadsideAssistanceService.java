package de.torvatec.connected.lib.roadside_assistance.service;

import android.support.annotation.Nullable;

import de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.request.RoadsideAssistanceOrderBody;
import de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.response.AssistanceTrackingResponse;
import de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.response.LatestAssistanceTrackingResponse;
import de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.response.RoadsideAssistanceOrderResponse;
import de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.response.TrailerLocationResponse;

import io.reactivex.Observable;

import rx.f_2;

/**
 * Provide APIs to interact with the RoadsideAssistance Information.
 */
public interface RoadsideAssistanceService {

    /**
     * Three calls return n and the two tracking calls return f_2, so callers must handle both
     * kinds.
     */
    Observable<String> getPhoneNumber();

    Observable<RoadsideAssistanceOrderResponse> requestRoadAssistance(RoadsideAssistanceOrderBody
            roadsideAssistanceOrderBody);

    Observable<TrailerLocationResponse> getTrailerLocation(String orderNumber);

    /**
     * orderCode may be null. The implementation passes it on unchanged, together with the user's
     * usid.
     */
    f_2<LatestAssistanceTrackingResponse> getLatestTracking(@Nullable String orderCode);

    f_2<AssistanceTrackingResponse> getAssistanceTracking(@Nullable String orderCode);
}
