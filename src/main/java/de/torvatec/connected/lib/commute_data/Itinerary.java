/*
 * Pairs a list of LatLng destinations with an optional id, and gives the pair value-style equals,
 * hashCode and toString built from both fields. Constructors take either a list or a single point,
 * and a single point is wrapped into a one-element list. The mask-taking overloads let callers
 * omit the id, which then becomes null. Every constructor ends in the list-and-id constructor,
 * which holds the non-null check on destinations.
 */
package de.torvatec.connected.lib.commute_data;

import com.velmeto.api.maps.model.LatLng;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Itinerary {
    /**
     * May be null; equals, hashCode and toString all handle a null id.
     */
    private final String id;
    /**
     * Stored as the caller passed it; this class makes no copy, so later changes to that list show
     * through getDestinations and equals.
     */
    private final List<LatLng> destinations;
    private static transient boolean[] $jacocoData;

    public Itinerary(List<LatLng> destinations, String id) {
        boolean[] zArr = $jacocoInit();
        // Throws if destinations is null; id is not checked, so a null id is allowed.
        Intrinsics.checkParameterIsNotNull(destinations, "destinations");
        zArr[2] = true;
        this.destinations = destinations;
        this.id = id;
        zArr[3] = true;
    }

    // Bit 2 of the mask selects the default (null) id.
    public Itinerary(List destinations, String id, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 discards the passed id and stores null, while mask 0 keeps the given id.
        this(destinations, (mask & 2) == 0 ? id : null);
        boolean[] zArr = $jacocoInit();
        zArr[7] = true;
    }

    public Itinerary(LatLng destination, String id) {
        // The single point is wrapped by toDestinations before the list constructor runs, so a
        // null point is rejected there with the "destination" parameter name.
        this(toDestinations(destination), id);
        boolean[] zArr = $jacocoInit();
        zArr[9] = true;
    }

    // Bit 2 of the mask selects the default (null) id.
    public Itinerary(LatLng destination, String id, int mask, DefaultConstructorMarker marker) {
        this(destination, (mask & 2) == 0 ? id : null);
        boolean[] zArr = $jacocoInit();
        zArr[13] = true;
    }

    private static List<LatLng> toDestinations(LatLng destination) {
        boolean[] zArr = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(destination, "destination");
        zArr[8] = true;
        // Wraps the point in a one-element list; an Itinerary built from a point therefore equals
        // one built from a list holding only that point with the same id.
        return CollectionsKt.listOf(destination);
    }

    public final List<LatLng> getDestinations() {
        boolean[] zArr = $jacocoInit();
        List<LatLng> list = this.destinations;
        zArr[14] = true;
        return list;
    }

    public final String getId() {
        boolean[] zArr = $jacocoInit();
        String str = this.id;
        zArr[15] = true;
        return str;
    }

    @Override
    public boolean equals(Object p1) {
        boolean[] zArr = $jacocoInit();
        if (this == p1) {
            zArr[28] = true;
        } else if (!(p1 instanceof Itinerary)) {
            zArr[29] = true;
            zArr[34] = true;
            return false;
        } else if (!Intrinsics.areEqual(this.destinations, ((Itinerary) p1).destinations)) {
            zArr[30] = true;
            zArr[34] = true;
            return false;
        } else if (!Intrinsics.areEqual((Object) this.id, (Object) ((Itinerary) p1).id)) {
            zArr[31] = true;
            zArr[34] = true;
            return false;
        } else {
            zArr[32] = true;
        }
        zArr[33] = true;
        return true;
    }

    @Override
    public int hashCode() {
        boolean[] zArr = $jacocoInit();
        int hashCode;
        if (this.destinations != null) {
            hashCode = this.destinations.hashCode();
            zArr[23] = true;
        } else {
            zArr[24] = true;
            hashCode = 0;
        }
        // Combines as 31 * hash(destinations) + hash(id), where a null field contributes 0; e.g. a
        // null id leaves just 31 times the list's hash.
        int i = hashCode * 31;
        if (this.id != null) {
            zArr[25] = true;
            hashCode = this.id.hashCode();
        } else {
            zArr[26] = true;
            hashCode = 0;
        }
        int result = i + hashCode;
        zArr[27] = true;
        return result;
    }

    @Override
    public String toString() {
        boolean[] zArr = $jacocoInit();
        StringBuilder stringBuilder = new StringBuilder();
        // Produces text such as "Itinerary(destinations=[...], id=null)", using the list's and the
        // id's own toString.
        StringBuilder append = stringBuilder.append("Itinerary(destinations=").append(this.destinations).append(", id=").append(this.id).append(")");
        String string = append.toString();
        zArr[22] = true;
        return string;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = Itinerary.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(2023474769326808620L, "de/torvatec/connected/lib/commute_data/model/Itinerary", 35);
            Itinerary.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
