/*
 * Checked exception whose constructor passes the message to Exception, then rejects a null
 * message.
 */
package de.torvatec.connected.lib.notifications.push.internal.exceptions;

import kotlin.jvm.internal.Intrinsics;

public final class MissingTokenException
  extends Exception
{
  public MissingTokenException(String message)
  {
    super(message);
    Intrinsics.checkParameterIsNotNull(message, "message");
  }
}
