/*
 * Contract for building the request body of a roadside assistance order from vehicle, rescue time,
 * location and the user's contact details.
 */
package de.torvatec.connected.lib.roadside_assistance.models;

import de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.request.RoadsideAssistanceOrderBody;

public interface RoadsideAssistanceOrderFactory {
    RoadsideAssistanceOrderBody createOrderRequest(String vin, String rescueTime, String registNo, Double userLongitude, Double userLatitude, String firstName, String lastName, String phone);
}
