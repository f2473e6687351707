/*
 * Combines the latest NFC-enabled flag with the latest permission flag into one "show NFC banner"
 * Boolean, for use with RxJava's combineLatest. A single shared INSTANCE is created in the static
 * block. apply unboxes both arguments and delegates to shouldShowBanner, and each call also
 * records coverage probes through $jacocoInit.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import io.reactivex.functions.BiFunction;

final class NfcBannerVisibilityCombiner<T1, T2, R> implements BiFunction {

  private static transient boolean[] $jacocoData = null;
  public static final NfcBannerVisibilityCombiner INSTANCE;

  // Hidden only when NFC is enabled and the permission is granted.
  public final boolean shouldShowBanner(boolean nfcAvailableAndEnabled,
      boolean mappedPermissionBannerVisible) {
    boolean[] $jacocoData = $jacocoInit();
    boolean flag;
    // Truth table: (false, any) gives true, (true, true) gives false and (true, false) gives true,
    // so the result equals !(nfcAvailableAndEnabled && mappedPermissionBannerVisible).
    if (!nfcAvailableAndEnabled) {
      $jacocoData[1] = true;
      flag = true;
      $jacocoData[3] = true;
    } else {
      if (mappedPermissionBannerVisible) {
        flag = false;
        $jacocoData[4] = true;
      } else {
        $jacocoData[2] = true;
        flag = true;
        $jacocoData[3] = true;
      }
    }
    $jacocoData[5] = true;
    return flag;
  }

  @Override
  public Object apply(Object first, Object second) {
    boolean[] $jacocoData = $jacocoInit();
    // The casts and unboxing throw if either argument is null or is not a Boolean.
    Boolean bool = shouldShowBanner(((Boolean) first).booleanValue(),
        ((Boolean) second).booleanValue());
    $jacocoData[0] = true;
    return bool;
  }

  NfcBannerVisibilityCombiner() {
    boolean[] $jacocoData = $jacocoInit();
    $jacocoData[6] = true;
  }

  static {
    boolean[] $jacocoData = $jacocoInit();
    INSTANCE = new NfcBannerVisibilityCombiner();
    $jacocoData[7] = true;
  }

  // Lazily fetches the coverage probes of this class.
  private static boolean[] $jacocoInit() {
    boolean[] probes = NfcBannerVisibilityCombiner.$jacocoData;
    if (probes == null) {
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(-629994197032336571L,
          "de/torvatec/connected/lib/smartaccess/view_models/SmartAccessPermissionHandler$nfcBannerVisibility$2",
          8);
      NfcBannerVisibilityCombiner.$jacocoData = probes;
    }
    return probes;
  }
}
