package de.torvatec.connected.lib.card_templates;

import de.torvatec.connected.lib.database.tables.CardTemplateContentTable;

import f.a.d.Function;

import h.a.k;
import h.f.b.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Maps the items pending deletion to their ids.
 */
final class PendingDeleteIdMapper implements Function {
    public static final PendingDeleteIdMapper INSTANCE;

    static {
        INSTANCE = new PendingDeleteIdMapper();
    }

    @Override
    public Object apply(Object items) {
        List<String> list = this.mapToIds((List) items);
        return list;
    }

    /**
     * Returns one id per item, in input order; an empty list gives an empty list.
     */
    public final List<String> mapToIds(List<CardTemplateContentTable> itemsPendingDelete) {
        Intrinsics.b(itemsPendingDelete, "itemsPendingDelete");
        List<String> ids = new ArrayList<>(k.a(itemsPendingDelete, 10));
        Iterator<CardTemplateContentTable> iterator = itemsPendingDelete.iterator();
        while (iterator.hasNext()) {
            CardTemplateContentTable item = iterator.next();
            String id = item.getId();
            ids.add(id);
        }
        return ids;
    }

    PendingDeleteIdMapper() {
    }
}
