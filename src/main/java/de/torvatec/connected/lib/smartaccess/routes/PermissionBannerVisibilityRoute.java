/*
 * Phone-state route telling whether the permission banner should be shown. Equality, hash and text
 * form use only the flag, so there are just two distinct values, visible and hidden.
 */
package de.torvatec.connected.lib.smartaccess.routes;

public final class PermissionBannerVisibilityRoute extends SmartAccessPhoneStateRoute {
  private final boolean permissionBannerVisible;

  public PermissionBannerVisibilityRoute(boolean permissionBannerVisible) {
    super(null);
    // Any boolean is accepted; the flag is the whole state of the route.
    this.permissionBannerVisible = permissionBannerVisible;
  }

  public final boolean isPermissionBannerVisible() {
    return permissionBannerVisible;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof PermissionBannerVisibilityRoute)) {
        return false;
      }
      PermissionBannerVisibilityRoute route = (PermissionBannerVisibilityRoute) other;
      // Only the flag is compared, so two separately built routes with the same flag are equal.
      if (!(permissionBannerVisible == route.permissionBannerVisible)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Maps true to 1 and false to 0, which stays consistent with equals comparing only the flag.
    return permissionBannerVisible ? 1 : 0;
  }

  @Override
  public String toString() {return (
        "PermissionBannerVisibilityRoute(isPermissionBannerVisible=" + permissionBannerVisible + ")"
);}
}
