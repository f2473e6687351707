/*
 * Dagger members injector that assigns the handler and factory fields of a
 * FirebaseCloudMessagingListenerService from two providers stored at construction. Each
 * injectMembers call asks both providers again, the coordinator first and then the factory, so the
 * service holds whatever instances they return at that time.
 */
package de.torvatec.connected.lib.notifications.push.internal.services;

import dagger.MembersInjector;

import de.torvatec.connected.lib.notifications.push.messages.MessageFactory;
import de.torvatec.connected.lib.notifications.push.messages.MessageHandler;

import javax.inject.Provider;

public final class FirebaseCloudMessagingMembersInjector
  implements MembersInjector < FirebaseCloudMessagingListenerService >
{
  private final Provider < MessageHandler > coordinatorProvider;
  private final Provider < MessageFactory > messageFactoryProvider;
  
  public FirebaseCloudMessagingMembersInjector(Provider < MessageHandler > coordinatorProvider, Provider < MessageFactory > messageFactoryProvider)
  {
    // Each provider is checked only when assertions are enabled at runtime, right before it is
    // stored.
    assert coordinatorProvider != null;
    this.coordinatorProvider = coordinatorProvider;
    assert messageFactoryProvider != null;
    this.messageFactoryProvider = messageFactoryProvider;
  }
  
  public static MembersInjector < FirebaseCloudMessagingListenerService > create(Provider < MessageHandler > coordinatorProvider, Provider < MessageFactory > messageFactoryProvider)
  {
    return new FirebaseCloudMessagingMembersInjector(coordinatorProvider, messageFactoryProvider);
  }
  
  @Override
  public void injectMembers(FirebaseCloudMessagingListenerService service)
  {
    // A null service fails with a descriptive NullPointerException before either provider is
    // queried.
    if (service == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    service.coordinator = coordinatorProvider.get();
    service.messageFactory = messageFactoryProvider.get();
  }
}
