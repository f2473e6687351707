/*
 * Event pairing a tag id with a FindMateTagItemImpl state and an int index.
 */
package de.torvatec.connected.lib.find_mate.api.events;

import de.torvatec.connected.lib.find_mate.api.FindMateTagItemImpl;

public class TagStateEvent extends TagEvent {

    private FindMateTagItemImpl state;
    private int index;

    public TagStateEvent(String tagId, FindMateTagItemImpl state, int index) {
        super(tagId);
        this.index = index;
        this.state = state;
    }

    /**
     * Returns the same state reference that was passed to the constructor.
     */
    public FindMateTagItemImpl getProbes() {
        return state;
    }

}
