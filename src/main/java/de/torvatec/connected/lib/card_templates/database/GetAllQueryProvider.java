/*
 * Singleton zero-argument function that builds the unfiltered select over the card template
 * content table. The store wraps it in a Lazy, so the query object is built once and reused.
 */
package de.torvatec.connected.lib.card_templates.database;

import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import de.torvatec.connected.lib.database.tables.CardTemplateContentTable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GetAllQueryProvider extends Lambda implements Function0 {
    public static final GetAllQueryProvider INSTANCE = new GetAllQueryProvider();

    GetAllQueryProvider() {
        super(0);
    }

    public final From<CardTemplateContentTable> createGetAllQuery() {
        // An empty property array selects every column, as in SELECT * FROM the table. There is no
        // where clause, so rows flagged for deletion are included.
        return SQLite.select(new IProperty[0]).from(CardTemplateContentTable.class);
    }

    @Override
    public Object invoke() {
        return createGetAllQuery();
    }
}
