// Stand-in for DBFlow 4's DatabaseStatement (com.raizlabs.android.dbflow, served by no registry): a
// compiled statement and its 1-based parameters; the ...OrNull binders bind NULL for a null value.
package com.raizlabs.android.dbflow.structure.database;

public interface DatabaseStatement {
    long executeUpdateDelete();

    long executeInsert();

    void close();

    void bindString(int index, String s);

    void bindNull(int index);

    void bindLong(int index, long aLong);

    void bindDouble(int index, double aDouble);

    default void bindStringOrNull(int index, String s) {
        if (s != null) {
            bindString(index, s);
        } else {
            bindNull(index);
        }
    }

    default void bindNumberOrNull(int index, Number number) {
        if (number == null) {
            bindNull(index);
        } else if (number instanceof Double || number instanceof Float) {
            bindDouble(index, number.doubleValue());
        } else {
            bindLong(index, number.longValue());
        }
    }

    default void bindDoubleOrNull(int index, Double aDouble) {
        bindNumberOrNull(index, aDouble);
    }
}
