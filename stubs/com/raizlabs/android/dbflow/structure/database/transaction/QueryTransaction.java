// Stand-in for DBFlow 4's QueryTransaction (com.raizlabs.android.dbflow, served by no registry): loads
// the rows of a query inside a transaction and hands the list to its callback.
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.sql.queriable.ModelQueriable;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

public final class QueryTransaction<T> implements ITransaction {

    public interface QueryResultListCallback<T> {
        void onListQueryResult(QueryTransaction transaction, List<T> tResult);
    }

    private final ModelQueriable<T> modelQueriable;
    private final QueryResultListCallback<T> listCallback;
    private final boolean runResultCallbacksOnSameThread;

    QueryTransaction(Builder<T> builder) {
        modelQueriable = builder.modelQueriable;
        listCallback = builder.listCallback;
        runResultCallbacksOnSameThread = builder.runResultCallbacksOnSameThread;
    }

    @Override
    public void execute(DatabaseWrapper databaseWrapper) {
        final List<T> result = modelQueriable.queryList(databaseWrapper);
        if (listCallback != null) {
            Transaction.deliver(runResultCallbacksOnSameThread, new Runnable() {
                @Override
                public void run() {
                    listCallback.onListQueryResult(QueryTransaction.this, result);
                }
            });
        }
    }

    public static final class Builder<T> {
        final ModelQueriable<T> modelQueriable;
        QueryResultListCallback<T> listCallback;
        boolean runResultCallbacksOnSameThread;

        public Builder(ModelQueriable<T> modelQueriable) {
            this.modelQueriable = modelQueriable;
        }

        public Builder<T> runResultCallbacksOnSameThread(boolean runResultCallbacksOnSameThread) {
            this.runResultCallbacksOnSameThread = runResultCallbacksOnSameThread;
            return this;
        }

        public Builder<T> queryListResult(QueryResultListCallback<T> listCallback) {
            this.listCallback = listCallback;
            return this;
        }

        public QueryTransaction<T> build() {
            return new QueryTransaction<>(this);
        }
    }
}
