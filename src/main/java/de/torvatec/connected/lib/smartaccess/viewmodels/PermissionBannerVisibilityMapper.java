/*
 * Maps the phone-state permission flag to a PermissionBannerVisibilityRoute holding the inverse
 * flag, so the banner is visible exactly when the permission is missing. apply casts the emitted
 * value and delegates to toPermissionBannerState. The shared INSTANCE is built once in the static
 * block and reused by the handler's map step.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.routes.SmartAccessPhoneStateRoute;
import de.torvatec.connected.lib.smartaccess.routes.PermissionBannerVisibilityRoute;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class PermissionBannerVisibilityMapper<T, R> implements Function {

  private static transient boolean[] $jacocoData = null;
  public static final PermissionBannerVisibilityMapper INSTANCE;

  public final SmartAccessPhoneStateRoute toPermissionBannerState(Boolean hasPermission) {
    boolean[] $jacocoData = $jacocoInit();
    // The null check reports the parameter under the name "it" rather than hasPermission, so
    // failure messages show "it".
    Intrinsics.checkParameterIsNotNull(hasPermission, "it");
    $jacocoData[1] = true;
    boolean it;
    // Inversion: false (not granted) gives a route holding true (show the banner), and true gives
    // false (hide it).
    if (!hasPermission.booleanValue()) {
      $jacocoData[2] = true;
      it = true;
    } else {
      it = false;
      $jacocoData[3] = true;
    }
    SmartAccessPhoneStateRoute route = new PermissionBannerVisibilityRoute(
        it);
    $jacocoData[4] = true;
    return route;
  }

  @Override
  public Object apply(Object value) {
    boolean[] $jacocoData = $jacocoInit();
    // A null value is rejected by the check in toPermissionBannerState, and a non-Boolean value
    // fails at this cast.
    SmartAccessPhoneStateRoute permissionBannerState = toPermissionBannerState(
        (Boolean) value);
    $jacocoData[0] = true;
    return permissionBannerState;
  }

  PermissionBannerVisibilityMapper() {
    boolean[] $jacocoData = $jacocoInit();
    $jacocoData[5] = true;
  }

  static {
    boolean[] $jacocoData = $jacocoInit();
    INSTANCE = new PermissionBannerVisibilityMapper();
    $jacocoData[6] = true;
  }

  // Lazily fetches the coverage probes of this class.
  private static boolean[] $jacocoInit() {
    boolean[] probes = PermissionBannerVisibilityMapper.$jacocoData;
    if (probes == null) {
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(-9100764780985939980L,
          "de/torvatec/connected/lib/smartaccess/view_models/SmartAccessPermissionHandler$permissionBannerVisibility$1",
          7);
      PermissionBannerVisibilityMapper.$jacocoData = probes;
    }
    return probes;
  }
}
