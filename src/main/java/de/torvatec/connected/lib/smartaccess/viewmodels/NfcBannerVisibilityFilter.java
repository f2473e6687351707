/*
 * RxJava predicate that lets only true Boolean values through, because test returns the value
 * itself. In the NFC banner chain it drops every "permission not granted" emission, so the
 * combined stream sees the permission side only once it is true.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

final class NfcBannerVisibilityFilter<T> implements Predicate {

  private static transient boolean[] $jacocoData = null;
  public static final NfcBannerVisibilityFilter INSTANCE;

  @Override
  public boolean test(Object value) {
    boolean[] $jacocoData = $jacocoInit();
    // The Boolean returned here is unboxed, but passThrough has already rejected null, so the
    // unboxing cannot fail on a null value.
    boolean bool = passThrough((Boolean) value);
    $jacocoData[0] = true;
    return bool;
  }

  public final Boolean passThrough(Boolean it) {
    boolean[] $jacocoData = $jacocoInit();
    Intrinsics.checkParameterIsNotNull(it, "it");
    $jacocoData[1] = true;
    return it;
  }

  NfcBannerVisibilityFilter() {
    boolean[] $jacocoData = $jacocoInit();
    $jacocoData[2] = true;
  }

  static {
    boolean[] $jacocoData = $jacocoInit();
    INSTANCE = new NfcBannerVisibilityFilter();
    $jacocoData[3] = true;
  }

  // Lazily fetches the coverage probes of this class.
  private static boolean[] $jacocoInit() {
    boolean[] probes = NfcBannerVisibilityFilter.$jacocoData;
    if (probes == null) {
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(-8313581179647258528L,
          "de/torvatec/connected/lib/smartaccess/view_models/SmartAccessPermissionHandler$nfcBannerVisibility$1",
          4);
      NfcBannerVisibilityFilter.$jacocoData = probes;
    }
    return probes;
  }
}
