/*
 * Declares injection for the city selection activity and CnDealersSearchResultsFragment, both
 * taken from the pickup and delivery views.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.pickup_delivery.views.CitySelectionActivity;
import de.torvatec.connected.lib.pickup_delivery.views.CnDealersSearchResultsFragment;

public interface CitySelectionInjector {

    void inject(CitySelectionActivity citySelectionActivity);

    void inject(CnDealersSearchResultsFragment cnDealersSearchResultsFragment);

}
