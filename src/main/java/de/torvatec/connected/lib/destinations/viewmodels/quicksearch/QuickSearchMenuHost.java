package de.torvatec.connected.lib.destinations.viewmodels.quicksearch;

import de.torvatec.connected.lib.common.widgets.quick_tile_menu.MenuTile;
import de.torvatec.connected.lib.destinations.models.DestinationOption;
import de.torvatec.connected.lib.routes.SearchRoute;

import java.util.List;

/**
 * Describes a view model which feeds the quick search menu.
 */
public interface QuickSearchMenuHost {

    /**
     * Gives the route to open for the option behind a tapped tile.
     */
    SearchRoute getSearchRoute(DestinationOption option);
    List<MenuTile> getMenuTiles();
    /**
     * Limit on search results, as supplied by the implementation.
     */
    int getMaxResults();

}
