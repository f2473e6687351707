// Stand-in for DBFlow 4's Property (com.raizlabs.android.dbflow, served by no registry): a column of a
// table and the conditions on it.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

import java.util.Collection;

public class Property<T> implements IProperty {
    final Class<?> table;
    private final String columnName;

    public Property(Class<?> table, String columnName) {
        this.table = table;
        this.columnName = columnName;
    }

    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(columnName);
    }

    TypeConverter typeConverter() {
        return null;
    }

    private Operator<T> operator(String operation, Object value) {
        return new Operator<>(getQuery(), operation, value, typeConverter());
    }

    public Operator<T> eq(T value) {
        return operator("=", value);
    }

    public Operator<T> notEq(T value) {
        return operator("!=", value);
    }

    public Operator<T> greaterThan(T value) {
        return operator(">", value);
    }

    public Operator<T> lessThan(T value) {
        return operator("<", value);
    }

    /**
     * In this stub the LIKE pattern never goes through the column's type converter, while DBFlow's
     * type-converted properties pass it through their converter.
     */
    public Operator<T> like(String pattern) {
        return new Operator<>(getQuery(), " LIKE ", pattern, null);
    }

    public Operator<T> in(Collection<T> values) {
        return operator(" IN ", values);
    }

    public Operator<T> notIn(Collection<T> values) {
        return operator(" NOT IN ", values);
    }
}
