/*
 * Feeds the quick search menu. It turns the options the QuickSearch service reports into menu
 * tiles, one per option and in the same order. It maps a tapped option to the route of its search
 * screen, logging an analytics event for most options on the way. The maximum result count is only
 * stored and handed back.
 */
package de.torvatec.connected.lib.destinations.viewmodels.quicksearch;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.common.widgets.quick_tile_menu.MenuTile;
import de.torvatec.connected.lib.destinations.models.DestinationOption;
import de.torvatec.connected.lib.destinations.search.QuickSearch;
import de.torvatec.connected.lib.destinations.factories.MenuTileFactory;
import de.torvatec.connected.lib.routes.SearchRoute;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * view model for the quick search feature
 */
public class QuickSearchDestinationsViewModel implements QuickSearchMenuHost {

    private QuickSearch searchService;
    private MenuTileFactory tileFactory;
    private EventSender analyticsSender;
    /**
     * Upper bound on results, returned unchanged by getMaxResults; this class applies no limit
     * itself.
     */
    private int maxResults;

    public QuickSearchDestinationsViewModel(QuickSearch searchService, MenuTileFactory tileFactory, EventSender analyticsSender, int maxResults) {
        this.searchService = searchService;
        this.tileFactory = tileFactory;
        this.analyticsSender = analyticsSender;
        this.maxResults = maxResults;
    }

    @Override
    public List<MenuTile> getMenuTiles() {

        // The search service is asked again on every call, so the tiles follow whatever options it
        // reports at that moment, and map keeps their order.
        return CollectionsKt.map(searchService.getSearchTypes(), new Function1<DestinationOption, MenuTile>() {

            @Override
            public MenuTile invoke(DestinationOption destinationOption) {
                return tileFactory.createMenuTile(destinationOption);
            }

        });
    }

    @Override
    public SearchRoute getSearchRoute(DestinationOption option) {
        // Nearby search is the fallback: an option not named in the switch reaches default and
        // returns this route without sending any event.
        SearchRoute route = SearchRoute.NEARBY_SEARCH_ROUTE;

        // A null option throws NullPointerException here, as switching on a null enum does.
        switch (option) {

            case NEARBY:
                analyticsSender.sendEvent(AnalyticsEvent.DESTINATION_NEARBY_BUTTON_CLICKED);
                route = SearchRoute.NEARBY_SEARCH_ROUTE;
                break;

            case DEALERS:
                analyticsSender.sendEvent(AnalyticsEvent.DESTINATION_DEALERS_BUTTON_CLICKED);
                route = SearchRoute.DEALERS_SEARCH_ROUTE;
                break;

            case PARKING:
                analyticsSender.sendEvent(AnalyticsEvent.DESTINATION_PARKING_BUTTON_CLICKED);
                route = SearchRoute.PARKING_SEARCH_ROUTE;
                break;

            case FUEL:
                analyticsSender.sendEvent(AnalyticsEvent.DESTINATION_FUEL_BUTTON_CLICKED);
                route = SearchRoute.FUEL_SEARCH_ROUTE;
                break;

            case CHARGING_STATIONS:
                analyticsSender.sendEvent(AnalyticsEvent.DESTINATION_CHARGING_STATIONS_BUTTON_CLICKED);
                route = SearchRoute.CHARGING_STATIONS_SEARCH_ROUTE;
                break;

            // Contacts is the only named option that routes without sending an analytics event.
            case CONTACTS:
                route = SearchRoute.CONTACTS_SEARCH_ROUTE;
                break;

            default:
                break;
        }
        return route;
    }

    @Override
    public int getMaxResults() {
        return maxResults;
    }
}
