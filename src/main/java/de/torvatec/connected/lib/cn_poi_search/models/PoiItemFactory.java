/*
 * Builds PoiItem2 objects through their package-private constructor with the arguments in the same
 * order, so code outside this package can create them through PoiItemCreator.
 */
package de.torvatec.connected.lib.cn_poi_search.models;

public class PoiItemFactory implements PoiItemCreator {
    @Override
    public PoiItem2 createPoiItem(String name, String poiId, String city, String province, String address,
                                 double lat,
                                 double lng) {
        return new PoiItem2(name, poiId, city, province, address, lat, lng);
    }
}
