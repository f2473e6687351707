/*
 * Builds a PushService by reading a Context, PushNotificationApi, CompositeSubscription,
 * UserProfile and PushMessageStore from five injected providers and passing them to the static
 * PushMessageModule.createPushNotificationService. The providers are stored once at construction
 * and read again on every get(), so each result is built from whatever the providers return at
 * that moment. They are read in the same order as the module method's parameters, and the result
 * is checked for null before it is returned. The constructor checks each provider for null only
 * while assertions are enabled, and create() is a static shortcut for it.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.xinge.persistence.PushMessageStore;
import de.torvatec.connected.lib.xinge.service.PushNotificationApi;
import de.torvatec.connected.lib.xinge.service.PushService;
import javax.inject.Provider;
import rx.subscriptions.CompositeSubscription;

public final class PushMessageServiceFactory
  implements Factory<PushService>
{
  /**
   * Shared coverage probe array, filled on first use by $jacocoInit; indices 0 to 33 are marked as
   * the steps below run.
   */
  private static transient boolean[] probeFlags = null;
  /**
   * True when assertions are off for this class; it gates all five null checks in the constructor.
   */
  private static final boolean $assertionsDisabled;
  private final Provider<Context> contextProvider;
  /**
   * Supplies the PushNotificationApi passed second to createPushNotificationService.
   */
  private final Provider<PushNotificationApi> xgApiProvider;
  /**
   * Despite its name, this supplies the CompositeSubscription, the third argument.
   */
  private final Provider<CompositeSubscription> pushServiceConfigProvider;
  /**
   * Supplies the UserProfile, the fourth argument.
   */
  private final Provider<UserProfile> pushConfigProvider;
  /**
   * Supplies the PushMessageStore, the fifth and last argument.
   */
  private final Provider<PushMessageStore> xgProvider;
  
  static
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    boolean bool;
    if (!PushMessageServiceFactory.class.desiredAssertionStatus())
    {
      arrayOfBoolean[31] = true;
      bool = true;
    }
    else
    {
      bool = false;
      arrayOfBoolean[32] = true;
    }
    $assertionsDisabled = bool;
    arrayOfBoolean[33] = true;
  }
  
  public PushMessageServiceFactory(Provider<Context> paramProvider1, Provider<PushNotificationApi> paramProvider2, Provider<CompositeSubscription> paramProvider3, Provider<UserProfile> paramProvider4, Provider<PushMessageStore> paramProvider5)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[0] = true;
    // The status is read once so all five checks agree. With assertions on, the first null
    // provider in parameter order throws AssertionError and later ones are not checked; for
    // example, a null third provider stores providers one and two, throws, and leaves probe 11 as
    // the last one set.
    boolean bool = $assertionsDisabled;
    if (bool)
    {
      arrayOfBoolean[1] = true;
    }
    else
    {
      if (paramProvider1 == null)
      {
        AssertionError localAssertionError1 = new AssertionError();
        arrayOfBoolean[3] = true;
        throw localAssertionError1;
      }
      arrayOfBoolean[2] = true;
    }
    this.contextProvider = paramProvider1;
    arrayOfBoolean[4] = true;
    if (bool)
    {
      arrayOfBoolean[5] = true;
    }
    else
    {
      if (paramProvider2 == null)
      {
        AssertionError localAssertionError2 = new AssertionError();
        arrayOfBoolean[7] = true;
        throw localAssertionError2;
      }
      arrayOfBoolean[6] = true;
    }
    this.xgApiProvider = paramProvider2;
    arrayOfBoolean[8] = true;
    if (bool)
    {
      arrayOfBoolean[9] = true;
    }
    else
    {
      if (paramProvider3 == null)
      {
        AssertionError localAssertionError3 = new AssertionError();
        arrayOfBoolean[11] = true;
        throw localAssertionError3;
      }
      arrayOfBoolean[10] = true;
    }
    this.pushServiceConfigProvider = paramProvider3;
    arrayOfBoolean[12] = true;
    if (bool)
    {
      arrayOfBoolean[13] = true;
    }
    else
    {
      if (paramProvider4 == null)
      {
        AssertionError localAssertionError4 = new AssertionError();
        arrayOfBoolean[15] = true;
        throw localAssertionError4;
      }
      arrayOfBoolean[14] = true;
    }
    this.pushConfigProvider = paramProvider4;
    arrayOfBoolean[16] = true;
    if (bool)
    {
      arrayOfBoolean[17] = true;
    }
    else
    {
      if (paramProvider5 == null)
      {
        AssertionError localAssertionError5 = new AssertionError();
        arrayOfBoolean[19] = true;
        throw localAssertionError5;
      }
      arrayOfBoolean[18] = true;
    }
    this.xgProvider = paramProvider5;
    arrayOfBoolean[20] = true;
  }
  
  @Override
  public PushService get()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    PushService localPushService = providePushMessageService();
    arrayOfBoolean[30] = true;
    return localPushService;
  }
  
  public PushService providePushMessageService()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    // Each provider's get() runs here rather than at construction, so a provider that fails does
    // so on every factory get() call, not when the factory is built.
    Object localObject1 = contextProvider;
    arrayOfBoolean[21] = true;
    Object localObject2 = ((Provider)localObject1).get();
    localObject1 = (Context)localObject2;
    localObject2 = xgApiProvider;
    arrayOfBoolean[22] = true;
    Object localObject3 = ((Provider)localObject2).get();
    localObject2 = (PushNotificationApi)localObject3;
    localObject3 = pushServiceConfigProvider;
    arrayOfBoolean[23] = true;
    Object localObject4 = ((Provider)localObject3).get();
    localObject3 = (CompositeSubscription)localObject4;
    localObject4 = pushConfigProvider;
    arrayOfBoolean[24] = true;
    Object localObject5 = ((Provider)localObject4).get();
    localObject4 = (UserProfile)localObject5;
    localObject5 = xgProvider;
    arrayOfBoolean[25] = true;
    Object localObject6 = ((Provider)localObject5).get();
    localObject5 = (PushMessageStore)localObject6;
    arrayOfBoolean[26] = true;
    // The arguments follow the module method's parameter order; the CompositeSubscription is
    // fetched anew per call, so whether instances share it depends on that provider's scope.
    localObject6 = PushMessageModule.createPushNotificationService((Context)localObject1, (PushNotificationApi)localObject2, (CompositeSubscription)localObject3, (UserProfile)localObject4, (PushMessageStore)localObject5);
    arrayOfBoolean[27] = true;
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // the caller.
    localObject6 = (PushService)Preconditions.checkNotNull(localObject6, "Cannot return null from a non-@Nullable @Provides method");
    arrayOfBoolean[28] = true;
    return (PushService)localObject6;
  }
  
  /**
   * Equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<PushService> create(Provider<Context> paramProvider1, Provider<PushNotificationApi> paramProvider2, Provider<CompositeSubscription> paramProvider3, Provider<UserProfile> paramProvider4, Provider<PushMessageStore> paramProvider5)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    PushMessageServiceFactory localPushMessageServiceFactory = new PushMessageServiceFactory(paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5);
    arrayOfBoolean[29] = true;
    return localPushMessageServiceFactory;
  }
  
  // Lazily fetches this class's coverage probe array from the coverage runtime.
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean1 = probeFlags;
    if (arrayOfBoolean1 == null)
    {
      String str = "de/torvatec/connected/lib/dependency_injection/modules/PushMessageModule_ProvidesPushMessageServiceFactory";
      long l = -6163980613873902922L;
      // The count passed here has to cover every probe index used in this class, 0 through 33, so
      // a new index above 33 needs a larger count.
      arrayOfBoolean1 = org.jacoco.agent.rt.internal.Offline.getProbes(l, str, 34);
      probeFlags = arrayOfBoolean1;
    }
    return arrayOfBoolean1;
  }
}
