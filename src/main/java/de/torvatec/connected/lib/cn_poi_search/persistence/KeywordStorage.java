/*
 * Keeps a most-recent-first history of up to ten search keywords, cached in memory and saved as
 * one serialized string in a preference store under a per-instance key. getKeywords loads the list
 * lazily from the store on first use, and addKeyword edits that same cached list, so both run
 * under one lock. A logged-out event wipes both the cache and the stored entry, so the next read
 * starts from nothing.
 */
package de.torvatec.connected.lib.cn_poi_search.persistence;

import android.text.TextUtils;

import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.common.utils.ObjectSerializerUtils;

import kotlin.Unit;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KeywordStorage implements KeywordStorageApi {
    private static final Logger logger = LoggerFactory.getLogger("app");

    /**
     * Guards the cached list and the stored entry; every read, write and reset takes it.
     */
    private final Object lock = new Object();

    private PreferenceStore storage;
    private String storageKey;
    private KeywordItemCreator keywordItemFactory;

    /**
     * In-memory cache; null means not yet loaded or just reset, and getKeywords hands out this
     * same object.
     */
    private ArrayList<KeywordItem> keywords;


    public KeywordStorage(PreferenceStore storage, final KeywordItemCreator keywordItemFactory, EventsSource eventsSource, String storageKey) {
        this.storage = storage;
        this.keywordItemFactory = keywordItemFactory;
        this.storageKey = storageKey;

        // Each logout clears the history; errors on the event stream are only logged.
        eventsSource.loggedOutEvents().subscribe(new Consumer<Unit>() {
            @Override
            public void accept(final Unit event) throws Exception {
                syncKeywords();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable throwable) throws Exception {
                logger.error("User logged out error", throwable);
            }
        });
    }

    @Override
    public void addKeyword(final String keyword) {
        // Null and empty keywords are ignored and leave the history unchanged.
        if(TextUtils.isEmpty(keyword)) {
            return;
        }

        synchronized (lock){
            // If does not exist, create a new keyword list
            keywords = getKeywords();
            if (null != keywords) {
            } else {
                keywords = new ArrayList<>();
            }

            // Removing a duplicate before inserting moves a re-added keyword to the front instead
            // of listing it twice; breaking right after the removal stops the loop from going on
            // over the changed list.
            for (KeywordItem item : keywords) {
                if (item.getKeyword().equals(keyword)) {
                    keywords.remove(item);
                    break;
                }
            }

            // Insert the latest keyword into the list
            keywords.add(0, keywordItemFactory.createKeywordItem(keyword));

            // Drop the tail elements
            while (keywords.size() > 10) {
                // Example: ten stored keywords plus a new one make eleven, and index 10, the
                // oldest, is dropped.
                keywords.remove(10);
            }

            // Serialize
            try {
                // A failed serialization is only logged, so the in-memory list keeps the change
                // while the store keeps the old value.
                storage.putString(storageKey, ObjectSerializerUtils.serialize(keywords));
            } catch (IOException e) {
                logger.error("add search keyword error", e);
            }
        }
    }

    @Override
    public ArrayList<KeywordItem> getKeywords() {
        synchronized (lock){
            if(null != keywords) {
                return keywords;
            }

            String encodedKeywords = storage.getString(storageKey);
            // With nothing stored the cache stays null, so callers get null rather than an empty
            // list.
            if(TextUtils.isEmpty(encodedKeywords)) {
                return keywords;
            }

            try {
                //noinspection unchecked
                keywords = (ArrayList<KeywordItem>)ObjectSerializerUtils.deserialize(encodedKeywords);
            } catch (IOException | ClassNotFoundException e) {
                // On a failed decode the cache stays null, and the next call tries to decode
                // again.
                logger.error("Get search keyword list error", e);
            }

        }
        return keywords;
    }

    /**
     * Clears the cache and the stored entry, so the next getKeywords call returns null.
     */
    public void syncKeywords() {
        synchronized (lock){
            keywords = null;
            storage.remove(storageKey);
        }
    }
}
