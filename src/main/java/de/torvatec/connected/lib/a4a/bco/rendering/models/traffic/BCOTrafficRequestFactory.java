/*
 * Builds a gateway TrafficRequest for one route: the line-length limit is boxed into the request,
 * and origin and destination coordinates are each wrapped in their own Origin and Destination2
 * objects before being attached.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.models.traffic;

import de.torvatec.connected.lib.apis.gateway.models.traffic.request.Destination2;
import de.torvatec.connected.lib.apis.gateway.models.traffic.request.Origin;
import de.torvatec.connected.lib.apis.gateway.models.traffic.request.TrafficRequest;

/**
 * Traffic request builder from an origin and a destination.
 *
 */

public final class BCOTrafficRequestFactory implements IBCOTrafficRequestFactory{

    @Override
    public TrafficRequest build(int maxLineLength,
                                double originLatitude, double originLongitude,
                                double destinationLatitude, double destinationLongitude) {
        TrafficRequest trafficRequest = new TrafficRequest();

        // Nothing is validated here, so a zero or negative limit and out-of-range coordinates
        // reach the request exactly as given.
        trafficRequest.setMaxLineLength(Integer.valueOf(maxLineLength));

        Origin origin = new Origin();
        origin.setLatitude(originLatitude);
        origin.setLongitude(originLongitude);
        trafficRequest.setOrigin(origin);

        Destination2 destination = new Destination2();
        destination.setLatitude(destinationLatitude);
        destination.setLongitude(destinationLongitude);
        trafficRequest.setDestination(destination);

        return trafficRequest;
    }
}
