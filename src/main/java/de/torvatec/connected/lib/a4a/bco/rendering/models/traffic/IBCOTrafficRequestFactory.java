/*
 * Declares how a TrafficRequest is built from a line-length limit plus origin and destination
 * latitude and longitude.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.models.traffic;

import de.torvatec.connected.lib.apis.gateway.models.traffic.request.TrafficRequest;

/**
 * Traffic request builder.
 *
 */

public interface IBCOTrafficRequestFactory {

    TrafficRequest build(int maxLineLength,
                         double originLatitude, double originLongitude,
                         double destinationLatitude, double destinationLongitude);
}
