/*
 * Supplies a TelemetryManager to the dependency-injection graph by handing the work to
 * TelemetryModule.provideTelemetryEventPublisher. The constructor, or the static create, stores
 * the module and three providers. Each get() goes through provideA4aTelemetryManager, which pulls
 * a UserProfile, a TelemetryApiService and a CompositeDisposable from those providers, passes them
 * to the module and rejects a null result. Every method also sets slots in a coverage probe array
 * obtained through $jacocoInit; these record which branches ran and never change a returned value.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.telemetry.manager.TelemetryManager;
import de.torvatec.connected.lib.telemetry.services.TelemetryApiService;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class A4aTelemetryManagerFactory
  implements Factory<TelemetryManager>
{
  private static transient boolean[] $jacocoData;
  /**
   * This is true when assertions are disabled for this class. In that case the constructor skips
   * its null checks, so a null argument is stored as is and only fails once
   * provideA4aTelemetryManager dereferences it.
   */
  private static final boolean $assertionsDisabled;
  private final TelemetryModule module;
  private final Provider<UserProfile> dataProvider;
  private final Provider<TelemetryApiService> servicesProvider;
  private final Provider<CompositeDisposable> loggerProvider;
  
  static
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    boolean bool;
    // Java disables assertions by default, so without -ea desiredAssertionStatus returns false and
    // the flag becomes true. Probe 25 or 26 records which branch was taken.
    if (!A4aTelemetryManagerFactory.class.desiredAssertionStatus()) {
      arrayOfBoolean[25] = true;
      bool = true;
    } else {
      bool = false;
      arrayOfBoolean[26] = true;
    }
    $assertionsDisabled = bool;
    arrayOfBoolean[27] = true;
  }
  
  /**
   * Each argument is checked for null only when assertions are enabled, and a null throws
   * AssertionError before the matching field is assigned. The checks run in parameter order, so
   * the first null argument stops construction.
   */
  public A4aTelemetryManagerFactory(TelemetryModule paramTelemetryModule, Provider<UserProfile> paramProvider, Provider<TelemetryApiService> paramProvider1, Provider<CompositeDisposable> paramProvider2)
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
    this.dataProvider = paramProvider;
    arrayOfBoolean[8] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[9] = true;
    } else {
      if (paramProvider1 == null) {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[11] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[10] = true;
    }
    this.servicesProvider = paramProvider1;
    arrayOfBoolean[12] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[13] = true;
    } else {
      if (paramProvider2 == null) {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[15] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[14] = true;
    }
    this.loggerProvider = paramProvider2;
    arrayOfBoolean[16] = true;
  }
  
  @Override
  public TelemetryManager get()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    TelemetryManager localTelemetryManager = provideA4aTelemetryManager();
    arrayOfBoolean[24] = true;
    return localTelemetryManager;
  }
  
  /**
   * The providers are queried in this fixed order and their results are passed by position, so the
   * module receives the profile, the service and the disposable container as its first, second and
   * third arguments. Nothing is cached here, and every call reaches the module again.
   */
  public TelemetryManager provideA4aTelemetryManager()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    TelemetryModule localTelemetryModule = this.module;
    arrayOfBoolean[17] = true;
    UserProfile localUserProfile = this.dataProvider.get();
    arrayOfBoolean[18] = true;
    TelemetryApiService localTelemetryApiService = this.servicesProvider.get();
    arrayOfBoolean[19] = true;
    CompositeDisposable localLogger = this.loggerProvider.get();
    arrayOfBoolean[20] = true;
    TelemetryManager localTelemetryManager = localTelemetryModule.provideTelemetryEventPublisher(localUserProfile, localTelemetryApiService, localLogger);
    arrayOfBoolean[21] = true;
    // If the module returns null, this throws a NullPointerException with the given message
    // instead of handing null to the dependent.
    localTelemetryManager = Preconditions.checkNotNull(localTelemetryManager, "Cannot return null from a non-@Nullable @Provides method");
    arrayOfBoolean[22] = true;
    return localTelemetryManager;
  }
  
  /**
   * This static entry point only forwards to the constructor, so it applies the same
   * assertion-only null checks.
   */
  public static Factory<TelemetryManager> create(TelemetryModule paramTelemetryModule, Provider<UserProfile> paramProvider, Provider<TelemetryApiService> paramProvider1, Provider<CompositeDisposable> paramProvider2)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    A4aTelemetryManagerFactory localA4aTelemetryManagerFactory = new A4aTelemetryManagerFactory(paramTelemetryModule, paramProvider, paramProvider1, paramProvider2);
    arrayOfBoolean[23] = true;
    return localA4aTelemetryManagerFactory;
  }
  
  // Lazily fetches this class's coverage probe array from the coverage runtime.
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null) {
      // The final argument, 28, sizes the array for probe indices 0 through 27 used in this class.
      arrayOfBoolean = Offline.getProbes(-6228063175684383248L, "de/torvatec/connected/lib/dependency_injection/modules/TelemetryModule_ProvidesA4aTelemetryManagerFactory", 28);
      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
