/*
 * Turns a URL, a display name and a coordinate into an outgoing route import request. The
 * coordinate is split into a FinalDestination holding latitude and longitude. That destination is
 * grouped with the URL and name in a RouteImportRequest, which is wrapped in a Carcloud envelope
 * and then in the top-level model. Each call returns new objects, and the only shared state is the
 * static coverage probe array.
 */
package de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.route_import_request.factory;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.route_import_request.JsOutRouteImportModel;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class JsRouteImportRequestFactory implements IJsRouteImportRequestFactory {
    private static transient boolean[] $jacocoData = null;

    public JsRouteImportRequestFactory() {
        boolean[] probes = $jacocoInit();
        probes[5] = true;
    }

    @Override
    public JsOutRouteImportModel make(String url, String name, LatLng latLng) {
        boolean[] probes = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(name, "name");
        // A null coordinate is reported under the name "finalDestination", not "latLng", so error
        // messages show that name.
        Intrinsics.checkParameterIsNotNull(latLng, "finalDestination");
        probes[0] = true;
        // Only the two numbers are carried over, for example latitude 48.1 and longitude 11.5
        // become FinalDestination(48.1, 11.5), and the LatLng object itself is not kept.
        JsOutRouteImportModel.FinalDestination finalDestination = new JsOutRouteImportModel.FinalDestination(latLng.latitude, latLng.longitude);
        probes[1] = true;
        // The constructor takes the URL first, then the name, then the destination, so swapping
        // the two strings would not be caught by the types.
        JsOutRouteImportModel.RouteImportRequest routeImportRequest = new JsOutRouteImportModel.RouteImportRequest(url, name, finalDestination);
        probes[2] = true;
        JsOutRouteImportModel.Carcloud carcloud = new JsOutRouteImportModel.Carcloud(routeImportRequest);
        probes[3] = true;
        JsOutRouteImportModel jsOutRouteImportModel = new JsOutRouteImportModel(carcloud);
        probes[4] = true;
        return jsOutRouteImportModel;
    }

    // JaCoCo coverage probes of this class
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-6209365310124367536L,
                    "de/torvatec/connected/lib/a4a/carcloud/model/messages/outgoing/route_import_request/factory/JsRouteImportRequestFactory",
                    6);
            $jacocoData = probes;
        }
        return probes;
    }
}
