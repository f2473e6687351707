/*
 * Builds a PushReceiverCallback by reading an ActivityRouter, MessageHandler, MessageFactory,
 * RemoteMessageParser, UserProfile and a BehaviorRelay of MessageTransferObject from six injected
 * providers and passing them to the static PushMessageModule.createPushMessageReceiver. The
 * constructor stores the providers. Each get() reads all six again in parameter order, builds the
 * receiver and rejects a null result. Field names do not match the types they supply, so the type
 * is the reliable guide to which argument each field feeds. The constructor checks for null
 * providers only when assertions are enabled, and create() is a static shortcut for it.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import com.jakewharton.rxrelay.BehaviorRelay;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.notifications.push.messages.MessageFactory;
import de.torvatec.connected.lib.notifications.push.messages.MessageHandler;
import de.torvatec.connected.lib.notifications.push.messages.MessageTransferObject;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;
import de.torvatec.connected.lib.xinge.factory.RemoteMessageParser;
import de.torvatec.connected.lib.xinge.receivers.PushReceiverCallback;
import javax.inject.Provider;

public final class PushReceiverFactory
  implements Factory<PushReceiverCallback>
{
  /**
   * Shared coverage probe array with 39 slots, indices 0 to 38, filled on first use by
   * $jacocoInit.
   */
  private static transient boolean[] probeFlags = null;
  /**
   * True when assertions are off for this class; it gates all six constructor null checks.
   */
  private static final boolean $assertionsDisabled;
  /**
   * Supplies the ActivityRouter, the first argument to createPushMessageReceiver, not a push
   * service.
   */
  private final Provider<ActivityRouter> pushServiceProvider;
  /**
   * Supplies the MessageHandler, the second argument.
   */
  private final Provider<MessageHandler> pushDaoProvider;
  /**
   * Supplies the MessageFactory, the third argument.
   */
  private final Provider<MessageFactory> pushRepoProvider;
  /**
   * Supplies the RemoteMessageParser, the fourth argument.
   */
  private final Provider<RemoteMessageParser> xgReceiverProvider;
  /**
   * Supplies the UserProfile, the fifth argument.
   */
  private final Provider<UserProfile> configProvider;
  /**
   * Supplies the BehaviorRelay, the sixth argument; being an RxRelay BehaviorRelay, it replays its
   * latest MessageTransferObject to each new subscriber.
   */
  private final Provider<BehaviorRelay<MessageTransferObject>> messageListProvider;
  
  static
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    boolean bool;
    if (!PushReceiverFactory.class.desiredAssertionStatus())
    {
      arrayOfBoolean[36] = true;
      bool = true;
    }
    else
    {
      bool = false;
      arrayOfBoolean[37] = true;
    }
    $assertionsDisabled = bool;
    arrayOfBoolean[38] = true;
  }
  
  public PushReceiverFactory(Provider<ActivityRouter> paramProvider1, Provider<MessageHandler> paramProvider2, Provider<MessageFactory> paramProvider3, Provider<RemoteMessageParser> paramProvider4, Provider<UserProfile> paramProvider5, Provider<BehaviorRelay<MessageTransferObject>> paramProvider6)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[0] = true;
    // Read once so every check sees the same status. With assertions on, the first null provider
    // in parameter order throws AssertionError and stops construction; for example, a null sixth
    // provider leaves the first five stored, throws, and marks probe 23 last.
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
    this.pushServiceProvider = paramProvider1;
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
    this.pushDaoProvider = paramProvider2;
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
    this.pushRepoProvider = paramProvider3;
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
    this.xgReceiverProvider = paramProvider4;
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
    this.configProvider = paramProvider5;
    arrayOfBoolean[20] = true;
    if (bool)
    {
      arrayOfBoolean[21] = true;
    }
    else
    {
      if (paramProvider6 == null)
      {
        AssertionError localAssertionError6 = new AssertionError();
        arrayOfBoolean[23] = true;
        throw localAssertionError6;
      }
      arrayOfBoolean[22] = true;
    }
    this.messageListProvider = paramProvider6;
    arrayOfBoolean[24] = true;
  }
  
  @Override
  public PushReceiverCallback get()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    PushReceiverCallback localPushReceiverCallback = providePushReceiver();
    arrayOfBoolean[35] = true;
    return localPushReceiverCallback;
  }
  
  public PushReceiverCallback providePushReceiver()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    // The providers are read only here, on each get(), and in the order the module method expects;
    // reordering these reads would change which provider's failure surfaces first.
    Object localObject1 = pushServiceProvider;
    arrayOfBoolean[25] = true;
    Object localObject2 = ((Provider)localObject1).get();
    localObject1 = (ActivityRouter)localObject2;
    localObject2 = pushDaoProvider;
    arrayOfBoolean[26] = true;
    Object localObject3 = ((Provider)localObject2).get();
    localObject2 = (MessageHandler)localObject3;
    localObject3 = pushRepoProvider;
    arrayOfBoolean[27] = true;
    Object localObject4 = ((Provider)localObject3).get();
    localObject3 = (MessageFactory)localObject4;
    localObject4 = xgReceiverProvider;
    arrayOfBoolean[28] = true;
    Object localObject5 = ((Provider)localObject4).get();
    localObject4 = (RemoteMessageParser)localObject5;
    localObject5 = configProvider;
    arrayOfBoolean[29] = true;
    Object localObject6 = ((Provider)localObject5).get();
    localObject5 = (UserProfile)localObject6;
    localObject6 = messageListProvider;
    arrayOfBoolean[30] = true;
    Object localObject7 = ((Provider)localObject6).get();
    // The cast is raw, so the MessageTransferObject element type rests on the provider's declared
    // generic type.
    localObject6 = (BehaviorRelay)localObject7;
    arrayOfBoolean[31] = true;
    // The module method is static, so this factory needs no module instance, unlike the Remote360
    // factories.
    localObject7 = PushMessageModule.createPushMessageReceiver((ActivityRouter)localObject1, (MessageHandler)localObject2, (MessageFactory)localObject3, (RemoteMessageParser)localObject4, (UserProfile)localObject5, (BehaviorRelay)localObject6);
    arrayOfBoolean[32] = true;
    // A null receiver becomes a NullPointerException with this message instead of being returned.
    localObject7 = (PushReceiverCallback)Preconditions.checkNotNull(localObject7, "Cannot return null from a non-@Nullable @Provides method");
    arrayOfBoolean[33] = true;
    return (PushReceiverCallback)localObject7;
  }
  
  /**
   * Equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<PushReceiverCallback> create(Provider<ActivityRouter> paramProvider1, Provider<MessageHandler> paramProvider2, Provider<MessageFactory> paramProvider3, Provider<RemoteMessageParser> paramProvider4, Provider<UserProfile> paramProvider5, Provider<BehaviorRelay<MessageTransferObject>> paramProvider6)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    PushReceiverFactory localPushReceiverFactory = new PushReceiverFactory(paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6);
    arrayOfBoolean[34] = true;
    return localPushReceiverFactory;
  }
  
  // Lazily fetches this class's coverage probe array from the coverage runtime.
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean1 = probeFlags;
    if (arrayOfBoolean1 == null)
    {
      String str = "de/torvatec/connected/lib/dependency_injection/modules/PushMessageModule_ProvidesPushReceiverFactory";
      long l = 983209204540135715L;
      // The count of 39 has to cover every probe index used here, the highest being 38 in the
      // static block.
      arrayOfBoolean1 = org.jacoco.agent.rt.internal.Offline.getProbes(l, str, 39);
      probeFlags = arrayOfBoolean1;
    }
    return arrayOfBoolean1;
  }
}
