/*
 * Contract for storing card template rows: a live stream of all rows, a one-shot read of rows
 * flagged for deletion, and operations to replace, delete and flag rows.
 */
package de.torvatec.connected.lib.card_templates.database;

import de.torvatec.connected.lib.database.tables.CardTemplateContentTable;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface CardTemplatesContentStore {
    Observable<List<CardTemplateContentTable>> getAllItems();

    Single<List<CardTemplateContentTable>> getItemsPendingDelete();

    void replaceAll(List<CardTemplateContentTable> list);

    void deleteById(String itemId);

    void markPendingDelete(String itemId);

    void deleteAll();
}
