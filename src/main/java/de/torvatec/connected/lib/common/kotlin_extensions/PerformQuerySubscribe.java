/*
 * Holds the definition and queriable passed in by DatabaseExtensionsKt.performQuery, so that no
 * work happens until subscription. Every subscribe call opens a new async transaction around
 * modelQueriable.execute. The transaction's callbacks then end the Completable, and they are asked
 * to run on the transaction's thread.
 */
package de.torvatec.connected.lib.common.kotlin_extensions;

// Runs the query in a transaction and completes or fails the emitter with its outcome
final class PerformQuerySubscribe
  implements io.reactivex.CompletableOnSubscribe
{
  /**
   * Both fields are set once in the constructor and reused by every subscription.
   */
  final com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition;
  final com.raizlabs.android.dbflow.sql.queriable.ModelQueriable modelQueriable;
  
  @Override
  public final void subscribe(final io.reactivex.CompletableEmitter emitter)
  {
    com.raizlabs.android.dbflow.structure.database.transaction.Transaction.Builder builder = databaseDefinition.beginTransactionAsync(new com.raizlabs.android.dbflow.structure.database.transaction.ITransaction()
    {
      @Override
      public final void execute(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper databaseWrapper)
      {
        modelQueriable.execute();
      }
    });
    // Query results are not passed on; the Completable only reports whether the transaction
    // finished or threw.
    builder.runCallbacksOnSameThread(true).success(new com.raizlabs.android.dbflow.structure.database.transaction.Transaction.Success()
    {
      @Override
      public final void onSuccess(com.raizlabs.android.dbflow.structure.database.transaction.Transaction it)
      {
        emitter.onComplete();
      }
    }).error(new com.raizlabs.android.dbflow.structure.database.transaction.Transaction.Error()
    {
      @Override
      public final void onError(com.raizlabs.android.dbflow.structure.database.transaction.Transaction transaction, Throwable e)
      {
        emitter.onError(e);
      }
    }).execute();
  }
  
  PerformQuerySubscribe(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition, com.raizlabs.android.dbflow.sql.queriable.ModelQueriable modelQueriable)
  {
    this.databaseDefinition = databaseDefinition;
    this.modelQueriable = modelQueriable;
  }
}
