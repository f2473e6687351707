/*
 * Supplies a TelemetryApiService by passing a Context from its provider to
 * TelemetryModule.provideTelemetryDispatcher. The constructor, or the static create, stores both.
 * get() calls provideTelemetryEventDispatcher, which fetches the Context, invokes the module and
 * rejects a null result. Each method marks slots in the coverage probe array from $jacocoInit,
 * which does not affect what is returned.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.telemetry.services.TelemetryApiService;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class TelemetryEventDispatcherFactory
  implements Factory<TelemetryApiService>
{
  private static transient boolean[] $jacocoData;
  /**
   * This is true without -ea, and in that case the constructor skips both of its null checks.
   */
  private static final boolean $assertionsDisabled;
  private final TelemetryModule module;
  private final Provider<Context> contextProvider;
  
  static
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    boolean bool;
    if (!TelemetryEventDispatcherFactory.class.desiredAssertionStatus()) {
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
   * When assertions are enabled, a null argument throws AssertionError before its field is
   * assigned. When they are disabled, the null is stored and fails later in
   * provideTelemetryEventDispatcher.
   */
  public TelemetryEventDispatcherFactory(TelemetryModule paramTelemetryModule, Provider<Context> paramProvider)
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
  
  @Override
  public TelemetryApiService get()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    TelemetryApiService localTelemetryApiService = provideTelemetryEventDispatcher();
    arrayOfBoolean[13] = true;
    return localTelemetryApiService;
  }
  
  /**
   * The module is consulted on each call, with a Context taken from the provider at that moment.
   */
  public TelemetryApiService provideTelemetryEventDispatcher()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[9] = true;
    TelemetryApiService localTelemetryApiService = this.module.provideTelemetryDispatcher(this.contextProvider.get());
    arrayOfBoolean[10] = true;
    // A null service from the module is reported as a NullPointerException with this message.
    localTelemetryApiService = Preconditions.checkNotNull(localTelemetryApiService, "Cannot return null from a non-@Nullable @Provides method");
    arrayOfBoolean[11] = true;
    return localTelemetryApiService;
  }
  
  /**
   * This forwards to the constructor, so it checks arguments only under assertions.
   */
  public static Factory<TelemetryApiService> create(TelemetryModule paramTelemetryModule, Provider<Context> paramProvider)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    TelemetryEventDispatcherFactory localTelemetryEventDispatcherFactory = new TelemetryEventDispatcherFactory(paramTelemetryModule, paramProvider);
    arrayOfBoolean[12] = true;
    return localTelemetryEventDispatcherFactory;
  }
  
  // Lazily fetches this class's coverage probe array from the coverage runtime.
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null) {
      // The size 17 covers probe indices 0 through 16.
      arrayOfBoolean = Offline.getProbes(4396359393235232108L, "de/torvatec/connected/lib/dependency_injection/modules/TelemetryModule_ProvidesTelemetryEventDispatcherFactory", 17);
      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
