/*
 * Supplies the nested UserSlot.UserSlotFactory type to a Dagger graph by asking
 * SmartAccessModule.createUserSlotFactory for one. The module is fixed at construction. Each get()
 * runs provideUserSlot, which calls the module and rejects a null result. Nothing is cached here,
 * so whether callers share one UserSlot.UserSlotFactory depends on the module.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.torvatec.connected.lib.smartaccess.models.UserSlot;

import org.jacoco.agent.rt.internal.Offline;

/**
 * This class and the type it provides share the simple name UserSlotFactory. Inside this file the
 * bare name means this class, so the provided type must stay qualified as
 * UserSlot.UserSlotFactory.
 */
public final class UserSlotFactory implements Factory<UserSlot.UserSlotFactory>
{
  private static transient boolean[] $jacocoData = null;
  /**
   * True when assertions are off for this class, which skips the null check on the module.
   */
  private static final boolean $assertionsDisabled;

  static
  {
    $jacocoInit();
    boolean bool;
    if (!(UserSlotFactory.class.desiredAssertionStatus()))
    {
      $jacocoInit()[10] = true;
      bool = true;
    }
    else
    {
      bool = false;
      $jacocoInit()[11] = true;
    }
    $assertionsDisabled = bool;
    $jacocoInit()[12] = true;
  }
  
  /**
   * With assertions disabled, a null module is stored and fails only on the first get(), as a
   * NullPointerException in provideUserSlot.
   */
  public UserSlotFactory(SmartAccessModule paramSmartAccessModule)
  {
    $jacocoInit();
    $jacocoInit()[0] = true;
    if ($assertionsDisabled)
    {
      $jacocoInit()[1] = true;
    }
    else
    {
      if (paramSmartAccessModule == null)
      {
        AssertionError localAssertionError = new AssertionError();
        $jacocoInit()[3] = true;
        throw localAssertionError;
      }
      $jacocoInit()[2] = true;
    }
    this.module = paramSmartAccessModule;
    $jacocoInit()[4] = true;
  }
  
  public static Factory<UserSlot.UserSlotFactory> create(SmartAccessModule paramSmartAccessModule)
  {
    $jacocoInit();
    UserSlotFactory localUserSlotFactory = new UserSlotFactory(paramSmartAccessModule);
    $jacocoInit()[8] = true;
    return localUserSlotFactory;
  }
  
  @Override
  public UserSlot.UserSlotFactory get()
  {
    $jacocoInit();
    UserSlot.UserSlotFactory localUserSlotFactory = provideUserSlot();
    $jacocoInit()[9] = true;
    return localUserSlotFactory;
  }
  
  public UserSlot.UserSlotFactory provideUserSlot()
  {
    $jacocoInit();
    SmartAccessModule localSmartAccessModule = this.module;
    $jacocoInit()[5] = true;
    UserSlot.UserSlotFactory localUserSlotFactory1 = localSmartAccessModule.createUserSlotFactory();
    $jacocoInit()[6] = true;
    // checkNotNull hands back the module's result unchanged, or throws NullPointerException with
    // this message when it is null.
    UserSlot.UserSlotFactory localUserSlotFactory2 = Preconditions.checkNotNull(localUserSlotFactory1, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit()[7] = true;
    return localUserSlotFactory2;
  }
  
  // Coverage probes of this class, fetched once from the coverage runtime.
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null)
    {
      // 13 probe slots cover the indexes 0 to 12 used in this class.
      arrayOfBoolean = Offline.getProbes(-4950554008962285432L, "de/torvatec/connected/lib/dependency_injection/modules/SmartAccessModule_ProvidesUserSlotFactoryFactory", 13);
      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
  
  private final SmartAccessModule module;
}
