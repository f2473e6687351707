package de.torvatec.connected.lib.common.kotlin_extensions;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helpers for database work. The *Async variants only log their outcome. The others return Rx
 * types that pass through the RxJavaExtensionsKt IO helpers.
 */
public final class DatabaseExtensionsKt {
  /**
   * Shared by the nested callbacks and both subscribe classes, so every logged success and failure
   * goes to the "console" logger.
   */
  private static final Logger logger;
  
  static
  {
    logger = LoggerFactory.getLogger("console");
  }
  
  public static final Logger getLogger()
  {
    return logger;
  }
  
  /**
   * No success or error listener is attached, so the caller never learns whether the query
   * succeeded.
   */
  public static final <TModel> void performQueryAsync(com.raizlabs.android.dbflow.config.c_2 databaseDefinition, com.raizlabs.android.dbflow.f.c.d_2<TModel> modelQueriable)
  {
    com.raizlabs.android.dbflow.h.b.a.h_2.a_2 builder = databaseDefinition.a(new com.raizlabs.android.dbflow.h.b.a.d_2()
    {
      @Override
      public final void a(com.raizlabs.android.dbflow.h.b.i_2 databaseWrapper)
      {
        modelQueriable.j();
      }
    });
    builder.b();
  }
  
  /**
   * The query is issued from PerformQuerySubscribe, which completes or fails the emitter with the
   * transaction outcome.
   */
  public static final <TModel> io.reactivex.Completable performQuery(com.raizlabs.android.dbflow.config.c_2 databaseDefinition, com.raizlabs.android.dbflow.f.c.d_2<TModel> modelQueriable)
  {
    io.reactivex.Completable completable = io.reactivex.Completable.a(new PerformQuerySubscribe(databaseDefinition, modelQueriable));
    return RxJavaExtensionsKt.observeCompletableOnIo(completable);
  }
  
  /**
   * The result listener hands the whole loaded list to the emitter as a single value.
   */
  public static final <TModel> io.reactivex.Single<List<TModel>> queryList(com.raizlabs.android.dbflow.config.c_2 databaseDefinition, com.raizlabs.android.dbflow.f.c.d_2<TModel> modelQueriable)
  {
    io.reactivex.Single single = io.reactivex.Single.a(new io.reactivex.SingleOnSubscribe()
    {
      @Override
      public final void subscribe(io.reactivex.SingleEmitter emitter)
      {
        com.raizlabs.android.dbflow.h.b.a.g_2.a_2 queryBuilder = new com.raizlabs.android.dbflow.h.b.a.g_2.a_2<>(modelQueriable);
        // Emits the loaded rows as the Single's result
        com.raizlabs.android.dbflow.h.b.a.g_2.a_2 resultBuilder = queryBuilder.a(true).a(new com.raizlabs.android.dbflow.h.b.a.g_2.c_2()
        {
          @Override
          public final void a(com.raizlabs.android.dbflow.h.b.a.g_2 transaction, List items)
          {
            emitter.a(items);
          }
        });
        com.raizlabs.android.dbflow.h.b.a.d_2 queryTransaction = (com.raizlabs.android.dbflow.h.b.a.d_2)resultBuilder.a();
        databaseDefinition.a(queryTransaction).b();
      }
    });
    return RxJavaExtensionsKt.observeSingleOnIo(single);
  }
  
  /**
   * The outcome is only logged, success at debug and failure at error with the cause. The caller
   * cannot observe either.
   */
  public static final <TModel> void saveItemsAsync(com.raizlabs.android.dbflow.config.c_2 databaseDefinition, Class<TModel> table, Collection<? extends TModel> items)
  {
    com.raizlabs.android.dbflow.h.b.a.h_2.a_2 builder = databaseDefinition.a(buildFastStoreTransaction(table, items));
    builder.a(new com.raizlabs.android.dbflow.h.b.a.h_2.c_2()
    {
      @Override
      public final void a(com.raizlabs.android.dbflow.h.b.a.h_2 it)
      {
        // String.valueOf prints the whole collection, so this log line grows with the item count.
        DatabaseExtensionsKt.getLogger().debug(String.valueOf(items) + " saved successfully in " + table.getSimpleName());
      }
    }).a(new com.raizlabs.android.dbflow.h.b.a.h_2.b_2()
    {
      @Override
      public final void a(com.raizlabs.android.dbflow.h.b.a.h_2 transaction, Throwable error)
      {
        DatabaseExtensionsKt.getLogger().error("Failed to save " + String.valueOf(items) + " in " + table.getSimpleName(), error);
      }
    }).b();
  }
  
  public static final <TModel> io.reactivex.Completable saveItem(com.raizlabs.android.dbflow.config.c_2 databaseDefinition, Class<TModel> table, TModel item)
  {
    // The single item is cast to a Collection so it follows the saveItems path exactly, including
    // its logging.
    return saveItems(databaseDefinition, table, (Collection)kotlin.collections.CollectionsKt.a(item));
  }
  
  public static final <TModel> io.reactivex.Completable saveItems(com.raizlabs.android.dbflow.config.c_2 databaseDefinition, Class<TModel> table, Collection<? extends TModel> items)
  {
    // The transaction is built once at call time, so every subscription to the returned
    // Completable reuses this same transaction object.
    com.raizlabs.android.dbflow.h.b.a.d_2 transaction = buildFastStoreTransaction(table, items);
    io.reactivex.Completable completable = io.reactivex.Completable.a(new SaveItemsSubscribe(databaseDefinition, transaction, items, table));
    return RxJavaExtensionsKt.observeCompletableOnIo(completable);
  }
  
  /**
   * As in saveItemsAsync, the outcome is only logged, but failures are logged at warn level here.
   */
  public static final <TModel> void deleteTableAsync(com.raizlabs.android.dbflow.config.c_2 databaseDefinition, Class<TModel> table)
  {
    com.raizlabs.android.dbflow.h.b.a.h_2.a_2 builder = databaseDefinition.a(createDeleteTableTransaction(table));
    builder.a(new com.raizlabs.android.dbflow.h.b.a.h_2.c_2()
    {
      @Override
      public final void a(com.raizlabs.android.dbflow.h.b.a.h_2 it)
      {
        DatabaseExtensionsKt.getLogger().debug("Successfully deleted " + table.getSimpleName());
      }
    }).a(new com.raizlabs.android.dbflow.h.b.a.h_2.b_2()
    {
      @Override
      public final void a(com.raizlabs.android.dbflow.h.b.a.h_2 transaction, Throwable error)
      {
        DatabaseExtensionsKt.getLogger().warn("Failed to delete " + table.getSimpleName(), error);
      }
    }).b();
  }
  
  public static final <TModel> io.reactivex.Completable deleteTable(com.raizlabs.android.dbflow.config.c_2 databaseDefinition, Class<TModel> table)
  {
    io.reactivex.Completable completable = io.reactivex.Completable.a(new io.reactivex.CompletableOnSubscribe()
    {
      @Override
      public final void a(final io.reactivex.CompletableEmitter emitter)
      {
        // A fresh delete transaction is built inside the subscribe callback, unlike saveItems,
        // which builds its transaction up front.
        com.raizlabs.android.dbflow.h.b.a.h_2.a_2 builder = databaseDefinition.a(createDeleteTableTransaction(table));
        builder.a(true).a(new com.raizlabs.android.dbflow.h.b.a.h_2.c_2()
        {
          @Override
          public final void a(com.raizlabs.android.dbflow.h.b.a.h_2 it)
          {
            DatabaseExtensionsKt.getLogger().debug("Successfully deleted " + table.getSimpleName());
            // The success is logged before the emitter is signalled, so the debug line comes
            // before downstream completion handling.
            emitter.a();
          }
        }).a(new com.raizlabs.android.dbflow.h.b.a.h_2.b_2()
        {
          @Override
          public final void a(com.raizlabs.android.dbflow.h.b.a.h_2 transaction, Throwable error)
          {
            DatabaseExtensionsKt.getLogger().warn("Failed to delete " + table.getSimpleName(), error);
            emitter.a(error);
          }
        }).b();
      }
    });
    return RxJavaExtensionsKt.observeCompletableOnIo(completable);
  }
  
  /**
   * Unlike the other helpers, this uses no transaction or Rx wrapper, so the work is tied to the
   * calling thread. Arrays.copyOf gives the query its own copy of the caller's conditions.
   */
  public static final <TModel> void deleteRows(com.raizlabs.android.dbflow.config.c_2 databaseDefinition, Class<TModel> table, com.raizlabs.android.dbflow.f.a.r... conditions)
  {
    com.raizlabs.android.dbflow.f.a.h_2 deleteQuery = com.raizlabs.android.dbflow.f.a.s.c(table);
    com.raizlabs.android.dbflow.f.a.w whereClause = deleteQuery.a(Arrays.copyOf(conditions, conditions.length));
    com.raizlabs.android.dbflow.f.c.a_2 deleteAction = whereClause.g();
    deleteAction.b();
  }
  
  /**
   * The builder is keyed on table, so every item must be of that table's model type, which the
   * generics enforce.
   */
  private static final <TModel> com.raizlabs.android.dbflow.h.b.a.d_2 buildFastStoreTransaction(Class<TModel> table, Collection<? extends TModel> items)
  {
    com.raizlabs.android.dbflow.h.b.a.c_2.a_2 builder = com.raizlabs.android.dbflow.h.b.a.c_2.a((com.raizlabs.android.dbflow.h.d_2)FlowManager.h(table));
    com.raizlabs.android.dbflow.h.b.a.c_2.a_2 itemsBuilder = builder.a(items);
    com.raizlabs.android.dbflow.h.b.a.c_2 transaction = itemsBuilder.a();
    return (com.raizlabs.android.dbflow.h.b.a.d_2)transaction;
  }
  
  private static final <TModel> com.raizlabs.android.dbflow.h.b.a.d_2 createDeleteTableTransaction(Class<TModel> table)
  {
    return new com.raizlabs.android.dbflow.h.b.a.d_2()
    {
      @Override
      public final void a(com.raizlabs.android.dbflow.h.b.i_2 databaseWrapper)
      {
        // An empty condition array is passed, so no condition limits which rows are affected.
        com.raizlabs.android.dbflow.f.a.g_2.a(table, new com.raizlabs.android.dbflow.f.a.r[0]);
      }
    };
  }
}
