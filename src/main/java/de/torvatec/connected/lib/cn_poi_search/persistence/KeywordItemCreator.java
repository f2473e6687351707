/*
 * Declares how keyword items are made, so that storage does not build them itself.
 */
package de.torvatec.connected.lib.cn_poi_search.persistence;

public interface KeywordItemCreator {
    KeywordItem createKeywordItem(String keyword);
}
