/*
 * Turns any Throwable into a SmartAccessPhoneStateErrorRoute. It is used with onErrorReturn, so
 * the NFC banner stream ends with an error route instead of an error signal. One stateless
 * INSTANCE is built in the static block, and apply casts its argument and delegates to
 * toNfcErrorState.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.routes.SmartAccessPhoneStateErrorRoute;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class NfcBannerVisibilityErrorMapper<T, R> implements Function {

  private static transient boolean[] $jacocoData = null;
  public static final NfcBannerVisibilityErrorMapper INSTANCE;

  public final SmartAccessPhoneStateErrorRoute toNfcErrorState(Throwable it) {
    boolean[] $jacocoData = $jacocoInit();
    // Fails fast on a null Throwable before the route is built, so the route never wraps null.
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
    // A value that is not a Throwable fails at this cast with a ClassCastException, and no route
    // is produced.
    SmartAccessPhoneStateErrorRoute nfcErrorState = toNfcErrorState(
        (Throwable) value);
    $jacocoData[0] = true;
    return nfcErrorState;
  }

  NfcBannerVisibilityErrorMapper() {
    boolean[] $jacocoData = $jacocoInit();
    $jacocoData[3] = true;
  }

  static {
    boolean[] $jacocoData = $jacocoInit();
    INSTANCE = new NfcBannerVisibilityErrorMapper();
    $jacocoData[4] = true;
  }

  // Lazily fetches the coverage probes of this class.
  private static boolean[] $jacocoInit() {
    boolean[] probes = NfcBannerVisibilityErrorMapper.$jacocoData;
    if (probes == null) {
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(-8966822300564883710L,
          "de/torvatec/connected/lib/smartaccess/view_models/SmartAccessPermissionHandler$nfcBannerVisibility$4",
          5);
      NfcBannerVisibilityErrorMapper.$jacocoData = probes;
    }
    return probes;
  }
}
