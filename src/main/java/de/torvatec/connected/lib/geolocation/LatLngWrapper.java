/*
 * Holds one LatLng, which may be null, and compares, hashes and prints by that value alone, so two
 * wrappers of equal points are interchangeable as map keys or stream items. RxJava 2 streams
 * reject null items, so a wrapper around null can carry the absence of a location through an
 * Observable of wrappers.
 */
package de.torvatec.connected.lib.geolocation;

import com.velmeto.api.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class LatLngWrapper {
  private static transient boolean[] $jacocoData;

  /**
   * May be null; equals, hashCode and toString all accept that case.
   */
  private final LatLng latLng;

  public LatLngWrapper(LatLng latLng) {
    boolean[] $jacocoInit = $jacocoInit();
    this.latLng = latLng;
    $jacocoInit[1] = true;
  }

  public final LatLng getLatLng() {
    boolean[] $jacocoInit = $jacocoInit();
    LatLng latLng = this.latLng;
    $jacocoInit[0] = true;
    return latLng;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = LatLngWrapper.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = LatLngWrapper.$jacocoData = Offline.getProbes(1455886638085256859L, "de/torvatec/connected/lib/geolocation/LatLngWrapper", 17);
    }
    return $jacocoData;
  }

  @Override
  public int hashCode() {
    boolean[] $jacocoInit = $jacocoInit();
    int result = 0;
    LatLng wrapped = this.latLng;
    // A null latLng hashes to 0, which matches equals treating any two null-holding wrappers as
    // equal.
    if (wrapped != null) {
      result = wrapped.hashCode();
      $jacocoInit[8] = true;
    } else {
      $jacocoInit[9] = true;
    }
    $jacocoInit[10] = true;
    return result;
  }

  @Override
  public String toString() {
    boolean[] $jacocoInit = $jacocoInit();
    String str = "LatLngWrapper(latLng=" + this.latLng + ")";
    $jacocoInit[7] = true;
    return str;
  }

  @Override
  public boolean equals(Object obj) {
    boolean[] $jacocoInit = $jacocoInit();
    if (this != obj) {
      if (obj instanceof LatLngWrapper) {
        LatLngWrapper latLngWrapper = (LatLngWrapper) obj;
        // Intrinsics.areEqual is null-safe: two nulls count as equal, otherwise it defers to
        // LatLng.equals.
        if (!Intrinsics.areEqual(this.latLng, latLngWrapper.latLng)) {
          $jacocoInit[13] = true;
          $jacocoInit[16] = true;
          return false;
        }
        $jacocoInit[14] = true;
      } else {
        $jacocoInit[12] = true;
        $jacocoInit[16] = true;
        return false;
      }
    } else {
      $jacocoInit[11] = true;
    }
    $jacocoInit[15] = true;
    return true;
  }
}
