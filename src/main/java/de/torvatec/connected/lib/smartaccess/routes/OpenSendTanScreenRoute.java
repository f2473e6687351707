/*
 * Details route carrying the user slot id for which the TAN-sending screen should open. Equality,
 * hash and text form all derive only from that id, so two routes built with the same id are
 * interchangeable as values.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSendTanScreenRoute extends SmartAccessDetailsRoute {
  private final String userSlotId;

  public OpenSendTanScreenRoute(String userSlotId) {
    super(null);
    // Throws on a null id before the field is assigned, so every constructed route holds a
    // non-null id.
    Intrinsics.checkParameterIsNotNull(userSlotId, "userSlotId");
    this.userSlotId = userSlotId;
  }

  public final String getUserSlotId() {
    return userSlotId;
  }

  @Override
  public boolean equals(Object other) {
    // Identity short-circuits to true; otherwise only the type and the id decide equality.
    if (this != other) {
      if (!(other instanceof OpenSendTanScreenRoute)) {
        return false;
      }
      OpenSendTanScreenRoute route = (OpenSendTanScreenRoute) other;
      if (!Intrinsics.areEqual(userSlotId, route.userSlotId)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    String str = userSlotId;
    // The hash is the id's String hash, which keeps it consistent with equals comparing only the
    // id.
    int i = ((str != null) ? str.hashCode() : 0);
    return i;
  }

  @Override
  public String toString() {return (
"OpenSendTanScreenRoute(userSlotId=" + userSlotId + ")"
);}
}
