/*
 * Default RoadsideAssistanceOrderFactory that passes its eight arguments, in the same order, into
 * a new RoadsideAssistanceOrderBody. It performs no checks, so nulls and empty strings reach the
 * body as given, and every call returns a new instance.
 */
package de.torvatec.connected.lib.roadside_assistance.models;

import de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.request.RoadsideAssistanceOrderBody;

import org.jacoco.agent.rt.internal.Offline;

public class RoadsideAssistanceOrderRequestFactory implements RoadsideAssistanceOrderFactory {

    private static transient boolean[] $jacocoData;

    public RoadsideAssistanceOrderRequestFactory() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    @Override // de.torvatec.connected.lib.roadside_assistance.models.RoadsideAssistanceOrderFactory
    public RoadsideAssistanceOrderBody createOrderRequest(String vin, String rescueTime, String dealerName, Double userLongitude, Double userLatitude, String firstName, String lastName, String userPhone) {
        boolean[] probes = $jacocoInit();
        RoadsideAssistanceOrderBody orderBody = new RoadsideAssistanceOrderBody(vin, rescueTime, dealerName, userLongitude, userLatitude, firstName, lastName, userPhone);
        probes[1] = true;
        return orderBody;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Fetches the two-slot probe array once and caches it in $jacocoData.
            probes = Offline.getProbes(8900464331532481094L, "de/torvatec/connected/lib/roadside_assistance/models/RoadsideAssistanceOrderRequestFactory", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
