// Stand-in for DBFlow 4's Operator (com.raizlabs.android.dbflow, served by no registry): a column
// compared with a value (or a list of values for IN), the value converted to its stored form first
// when the column has a type converter.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.Collection;

public class Operator<T> implements SQLOperator {
    private final String column;
    private final String operation;
    private final Object value;
    private final TypeConverter converter;

    public Operator(String column, String operation, Object value, TypeConverter converter) {
        this.column = column;
        this.operation = operation;
        this.value = value;
        this.converter = converter;
    }

    @SuppressWarnings("unchecked")
    private Object convert(Object modelValue) {
        return converter != null && modelValue != null ? converter.getDBValue(modelValue) : modelValue;
    }

    @Override
    public void appendConditionToQuery(QueryBuilder queryBuilder) {
        queryBuilder.append(column).append(operation);
        if (value instanceof Collection) {
            queryBuilder.append("(");
            int i = 0;
            for (Object item : (Collection<?>) value) {
                queryBuilder.append(i++ == 0 ? "" : ",").appendValue(convert(item));
            }
            queryBuilder.append(")");
        } else {
            queryBuilder.appendValue(convert(value));
        }
    }
}
