/*
 * Defines how a keyword is recorded and how the keyword history list is read back.
 */
package de.torvatec.connected.lib.cn_poi_search.persistence;

import java.util.ArrayList;

/**
 * Storage for KeywordItem objects.
 */
public interface KeywordStorageApi {
    void addKeyword(String keyword);
    ArrayList<KeywordItem> getKeywords();
}
