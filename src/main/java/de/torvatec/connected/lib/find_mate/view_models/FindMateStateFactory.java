/*
 * Builds either a mutable FindMateState or a FindMateTagItemObservable from a FindMateTag; both
 * methods require a non-null tag.
 */
package de.torvatec.connected.lib.find_mate.view_models;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.find_mate.api.FindMateTag;

public interface FindMateStateFactory
{
    FindMateState createTagItem( @NonNull FindMateTag tag );

    FindMateTagItemObservable createTagItemObservable( @NonNull FindMateTag tag );
}
