/*
 * Drives a LocationClient from the location permission and turns its raw Location updates into
 * LatLng values for subclasses. The constructor creates the client with itself as both connection
 * and failure listener, then subscribes to the permission relay, and each true value connects the
 * client. Once connected, onConnected asks the subclass for a LocationRequest and registers for
 * updates, and onLocationChanged converts each non-null Location and passes it to
 * onLatLngReceived. Subclasses choose the request and consume the points, and any override of the
 * connection callbacks must call up.
 */
package de.torvatec.connected.lib.geolocation.provider;

import android.location.Location;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.velmeto.api.common.ConnectionCallbacks;
import com.velmeto.api.common.OnConnectionFailedListener;
import com.velmeto.api.location.LocationClient;
import com.velmeto.api.location.LocationListener.LocationListener;
import com.velmeto.api.maps.model.LatLng;
import com.google.android.gms.location.LocationRequest;

import de.torvatec.connected.lib.geolocation.factory.LocationClientCreator;
import de.torvatec.connected.lib.permissions.PermissionsApi;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A Location provider that uses a LocationClient for updating the users LatLng.
 */
abstract class LocationUpdatesProvider implements ConnectionCallbacks, OnConnectionFailedListener, LocationListener {
  private static transient boolean[] $jacocoData;

  /**
   * Logs under the "app" logger name; here it is used only for permission stream errors.
   */
  private static final Logger log;

  /**
   * Stored exactly as the creator returned it; the connect and disconnect helpers check it for
   * null.
   */
  private final LocationClient locationClient;

  private final PermissionsApi permissionChecker;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    log = LoggerFactory.getLogger("app");
    $jacocoInit[31] = true;
  }

  LocationUpdatesProvider(LocationClientCreator locationClientCreator, PermissionsApi permissionChecker) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    // The client must exist before observeLocationPermission runs, because a granted permission
    // leads straight to connectClient.
    this.locationClient = locationClientCreator.createClient(this, this);
    this.permissionChecker = permissionChecker;
    $jacocoInit[1] = true;
    // A BehaviorRelay replays its latest value on subscribe, so if the relay already holds true,
    // the client connects during this constructor.
    observeLocationPermission();
    $jacocoInit[2] = true;
  }

  @Override
  @CallSuper
  public void onConnected(Bundle bundle) {
    boolean[] $jacocoInit = $jacocoInit();
    try {
      // A null request from the subclass falls back to the client's single-argument
      // requestLocationUpdates; otherwise the subclass request is used.
      LocationRequest locationRequest = createLocationRequest();
      if (locationRequest == null) {
        $jacocoInit[3] = true;
        this.locationClient.requestLocationUpdates(this);
        $jacocoInit[4] = true;
      } else {
        this.locationClient.requestLocationUpdates(this, locationRequest);
        $jacocoInit[5] = true;
      }
    } catch (SecurityException e) {
      // A SecurityException from either request call disconnects the client and ends the callback
      // quietly; it is neither logged nor rethrown.
      $jacocoInit[7] = true;
      disconnectClient();
      $jacocoInit[8] = true;
      $jacocoInit[9] = true;
      return;
    }
    $jacocoInit[6] = true;
    $jacocoInit[9] = true;
  }

  @Override
  public final void onLocationChanged(Location location) {
    boolean[] $jacocoInit = $jacocoInit();
    // Null locations are dropped, so this path hands onLatLngReceived only non-null points built
    // from latitude and longitude.
    if (location == null) {
      $jacocoInit[10] = true;
    } else {
      $jacocoInit[11] = true;
      onLatLngReceived(new LatLng(location.getLatitude(), location.getLongitude()));
      $jacocoInit[12] = true;
    }
    $jacocoInit[13] = true;
  }

  @Override
  @CallSuper
  public void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {
    $jacocoInit()[14] = true;
  }

  @Override
  @CallSuper
  public void onConnectionSuspended() {
    $jacocoInit()[15] = true;
  }

  @Override
  @CallSuper
  public void onDisconnected() {
    $jacocoInit()[16] = true;
  }

  /**
   * Package-private access to the client; it is null if the creator returned null.
   */
  @Nullable
  final LocationClient getLocationClient() {
    boolean[] $jacocoInit = $jacocoInit();
    LocationClient locationClient = this.locationClient;
    $jacocoInit[17] = true;
    return locationClient;
  }

  /** Connects the location client once the location permission has been granted. */
  private void observeLocationPermission() {
    boolean[] $jacocoInit = $jacocoInit();
    BehaviorRelay<Boolean> locationPermission = this.permissionChecker.locationPermission();
    // Lets only true values through; false values are dropped rather than disconnecting the
    // client.
    Predicate<Boolean> permissionFilter = new Predicate<Boolean>() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public final boolean test(Boolean it) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean enabled = isEnabled(it);
        $jacocoInit[2] = true;
        return enabled;
      }

      public final boolean isEnabled(Boolean it) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean booleanValue = it.booleanValue();
        $jacocoInit[1] = true;
        return booleanValue;
      }

      private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
          probes = Offline.getProbes(-74293053278340541L, "de/torvatec/connected/lib/geolocation/provider/LocationUpdatesProvider$3", 3);
          $jacocoData = probes;
        }
        return probes;
      }
    };
    $jacocoInit[18] = true;
    Observable<Boolean> grantedPermission = locationPermission.filter(permissionFilter);
    $jacocoInit[19] = true;
    // Each true emission calls connectClient again, so repeated grants mean repeated connect calls
    // on the same client.
    grantedPermission.subscribe(new Consumer<Boolean>() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public final void accept(Boolean it) {
        boolean[] $jacocoInit = $jacocoInit();
        onPermissionGranted(it);
        $jacocoInit[2] = true;
      }

      public final void onPermissionGranted(Boolean it) {
        boolean[] $jacocoInit = $jacocoInit();
        LocationUpdatesProvider.this.connectClient();
        $jacocoInit[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
          probes = Offline.getProbes(7092932886928462703L, "de/torvatec/connected/lib/geolocation/provider/LocationUpdatesProvider$1", 3);
          $jacocoData = probes;
        }
        return probes;
      }
    }, new Consumer<Throwable>() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public final void accept(Throwable it) {
        boolean[] $jacocoInit = $jacocoInit();
        onPermissionError(it);
        $jacocoInit[2] = true;
      }

      // An error from the permission stream is only logged; the client stays unconnected, and
      // RxJava ends the subscription after onError.
      public final void onPermissionError(Throwable it) {
        boolean[] $jacocoInit = $jacocoInit();
        log.error("Unable to get location permission", it);
        $jacocoInit[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
          probes = Offline.getProbes(7042747155451012810L, "de/torvatec/connected/lib/geolocation/provider/LocationUpdatesProvider$2", 3);
          $jacocoData = probes;
        }
        return probes;
      }
    });
    $jacocoInit[20] = true;
  }

  /**
   * Called with each converted point from onLocationChanged, which never passes null.
   */
  abstract void onLatLngReceived(@NonNull LatLng latLng);

  /**
   * Guarded against a null client, as is disconnectClient below.
   */
  private void connectClient() {
    boolean[] $jacocoInit = $jacocoInit();
    if (this.locationClient == null) {
      $jacocoInit[21] = true;
    } else {
      $jacocoInit[22] = true;
      this.locationClient.connect();
      $jacocoInit[23] = true;
    }
    $jacocoInit[24] = true;
  }

  /**
   * Called only from the SecurityException path in onConnected.
   */
  private void disconnectClient() {
    boolean[] $jacocoInit = $jacocoInit();
    if (this.locationClient == null) {
      $jacocoInit[25] = true;
    } else {
      $jacocoInit[26] = true;
      this.locationClient.disconnect();
      $jacocoInit[27] = true;
    }
    $jacocoInit[28] = true;
  }

  /**
   * Returning null selects the client's default update request in onConnected.
   */
  @Nullable
  abstract LocationRequest createLocationRequest();

  /**
   * Loads the probe array on first use and keeps it in a static field; every method marks its own
   * indices.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = LocationUpdatesProvider.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = LocationUpdatesProvider.$jacocoData = Offline.getProbes(-3747111350019769488L, "de/torvatec/connected/lib/geolocation/provider/LocationUpdatesProvider", 32);
    }
    return $jacocoData;
  }
}
