/*
 * Plain holder that links one destination to a trip at a numbered place in its journey. Every
 * field except _id has a getter and setter.
 */
package de.torvatec.connected.lib.database.tables;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Model for the relationship between a {@link DestinationDatabaseModel} and a {@link
 * TripDatabaseModel}.
 */
public class TripIntermediateStopDatabaseModel {
    private static transient boolean[] $jacocoData = null;

    /**
     * Key of the trip this stop belongs to; TripDatabaseModel.getIntermediateStops selects stop
     * rows by the trip's key.
     */
    String tripId;

    DestinationDatabaseModel intermediateStop;

    /**
     * Sort key for the trip's stop list, read in ascending order. As a primitive int it is 0 until
     * set, which sorts before any positive position.
     */
    int orderInJourney;

    /**
     * Row id; no method in this class reads or writes it.
     */
    long _id;

    public TripIntermediateStopDatabaseModel() {
        $jacocoInit()[0] = true;
    }

    public String getTripId() {
        boolean[] $jacocoInit = $jacocoInit();
        String tripId = this.tripId;
        $jacocoInit[1] = true;
        return tripId;
    }

    public void setTripId(String tripId) {
        boolean[] $jacocoInit = $jacocoInit();
        this.tripId = tripId;
        $jacocoInit[2] = true;
    }

    public DestinationDatabaseModel getIntermediateStop() {
        boolean[] $jacocoInit = $jacocoInit();
        DestinationDatabaseModel destinationDatabaseModel = this.intermediateStop;
        $jacocoInit[3] = true;
        return destinationDatabaseModel;
    }

    public void setIntermediateStop(DestinationDatabaseModel destinationDatabaseModel) {
        boolean[] $jacocoInit = $jacocoInit();
        this.intermediateStop = destinationDatabaseModel;
        $jacocoInit[4] = true;
    }

    public int getOrderInJourney() {
        boolean[] $jacocoInit = $jacocoInit();
        int orderInJourney = this.orderInJourney;
        $jacocoInit[5] = true;
        return orderInJourney;
    }

    public void setOrderInJourney(int orderInJourney) {
        boolean[] $jacocoInit = $jacocoInit();
        this.orderInJourney = orderInJourney;
        $jacocoInit[6] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-8474746899079962104L, "de/torvatec/connected/lib/database/tables/TripIntermediateStopDatabaseModel",
                    7);
            $jacocoData = probes;
        }
        return probes;
    }
}
