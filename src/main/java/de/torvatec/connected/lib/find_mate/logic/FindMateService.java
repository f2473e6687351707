package de.torvatec.connected.lib.find_mate.logic;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.find_mate.api.events.TagAlarmEvent;

import io.reactivex.Observable;

/**
 * This service is the connector between Findmate services and Android.
 * After binding and observing the service the service must be stopped by unbinding.
 */

public interface FindMateService {
    /**
     * Starts background service that allow clients to bind to it.
     *
     * @return an observable that emit a boolean.
     * On success the boolean will be <b>true</b>.
     * On failure the error can be <b>onError</b>.
     */
    Observable<Boolean> startEventsService();

    /**
     * Connects the Android service to the underlying app logic.
     * <p>
     * After binding, un-binding should always be called.
     *
     * @return an observable that emits a string.
     * On failure the error can be <b>onError</b>.
     */
    Observable<String> bindEventsService();

    /**
     * Observes whether the service is ready and bound.
     */
    void observeServiceReady();

    /**
     * Starts the alarm of the tag with the given tag id, so that it rings.
     *
     * @param tagId Tag id of the tag to ring.
     * @return observable with the tag's alarm-started event.
     */
    Observable<TagAlarmEvent> startTagAlarm(@NonNull String tagId);

    /**
     * Stops the alarm of the tag with the given tag id.
     *
     * @param tagId Tag id of the tag to stop ringing.
     * @return observable with the tag's alarm-stopped event.
     */
    Observable<TagAlarmEvent> stopTagAlarm(@NonNull String tagId);

    /**
     * Converts a coordinate in an address.
     *
     * @param coordinate A lat,lng coordinate in the format <latitude>,<longitude>
     * @return the observable to the resolved address to the coordinate.
     */
    Observable<String> fetchAddress(@NonNull String coordinate);

    /**
     * Fetches an image to the given tag.
     *
     * @param tagId Public id of the tag the image should be returned for.
     * @return an observable that emits the image as a string.
     */
    Observable<String> fetchImage(@NonNull String tagId);
}
