/*
 * Event pairing a tag id with a TagStatus for the tag's battery.
 */
package de.torvatec.connected.lib.find_mate.api.events;

import de.torvatec.connected.lib.find_mate.api.TagStatus;

public class TagBatteryStateEvent extends TagEvent {

    protected TagStatus batteryState;

    public TagBatteryStateEvent(String tagId, TagStatus state) {
        super(tagId);
        batteryState = state;
    }



    /**
     * Returns the battery TagStatus given to the constructor.
     */
    public TagStatus getProbes() {
        return batteryState;
    }

}
