package de.torvatec.connected.lib.journey_management.factories;

import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

public final class TripFactoryImpl implements TripFactory {
    private static transient boolean[] $jacocoData;

    /**
     * The trip reuses the final destination's id and name, so a trip and its destination share an
     * id. Only finalDestination and sourceType go through Intrinsics.checkParameterIsNotNull; startDate is
     * passed on unchecked. A Trip holds no return destination, so shouldCreateReturn builds none, and
     * the new trip is not active.
     */
    @Override
    public Trip createTrip(Destination finalDestination, Trip.Creator sourceType, Date startDate, boolean shouldCreateReturn) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(finalDestination, "finalDestination");
        Intrinsics.checkParameterIsNotNull(sourceType, "sourceType");
        $jacocoInit[0] = true;
        String id = finalDestination.getId();
        String name = finalDestination.getName();
        $jacocoInit[1] = true;
        List<Destination> list = CollectionsKt.emptyList();
        $jacocoInit[2] = true;
        // The argument order must match the Trip constructor. The list from CollectionsKt.emptyList() sits between the
        // final destination and the source type.
        Trip trip = new Trip(id, name, finalDestination, list, sourceType, startDate, false);
        $jacocoInit[3] = true;
        return trip;
    }

    public TripFactoryImpl() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[4] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-5270343693588422601L,
                    "de/torvatec/connected/lib/journey_management/factories/TripFactory", 5);
            $jacocoData = probes;
        }
        return probes;
    }
}
