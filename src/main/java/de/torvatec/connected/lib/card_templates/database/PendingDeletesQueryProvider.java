package de.torvatec.connected.lib.card_templates.database;

import com.raizlabs.android.dbflow.f.a.SQLOperator;
import com.raizlabs.android.dbflow.f.a.SQLite;
import com.raizlabs.android.dbflow.f.a.Where;
import com.raizlabs.android.dbflow.f.a.a.IProperty;

import de.torvatec.connected.lib.database.tables.CardTemplateContentTable;
import de.torvatec.connected.lib.database.tables.CardTemplateContentTable_Table;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the query for rows whose isPendingDelete is true. It is built once per store through
 * the lazy delegate. Rows flagged by markPendingDelete match it until deleteById removes them.
 */
final class PendingDeletesQueryProvider extends Lambda implements Function0 {
    public static final PendingDeletesQueryProvider INSTANCE = new PendingDeletesQueryProvider();

    PendingDeletesQueryProvider() {
        super(0);
    }

    public final Where<CardTemplateContentTable> createPendingDeletesQuery() {
        return SQLite.a(new IProperty[0]).a(CardTemplateContentTable.class).a(new SQLOperator[]{(SQLOperator) CardTemplateContentTable_Table.isPendingDelete.a(Boolean.valueOf(true))});
    }

    @Override
    public Object invoke() {
        return createPendingDeletesQuery();
    }
}
