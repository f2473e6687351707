/*
 * Implements TokenProvider by reading the current token from the FirebaseInstanceId singleton on
 * every call, keeping no cached copy.
 */
package de.torvatec.connected.lib.notifications.push.internal.providers;

import com.google.firebase.iid.FirebaseInstanceId;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseTokenProvider
  implements TokenProvider
{
  @Override
  public String getToken()
  {
    FirebaseInstanceId firebaseInstanceId = FirebaseInstanceId.getInstance();
    Intrinsics.checkExpressionValueIsNotNull(firebaseInstanceId, "FirebaseInstanceId.getInstance()");
    // Firebase may not have generated a token yet, so this can return null.
    return firebaseInstanceId.getToken();
  }
}
