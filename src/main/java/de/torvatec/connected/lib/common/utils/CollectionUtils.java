package de.torvatec.connected.lib.common.utils;

import java.util.Collection;

/**
 * Checks on collections that may be null.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * @return true when the collection is not null and holds at least one element.
     */
    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
