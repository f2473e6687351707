// Stand-in for DBFlow 4's ITransaction (com.raizlabs.android.dbflow, served by no registry): the work of
// one database transaction.
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public interface ITransaction {
    void execute(DatabaseWrapper databaseWrapper);
}
