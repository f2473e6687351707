/*
 * Contract for building PoiItem2 objects from a name, id, city, province, address and coordinates.
 */
package de.torvatec.connected.lib.cn_poi_search.models;

public interface PoiItemCreator {

    public PoiItem2 createPoiItem(String name, String poiId, String city, String province, String address,
                                 double lat,
                                 double lng);

}
