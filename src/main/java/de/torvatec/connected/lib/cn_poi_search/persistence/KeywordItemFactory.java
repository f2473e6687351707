/*
 * Builds each keyword item by wrapping the given string directly in a new KeywordItem.
 */
package de.torvatec.connected.lib.cn_poi_search.persistence;

public class KeywordItemFactory implements KeywordItemCreator {
    public KeywordItemFactory() {
    }

    @Override
    public KeywordItem createKeywordItem(final String keyword) {
        return new KeywordItem(keyword);
    }
}
