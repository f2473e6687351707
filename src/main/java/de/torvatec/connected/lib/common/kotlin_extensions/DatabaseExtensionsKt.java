/*
 * Static helpers that run DBFlow queries, saves and table deletions inside database transactions.
 * They work either fire-and-forget or as RxJava Completable and Single values that report the
 * transaction's outcome to subscribers; the fire-and-forget forms (the ...Async methods and
 * deleteRows) at most log the outcome. The reactive variants do their work inside
 * Completable.create or Single.create, so nothing touches the database until something subscribes.
 * Each reactive result passes through a wrapper from RxJavaExtensionsKt before it is returned.
 * Saves share one private builder of a FastStoreModelTransaction and table clears share another.
 * PerformQuerySubscribe and SaveItemsSubscribe hold the emitter side of the query and save
 * Completables.
 */
package de.torvatec.connected.lib.common.kotlin_extensions;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DatabaseExtensionsKt {
  /**
   * One logger named "console", not one per class; PerformQuerySubscribe and SaveItemsSubscribe
   * reach the same instance through getLogger.
   */
  private static final Logger logger;
  
  static
  {
    logger = LoggerFactory.getLogger("console");
  }
  
  /**
   * Public so that the separate subscribe classes write to the same logger as the helpers in this
   * class.
   */
  public static final Logger getLogger()
  {
    return logger;
  }
  
  /**
   * Fire-and-forget: the queriable runs inside an async transaction with no success or error
   * callback, so the caller learns neither when it finishes nor whether it failed.
   */
  public static final <TModel> void performQueryAsync(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition, com.raizlabs.android.dbflow.sql.queriable.ModelQueriable<TModel> modelQueriable)
  {
    com.raizlabs.android.dbflow.structure.database.transaction.Transaction.Builder builder = databaseDefinition.beginTransactionAsync(new com.raizlabs.android.dbflow.structure.database.transaction.ITransaction()
    {
      @Override
      public final void execute(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper databaseWrapper)
      {
        modelQueriable.execute();
      }
    });
    // Starts the transaction; the method returns without waiting for it to finish.
    builder.execute();
  }
  
  /**
   * Deferred form of performQueryAsync: PerformQuerySubscribe opens a new transaction for each
   * subscription and turns its success or error into completion or error of the Completable.
   */
  public static final <TModel> io.reactivex.Completable performQuery(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition, com.raizlabs.android.dbflow.sql.queriable.ModelQueriable<TModel> modelQueriable)
  {
    io.reactivex.Completable completable = io.reactivex.Completable.create(new PerformQuerySubscribe(databaseDefinition, modelQueriable));
    return RxJavaExtensionsKt.observeCompletableOnIo(completable);
  }
  
  /**
   * Loads the rows the queriable selects as one list; each subscription builds and starts its own
   * QueryTransaction, and the Single succeeds with that list or fails with the transaction's
   * error.
   */
  public static final <TModel> io.reactivex.Single<List<TModel>> queryList(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition, com.raizlabs.android.dbflow.sql.queriable.ModelQueriable<TModel> modelQueriable)
  {
    io.reactivex.Single single = io.reactivex.Single.create(new io.reactivex.SingleOnSubscribe()
    {
      @Override
      public final void subscribe(io.reactivex.SingleEmitter emitter)
      {
        // Wraps the queriable so that DBFlow runs it and passes the loaded list to a result
        // callback, which is set on the next builder call.
        com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction.Builder queryBuilder = new com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction.Builder<>(modelQueriable);
        // Emits the loaded rows as the Single's result
        com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction.Builder resultBuilder = queryBuilder.runResultCallbacksOnSameThread(true).queryListResult(new com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction.QueryResultListCallback()
        {
          @Override
          public final void onListQueryResult(com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction transaction, List items)
          {
            emitter.onSuccess(items);
          }
        });
        // The built QueryTransaction is itself an ITransaction, so it can be passed straight to
        // beginTransactionAsync.
        com.raizlabs.android.dbflow.structure.database.transaction.ITransaction queryTransaction = (com.raizlabs.android.dbflow.structure.database.transaction.ITransaction)resultBuilder.build();
        // Only the error path is wired here, because success comes from the list callback above;
        // callbacks are asked to run on the thread that runs the transaction.
        databaseDefinition.beginTransactionAsync(queryTransaction).runCallbacksOnSameThread(true).error(new com.raizlabs.android.dbflow.structure.database.transaction.Transaction.Error()
        {
          @Override
          public final void onError(com.raizlabs.android.dbflow.structure.database.transaction.Transaction transaction, Throwable error)
          {
            emitter.onError(error);
          }
        }).execute();
      }
    });
    return RxJavaExtensionsKt.observeSingleOnIo(single);
  }
  
  /**
   * Saves every item in one FastStoreModelTransaction and returns at once. The outcome is only
   * logged: at debug on success and at error on failure, with the whole collection printed through
   * String.valueOf.
   */
  public static final <TModel> void saveItemsAsync(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition, Class<TModel> table, Collection<? extends TModel> items)
  {
    com.raizlabs.android.dbflow.structure.database.transaction.Transaction.Builder builder = databaseDefinition.beginTransactionAsync(buildFastStoreTransaction(table, items));
    builder.success(new com.raizlabs.android.dbflow.structure.database.transaction.Transaction.Success()
    {
      @Override
      public final void onSuccess(com.raizlabs.android.dbflow.structure.database.transaction.Transaction it)
      {
        DatabaseExtensionsKt.getLogger().debug(String.valueOf(items) + " saved successfully in " + table.getSimpleName());
      }
    }).error(new com.raizlabs.android.dbflow.structure.database.transaction.Transaction.Error()
    {
      @Override
      public final void onError(com.raizlabs.android.dbflow.structure.database.transaction.Transaction transaction, Throwable error)
      {
        DatabaseExtensionsKt.getLogger().error("Failed to save " + String.valueOf(items) + " in " + table.getSimpleName(), error);
      }
    }).execute();
  }
  
  public static final <TModel> io.reactivex.Completable saveItem(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition, Class<TModel> table, TModel item)
  {
    // Wraps the one item in a one-element Kotlin list and delegates, so a single item takes the
    // same transaction and logging path as a batch.
    return saveItems(databaseDefinition, table, (Collection)kotlin.collections.CollectionsKt.listOf(item));
  }
  
  public static final <TModel> io.reactivex.Completable saveItems(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition, Class<TModel> table, Collection<? extends TModel> items)
  {
    // Built once here, at call time, not per subscription, so every subscription to the returned
    // Completable runs this same transaction object over the same items collection.
    com.raizlabs.android.dbflow.structure.database.transaction.ITransaction transaction = buildFastStoreTransaction(table, items);
    io.reactivex.Completable completable = io.reactivex.Completable.create(new SaveItemsSubscribe(databaseDefinition, transaction, items, table));
    return RxJavaExtensionsKt.observeCompletableOnIo(completable);
  }
  
  /**
   * Clears the table in the background; a failure is only logged at warn level and never reaches
   * the caller.
   */
  public static final <TModel> void deleteTableAsync(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition, Class<TModel> table)
  {
    com.raizlabs.android.dbflow.structure.database.transaction.Transaction.Builder builder = databaseDefinition.beginTransactionAsync(createDeleteTableTransaction(table));
    builder.success(new com.raizlabs.android.dbflow.structure.database.transaction.Transaction.Success()
    {
      @Override
      public final void onSuccess(com.raizlabs.android.dbflow.structure.database.transaction.Transaction it)
      {
        DatabaseExtensionsKt.getLogger().debug("Successfully deleted " + table.getSimpleName());
      }
    }).error(new com.raizlabs.android.dbflow.structure.database.transaction.Transaction.Error()
    {
      @Override
      public final void onError(com.raizlabs.android.dbflow.structure.database.transaction.Transaction transaction, Throwable error)
      {
        DatabaseExtensionsKt.getLogger().warn("Failed to delete " + table.getSimpleName(), error);
      }
    }).execute();
  }
  
  /**
   * Deferred form of deleteTableAsync: each subscription starts a new delete transaction, logs the
   * outcome the same way, and then completes or errors the emitter.
   */
  public static final <TModel> io.reactivex.Completable deleteTable(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition, Class<TModel> table)
  {
    io.reactivex.Completable completable = io.reactivex.Completable.create(new io.reactivex.CompletableOnSubscribe()
    {
      @Override
      public final void subscribe(final io.reactivex.CompletableEmitter emitter)
      {
        com.raizlabs.android.dbflow.structure.database.transaction.Transaction.Builder builder = databaseDefinition.beginTransactionAsync(createDeleteTableTransaction(table));
        builder.runCallbacksOnSameThread(true).success(new com.raizlabs.android.dbflow.structure.database.transaction.Transaction.Success()
        {
          @Override
          public final void onSuccess(com.raizlabs.android.dbflow.structure.database.transaction.Transaction it)
          {
            DatabaseExtensionsKt.getLogger().debug("Successfully deleted " + table.getSimpleName());
            emitter.onComplete();
          }
        }).error(new com.raizlabs.android.dbflow.structure.database.transaction.Transaction.Error()
        {
          @Override
          public final void onError(com.raizlabs.android.dbflow.structure.database.transaction.Transaction transaction, Throwable error)
          {
            DatabaseExtensionsKt.getLogger().warn("Failed to delete " + table.getSimpleName(), error);
            emitter.onError(error);
          }
        }).execute();
      }
    });
    return RxJavaExtensionsKt.observeCompletableOnIo(completable);
  }
  
  /**
   * Builds a DELETE on the table restricted by the given conditions and runs it through DBFlow's
   * async query with no callback, so the caller gets neither a result nor an error.
   */
  public static final <TModel> void deleteRows(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition, Class<TModel> table, com.raizlabs.android.dbflow.sql.language.SQLOperator... conditions)
  {
    com.raizlabs.android.dbflow.sql.language.From deleteQuery = com.raizlabs.android.dbflow.sql.language.SQLite.delete(table);
    // The varargs array is copied, so the array given to where is separate from the caller's.
    com.raizlabs.android.dbflow.sql.language.Where whereClause = deleteQuery.where(Arrays.copyOf(conditions, conditions.length));
    com.raizlabs.android.dbflow.sql.queriable.AsyncQuery deleteAction = whereClause.async();
    deleteAction.execute();
  }
  
  /**
   * Builds a DBFlow save transaction from the table's model adapter, looked up in FlowManager, and
   * adds every item to it. It is only built here, not started, so each caller decides when and how
   * it runs.
   */
  private static final <TModel> com.raizlabs.android.dbflow.structure.database.transaction.ITransaction buildFastStoreTransaction(Class<TModel> table, Collection<? extends TModel> items)
  {
    com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction.Builder builder = com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction.saveBuilder((com.raizlabs.android.dbflow.structure.InternalAdapter)FlowManager.getModelAdapter(table));
    com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction.Builder itemsBuilder = builder.addAll(items);
    com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction transaction = itemsBuilder.build();
    return (com.raizlabs.android.dbflow.structure.database.transaction.ITransaction)transaction;
  }
  
  /**
   * When executed, the returned transaction deletes rows of the table with an empty condition
   * array, so no WHERE restriction is applied.
   */
  private static final <TModel> com.raizlabs.android.dbflow.structure.database.transaction.ITransaction createDeleteTableTransaction(Class<TModel> table)
  {
    return new com.raizlabs.android.dbflow.structure.database.transaction.ITransaction()
    {
      @Override
      public final void execute(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper databaseWrapper)
      {
        com.raizlabs.android.dbflow.sql.language.Delete.table(table, new com.raizlabs.android.dbflow.sql.language.SQLOperator[0]);
      }
    };
  }
}
