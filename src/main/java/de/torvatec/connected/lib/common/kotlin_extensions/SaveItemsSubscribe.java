package de.torvatec.connected.lib.common.kotlin_extensions;

import java.util.Collection;

// Runs the store transaction and completes or fails the emitter with its outcome
final class SaveItemsSubscribe
  implements io.reactivex.CompletableOnSubscribe
{
  final com.raizlabs.android.dbflow.config.c_2 databaseDefinition;
  /**
   * The transaction is prebuilt, so each run of subscribe executes this same transaction again
   * rather than building a new one.
   */
  final com.raizlabs.android.dbflow.h.b.a.d_2 transaction;
  final Collection items;
  final Class table;
  
  @Override
  public final void a(final io.reactivex.CompletableEmitter emitter)
  {
    com.raizlabs.android.dbflow.h.b.a.h_2.a_2 builder = databaseDefinition.a(transaction);
    builder.a(true).a(new com.raizlabs.android.dbflow.h.b.a.h_2.c_2()
    {
      @Override
      public final void a(com.raizlabs.android.dbflow.h.b.a.h_2 it)
      {
        // This uses the same log text as saveItemsAsync, and the line is written before the
        // emitter is signalled.
        DatabaseExtensionsKt.getLogger().debug(String.valueOf(items) + " saved successfully in " + table.getSimpleName());
        emitter.a();
      }
    }).a(new com.raizlabs.android.dbflow.h.b.a.h_2.b_2()
    {
      @Override
      public final void a(com.raizlabs.android.dbflow.h.b.a.h_2 failedTransaction, Throwable error)
      {
        DatabaseExtensionsKt.getLogger().error("Failed to save " + String.valueOf(items) + " in " + table.getSimpleName(), error);
        // The error is logged and also passed on, so subscribers still receive the failure.
        emitter.a(error);
      }
    }).b();
  }
  
  SaveItemsSubscribe(com.raizlabs.android.dbflow.config.c_2 databaseDefinition, com.raizlabs.android.dbflow.h.b.a.d_2 transaction, Collection items, Class table)
  {
    this.databaseDefinition = databaseDefinition;
    this.transaction = transaction;
    this.items = items;
    this.table = table;
  }
}
