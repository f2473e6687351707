/*
 * Publishes location updates as a replaying stream of points that moved far enough to count. It
 * asks the client for updates only after 500 metres of displacement and stores each received point
 * in a BehaviorRelay. getLatLngStream builds a view of that relay that skips consecutive repeats
 * and points equal to (0, 0). The connection callbacks here only call up, which the base class's
 * @CallSuper requires.
 */
package de.torvatec.connected.lib.geolocation.provider;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.velmeto.api.maps.model.LatLng;
import com.google.android.gms.location.LocationRequest;

import de.torvatec.connected.lib.geolocation.factory.LocationClientCreator;
import de.torvatec.connected.lib.permissions.PermissionsApi;

import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import org.jacoco.agent.rt.internal.Offline;

public class SignificantLocationProvider extends LocationUpdatesProvider implements LatLngSource {
  private static transient boolean[] $jacocoData;

  /**
   * Holds the most recent point and replays it to every new subscriber of getLatLngStream.
   */
  private BehaviorRelay<LatLng> latLngSubject;

  /**
   * Delegates to the base so that updates are still requested; no extra work is done on connect.
   */
  @Override
  @CallSuper
  public void onConnected(Bundle bundle) {
    boolean[] $jacocoInit = $jacocoInit();
    super.onConnected(bundle);
    $jacocoInit[12] = true;
  }

  @Override
  @CallSuper
  public void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {
    boolean[] $jacocoInit = $jacocoInit();
    super.onConnectionFailed(connectionResult);
    $jacocoInit[11] = true;
  }

  @Override
  @CallSuper
  public void onConnectionSuspended() {
    boolean[] $jacocoInit = $jacocoInit();
    super.onConnectionSuspended();
    $jacocoInit[10] = true;
  }

  @Override
  @CallSuper
  public void onDisconnected() {
    boolean[] $jacocoInit = $jacocoInit();
    super.onDisconnected();
    $jacocoInit[9] = true;
  }

  public SignificantLocationProvider(LocationClientCreator locationClientCreator, PermissionsApi permissionChecker) {
    super(locationClientCreator, permissionChecker);
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    this.latLngSubject = BehaviorRelay.create();
    $jacocoInit[1] = true;
  }

  @Nullable
  @Override
  public LocationRequest createLocationRequest() {
    boolean[] $jacocoInit = $jacocoInit();
    LocationRequest locationRequest = LocationRequest.create();
    $jacocoInit[2] = true;
    // Updates are requested only after the device moves at least 500 metres; the priority is set
    // to the constant 102 on the same request.
    LocationRequest smallestDisplacement = locationRequest.setSmallestDisplacement(500.0F);
    $jacocoInit[3] = true;
    LocationRequest priority = smallestDisplacement.setPriority(102);
    $jacocoInit[4] = true;
    return priority;
  }

  @Override
  public void onLatLngReceived(@NonNull LatLng latLng) {
    boolean[] $jacocoInit = $jacocoInit();
    // The relay keeps this as its current value even with no subscribers, so a later stream
    // subscriber still receives it.
    this.latLngSubject.accept(latLng);
    $jacocoInit[5] = true;
  }

  @Override
  public Observable<LatLng> getLatLngStream() {
    boolean[] $jacocoInit = $jacocoInit();
    BehaviorRelay<LatLng> relay = this.latLngSubject;
    $jacocoInit[6] = true;
    // Each call builds a new Observable over the shared relay, so all subscribers see the same
    // latest point.
    Observable<LatLng> distinctLatLngs = relay.distinctUntilChanged();
    Predicate<LatLng> significantFilter = new Predicate<LatLng>() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public final boolean test(LatLng it) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean significant = isSignificant(it);
        $jacocoInit[6] = true;
        return significant;
      }

      /** A location is significant unless it is missing or at (0, 0). */
      public final boolean isSignificant(@Nullable LatLng it) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean result = false;
        if (it == null) {
          $jacocoInit[1] = true;
          $jacocoInit[4] = true;
        } else if (!it.equals(new LatLng(0.0, 0.0))) {
          $jacocoInit[3] = true;
          result = true;
        } else {
          $jacocoInit[2] = true;
          $jacocoInit[4] = true;
        }
        $jacocoInit[5] = true;
        return result;
      }

      private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
          probes = Offline.getProbes(3440917721120938402L, "de/torvatec/connected/lib/geolocation/provider/SignificantLocationProvider$1", 7);
          $jacocoData = probes;
        }
        return probes;
      }
    };
    $jacocoInit[7] = true;
    // Deduplication runs before the filter. For inputs (1, 2), (0, 0), (1, 2), all three pass
    // distinctUntilChanged, and the filter then emits (1, 2) twice; only back-to-back equal points
    // collapse.
    Observable<LatLng> significantLatLngs = distinctLatLngs.filter(significantFilter);
    $jacocoInit[8] = true;
    return significantLatLngs;
  }

  /**
   * The probe array is loaded once and cached in the static field.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = SignificantLocationProvider.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = SignificantLocationProvider.$jacocoData = Offline.getProbes(1157284610593612402L, "de/torvatec/connected/lib/geolocation/provider/SignificantLocationProvider", 13);
    }
    return $jacocoData;
  }
}
