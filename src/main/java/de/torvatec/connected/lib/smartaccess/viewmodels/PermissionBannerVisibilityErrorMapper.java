/*
 * Converts an error from the phone-state permission stream into a SmartAccessPhoneStateErrorRoute.
 * It is used with onErrorReturn, so a failure reaches subscribers as a route followed by
 * completion. It mirrors the NFC error mapper: one stateless INSTANCE is made in the static block,
 * and apply casts its argument and delegates to toPermissionErrorState.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.routes.SmartAccessPhoneStateErrorRoute;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class PermissionBannerVisibilityErrorMapper<T, R> implements Function {

  private static transient boolean[] $jacocoData = null;
  public static final PermissionBannerVisibilityErrorMapper INSTANCE;

  public final SmartAccessPhoneStateErrorRoute toPermissionErrorState(Throwable it) {
    boolean[] $jacocoData = $jacocoInit();
    // Rejects a null Throwable before construction, so the route never holds a null cause.
    Intrinsics.checkParameterIsNotNull(it, "it");
    $jacocoData[1] = true;
    SmartAccessPhoneStateErrorRoute errorRoute = new SmartAccessPhoneStateErrorRoute(
        it);
    $jacocoData[2] = true;
    return errorRoute;
  }

  @Override
  public Object apply(Object value) {
    boolean[] $jacocoData = $jacocoInit();
    // Any value that is not a Throwable fails at this cast rather than producing a route.
    SmartAccessPhoneStateErrorRoute permissionErrorState = toPermissionErrorState(
        (Throwable) value);
    $jacocoData[0] = true;
    return permissionErrorState;
  }

  PermissionBannerVisibilityErrorMapper() {
    boolean[] $jacocoData = $jacocoInit();
    $jacocoData[3] = true;
  }

  static {
    boolean[] $jacocoData = $jacocoInit();
    INSTANCE = new PermissionBannerVisibilityErrorMapper();
    $jacocoData[4] = true;
  }

  // Lazily fetches the coverage probes of this class.
  private static boolean[] $jacocoInit() {
    boolean[] probes = PermissionBannerVisibilityErrorMapper.$jacocoData;
    if (probes == null) {
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(-5770622607921487069L,
          "de/torvatec/connected/lib/smartaccess/view_models/SmartAccessPermissionHandler$permissionBannerVisibility$2",
          5);
      PermissionBannerVisibilityErrorMapper.$jacocoData = probes;
    }
    return probes;
  }
}
