/*
 * Stateless route under the service-package expiration routes, used only through the shared
 * INSTANCE, so two references are always the same object.
 */
package de.torvatec.connected.lib.smartaccess.routes;

public final class OpenConnectedStoreRoute extends ServicePackageExpirationRoute {
  public static final OpenConnectedStoreRoute INSTANCE = new OpenConnectedStoreRoute();

  private OpenConnectedStoreRoute() {
    super(null);
  }
}
