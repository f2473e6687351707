/*
 * Declares how a keyword storage is obtained for a given storage key.
 */
package de.torvatec.connected.lib.cn_poi_search.persistence;

public interface KeywordStorageProvider {
    KeywordStorageApi createKeywordStorage(String storageKey);
}
