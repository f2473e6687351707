/*
 * Supplies a String to a Dagger graph by asking SmartAccessModule.getTsmNotificationUrl for it,
 * passing the current Resources. The module and a Resources provider are fixed at construction.
 * Each get() runs provideTsmNotificationUrl, which fetches Resources, calls the module and rejects
 * a null result. Nothing is cached, so every get() repeats the lookup.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

public final class TsmNotificationUrlFactory implements Factory<String>
{
  private static transient boolean[] $jacocoData = null;
  /**
   * True when assertions are off for this class, which skips both constructor null checks.
   */
  private static final boolean $assertionsDisabled;

  static
  {
    $jacocoInit();
    boolean bool;
    if (!(TsmNotificationUrlFactory.class.desiredAssertionStatus()))
    {
      $jacocoInit()[14] = true;
      bool = true;
    }
    else
    {
      bool = false;
      $jacocoInit()[15] = true;
    }
    $assertionsDisabled = bool;
    $jacocoInit()[16] = true;
  }
  
  /**
   * Only the module is held directly; Resources are fetched through the provider on each get(),
   * never at construction time.
   */
  public TsmNotificationUrlFactory(SmartAccessModule paramSmartAccessModule, Provider<Resources> paramProvider)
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
    if ($assertionsDisabled)
    {
      $jacocoInit()[5] = true;
    }
    else
    {
      if (paramProvider == null)
      {
        AssertionError localAssertionError = new AssertionError();
        $jacocoInit()[7] = true;
        throw localAssertionError;
      }
      $jacocoInit()[6] = true;
    }
    this.resourcesProvider = paramProvider;
    $jacocoInit()[8] = true;
  }
  
  public static Factory<String> create(SmartAccessModule paramSmartAccessModule, Provider<Resources> paramProvider)
  {
    $jacocoInit();
    TsmNotificationUrlFactory localTsmNotificationUrlFactory = new TsmNotificationUrlFactory(paramSmartAccessModule, paramProvider);
    $jacocoInit()[12] = true;
    return localTsmNotificationUrlFactory;
  }
  
  @Override
  public String get()
  {
    $jacocoInit();
    String str = provideTsmNotificationUrl();
    $jacocoInit()[13] = true;
    return str;
  }
  
  public String provideTsmNotificationUrl()
  {
    $jacocoInit();
    SmartAccessModule localSmartAccessModule = this.module;
    Provider<Resources> localProvider = this.resourcesProvider;
    $jacocoInit()[9] = true;
    // The Resources provider is called before the module method runs, and its value is passed to
    // the module without a null check here.
    String str1 = localSmartAccessModule.getTsmNotificationUrl(localProvider.get());
    $jacocoInit()[10] = true;
    // A null string from the module throws NullPointerException with this message.
    String str2 = Preconditions.checkNotNull(str1, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit()[11] = true;
    return str2;
  }
  
  // Coverage probes of this class, fetched once from the coverage runtime.
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null)
    {
      // 17 probe slots cover the indexes 0 to 16 used in this class.
      arrayOfBoolean = Offline.getProbes(5340455399580597263L, "de/torvatec/connected/lib/dependency_injection/modules/SmartAccessModule_ProvidesTsmNotificationUrlFactory", 17);
      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
  
  private final Provider<Resources> resourcesProvider;
  private final SmartAccessModule module;
}
