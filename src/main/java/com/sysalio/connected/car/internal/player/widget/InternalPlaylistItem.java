package com.sysalio.connected.car.internal.player.widget;

import com.sysalio.connected.car.player.widget.PlaylistItem;

/** A track of the playlist at its index. */
public class InternalPlaylistItem implements PlaylistItem {

    private final int mIndex;

    public InternalPlaylistItem(int index) {
        mIndex = index;
    }
}
