// Stand-in for DBFlow 4's InternalAdapter (com.raizlabs.android.dbflow, served by no registry): what a
// store transaction needs of a table adapter.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Collection;

public interface InternalAdapter<T> {
    void saveAll(Collection<T> models, DatabaseWrapper wrapper);
}
