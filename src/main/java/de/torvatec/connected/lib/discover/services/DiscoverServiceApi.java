package de.torvatec.connected.lib.discover.services;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.apis.gateway.models.discover.AllServicesContentsResponse;
import de.torvatec.connected.lib.apis.gateway.models.discover.LikeServiceNewsResponse;
import de.torvatec.connected.lib.apis.gateway.models.discover.ServiceContentsResponse;
import de.torvatec.connected.lib.apis.gateway.models.discover.ServiceNews;
import de.torvatec.connected.lib.apis.gateway.models.newscomment.ServiceNewsCommentBody;
import de.torvatec.connected.lib.discover.models.MessageInBoxStates;

import java.util.List;

import rx.Observable;

/**
 * The API of the discover service layer.
 * This service manages the requests of the discover cards to the API.
 */
public interface DiscoverServiceApi {
    /**
     * Returns all service news.
     * @return The list of service news.
     */
    Observable<List<ServiceNews>> getServiceNews();

    /**
     * Returns the overview content of the services.
     * @return The service overview page content.
     */
    Observable<ServiceContentsResponse> getServiceContents();

    /**
     * Returns the content for the AllServices page
     * @return The AllServices page content.
     */
    Observable<AllServicesContentsResponse> getAllServices();

    /**
     * Returns the new message icon states.
     * @return New message states
     */
    Observable<MessageInBoxStates> hasNewMessageTips();

    /**
     * Post like of presented service news card to the gateway
     *
     * @param newsId        news card usid
     * @param userId        user id
     */
    Observable<LikeServiceNewsResponse> likeServiceNews(@NonNull String newsId, @NonNull String userId);

    /**
     * Post text comment of service news card to the gateway
     *
     * @param body gateway specific body object with service news card uid, user id etc.
     */
    Observable<Boolean> postServiceNewsComment(ServiceNewsCommentBody body);
}
