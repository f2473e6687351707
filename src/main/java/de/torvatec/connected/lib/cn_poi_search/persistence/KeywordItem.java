/*
 * Holds one search keyword as a serializable value, so that a list of them can be serialized for
 * storage.
 */
package de.torvatec.connected.lib.cn_poi_search.persistence;

import java.io.Serializable;

/**
 * Represents the POI keyword object.
 */
public class KeywordItem implements Serializable {

    private String keyword;

    public KeywordItem(final String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
