/*
 * Declares a callback that receives a tag together with its previous and current item state.
 */
package de.torvatec.connected.lib.find_mate.logic;

import de.torvatec.connected.lib.find_mate.api.FindMateTag;
import de.torvatec.connected.lib.find_mate.api.FindMateTagItemImpl;

/**
 * Notifies listeners when tags state changes.
 */

public interface TagChangeListener {
    /**
     * Both states are passed alongside the tag.
     */
    void onTagChanged(final FindMateTag tag,
                             final FindMateTagItemImpl oldState,
                             final FindMateTagItemImpl newState);
}
