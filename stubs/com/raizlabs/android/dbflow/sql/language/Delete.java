// Stand-in for DBFlow 4's Delete (com.raizlabs.android.dbflow, served by no registry): DELETE from a
// table, with or without conditions.
package com.raizlabs.android.dbflow.sql.language;

public class Delete {

    /** Deletes the rows of the table that match all conditions (every row when none is given). */
    public static <T> void table(Class<T> table, SQLOperator... conditions) {
        new Delete().from(table).where(conditions).execute();
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>("DELETE ", table);
    }
}
