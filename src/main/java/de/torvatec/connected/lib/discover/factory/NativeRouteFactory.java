/*
 * Maps a native route name to a RouteType by exact, case-sensitive comparison against two known
 * names, and returns RouteType.EMPTY for anything else.
 */
package de.torvatec.connected.lib.discover.factory;

import org.jacoco.agent.rt.internal.Offline;

public class NativeRouteFactory implements RouteFactory {
    /**
     * Both names must match the incoming route exactly, including case.
     */
    private static final String NATIVE_ROUTE_NEARBY_DEALER_SEARCH = "DealerServiceAppointment";
    private static final String NATIVE_ROUTE_ROADSIDE_ASSISTANCE = "RoadsideAssistance";
    private static transient boolean[] $jacocoData = null;

    public NativeRouteFactory() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @Override // de.torvatec.connected.lib.discover.factory.RouteFactory
    public RouteType resolve(String route) {
        RouteType routeType;
        boolean[] $jacocoInit = $jacocoInit();
        // route must not be null, because equals is called on it. Example: "RoadsideAssistance"
        // yields ROADSIDE_ASSISTANCE, while "roadsideassistance" falls through to EMPTY.
        if (route.equals(NATIVE_ROUTE_ROADSIDE_ASSISTANCE)) {
            routeType = RouteType.ROADSIDE_ASSISTANCE;
            $jacocoInit[1] = true;
        } else if (route.equals(NATIVE_ROUTE_NEARBY_DEALER_SEARCH)) {
            routeType = RouteType.NEARBY_DEALER_SEARCH;
            $jacocoInit[2] = true;
        } else {
            // EMPTY has no slot in the RouteType switch table, so ServiceContentRouteFactory opens
            // nothing for it.
            routeType = RouteType.EMPTY;
            $jacocoInit[3] = true;
        }
        return routeType;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(-6480369561835056867L, "de/torvatec/connected/lib/discover/factory/NativeRouteFactory", 4);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
