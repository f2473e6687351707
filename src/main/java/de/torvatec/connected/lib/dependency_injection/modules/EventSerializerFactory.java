/*
 * Supplies an EventSerializerContract by passing a Context from its provider to
 * TelemetryModule.provideTelemetryEventSource. The constructor, or the static create, stores the
 * module and the provider. get() calls provideEventSerializer, which fetches the Context, calls
 * the module and rejects a null result. Coverage probes from $jacocoInit are set along the way and
 * do not affect any result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.telemetry.EventSerializerContract;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class EventSerializerFactory
  implements Factory<EventSerializerContract>
{
  private static transient boolean[] $jacocoData;
  /**
   * This is set in the static block from desiredAssertionStatus. When it is true, which is the
   * case without -ea, the constructor's null checks are skipped.
   */
  private static final boolean $assertionsDisabled;
  private final TelemetryModule module;
  private final Provider<Context> contextProvider;
  
  static
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    boolean bool;
    if (!EventSerializerFactory.class.desiredAssertionStatus()) {
      arrayOfBoolean[14] = true;
      bool = true;
    } else {
      bool = false;
      arrayOfBoolean[15] = true;
    }
    $assertionsDisabled = bool;
    arrayOfBoolean[16] = true;
  }
  
  /**
   * With assertions enabled, a null module or provider throws AssertionError before its field is
   * set. With assertions disabled, a null is stored and only surfaces later as a
   * NullPointerException inside provideEventSerializer.
   */
  public EventSerializerFactory(TelemetryModule paramTelemetryModule, Provider<Context> paramProvider)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[0] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[1] = true;
    } else {
      if (paramTelemetryModule == null) {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[3] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[2] = true;
    }
    this.module = paramTelemetryModule;
    arrayOfBoolean[4] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[5] = true;
    } else {
      if (paramProvider == null) {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[7] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[6] = true;
    }
    this.contextProvider = paramProvider;
    arrayOfBoolean[8] = true;
  }
  
  /**
   * This is the Provider entry point the graph calls, and it adds nothing beyond
   * provideEventSerializer.
   */
  @Override
  public EventSerializerContract get()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    EventSerializerContract localEventSerializerContract = provideEventSerializer();
    arrayOfBoolean[13] = true;
    return localEventSerializerContract;
  }
  
  /**
   * The Context is fetched and the module is invoked on every call, and no instance is kept by
   * this factory.
   */
  public EventSerializerContract provideEventSerializer()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[9] = true;
    EventSerializerContract localEventSerializerContract = this.module.provideTelemetryEventSource(this.contextProvider.get());
    arrayOfBoolean[10] = true;
    // A null from the module is turned into a NullPointerException with this message.
    localEventSerializerContract = Preconditions.checkNotNull(localEventSerializerContract, "Cannot return null from a non-@Nullable @Provides method");
    arrayOfBoolean[11] = true;
    return localEventSerializerContract;
  }
  
  /**
   * This forwards to the constructor, so the same assertion-only null checks apply.
   */
  public static Factory<EventSerializerContract> create(TelemetryModule paramTelemetryModule, Provider<Context> paramProvider)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    EventSerializerFactory localEventSerializerFactory = new EventSerializerFactory(paramTelemetryModule, paramProvider);
    arrayOfBoolean[12] = true;
    return localEventSerializerFactory;
  }
  
  // Lazily fetches this class's coverage probe array from the coverage runtime.
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null) {
      // The 17 slots cover probe indices 0 through 16, the highest index used being 16 in the
      // static block.
      arrayOfBoolean = Offline.getProbes(-2770203755099076025L, "de/torvatec/connected/lib/dependency_injection/modules/TelemetryModule_ProvidesEventSerializerFactory", 17);
      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
