package com.sysalio.connected.car.player.widget;

import com.sysalio.connected.car.widget.Item;

/**
 * A track of the player's playlist.
 */
public interface PlaylistItem extends Item {
}
