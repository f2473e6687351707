/*
 * Stateless route for the smart-access details flow, used only through the shared INSTANCE, so
 * every reference is the same object.
 */
package de.torvatec.connected.lib.smartaccess.routes;

public final class NotExpiredRoute extends SmartAccessDetailsRoute {
  public static final NotExpiredRoute INSTANCE = new NotExpiredRoute();

  private NotExpiredRoute() {
    super(null);
  }
}
