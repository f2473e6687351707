// Stand-in for DBFlow 4's AsyncQuery (com.raizlabs.android.dbflow, served by no registry): runs a
// statement as a transaction of its table's database.
package com.raizlabs.android.dbflow.sql.queriable;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

public class AsyncQuery<T> {
    private final ModelQueriable<T> queriable;
    private final Class<T> table;

    public AsyncQuery(ModelQueriable<T> queriable, Class<T> table) {
        this.queriable = queriable;
        this.table = table;
    }

    public void execute() {
        FlowManager.getDatabaseForTable(table).beginTransactionAsync(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {
                queriable.execute(databaseWrapper);
            }
        }).execute();
    }
}
