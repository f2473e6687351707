/*
 * Turns a DestinationOption into a MenuTile for the quick tile menu, picking a title from string
 * resources and an icon drawable for each option. The tile carries the option's ordinal as its id,
 * so whoever handles a tile tap can map it back to the option.
 */
package de.torvatec.connected.lib.destinations.factories;

import android.content.Context;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.widgets.quick_tile_menu.MenuTile;
import de.torvatec.connected.lib.destinations.models.DestinationOption;

import org.jacoco.agent.rt.internal.Offline;

public class DestinationMenuTileFactory implements MenuTileFactory {
    private static transient boolean[] $jacocoData;
    private final Context context;

    public DestinationMenuTileFactory(Context context) {
        boolean[] b = jacocoInit();
        this.context = context;
        b[0] = true;
    }

    @Override
    public MenuTile createMenuTile(DestinationOption option) {
        boolean[] b = jacocoInit();
        String text = "";
        // Defaults kept when the option matches no case: the tile then gets an empty title and
        // icon -1.
        int icon = -1;
        b[1] = true;
        switch (option) {
            case NEARBY:
                text = this.context.getResources().getString(R.string.quick_search_nearby);
                icon = R.drawable.ic_nearby;
                b[3] = true;
                break;
            case DEALERS:
                text = this.context.getResources().getString(R.string.nearby_destinations_dealers);
                icon = R.drawable.ic_dealers;
                b[4] = true;
                break;
            case PARKING:
                text = this.context.getResources().getString(R.string.nearby_destinations_parking);
                icon = R.drawable.ic_parking;
                b[5] = true;
                break;
            case FUEL:
                text = this.context.getResources().getString(R.string.nearby_destinations_fuel);
                icon = R.drawable.ic_fuel;
                b[6] = true;
                break;
            case CHARGING_STATIONS:
                text = this.context.getResources().getString(R.string.nearby_destinations_charging_stations);
                icon = R.drawable.ic_poi_charging;
                b[7] = true;
                break;
            case CONTACTS:
                text = this.context.getResources().getString(R.string.nearby_destinations_contacts);
                icon = R.drawable.ic_contacts;
                b[8] = true;
                break;
            default:
                b[2] = true;
                break;
        }
        // A new tile is built on every call; nothing is cached across options.
        MenuTile tile = new MenuTile(this.context);
        b[9] = true;
        // The id is the enum ordinal, so reordering DestinationOption's constants changes the ids
        // given to tiles.
        tile.setOptionId(option.ordinal());
        b[10] = true;
        tile.setTitle(text);
        b[11] = true;
        tile.setIcon(icon);
        b[12] = true;
        return tile;
    }

    /**
     * Fetches this class's 13-entry probe array once and caches it in the static field.
     */
    private static boolean[] jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(168481244604975607L, "de/torvatec/connected/lib/destinations/factories/DestinationMenuTileFactory", 13);
        $jacocoData = probes;
        return probes;
    }
}
