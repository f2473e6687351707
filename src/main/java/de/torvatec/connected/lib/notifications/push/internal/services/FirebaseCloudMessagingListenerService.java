/*
 * Receives Firebase push messages, converts each into a MessageTransferObject with the injected
 * MessageFactory and passes it to the injected MessageHandler. Dependencies are injected in
 * onCreate and the messaging component is released in onDestroy, so both fields are set only
 * between those two callbacks.
 */
package de.torvatec.connected.lib.notifications.push.internal.services;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.notifications.push.messages.MessageFactory;
import de.torvatec.connected.lib.notifications.push.messages.MessageHandler;
import de.torvatec.connected.lib.notifications.push.messages.MessageTransferObject;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseCloudMessagingListenerService
  extends FirebaseMessagingService
{
  /**
   * Public for the generated members injector, and null until onCreate has injected it.
   */
  public MessageHandler coordinator;
  public MessageFactory messageFactory;
  
  @Override
  public final void onCreate()
  {
    super.onCreate();
    // Injected after super.onCreate, so the fields are set before any message callback arrives.
    AppInjector.get().createFirebaseMessagingComponent().inject(this);
  }
  
  @Override
  public final void onDestroy()
  {
    // Released before super.onDestroy, the reverse of the order used in onCreate.
    AppInjector.get().releaseFirebaseMessagingComponent();
    super.onDestroy();
  }
  
  @Override
  public final void onMessageReceived(RemoteMessage remoteMessage)
  {
    Intrinsics.checkParameterIsNotNull(remoteMessage, "remoteMessage");
    MessageFactory localMessageFactory = messageFactory;
    if (localMessageFactory == null) {
      Intrinsics.throwUninitializedPropertyAccessException("messageTransferObjectFactory");
    }
    // The conversion runs first, so if the factory throws, no handler sees the message.
    MessageTransferObject localMessageTransferObject = localMessageFactory.create(remoteMessage);
    MessageHandler localMessageHandler = coordinator;
    if (localMessageHandler == null) {
      Intrinsics.throwUninitializedPropertyAccessException("pushNotificationCoordinator");
    }
    localMessageHandler.handle(localMessageTransferObject);
  }
}
