package de.torvatec.connected.lib.find_mate.logic;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jakewharton.rxrelay2.BehaviorRelay;

import de.torvatec.connected.lib.find_mate.api.FindMateTag;
import de.torvatec.connected.lib.find_mate.api.TagFactory;
import de.torvatec.connected.lib.find_mate.api.TagStatus;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Tags keyed by tag id in a ConcurrentHashMap, so each id holds at most one tag.
 */
public class FindMateTagCollection implements TagCollection {
    private final Map<String, FindMateTag> tagMap;

    private BehaviorRelay<List<FindMateTag>> tagsSubject = BehaviorRelay.create();

    private TagFactory tagFactory;

    public FindMateTagCollection(TagFactory tagFactory) {
        this.tagFactory = tagFactory;
        this.tagMap = new ConcurrentHashMap<>();
    }

    /**
     * Initial storing of tags.
     * Tags whose id is already stored in the collection are kept.
     * Will publish all tags afterwards
     * @param findMateTags List of FindMateTags to be stored
     */
    @Override public void putAllTags(@NonNull List<FindMateTag> findMateTags) {
        for (final FindMateTag findMateTag : findMateTags) {
            // initial=true stops storeTag from publishing per tag; the batch is published once
            // below, even for an empty list or all duplicates.
            storeTag(findMateTag, true);
        }
        publishTags();
    }

    /**
     * Creates the tag with the given id and stores it if it is not in the collection yet
     * @param tagId ID of the tag to be fetched
     * @return FindMateTag object which was created by the tag factory
     */
    @Override public FindMateTag fetchTag(final String tagId) {
        FindMateTag tag = tagFactory.createTag(tagId);
        // The new tag is returned even when another tag with this id is already stored; the stored
        // one is kept.
        storeTag(tag, false);
        return tag;
    }

    /**
     * Put a single tag into the collection.
     * @param tag FindMateTag which has already been fetched to be put in the storage
     */
    @Override public void putTag(@NonNull final FindMateTag tag) {
        // Unlike storeTag, this replaces any tag stored under the same id and publishes nothing.
        tagMap.put(tag.getTagId(), tag);
    }

    @Override public void removeTag(final String tagId) {
        // Publishes only when a tag was actually removed; unknown ids change nothing.
        if (tagMap.remove(tagId) != null) {
            publishTags();
        }
    }

    @Override public int size() {
        return tagMap.size();
    }

    @Override public Observable<List<FindMateTag>> tagsObservable() {
        return tagsSubject;
    }

    /**
     * Getter for the tags filtered by status
     * @return  all tags whose status is NOT_OK
     */
    @NonNull
    @Override public List<FindMateTag> getNotOkTags() {
        List<FindMateTag> list = new ArrayList<>();
        for (FindMateTag tag : tagMap.values()) {
            if (tag.getBatteryState() == TagStatus.NOT_OK) {
                list.add(tag);
            }
        }
        return list;
    }

    /**
     * Getter for all tags, regardless of status
     * @return  all tags
     */
    @NonNull
    @Override public List<FindMateTag> getAllTags() {
        return new ArrayList<>(tagMap.values());
    }

    /**
     * Getter for all tagIds
     * @return  all tagIds
     */
    @Override public Set<String> getTagIds() {
        // Live key-set view of the map: later puts and removes show through it.
        return tagMap.keySet();
    }

    @Nullable
    @Override public FindMateTag findTag(String tagId) {
        return tagMap.get(tagId);
    }

    /**
     * The first tag stored for an id wins and later ones are dropped. Non-initial stores publish
     * on every new tag.
     */
    private void storeTag(FindMateTag findMateTag, boolean initial) {
        FindMateTag storedTag = findTag(findMateTag.getTagId());
        if (storedTag != null) {
            return;
        }
        tagMap.put(findMateTag.getTagId(), findMateTag);
        if (!initial) {
            publishTags();
        }
    }

    /**
     * Publishes a copy of all stored tags to the observable
     */
    private void publishTags() {
        // A copy, so later map changes don't alter a list that was already published.
        tagsSubject.accept(new ArrayList<>(tagMap.values()));
    }
}
