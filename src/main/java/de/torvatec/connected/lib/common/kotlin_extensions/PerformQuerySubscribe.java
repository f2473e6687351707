package de.torvatec.connected.lib.common.kotlin_extensions;

// Runs the query in a transaction and completes or fails the emitter with its outcome
final class PerformQuerySubscribe
  implements io.reactivex.CompletableOnSubscribe
{
  final com.raizlabs.android.dbflow.config.c_2 databaseDefinition;
  final com.raizlabs.android.dbflow.f.c.d_2 modelQueriable;
  
  @Override
  public final void a(final io.reactivex.CompletableEmitter emitter)
  {
    // modelQueriable runs inside the transaction body, and the databaseWrapper argument is not
    // used.
    com.raizlabs.android.dbflow.h.b.a.h_2.a_2 builder = databaseDefinition.a(new com.raizlabs.android.dbflow.h.b.a.d_2()
    {
      @Override
      public final void a(com.raizlabs.android.dbflow.h.b.i_2 databaseWrapper)
      {
        modelQueriable.j();
      }
    });
    builder.a(true).a(new com.raizlabs.android.dbflow.h.b.a.h_2.c_2()
    {
      @Override
      public final void a(com.raizlabs.android.dbflow.h.b.a.h_2 it)
      {
        // The Completable ends only through the transaction's success or error listener.
        emitter.a();
      }
    }).a(new com.raizlabs.android.dbflow.h.b.a.h_2.b_2()
    {
      @Override
      public final void a(com.raizlabs.android.dbflow.h.b.a.h_2 transaction, Throwable e)
      {
        emitter.a(e);
      }
    }).b();
  }
  
  PerformQuerySubscribe(com.raizlabs.android.dbflow.config.c_2 databaseDefinition, com.raizlabs.android.dbflow.f.c.d_2 modelQueriable)
  {
    this.databaseDefinition = databaseDefinition;
    this.modelQueriable = modelQueriable;
  }
}
