/*
 * Builds a default FindMateTag for a tag id through TagFactory. The status and item start as
 * UNKNOWN, the type as BACKPACK, and the remaining fields get fixed placeholder values.
 */
package de.torvatec.connected.lib.find_mate.api;

import android.support.annotation.NonNull;

import java.util.Date;

/**
 * Default implementation of {@link TagFactory}.
 */
public class DefaultTagFactory implements TagFactory {

    /**
     * Default constructor for {@code DefaultTagFactory}.
     */
    public DefaultTagFactory() {
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public FindMateTag createTag(@NonNull String tagId) {
        // This one Date instance is passed for two fields, so both hold the same object and the
        // same creation time.
        Date now = new Date();
        // Date(0) is millisecond zero of the Unix epoch, set apart from the current time passed on
        // either side of it.
        Date dateZero = new Date(0);

        return new FindMateTag(
                tagId,
                TagStatus.UNKNOWN,
                now,
                dateZero,
                now,
                "",
                FindMateType.BACKPACK,
                null,
                null,
                true,
                false,
                true,
                true,
                FindMateTagItemImpl.UNKNOWN
        );
    }
}
