package de.torvatec.connected.lib.find_mate.services;

import android.support.annotation.Nullable;

import de.torvatec.connected.lib.find_mate.api.TagConnection;
import de.torvatec.connected.lib.find_mate.api.events.TagAlarmEvent;
import de.torvatec.connected.lib.exceptions.find_mate.FindMateException;

import io.reactivex.Observable;

/**
 * Task of this interface is to expose all necessary Observer when an FINDmate Service has been started.
 */
public interface FindMateStreams {

    /**
     * Nullable because FindMateEventsService returns a field that stays null until injection.
     */
    @Nullable
    TagConnection getManager();

    /**
     * @return The data stream emitting events of type {@link FindMateException}.
     */
    Observable<FindMateException> getConnectionEvents();

    Observable<Boolean> getBluetoothEnabled();

    /**
     * In FindMateEventsService this carries alarm-started events. getDeregistrations carries
     * alarm-stopped events.
     */
    Observable<TagAlarmEvent> getRegistrations();

    Observable<TagAlarmEvent> getDeregistrations();

    Observable<String> getRegisteredTags();

    Observable<String> getDeregisteredTags();

    Observable<String> getReconnectedTags();

    Observable<String> getDisconnectedTags();
}
