package de.torvatec.connected.lib.destinations.factories;

import de.torvatec.connected.lib.common.widgets.quick_tile_menu.MenuTile;
import de.torvatec.connected.lib.destinations.models.DestinationOption;

/**
 * Makes the quick search tile of an option.
 */
public interface MenuTileFactory {

    MenuTile createMenuTile(DestinationOption option);
}
