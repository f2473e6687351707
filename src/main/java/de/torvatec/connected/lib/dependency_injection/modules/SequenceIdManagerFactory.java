/*
 * Supplies a SequenceIdManager by passing a PreferenceStore from its provider to
 * TelemetryModule.provideSequenceIdManager. The constructor, or the static create, keeps the
 * module and the provider. get() delegates to provideSequenceIdManager, which fetches the store,
 * calls the module and rejects a null result. Coverage probes from $jacocoInit record the branches
 * taken without changing any value.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.telemetry.models.SequenceIdManager;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class SequenceIdManagerFactory
  implements Factory<SequenceIdManager>
{
  private static transient boolean[] $jacocoData;
  /**
   * When this is true, because assertions are off, the constructor accepts null arguments without
   * complaint.
   */
  private static final boolean $assertionsDisabled;
  private final TelemetryModule module;
  private final Provider<PreferenceStore> commonProvider;
  
  static
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    boolean bool;
    if (!SequenceIdManagerFactory.class.desiredAssertionStatus()) {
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
   * With assertions enabled, a null module throws AssertionError before a null provider is
   * checked, because the checks follow parameter order.
   */
  public SequenceIdManagerFactory(TelemetryModule paramTelemetryModule, Provider<PreferenceStore> paramProvider)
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
  
  /**
   * The graph calls this method, and it simply returns what provideSequenceIdManager yields.
   */
  @Override
  public SequenceIdManager get()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    SequenceIdManager localSequenceIdManager = provideSequenceIdManager();
    arrayOfBoolean[13] = true;
    return localSequenceIdManager;
  }
  
  /**
   * The PreferenceStore is obtained afresh and the module is called on each invocation. This
   * factory holds no manager between calls.
   */
  public SequenceIdManager provideSequenceIdManager()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[9] = true;
    SequenceIdManager localSequenceIdManager = this.module.provideSequenceIdManager(this.commonProvider.get());
    arrayOfBoolean[10] = true;
    // If the module returns null, this throws a NullPointerException with the stated message.
    localSequenceIdManager = Preconditions.checkNotNull(localSequenceIdManager, "Cannot return null from a non-@Nullable @Provides method");
    arrayOfBoolean[11] = true;
    return localSequenceIdManager;
  }
  
  /**
   * This only forwards to the constructor, keeping its null-check rules.
   */
  public static Factory<SequenceIdManager> create(TelemetryModule paramTelemetryModule, Provider<PreferenceStore> paramProvider)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    SequenceIdManagerFactory localSequenceIdManagerFactory = new SequenceIdManagerFactory(paramTelemetryModule, paramProvider);
    arrayOfBoolean[12] = true;
    return localSequenceIdManagerFactory;
  }
  
  // Lazily fetches this class's coverage probe array from the coverage runtime.
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null) {
      // The 17 slots hold probe indices 0 through 16.
      arrayOfBoolean = Offline.getProbes(7318331102744568402L, "de/torvatec/connected/lib/dependency_injection/modules/TelemetryModule_ProvidesSequenceIdManagerFactory", 17);
      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
