/*
 * Turns a list of rows marked for deletion into their ids, in the same order, for
 * syncPendingDeletes to flatten into one server request per id.
 */
package de.torvatec.connected.lib.card_templates;

import de.torvatec.connected.lib.database.tables.CardTemplateContentTable;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Maps the items pending deletion to their ids.
 */
final class PendingDeleteIdMapper implements Function {
    /**
     * The mapper holds no state, so a single shared instance serves every call.
     */
    public static final PendingDeleteIdMapper INSTANCE;

    static {
        INSTANCE = new PendingDeleteIdMapper();
    }

    @Override
    public Object apply(Object items) {
        // The raw Function signature means the input must be a List of CardTemplateContentTable,
        // or the cast fails.
        List<String> list = this.mapToIds((List) items);
        return list;
    }

    public final List<String> mapToIds(List<CardTemplateContentTable> itemsPendingDelete) {
        Intrinsics.checkParameterIsNotNull(itemsPendingDelete, "itemsPendingDelete");
        // Capacity matches the input size.
        List<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemsPendingDelete, 10));
        Iterator<CardTemplateContentTable> iterator = itemsPendingDelete.iterator();
        while (iterator.hasNext()) {
            CardTemplateContentTable item = iterator.next();
            // Ids are not deduplicated, so a repeated id leads to a repeated delete request.
            String id = item.getId();
            ids.add(id);
        }
        return ids;
    }

    PendingDeleteIdMapper() {
    }
}
