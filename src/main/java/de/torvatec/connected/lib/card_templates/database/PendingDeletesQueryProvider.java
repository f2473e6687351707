/*
 * Singleton zero-argument function, wrapped in a Lazy by the store, that builds the select for
 * rows flagged for deletion. The store runs this query on each subscription to itemsPendingDelete.
 * markPendingDelete sets the same isPendingDelete flag that this query filters on.
 */
package de.torvatec.connected.lib.card_templates.database;

import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import de.torvatec.connected.lib.database.tables.CardTemplateContentTable;
import de.torvatec.connected.lib.database.tables.CardTemplateContentTable_Table;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PendingDeletesQueryProvider extends Lambda implements Function0 {
    public static final PendingDeletesQueryProvider INSTANCE = new PendingDeletesQueryProvider();

    PendingDeletesQueryProvider() {
        super(0);
    }

    public final Where<CardTemplateContentTable> createPendingDeletesQuery() {
        // Selects all columns from rows whose isPendingDelete equals true. Rows that were never
        // flagged are excluded, and an empty table yields an empty list.
        return SQLite.select(new IProperty[0]).from(CardTemplateContentTable.class).where(new SQLOperator[]{(SQLOperator) CardTemplateContentTable_Table.isPendingDelete.eq(Boolean.valueOf(true))});
    }

    @Override
    public Object invoke() {
        return createPendingDeletesQuery();
    }
}
