/*
 * Holds four lists of journey changes: ids of destinations and trips to delete, and destinations
 * and trips to save. The constructor rejects a null list through Kotlin's parameter checks, and
 * the getters return the same list references it was given. equals, hashCode and toString all work
 * over those four lists in the same fixed order, which gives the class value semantics. Each
 * method also sets a JaCoCo coverage probe, and that has no effect on any result.
 */
package de.torvatec.connected.lib.journey_management.persistence;

import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

public final class JourneyOfflineActions {
    /**
     * Probe array for the whole class. It is null until the first $jacocoInit call fills it, after
     * which every instance and method writes into the same array.
     */
    private static transient boolean[] $jacocoData;
    /**
     * The four lists are held by reference exactly as passed to the constructor, and none of them
     * is null after construction succeeds.
     */
    private final List<String> deletedDestinationIds;
    private final List<String> deletedTripIds;
    private final List<Destination> savedDestinations;
    private final List<Trip> savedTrips;

    // Coverage probes, fetched once and cached.
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // Asks the JaCoCo runtime for a 39-slot probe array. The methods below use only indexes 0
        // to 38.
        boolean[] probes = Offline.getProbes(5027737513768952175L, "de/torvatec/connected/lib/journey_management/persistence/JourneyOfflineActions", 39);
        $jacocoData = probes;
        return probes;
    }

    /**
     * Compares the fields in declaration order and stops at the first mismatch.
     * Intrinsics.areEqual is an equals that tolerates null, so the lists are compared with
     * List.equals, element by element in order. Null or another class fails the instanceof test
     * and returns false. Probe 38 marks every false result and probe 37 every true one.
     */
    @Override
    public boolean equals(Object obj) {
        boolean[] probes = $jacocoInit();
        if (this == obj) {
            probes[30] = true;
        } else if (!(obj instanceof JourneyOfflineActions)) {
            probes[31] = true;
            probes[38] = true;
            return false;
        } else {
            JourneyOfflineActions journeyOfflineActions = (JourneyOfflineActions) obj;
            if (!Intrinsics.areEqual((Object) this.deletedDestinationIds, (Object) journeyOfflineActions.deletedDestinationIds)) {
                probes[32] = true;
                probes[38] = true;
                return false;
            } else if (!Intrinsics.areEqual((Object) this.deletedTripIds, (Object) journeyOfflineActions.deletedTripIds)) {
                probes[33] = true;
                probes[38] = true;
                return false;
            } else if (!Intrinsics.areEqual((Object) this.savedDestinations, (Object) journeyOfflineActions.savedDestinations)) {
                probes[34] = true;
                probes[38] = true;
                return false;
            } else if (!Intrinsics.areEqual((Object) this.savedTrips, (Object) journeyOfflineActions.savedTrips)) {
                probes[35] = true;
                probes[38] = true;
                return false;
            } else {
                probes[36] = true;
            }
        }
        probes[37] = true;
        return true;
    }

    /**
     * Combines the four list hashes with the multiplier 31, as ((h1*31 + h2)*31 + h3)*31 + h4,
     * where a null list counts as 0. With hashes 1, 2, 3 and 4 this runs 31, 33, 1023, 1026,
     * 31806, 31810. Int overflow wraps without error. It uses the same four fields as equals, so
     * equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
        boolean[] probes = $jacocoInit();
        List<String> deletedDestinationIds = this.deletedDestinationIds;
        int result;
        if (deletedDestinationIds != null) {
            result = deletedDestinationIds.hashCode();
            probes[21] = true;
        } else {
            probes[22] = true;
            result = 0;
        }
        result *= 31;
        List<String> deletedTripIds = this.deletedTripIds;
        if (deletedTripIds != null) {
            result += deletedTripIds.hashCode();
            probes[23] = true;
        } else {
            probes[24] = true;
        }
        result *= 31;
        List<Destination> savedDestinations = this.savedDestinations;
        if (savedDestinations != null) {
            result += savedDestinations.hashCode();
            probes[25] = true;
        } else {
            probes[26] = true;
        }
        result *= 31;
        List<Trip> savedTrips = this.savedTrips;
        if (savedTrips != null) {
            result += savedTrips.hashCode();
            probes[27] = true;
        } else {
            probes[28] = true;
        }
        probes[29] = true;
        return result;
    }

    /**
     * Every list is checked before any field is set. A null list throws at once, and the name
     * given to the check appears in the exception message.
     */
    public JourneyOfflineActions(List<String> deletedDestinationIds, List<String> deletedTripIds, List<Destination> savedDestinations, List<Trip> savedTrips) {
        boolean[] probes = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(deletedDestinationIds, "deletedDestinationIds");
        Intrinsics.checkParameterIsNotNull(deletedTripIds, "deletedTripIds");
        Intrinsics.checkParameterIsNotNull(savedDestinations, "savedDestinations");
        Intrinsics.checkParameterIsNotNull(savedTrips, "savedTrips");
        probes[4] = true;
        this.deletedDestinationIds = deletedDestinationIds;
        this.deletedTripIds = deletedTripIds;
        this.savedDestinations = savedDestinations;
        this.savedTrips = savedTrips;
        probes[5] = true;
    }

    /**
     * Like the other three getters, returns the stored list reference itself, so changes made
     * through it are visible in this object.
     */
    public final List<String> getDeletedDestinationIds() {
        $jacocoInit()[0] = true;
        return this.deletedDestinationIds;
    }

    public final List<String> getDeletedTripIds() {
        $jacocoInit()[1] = true;
        return this.deletedTripIds;
    }

    public final List<Destination> getSavedDestinations() {
        $jacocoInit()[2] = true;
        return this.savedDestinations;
    }

    public final List<Trip> getSavedTrips() {
        $jacocoInit()[3] = true;
        return this.savedTrips;
    }

    /**
     * For four lists with one id in the first, gives
     * JourneyOfflineActions(deletedDestinationIds=[a], deletedTripIds=[], savedDestinations=[],
     * savedTrips=[]), using each list's own toString.
     */
    @Override
    public String toString() {
        boolean[] probes = $jacocoInit();
        String str = "JourneyOfflineActions(deletedDestinationIds=" + this.deletedDestinationIds + ", deletedTripIds=" + this.deletedTripIds + ", savedDestinations=" + this.savedDestinations + ", savedTrips=" + this.savedTrips + ")";
        probes[20] = true;
        return str;
    }
}
