// Stand-in for DBFlow 4's Select (com.raizlabs.android.dbflow, served by no registry): SELECT of the
// given columns (all when none), or of their count.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class Select {
    private final String start;

    Select(boolean count, IProperty... properties) {
        StringBuilder columns = new StringBuilder();
        for (IProperty property : properties) {
            columns.append(columns.length() == 0 ? "" : ",").append(property.getQuery());
        }
        String list = columns.length() == 0 ? "*" : columns.toString();
        start = "SELECT " + (count ? "COUNT(" + list + ")" : list) + " ";
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(start, table);
    }
}
