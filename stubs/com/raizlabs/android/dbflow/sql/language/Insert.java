// Stand-in for DBFlow 4's Insert (com.raizlabs.android.dbflow, served by no registry): INSERT of one row
// of values into the given columns.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * No values, or a value count unlike the column count, pass unchecked here; DBFlow's Insert throws
 * IllegalStateException for both when it builds the query.
 */
public class Insert<T> extends BaseModelQueriable<T> {
    private IProperty[] columns = new IProperty[0];
    private Object[] values = new Object[0];

    Insert(Class<T> table) {
        super(table);
    }

    public Insert<T> columns(IProperty... columns) {
        this.columns = columns;
        return this;
    }

    public Insert<T> values(Object... values) {
        this.values = values;
        return this;
    }

    @Override
    void appendQuery(QueryBuilder queryBuilder) {
        queryBuilder.append("INSERT INTO ").append(FlowManager.getTableName(table));
        for (int i = 0; i < columns.length; i++) {
            queryBuilder.append(i == 0 ? "(" : ",").append(columns[i].getQuery()).append(i == columns.length - 1 ? ")" : "");
        }
        queryBuilder.append(" VALUES (");
        for (int i = 0; i < values.length; i++) {
            queryBuilder.append(i == 0 ? "" : ",").appendValue(values[i]);
        }
        queryBuilder.append(")");
    }
}
