package de.torvatec.connected.lib.find_mate.api.events;

/** A tag's alarm started or stopped ringing. */
public class TagAlarmEvent extends TagEvent {
    public TagAlarmEvent(String tagId) {
        super(tagId);
    }
}
