// Stand-in for DBFlow 4's Update (com.raizlabs.android.dbflow, served by no registry): UPDATE of a
// table, continued by set(...).
package com.raizlabs.android.dbflow.sql.language;

public class Update<T> {
    private final Class<T> table;

    Update(Class<T> table) {
        this.table = table;
    }

    /** Each condition gives a column and the value it is set to. */
    public Set<T> set(SQLOperator... conditions) {
        return new Set<>(table, conditions);
    }
}
