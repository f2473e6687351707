/*
 * Contract with one sync method taking an explicit token and one taking none.
 */
package de.torvatec.connected.lib.notifications.push.internal.sync;

public abstract interface TokenSyncService
{
  public abstract void syncToken(String token);
  
  public abstract void syncCurrentToken();
}
