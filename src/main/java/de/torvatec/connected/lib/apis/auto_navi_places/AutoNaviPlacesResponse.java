/*
 * Gson model of a places search result. It holds a list of locations plus status and info strings,
 * each mapped from the JSON key named in @SerializedName. The nested AutoNaviPlacesLocation keeps
 * an id, a name, an address and a "longitude,latitude" string, which getLatLng parses into a
 * LatLng with the two values swapped. Both classes use field-by-field value equality and a
 * multiply-by-31 hash, where a null field equals only null and hashes to 0. toString prints every
 * field. On the outer class only pois has a getter; status and info are read only by equals,
 * hashCode and toString.
 */
package de.torvatec.connected.lib.apis.auto_navi_places;

import com.velmeto.api.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import lombok.Getter;

import org.jacoco.agent.rt.internal.Offline;

/**
 * <p>
 * contains the results of the search request. Not to confused with LatLng Object (this includes id, name and address of a location).
 * </p>
 */

public final class AutoNaviPlacesResponse {

    private static transient boolean[] $jacocoData;

    /**
     * Gson leaves this field null when the JSON has no "pois" key, and getPois passes that null
     * through unchanged.
     */
    @SerializedName(value = "pois")
    private List<AutoNaviPlacesLocation> pois;

    @SerializedName(value = "status")
    private String status;

    @SerializedName(value = "info")
    private String info;

    /**
     * Lazily obtains and caches the 32-flag coverage probe array for the outer class.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] created = Offline.getProbes(-8036266248033058253L, "de/torvatec/connected/lib/apis/auto_navi_places/AutoNaviPlacesResponse", 32);
        $jacocoData = created;
        return created;
    }

    public static final class AutoNaviPlacesLocation {

        private static transient boolean[] $jacocoData;

        @SerializedName(value = "id")
        @Getter
        private String poiId;

        @SerializedName(value = "name")
        @Getter
        private String poiName;

        @SerializedName(value = "address")
        @Getter
        private String poiAddress;

        // "longitude,latitude"
        @SerializedName(value = "location")
        private String coordinates;

        /**
         * Splits coordinates on commas, parses every part as a double, then builds LatLng(latitude
         * = part 1, longitude = part 0). For example, "116.48,39.99" becomes [116.48, 39.99],
         * which gives LatLng(39.99, 116.48).
         */
        public LatLng getLatLng() {
            boolean[] $jacocoInit = $jacocoInit();
            // Split limit 0 means no limit, and matching is case-sensitive, so every comma
            // produces a new part.
            Iterable iterable = (Iterable) StringsKt.split((CharSequence) this.coordinates, new String[]{","}, false, 0);
            $jacocoInit[0] = true;
            // The list is pre-sized to the number of parts, because the split result is a
            // collection; 10 is used only for an iterable of unknown size.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            $jacocoInit[1] = true;
            Iterator it = iterable.iterator();
            $jacocoInit[2] = true;
            while (it.hasNext()) {
                Object next = it.next();
                String value = (String) next;
                $jacocoInit[3] = true;
                // Double.parseDouble trims surrounding whitespace, so "116.48, 39.99" still
                // parses. A non-numeric part throws NumberFormatException, even if it comes after
                // the first two parts.
                double parseDouble = Double.parseDouble(value);
                $jacocoInit[4] = true;
                arrayList.add(Double.valueOf(parseDouble));
                $jacocoInit[5] = true;
            }
            List coords = (List) arrayList;
            $jacocoInit[6] = true;
            // Fewer than two parts makes get(1) throw IndexOutOfBoundsException. Any parts after
            // the second are parsed and then ignored.
            LatLng latLng = new LatLng(((Number) coords.get(1)).doubleValue(), ((Number) coords.get(0)).doubleValue());
            $jacocoInit[7] = true;
            return latLng;
        }

        /**
         * Lazily obtains and caches the 46-flag coverage probe array for the nested class.
         */
        private static /* synthetic */ boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes != null) {
                return probes;
            }
            boolean[] created = Offline.getProbes(-7596965522655890132L, "de/torvatec/connected/lib/apis/auto_navi_places/AutoNaviPlacesResponse$AutoNaviPlacesLocation", 46);
            $jacocoData = created;
            return created;
        }

        /**
         * The same reference returns true at once, and null or any non-AutoNaviPlacesLocation
         * returns false. Otherwise id, name, address and coordinates are compared in that order,
         * and the first mismatch returns false. Intrinsics.areEqual treats two nulls as equal.
         */
        @Override
        public boolean equals(Object o) {
            boolean result;
            boolean[] $jacocoInit = $jacocoInit();
            if (this == o) {
                $jacocoInit[37] = true;
            } else if (!(o instanceof AutoNaviPlacesLocation)) {
                result = false;
                $jacocoInit[38] = true;
                $jacocoInit[45] = true;
                return result;
            } else {
                AutoNaviPlacesLocation autoNaviPlacesLocation = (AutoNaviPlacesLocation) o;
                if (!Intrinsics.areEqual((Object) this.poiId, (Object) autoNaviPlacesLocation.poiId)) {
                    $jacocoInit[39] = true;
                } else if (!Intrinsics.areEqual((Object) this.poiName, (Object) autoNaviPlacesLocation.poiName)) {
                    $jacocoInit[40] = true;
                } else if (!Intrinsics.areEqual((Object) this.poiAddress, (Object) autoNaviPlacesLocation.poiAddress)) {
                    $jacocoInit[41] = true;
                } else if (!Intrinsics.areEqual((Object) this.coordinates, (Object) autoNaviPlacesLocation.coordinates)) {
                    $jacocoInit[42] = true;
                } else {
                    $jacocoInit[43] = true;
                    result = true;
                    $jacocoInit[44] = true;
                    return result;
                }
                result = false;
                $jacocoInit[45] = true;
                return result;
            }
            result = true;
            $jacocoInit[44] = true;
            return result;
        }

        @Override
        public int hashCode() {
            int hashCode;
            int hashCode2;
            int hashCode3;
            int i = 0;
            boolean[] $jacocoInit = $jacocoInit();
            String str = this.poiId;
            if (str != null) {
                $jacocoInit[28] = true;
                hashCode = str.hashCode();
            } else {
                $jacocoInit[29] = true;
                hashCode = 0;
            }
            int i2 = hashCode * 31;
            String str2 = this.poiName;
            if (str2 != null) {
                $jacocoInit[30] = true;
                hashCode2 = str2.hashCode();
            } else {
                $jacocoInit[31] = true;
                hashCode2 = 0;
            }
            int i3 = (i2 + hashCode2) * 31;
            String str3 = this.poiAddress;
            if (str3 != null) {
                $jacocoInit[32] = true;
                hashCode3 = str3.hashCode();
            } else {
                $jacocoInit[33] = true;
                hashCode3 = 0;
            }
            int i4 = (i3 + hashCode3) * 31;
            String str4 = this.coordinates;
            if (str4 != null) {
                $jacocoInit[34] = true;
                i = str4.hashCode();
            } else {
                $jacocoInit[35] = true;
            }
            int result = i4 + i;
            $jacocoInit[36] = true;
            return result;
        }

        @Override
        public String toString() {
            boolean[] $jacocoInit = $jacocoInit();
            // The labels are the JSON keys (id, name, address, location), not the Java field
            // names.
            StringBuilder append = new StringBuilder().append("AutoNaviPlacesLocation(id=").append(this.poiId).append(", name=").append(this.poiName).append(", address=").append(this.poiAddress).append(", location=").append(this.coordinates).append(")");
            String stringBuilder = append.toString();
            $jacocoInit[27] = true;
            return stringBuilder;
        }
    }

    /**
     * Returns the list the object holds, not a copy, so changes a caller makes through it are
     * visible to equals and hashCode.
     */
    public List<AutoNaviPlacesLocation> getPois() {
        $jacocoInit()[0] = true;
        return this.pois;
    }

    /**
     * pois is compared with List equality, which matches elements in order using
     * AutoNaviPlacesLocation.equals. status and info are then compared in turn, and null matches
     * only null.
     */
    @Override
    public boolean equals(Object o) {
        boolean result;
        boolean[] $jacocoInit = $jacocoInit();
        if (this == o) {
            $jacocoInit[24] = true;
        } else if (!(o instanceof AutoNaviPlacesResponse)) {
            result = false;
            $jacocoInit[25] = true;
            $jacocoInit[31] = true;
            return result;
        } else {
            AutoNaviPlacesResponse autoNaviPlacesResponse = (AutoNaviPlacesResponse) o;
            if (!Intrinsics.areEqual(this.pois, autoNaviPlacesResponse.pois)) {
                $jacocoInit[26] = true;
            } else if (!Intrinsics.areEqual((Object) this.status, (Object) autoNaviPlacesResponse.status)) {
                $jacocoInit[27] = true;
            } else if (!Intrinsics.areEqual((Object) this.info, (Object) autoNaviPlacesResponse.info)) {
                $jacocoInit[28] = true;
            } else {
                $jacocoInit[29] = true;
                result = true;
                $jacocoInit[30] = true;
                return result;
            }
            result = false;
            $jacocoInit[31] = true;
            return result;
        }
        result = true;
        $jacocoInit[30] = true;
        return result;
    }

    @Override
    public int hashCode() {
        int hashCode;
        int hashCode2;
        boolean[] $jacocoInit = $jacocoInit();
        List list = this.pois;
        int i = 0;
        if (list != null) {
            $jacocoInit[17] = true;
            hashCode = list.hashCode();
        } else {
            $jacocoInit[18] = true;
            hashCode = 0;
        }
        int i2 = hashCode * 31;
        String str = this.status;
        if (str != null) {
            $jacocoInit[19] = true;
            hashCode2 = str.hashCode();
        } else {
            $jacocoInit[20] = true;
            hashCode2 = 0;
        }
        int i3 = (i2 + hashCode2) * 31;
        String str2 = this.info;
        if (str2 != null) {
            $jacocoInit[21] = true;
            i = str2.hashCode();
        } else {
            $jacocoInit[22] = true;
        }
        int result = i3 + i;
        $jacocoInit[23] = true;
        return result;
    }

    @Override
    public String toString() {
        boolean[] $jacocoInit = $jacocoInit();
        // The pois list is printed under the label "locations", and each element is rendered by
        // AutoNaviPlacesLocation.toString.
        StringBuilder append = new StringBuilder().append("AutoNaviPlacesResponse(locations=").append(this.pois).append(", status=").append(this.status).append(", info=").append(this.info).append(")");
        String stringBuilder = append.toString();
        $jacocoInit[16] = true;
        return stringBuilder;
    }
}
