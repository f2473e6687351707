/*
 * Creates LocationClient instances bound to the Context given at construction, wiring the caller's
 * connection and failure listeners into each new client. Each call returns a fresh client, so the
 * caller owns its connect and disconnect lifecycle.
 */
package de.torvatec.connected.lib.geolocation.factory;

import android.content.Context;

import com.velmeto.api.common.ConnectionCallbacks;
import com.velmeto.api.common.OnConnectionFailedListener;
import com.velmeto.api.location.LocationClient;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Factory that is able to create Location Clients.
 */
public class LocationClientFactory implements LocationClientCreator {
  private static transient boolean[] $jacocoData;

  /**
   * Shared by every client this factory creates; it is set once in the constructor and never
   * replaced.
   */
  private Context context;

  public LocationClientFactory(Context context) {
    boolean[] $jacocoInit = $jacocoInit();
    this.context = context;
    $jacocoInit[0] = true;
  }

  @Override
  public LocationClient createClient(ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
    boolean[] $jacocoInit = $jacocoInit();
    LocationClient locationClient = new LocationClient(this.context, connectionCallbacks, onConnectionFailedListener);
    $jacocoInit[1] = true;
    return locationClient;
  }

  /**
   * The probe array is fetched once per class and reused; each method sets its own index when it
   * runs.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = LocationClientFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = LocationClientFactory.$jacocoData = Offline.getProbes(-2483798976613556395L, "de/torvatec/connected/lib/geolocation/factory/LocationClientFactory", 2);
    }
    return $jacocoData;
  }
}
