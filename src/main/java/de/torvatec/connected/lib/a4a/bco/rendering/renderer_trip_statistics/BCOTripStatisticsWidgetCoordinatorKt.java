/*
 * Holds the "--" placeholder for trip statistics that have no value, plus a coverage probe array
 * that is fetched once on demand and then cached.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.renderer_trip_statistics;

import org.jacoco.agent.rt.internal.Offline;

public final class BCOTripStatisticsWidgetCoordinatorKt
{
    private static transient boolean[] $jacocoData = null;
    
    /**
     * Constant when there is no data to display.
     */
    private static final String EMPTY_DATA_STRING = "--";

    private static boolean[] $jacocoInit()
    {
        boolean[] probes = $jacocoData;
        // Only the first call asks the coverage agent for the probes; every later call reuses the
        // cached array.
        if (probes == null)
        {
            probes = Offline.getProbes(-1717291213318980818L,
                    "de/torvatec/connected/lib/a4a/bco/rendering/renderer_trip_statistics/BCOTripStatisticsWidgetCoordinatorKt", 0);
            $jacocoData = probes;
        }
        return probes;
    }

}
