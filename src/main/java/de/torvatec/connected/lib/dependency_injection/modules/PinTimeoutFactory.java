/*
 * Supplies an Integer pin timeout for injection. The constructor stores a Resources provider, and
 * providePinTimeout passes the current Resources to AppLockModule.getPinScreenTimeout and rejects
 * a null result. get() forwards to providePinTimeout, and create() returns a new factory per call.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the pin timeout Integer from AppModule's AppLockModule.getPinScreenTimeout. Nothing is
 * cached, so every get() reads the current Resources and calls the module again.
 */
public final class PinTimeoutFactory
  implements Factory
{
  private static transient boolean[] $jacocoData;
  /**
   * True when desiredAssertionStatus() is false; in that case a null provider passes the
   * constructor unchecked.
   */
  private static final boolean assertionsDisabled;
  private final Provider<Resources> resourcesProvider;
  
  static
  {
    boolean[] probes = $jacocoInit();
    boolean disabled;
    if (!PinTimeoutFactory.class.desiredAssertionStatus())
    {
      probes[10] = true;
      disabled = true;
    }
    else
    {
      disabled = false;
      probes[11] = true;
    }
    assertionsDisabled = disabled;
    probes[12] = true;
  }
  
  public PinTimeoutFactory(Provider<Resources> resourcesProvider)
  {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    // With assertions on, a null provider throws AssertionError before assignment. With them off,
    // the null reaches providePinTimeout, where resourcesProvider.get() throws a
    // NullPointerException.
    if (assertionsDisabled)
    {
      probes[1] = true;
    }
    else if (resourcesProvider == null)
    {
      AssertionError error = new AssertionError();
      probes[3] = true;
      throw error;
    }
    else
    {
      probes[2] = true;
    }
    this.resourcesProvider = resourcesProvider;
    probes[4] = true;
  }
  
  public static Factory<Integer> create(Provider<Resources> resourcesProvider)
  {
    boolean[] probes = $jacocoInit();
    PinTimeoutFactory factory = new PinTimeoutFactory(resourcesProvider);
    probes[8] = true;
    return factory;
  }
  
  public Integer providePinTimeout()
  {
    boolean[] probes = $jacocoInit();
    probes[5] = true;
    Integer pinTimeout = AppLockModule.getPinScreenTimeout(resourcesProvider.get());
    probes[6] = true;
    // The module returns a boxed Integer, so null is possible; this turns it into a
    // NullPointerException with the message before any caller unboxes it.
    Integer checkedPinTimeout = Preconditions.checkNotNull(pinTimeout, "Cannot return null from a non-@Nullable @Provides method");
    probes[7] = true;
    return checkedPinTimeout;
  }
  
  @Override
  public Object get()
  {
    boolean[] probes = $jacocoInit();
    Integer pinTimeout = providePinTimeout();
    probes[9] = true;
    return pinTimeout;
  }
  
  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      // 13 is the probe array length, covering indices 0 to 12 set in this class.
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(802528350755073752L, "de/torvatec/connected/lib/dependency_injection/modules/AppLockModule_ProvidesPinTimeoutFactory", 13);
      $jacocoData = probes;
    }
    return probes;
  }
}
