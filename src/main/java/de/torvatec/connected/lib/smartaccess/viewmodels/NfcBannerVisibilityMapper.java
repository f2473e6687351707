/*
 * Wraps each combined "show NFC banner" Boolean in a NfcBannerVisibilityRoute, so it can travel on
 * the same SmartAccessPhoneStateRoute stream as the permission banner. apply casts its argument
 * and delegates to toNfcBannerState. One shared INSTANCE is created in the static block.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.routes.SmartAccessPhoneStateRoute;
import de.torvatec.connected.lib.smartaccess.routes.NfcBannerVisibilityRoute;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class NfcBannerVisibilityMapper<T, R> implements Function {

  private static transient boolean[] $jacocoData = null;
  public static final NfcBannerVisibilityMapper INSTANCE;

  public final SmartAccessPhoneStateRoute toNfcBannerState(Boolean it) {
    boolean[] $jacocoData = $jacocoInit();
    Intrinsics.checkParameterIsNotNull(it, "it");
    $jacocoData[1] = true;
    // The flag passes through unchanged: true from the combiner (NFC off) yields a route holding
    // true, and false yields false.
    SmartAccessPhoneStateRoute route = new NfcBannerVisibilityRoute(it.booleanValue());
    $jacocoData[2] = true;
    return route;
  }

  @Override
  public Object apply(Object value) {
    boolean[] $jacocoData = $jacocoInit();
    // A non-Boolean value fails at this cast, and the null check in toNfcBannerState rejects null.
    SmartAccessPhoneStateRoute bool = toNfcBannerState((Boolean) value);
    $jacocoData[0] = true;
    return bool;
  }

  NfcBannerVisibilityMapper() {
    boolean[] $jacocoData = $jacocoInit();
    $jacocoData[3] = true;
  }

  static {
    boolean[] $jacocoData = $jacocoInit();
    INSTANCE = new NfcBannerVisibilityMapper();
    $jacocoData[4] = true;
  }

  // Lazily fetches the coverage probes of this class.
  private static boolean[] $jacocoInit() {
    boolean[] probes = NfcBannerVisibilityMapper.$jacocoData;
    if (probes == null) {
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(-3684625849935021118L,
          "de/torvatec/connected/lib/smartaccess/view_models/SmartAccessPermissionHandler$nfcBannerVisibility$3",
          5);
      NfcBannerVisibilityMapper.$jacocoData = probes;
    }
    return probes;
  }
}
