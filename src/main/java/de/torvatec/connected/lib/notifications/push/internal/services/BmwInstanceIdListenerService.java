/*
 * Firebase instance-ID service that reacts to a token refresh by injecting itself, handing the new
 * token to the TokenSyncService and then subscribing to a fixed topic list. Injection happens
 * inside onTokenRefresh, so tokenSyncService stays unset until the first refresh. A null token
 * skips both the sync and the subscription and only logs an error.
 */
package de.torvatec.connected.lib.notifications.push.internal.services;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.firebase.messaging.FirebaseMessaging;

import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.notifications.push.internal.sync.TokenSyncService;

import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BmwInstanceIdListenerService
  extends FirebaseInstanceIdService
{
  private final Logger log = LoggerFactory.getLogger("network");
  /**
   * Public so the generated members injector can assign it directly.
   */
  public TokenSyncService tokenSyncService;
  private final String[] topics = {"global" };
  
  private final void subscribeToTopics()
  {
    FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
    for (String topic : topics) {
      firebaseMessaging.subscribeToTopic(topic);
    }
  }
  
  @Override
  public final void onTokenRefresh()
  {
    // Must run before tokenSyncService is read below, and a new component is created on each
    // refresh.
    AppInjector.get().createFirebaseMessagingComponent().inject(this);
    FirebaseInstanceId firebaseInstanceId = FirebaseInstanceId.getInstance();
    Intrinsics.checkExpressionValueIsNotNull(firebaseInstanceId, "FirebaseInstanceId.getInstance()");
    String token = firebaseInstanceId.getToken();
    if (token != null)
    {
      TokenSyncService localTokenSyncService = tokenSyncService;
      if (localTokenSyncService == null) {
        Intrinsics.throwUninitializedPropertyAccessException("tokenSyncService");
      }
      Intrinsics.checkExpressionValueIsNotNull(token, "it");
      localTokenSyncService.syncToken(token);
      // Runs only after syncToken returned normally, so topics are subscribed just when a token
      // was handed on.
      subscribeToTopics();
    }
    else
    {
      this.log.error("Unable to update push notification with OMC - refreshed token was null");
    }
  }
}
