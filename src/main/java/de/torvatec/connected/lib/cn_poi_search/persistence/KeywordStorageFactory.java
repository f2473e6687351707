/*
 * Creates keyword storages that share one preference store, item creator and events source, and
 * differ only in the key their history is saved under. Each call returns a new KeywordStorage, so
 * two calls with the same key give separate caches over one stored entry.
 */
package de.torvatec.connected.lib.cn_poi_search.persistence;

import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;

public class KeywordStorageFactory implements KeywordStorageProvider {
    private PreferenceStore storage;
    private KeywordItemCreator keywordItemFactory;
    private EventsSource eventBus;

    public KeywordStorageFactory(final PreferenceStore storage, final KeywordItemCreator keywordItemFactory,final EventsSource eventBus){
        this.storage = storage;
        this.keywordItemFactory = keywordItemFactory;
        this.eventBus = eventBus;
    }

    @Override
    public KeywordStorageApi createKeywordStorage(final String storageKey) {
        return new KeywordStorage(this.storage, this.keywordItemFactory, this.eventBus, storageKey);
    }
}
