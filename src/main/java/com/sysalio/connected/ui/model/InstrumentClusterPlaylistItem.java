package com.sysalio.connected.ui.model;

/**
 * A track of the playlist that the instrument cluster shows: its title and image id.
 */
public class InstrumentClusterPlaylistItem {

    public final String title;

    public final int imageId;

    public InstrumentClusterPlaylistItem(String title, int imageId) {
        this.title = title;
        this.imageId = imageId;
    }
}
