/*
 * Supplies a LastPhoneLocationStore by giving a PreferenceStore from its provider to
 * TelemetryModule.provideLastPhoneTelemetryEventStorage. The constructor, or the static create,
 * records the module and the provider. Each get() goes through
 * provideLastPhoneTelemetryEventStorage, which fetches the PreferenceStore, calls the module and
 * refuses a null result. The coverage probe array from $jacocoInit is only marked along the way.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.telemetry.storage.LastPhoneLocationStore;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class LastPhoneTelemetryEventStorageFactory
  implements Factory<LastPhoneLocationStore>
{
  private static transient boolean[] $jacocoData;
  /**
   * This is true when the class runs without assertions, and then the constructor does not check
   * its arguments for null.
   */
  private static final boolean $assertionsDisabled;
  private final TelemetryModule module;
  /**
   * This provider is read once per provideLastPhoneTelemetryEventStorage call, never at
   * construction time.
   */
  private final Provider<PreferenceStore> commonProvider;
  
  static
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    boolean bool;
    if (!LastPhoneTelemetryEventStorageFactory.class.desiredAssertionStatus()) {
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
   * The null checks apply only when assertions are enabled. If the module is null, AssertionError
   * is thrown before either field is set. With assertions off, a null is kept and fails later on
   * first use.
   */
  public LastPhoneTelemetryEventStorageFactory(TelemetryModule paramTelemetryModule, Provider<PreferenceStore> paramProvider)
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
    this.commonProvider = paramProvider;
    arrayOfBoolean[8] = true;
  }
  
  @Override
  public LastPhoneLocationStore get()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    LastPhoneLocationStore localLastPhoneLocationStore = provideLastPhoneTelemetryEventStorage();
    arrayOfBoolean[13] = true;
    return localLastPhoneLocationStore;
  }
  
  /**
   * The module method is called on every invocation, so any reuse of a single store has to come
   * from the module or the provider, not from this factory.
   */
  public LastPhoneLocationStore provideLastPhoneTelemetryEventStorage()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[9] = true;
    LastPhoneLocationStore localLastPhoneLocationStore = this.module.provideLastPhoneTelemetryEventStorage(this.commonProvider.get());
    arrayOfBoolean[10] = true;
    // A null returned by the module becomes a NullPointerException carrying this message.
    localLastPhoneLocationStore = Preconditions.checkNotNull(localLastPhoneLocationStore, "Cannot return null from a non-@Nullable @Provides method");
    arrayOfBoolean[11] = true;
    return localLastPhoneLocationStore;
  }
  
  /**
   * This wraps the constructor and inherits its assertion-dependent argument checks.
   */
  public static Factory<LastPhoneLocationStore> create(TelemetryModule paramTelemetryModule, Provider<PreferenceStore> paramProvider)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    LastPhoneTelemetryEventStorageFactory localLastPhoneTelemetryEventStorageFactory = new LastPhoneTelemetryEventStorageFactory(paramTelemetryModule, paramProvider);
    arrayOfBoolean[12] = true;
    return localLastPhoneTelemetryEventStorageFactory;
  }
  
  // Lazily fetches this class's coverage probe array from the coverage runtime.
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null) {
      // The size 17 matches probe indices 0 through 16 used above.
      arrayOfBoolean = Offline.getProbes(-2722296802136544103L, "de/torvatec/connected/lib/dependency_injection/modules/TelemetryModule_ProvidesLastPhoneTelemetryEventStorageFactory", 17);
      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
