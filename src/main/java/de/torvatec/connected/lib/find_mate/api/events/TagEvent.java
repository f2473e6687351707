/*
 * Base event holding the tag id; subclasses add their own payloads.
 */
package de.torvatec.connected.lib.find_mate.api.events;

public class TagEvent {
    protected String tagId;

    public TagEvent(String tagId) {
        this.tagId = tagId;
    }

    public String getTagId() {
        return tagId;
    }


}
