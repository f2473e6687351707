/*
 * Builds the outgoing route import request from a route URL, a display name and the final
 * destination as a LatLng.
 */
package de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.route_import_request.factory;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.route_import_request.JsOutRouteImportModel;

public interface IJsRouteImportRequestFactory {
    JsOutRouteImportModel make(String url, String name, LatLng finalDestination);
}
