/*
 * Event carrying a tag id together with a major and minor version number.
 */
package de.torvatec.connected.lib.find_mate.api.events;

public class SoftwareVersionEvent extends TagEvent {


    private int major;
    private int minor;

    public SoftwareVersionEvent(String tagId, int major, int minor) {
        super(tagId);
        this.major = major;
        this.minor = minor;
    }
}
