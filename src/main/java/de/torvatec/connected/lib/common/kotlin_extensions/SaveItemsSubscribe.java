/*
 * Carries the store transaction built by DatabaseExtensionsKt.saveItems, along with the items and
 * table, which serve only to build log messages. Each subscription starts that same prebuilt
 * transaction in an async transaction and logs success at debug level or failure at error level.
 * It then completes or errors the emitter.
 */
package de.torvatec.connected.lib.common.kotlin_extensions;

import java.util.Collection;

// Runs the store transaction and completes or fails the emitter with its outcome
final class SaveItemsSubscribe
  implements io.reactivex.CompletableOnSubscribe
{
  final com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition;
  /**
   * Built once by the caller, so repeated subscriptions run this one transaction object again
   * rather than a fresh one.
   */
  final com.raizlabs.android.dbflow.structure.database.transaction.ITransaction transaction;
  final Collection items;
  final Class table;
  
  @Override
  public final void subscribe(final io.reactivex.CompletableEmitter emitter)
  {
    com.raizlabs.android.dbflow.structure.database.transaction.Transaction.Builder builder = databaseDefinition.beginTransactionAsync(transaction);
    builder.runCallbacksOnSameThread(true).success(new com.raizlabs.android.dbflow.structure.database.transaction.Transaction.Success()
    {
      @Override
      public final void onSuccess(com.raizlabs.android.dbflow.structure.database.transaction.Transaction it)
      {
        DatabaseExtensionsKt.getLogger().debug(String.valueOf(items) + " saved successfully in " + table.getSimpleName());
        emitter.onComplete();
      }
    }).error(new com.raizlabs.android.dbflow.structure.database.transaction.Transaction.Error()
    {
      @Override
      public final void onError(com.raizlabs.android.dbflow.structure.database.transaction.Transaction failedTransaction, Throwable error)
      {
        // The error is both logged and passed to the subscriber, so a failure shows in the log
        // even when the subscriber ignores onError.
        DatabaseExtensionsKt.getLogger().error("Failed to save " + String.valueOf(items) + " in " + table.getSimpleName(), error);
        emitter.onError(error);
      }
    }).execute();
  }
  
  SaveItemsSubscribe(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition, com.raizlabs.android.dbflow.structure.database.transaction.ITransaction transaction, Collection items, Class table)
  {
    this.databaseDefinition = databaseDefinition;
    this.transaction = transaction;
    this.items = items;
    this.table = table;
  }
}
