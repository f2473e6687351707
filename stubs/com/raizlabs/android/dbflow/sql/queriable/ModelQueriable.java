// Stand-in for DBFlow 4's ModelQueriable (com.raizlabs.android.dbflow, served by no registry): a
// statement over one table that loads its rows or just runs.
package com.raizlabs.android.dbflow.sql.queriable;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

public interface ModelQueriable<T> {
    List<T> queryList();

    List<T> queryList(DatabaseWrapper wrapper);

    T querySingle();

    void execute();

    void execute(DatabaseWrapper wrapper);
}
