package de.torvatec.connected.lib.find_mate.storage;

import de.torvatec.connected.lib.find_mate.api.FindMateTag;

import java.util.List;

/** Keeps the registered tags across app starts. */
public interface TagStorage {
    List<FindMateTag> loadTags();

    void saveTag(FindMateTag tag);

    void deleteTag(String tagId);
}
