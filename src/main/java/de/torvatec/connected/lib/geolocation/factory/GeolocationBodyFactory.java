/*
 * Implements BodyFactory by handing the given list of points straight to a new GeolocationBody,
 * with no copying, filtering or null check here, so an empty or null list reaches the body
 * constructor as is.
 */
package de.torvatec.connected.lib.geolocation.factory;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.apis.gateway.models.geolocation.request.GeolocationBody;

import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

public class GeolocationBodyFactory implements BodyFactory {
  private static transient boolean[] $jacocoData;

  public GeolocationBodyFactory() {
    $jacocoInit()[0] = true;
  }

  @Override
  public GeolocationBody createBody(List<LatLng> latLngList) {
    boolean[] $jacocoInit = $jacocoInit();
    // A new body is built on every call; nothing is cached between calls.
    GeolocationBody geolocationBody = new GeolocationBody(latLngList);
    $jacocoInit[1] = true;
    return geolocationBody;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = GeolocationBodyFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = GeolocationBodyFactory.$jacocoData = Offline.getProbes(8764905388893521298L, "de/torvatec/connected/lib/geolocation/factory/GeolocationBodyFactory", 2);
    }
    return $jacocoData;
  }
}
