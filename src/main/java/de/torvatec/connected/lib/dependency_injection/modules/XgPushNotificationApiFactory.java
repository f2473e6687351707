/*
 * Supplies a PushNotificationApi by reading the BaseApplication from its provider and passing it
 * to the static PushMessageModule.createPushTokenStore on every get(). The provider is stored at
 * construction, and its null check runs only when assertions are enabled. The result is checked
 * for null before it is returned. create() is a static shortcut for the constructor.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.xinge.service.PushNotificationApi;
import javax.inject.Provider;

public final class XgPushNotificationApiFactory
  implements Factory<PushNotificationApi>
{
  /**
   * Shared coverage probe array with 13 slots, indices 0 to 12, filled on first use by
   * $jacocoInit.
   */
  private static transient boolean[] probeFlags = null;
  /**
   * True when assertions are off for this class; it gates the constructor's null check.
   */
  private static final boolean $assertionsDisabled;
  /**
   * Supplies the BaseApplication, the only input to the module method.
   */
  private final Provider<BaseApplication> appProvider;
  
  static
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    boolean bool;
    if (!XgPushNotificationApiFactory.class.desiredAssertionStatus())
    {
      arrayOfBoolean[10] = true;
      bool = true;
    }
    else
    {
      bool = false;
      arrayOfBoolean[11] = true;
    }
    $assertionsDisabled = bool;
    arrayOfBoolean[12] = true;
  }
  
  public XgPushNotificationApiFactory(Provider<BaseApplication> paramProvider)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[0] = true;
    // With assertions on, a null provider throws AssertionError with probe 3 set; with them off,
    // the null is stored and fails only when provideXgPushNotificationApi calls get() on it.
    boolean bool = $assertionsDisabled;
    if (bool)
    {
      arrayOfBoolean[1] = true;
    }
    else
    {
      if (paramProvider == null)
      {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[3] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[2] = true;
    }
    this.appProvider = paramProvider;
    arrayOfBoolean[4] = true;
  }
  
  @Override
  public PushNotificationApi get()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    PushNotificationApi localPushNotificationApi = provideXgPushNotificationApi();
    arrayOfBoolean[9] = true;
    return localPushNotificationApi;
  }
  
  public PushNotificationApi provideXgPushNotificationApi()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    Object localObject1 = appProvider;
    arrayOfBoolean[5] = true;
    // The application is fetched on each call rather than once, so every result comes from
    // whatever the provider returns at that moment.
    Object localObject2 = ((Provider)localObject1).get();
    localObject1 = (BaseApplication)localObject2;
    // The module method is static, so this factory needs no module instance and takes only the
    // application.
    localObject2 = PushMessageModule.createPushTokenStore((BaseApplication)localObject1);
    arrayOfBoolean[6] = true;
    // A null from the module becomes a NullPointerException with this message instead of being
    // returned.
    localObject2 = (PushNotificationApi)Preconditions.checkNotNull(localObject2, "Cannot return null from a non-@Nullable @Provides method");
    arrayOfBoolean[7] = true;
    return (PushNotificationApi)localObject2;
  }
  
  /**
   * Equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<PushNotificationApi> create(Provider<BaseApplication> paramProvider)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    XgPushNotificationApiFactory localXgPushNotificationApiFactory = new XgPushNotificationApiFactory(paramProvider);
    arrayOfBoolean[8] = true;
    return localXgPushNotificationApiFactory;
  }
  
  // Lazily fetches this class's coverage probe array from the coverage runtime.
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean1 = probeFlags;
    if (arrayOfBoolean1 == null)
    {
      String str = "de/torvatec/connected/lib/dependency_injection/modules/PushMessageModule_ProvidesXGPushNotificationAPIFactory";
      long l = 2228699668146448712L;
      // The count of 13 has to cover every probe index used here, the highest being 12 in the
      // static block.
      arrayOfBoolean1 = org.jacoco.agent.rt.internal.Offline.getProbes(l, str, 13);
      probeFlags = arrayOfBoolean1;
    }
    return arrayOfBoolean1;
  }
}
