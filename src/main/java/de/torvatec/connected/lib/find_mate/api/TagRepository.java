/*
 * Holds the tags being tracked. It takes state, battery and connection updates in and publishes
 * changes as RxJava Observables: the tag list, per-tag events and the selected tag id. It also
 * handles starting and stopping tracking, ringing tags and selecting a tag.
 */
package de.torvatec.connected.lib.find_mate.api;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.common.utils.Pair;

import de.torvatec.connected.lib.exceptions.find_mate.FindMateException;

import de.torvatec.connected.lib.find_mate.api.events.TagBatteryStateEvent;

import de.torvatec.connected.lib.find_mate.api.events.TagStateEvent;

import de.torvatec.connected.lib.find_mate.logic.TagCollection;

import io.reactivex.Observable;

import java.util.List;

public interface TagRepository {

    public void setTagState(TagStateEvent event);

    public void setBatteryState(TagBatteryStateEvent event);

    public void startTracking(String tag);

    public boolean isTagTracked(String tagId);

    public boolean clearLowBatteryFlag(FindMateTag tag);

    public void ringTag(String tagId);

    public void stopRingingTag(String tagId);

    public Observable<List<FindMateTag>> observeTags();

    /**
     * Each emission pairs the affected tag with the kind of event.
     */
    public Observable<Pair<FindMateTag, FindMateTagEventType>> observeTagStates();

    public Observable<String> observeSelectedTagId();

    /**
     * Returns a TagCollection directly, unlike the Observable-based observe methods.
     */
    public TagCollection getTagView();

    public void updateTag(@NonNull FindMateTag tag);
    public void stopTracking(String tagId);
    public void selectTagId(String tagId);

    public void addTag(String tagId);

    /**
     * Connection status is reported as a FindMateException.
     */
    void setConnectionStatus(FindMateException exception);

}
