/*
 * Abstraction over where a push token string is read from.
 */
package de.torvatec.connected.lib.notifications.push.internal.providers;

public abstract interface TokenProvider
{
  public abstract String getToken();
}
