/*
 * Holds one trip row for DBFlow as a BaseModel, with plain fields read and written through getters
 * and setters. Intermediate stops live in their own rows linked by tripId. getIntermediateStops
 * loads them on demand with a query sorted by orderInJourney and caches the result in the public
 * intermediateStops field. setIntermediateStops or direct assignment can fill that same field.
 */
package de.torvatec.connected.lib.database.tables;

import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;
import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Model for a trip.
 */
public class TripDatabaseModel extends BaseModel {
    private static transient boolean[] $jacocoData = null;

    /**
     * Trip key; getIntermediateStops looks up stop rows by this value as it stands when the query
     * runs.
     */
    String tripId;

    String name;

    /**
     * Final destination held as a whole DestinationDatabaseModel object, kept apart from the
     * intermediate stop list.
     */
    DestinationDatabaseModel finalDestination;

    String sourceType;
    Date arrivalTime;
    /**
     * Boxed Booleans, so each flag is null until set; callers that unbox them must allow for that.
     */
    Boolean needsToBePurged;
    Boolean needsToBeSyncWithTheNetwork;
    Boolean isActive;

    /**
     * Cache for getIntermediateStops: a non-empty list here is returned without a query, while
     * null or an empty list triggers a fresh load.
     */
    public List<TripIntermediateStopDatabaseModel> intermediateStops;

    public TripDatabaseModel() {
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

    public String getName() {
        boolean[] $jacocoInit = $jacocoInit();
        String name = this.name;
        $jacocoInit[3] = true;
        return name;
    }

    public void setName(String name) {
        boolean[] $jacocoInit = $jacocoInit();
        this.name = name;
        $jacocoInit[4] = true;
    }

    public DestinationDatabaseModel getFinalDestination() {
        boolean[] $jacocoInit = $jacocoInit();
        DestinationDatabaseModel destinationDatabaseModel = this.finalDestination;
        $jacocoInit[5] = true;
        return destinationDatabaseModel;
    }

    public void setFinalDestination(DestinationDatabaseModel finalDestination) {
        boolean[] $jacocoInit = $jacocoInit();
        this.finalDestination = finalDestination;
        $jacocoInit[6] = true;
    }

    public String getSourceType() {
        boolean[] $jacocoInit = $jacocoInit();
        String sourceType = this.sourceType;
        $jacocoInit[7] = true;
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        boolean[] $jacocoInit = $jacocoInit();
        this.sourceType = sourceType;
        $jacocoInit[8] = true;
    }

    public Date getArrivalTime() {
        boolean[] $jacocoInit = $jacocoInit();
        Date date = this.arrivalTime;
        $jacocoInit[9] = true;
        return date;
    }

    public void setArrivalTime(Date arrivalTime) {
        boolean[] $jacocoInit = $jacocoInit();
        this.arrivalTime = arrivalTime;
        $jacocoInit[10] = true;
    }

    public Boolean getNeedsToBePurged() {
        boolean[] $jacocoInit = $jacocoInit();
        Boolean bool = this.needsToBePurged;
        $jacocoInit[11] = true;
        return bool;
    }

    public void setNeedsToBePurged(Boolean needsToBePurged) {
        boolean[] $jacocoInit = $jacocoInit();
        this.needsToBePurged = needsToBePurged;
        $jacocoInit[12] = true;
    }

    public Boolean getNeedsToBeSyncWithTheNetwork() {
        boolean[] $jacocoInit = $jacocoInit();
        Boolean bool = this.needsToBeSyncWithTheNetwork;
        $jacocoInit[13] = true;
        return bool;
    }

    public void setNeedsToBeSyncWithTheNetwork(Boolean needsToBeSyncWithTheNetwork) {
        boolean[] $jacocoInit = $jacocoInit();
        this.needsToBeSyncWithTheNetwork = needsToBeSyncWithTheNetwork;
        $jacocoInit[14] = true;
    }

    public Boolean getIsActive() {
        boolean[] $jacocoInit = $jacocoInit();
        Boolean bool = this.isActive;
        $jacocoInit[15] = true;
        return bool;
    }

    public void setIsActive(Boolean isActive) {
        boolean[] $jacocoInit = $jacocoInit();
        this.isActive = isActive;
        $jacocoInit[16] = true;
    }

    /**
     * Loads the intermediate stops of this trip, ordered by their position in the journey,
     * when none are held yet.
     */
    public List<TripIntermediateStopDatabaseModel> getIntermediateStops() {
        boolean[] $jacocoInit = $jacocoInit();
        // Null and empty both fall through to the query, so a trip with no stops runs the query
        // again on every call; only a non-empty list returns early.
        if (this.intermediateStops == null) {
            $jacocoInit[17] = true;
        } else if (!this.intermediateStops.isEmpty()) {
            $jacocoInit[18] = true;
            List<TripIntermediateStopDatabaseModel> list = this.intermediateStops;
            $jacocoInit[25] = true;
            return list;
        } else {
            $jacocoInit[19] = true;
        }
        // No properties are passed, so all columns of the stop table are selected.
        Select select = SQLite.select(new IProperty[0]);
        $jacocoInit[20] = true;
        From from = select.from(TripIntermediateStopDatabaseModel.class);
        SQLOperator[] conditionArr = new SQLOperator[1];
        // Filters on the current tripId; a changed id only takes effect once the cached list is
        // null or empty again.
        Operator<String> tripIdOperator = TripIntermediateStopDatabaseModel_Table.tripId_tripId.eq(this.tripId);
        $jacocoInit[21] = true;
        conditionArr[0] = tripIdOperator;
        Where where = from.where(conditionArr);
        Property<Integer> orderInJourney = TripIntermediateStopDatabaseModel_Table.orderInJourney;
        $jacocoInit[22] = true;
        // true asks for ascending order, so stops with orderInJourney 0, 1, 2 come back first to
        // last.
        Where orderedWhere = where.orderBy(orderInJourney, true);
        $jacocoInit[23] = true;
        // Stores the result so later calls return it without a query; it replaces whatever list
        // was held before.
        this.intermediateStops = orderedWhere.queryList();
        $jacocoInit[24] = true;
        List<TripIntermediateStopDatabaseModel> intermediateStops = this.intermediateStops;
        $jacocoInit[25] = true;
        return intermediateStops;
    }

    /**
     * Replaces the cached list; passing null or an empty list makes the next getIntermediateStops
     * call query the database.
     */
    public void setIntermediateStops(List<TripIntermediateStopDatabaseModel> list) {
        boolean[] $jacocoInit = $jacocoInit();
        this.intermediateStops = list;
        $jacocoInit[26] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-1436187959805656783L, "de/torvatec/connected/lib/database/tables/TripDatabaseModel", 27);
            $jacocoData = probes;
        }
        return probes;
    }
}
