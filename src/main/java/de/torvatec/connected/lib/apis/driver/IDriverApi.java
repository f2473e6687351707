package de.torvatec.connected.lib.apis.driver;

import de.torvatec.connected.lib.apis.driver.notification.Notification;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

/**
 * Every call takes the USID as a path segment; each value is inserted into the URL path as given.
 */
public interface IDriverApi {

    /**
     * @param USID The User Specific Identifier in its complete and original version.
     * @return A list of notifications for the desired USID
     */
    @GET("{usid}/notifications")
    @Headers({"Content-Type: application/json"})
    Single<List<Notification>> getNotifications(@Path("usid") String USID);

    /**
     * Deletes the notification with the described params from the server.
     *
     * @param USID           The User Specific Identifier in its complete and original version.
     * @param notificationId The notification ID of the notification to be deleted from the server.
     * @return A {@link Completable} representing the server deletion of the notification if it was successful. The errors have to be handled in the calling class.
     */
    @DELETE("{usid}/notifications/{id}")
    Completable deleteNotification(@Path("usid") String USID, @Path("id") String notificationId);

    /**
     * Deletes the notification with the described params from the server.
     *
     * @param USID           The User Specific Identifier in its complete and original version.
     * @param notificationId The notification ID of the notification to be deleted from the server.
     * @return The server's response to the deletion of the notification. The errors have to be handled in the calling class.
     */
    @DELETE("{usid}/notifications/{id}")
    Single<Response<Void>> deleteNotificationAsResponse(@Path("usid") String USID, @Path("id") String notificationId);
}
