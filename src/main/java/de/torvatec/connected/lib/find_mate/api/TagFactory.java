package de.torvatec.connected.lib.find_mate.api;

import android.support.annotation.NonNull;

/**
 * Represents a factory that can be used to create instances of {@code FindMateTag}.
 */
public interface TagFactory {

    /**
     * Creates an instance of {@code FindMateTag} using the given tag id.
     *
     * @param tagId The id to be used to identify tag.
     * @return The newly created instance of {@code FindMateTag}.
     */
    @NonNull
    FindMateTag createTag(@NonNull String tagId);
}
