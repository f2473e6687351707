package de.torvatec.connected.lib.find_mate.logic;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import de.torvatec.connected.lib.find_mate.api.FindMateTag;

import io.reactivex.Observable;

import java.util.List;
import java.util.Set;

/**
 * Represents a Collection of all FindMateTags.
 */
public interface TagCollection {

    /**
     * Returns null when no tag with this id is stored.
     */
    @Nullable FindMateTag findTag(String tagId);

    /**
     * Initial storing of tags
     * Will publish all tags
     * @param findMateTags List of FindMateTags to be stored
     */
    void putAllTags(@NonNull final List<FindMateTag> findMateTags);

    /**
     * Creates the tag with the given id
     * Will publish the tags, when added to collection
     * @param tagId ID of the tag to be fetched
     * @return FindMateTag object which was created
     */
    FindMateTag fetchTag(String tagId);

    /**
     * Put a single tag into the collection.
     * @param findMateTag FindMateTag which has already been fetched to be put in the storage
     */
    void putTag(@NonNull final FindMateTag findMateTag);

    /**
     * Publishes the tags only if one was actually removed; unknown ids change nothing.
     */
    void removeTag(String tagId);

    int size();

    /**
     * Each publish emits a fresh list holding all tags stored at that moment.
     */
    Observable<List<FindMateTag>> tagsObservable();

    @NonNull List<FindMateTag> getNotOkTags();

    @NonNull List<FindMateTag> getAllTags();

    Set<String> getTagIds();
}
