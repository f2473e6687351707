// Stand-in for DBFlow 4's Transaction (com.raizlabs.android.dbflow, served by no registry): runs an
// ITransaction in one database transaction when execute() is called, on the calling thread, then
// reports success or the error; the callbacks run on that thread when asked, else on the main thread.
// With no error callback the failure is thrown to the caller.
package com.raizlabs.android.dbflow.structure.database.transaction;

import android.os.Handler;
import android.os.Looper;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

public final class Transaction {

    public interface Success {
        void onSuccess(Transaction transaction);
    }

    public interface Error {
        void onError(Transaction transaction, Throwable error);
    }

    private final ITransaction transaction;
    private final DatabaseDefinition databaseDefinition;
    private final Success success;
    private final Error error;
    private final boolean runCallbacksOnSameThread;

    Transaction(Builder builder) {
        transaction = builder.transaction;
        databaseDefinition = builder.databaseDefinition;
        success = builder.success;
        error = builder.error;
        runCallbacksOnSameThread = builder.runCallbacksOnSameThread;
    }

    static void deliver(boolean onSameThread, Runnable callback) {
        if (onSameThread) {
            callback.run();
        } else {
            new Handler(Looper.getMainLooper()).post(callback);
        }
    }

    /**
     * In DBFlow, execute() hands the transaction to the database's transaction manager to run
     * later in the background, while this stub runs it at once on the calling thread, so the work
     * is done and any same-thread callback has run before execute() returns.
     */
    public void execute() {
        try {
            databaseDefinition.executeTransaction(transaction);
        } catch (final RuntimeException e) {
            if (error == null) {
                throw e;
            }
            deliver(runCallbacksOnSameThread, new Runnable() {
                @Override
                public void run() {
                    error.onError(Transaction.this, e);
                }
            });
            return;
        }
        if (success != null) {
            deliver(runCallbacksOnSameThread, new Runnable() {
                @Override
                public void run() {
                    success.onSuccess(Transaction.this);
                }
            });
        }
    }

    public static final class Builder {
        final ITransaction transaction;
        final DatabaseDefinition databaseDefinition;
        Success success;
        Error error;
        boolean runCallbacksOnSameThread;

        public Builder(ITransaction transaction, DatabaseDefinition databaseDefinition) {
            this.transaction = transaction;
            this.databaseDefinition = databaseDefinition;
        }

        public Builder success(Success success) {
            this.success = success;
            return this;
        }

        public Builder error(Error error) {
            this.error = error;
            return this;
        }

        public Builder runCallbacksOnSameThread(boolean runCallbacksOnSameThread) {
            this.runCallbacksOnSameThread = runCallbacksOnSameThread;
            return this;
        }

        public Transaction build() {
            return new Transaction(this);
        }

        public void execute() {
            build().execute();
        }
    }
}
