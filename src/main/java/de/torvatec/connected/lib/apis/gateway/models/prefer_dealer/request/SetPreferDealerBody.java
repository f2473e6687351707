/*
 * Holds the two values sent as the JSON body of a request that sets a preferred dealer for a
 * vehicle, with Gson mapping the fields to the keys dealerId and vin. Callers either use the
 * constructor, which rejects null for both values, or the nested Factory, which accepts a null VIN
 * and swaps it for an empty string before calling the constructor. Equality and hashing use both
 * fields, so two bodies with the same pair are interchangeable in sets and maps.
 */
package de.torvatec.connected.lib.apis.gateway.models.prefer_dealer.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Data class to store the JSON body of the set prefer dealer request.
 */
public final class SetPreferDealerBody {
    /**
     * Coverage probe flags shared by all instances and filled lazily by $jacocoInit. Each
     * probes[n] = true line only marks that a branch ran and has no effect on any result.
     */
    private static transient boolean[] $jacocoData;

    @SerializedName("dealerId")
    private final String dealerId;

    @SerializedName("vin")
    private final String vin;

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-9054349446931165861L, "de/torvatec/connected/lib/apis/gateway/models/prefer_dealer/request/SetPreferDealerBody", 29);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * Both checks run before any field is set, so a null argument throws and no half-filled object
     * is built.
     */
    public SetPreferDealerBody(String dealerId, String vin) {
        boolean[] probes = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(dealerId, "dealerId");
        Intrinsics.checkParameterIsNotNull(vin, "vin");
        probes[2] = true;
        this.dealerId = dealerId;
        this.vin = vin;
        probes[3] = true;
    }

    @Override
    public String toString() {
        boolean[] probes = $jacocoInit();
        String str = "SetPreferDealerBody(dealerId=" + this.dealerId + ", vin=" + this.vin + ")";
        probes[16] = true;
        return str;
    }

    /**
     * Combines the fields as 31 * hash(dealerId) + hash(vin), counting a null field as 0. For
     * example, a dealerId hash of 2 and a vin hash of 5 give 67.
     */
    @Override
    public int hashCode() {
        boolean[] probes = $jacocoInit();
        int i;
        if (this.dealerId != null) {
            i = this.dealerId.hashCode();
            probes[17] = true;
        } else {
            i = 0;
            probes[18] = true;
        }
        i = i * 31;
        int j;
        if (this.vin == null) {
            j = 0;
            probes[20] = true;
        } else {
            j = this.vin.hashCode();
            probes[19] = true;
        }
        j = i + j;
        probes[21] = true;
        return j;
    }

    /**
     * Returns true for the same reference. Otherwise it returns true only when other is a
     * SetPreferDealerBody whose dealerId and vin both compare equal, and Intrinsics.areEqual
     * treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        boolean[] probes = $jacocoInit();
        if (this != other) {
            if (!(other instanceof SetPreferDealerBody)) {
                probes[23] = true;
                probes[28] = true;
                return false;
            } else {
                if (!Intrinsics.areEqual(this.dealerId, ((SetPreferDealerBody) other).dealerId)) {
                    probes[24] = true;
                    probes[28] = true;
                    return false;
                } else {
                    if (!Intrinsics.areEqual(this.vin, ((SetPreferDealerBody) other).vin)) {
                        probes[25] = true;
                        probes[28] = true;
                        return false;
                    } else {
                        probes[26] = true;
                    }
                }
            }
        } else {
            probes[22] = true;
        }
        probes[27] = true;
        return true;
    }

    public static final class Factory {
        private static transient boolean[] $jacocoData;

        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-8288135877695676478L, "de/torvatec/connected/lib/apis/gateway/models/prefer_dealer/request/SetPreferDealerBody$Factory", 5);
                $jacocoData = probes;
            }
            return probes;
        }

        public Factory() {
            boolean[] probes = $jacocoInit();
            probes[4] = true;
        }

        /**
         * Creates the body, using an empty VIN when none is given.
         */
        public final SetPreferDealerBody create(String dealerId, String vin) {
            boolean[] probes = $jacocoInit();
            Intrinsics.checkParameterIsNotNull(dealerId, "dealerId");
            probes[0] = true;
            // dealerId is still checked above, so only the VIN may be null here. For example,
            // create("D1", null) yields a body whose vin is the empty string.
            if (vin != null) {
                probes[1] = true;
            } else {
                vin = "";
                probes[2] = true;
            }
            SetPreferDealerBody body = new SetPreferDealerBody(dealerId, vin);
            probes[3] = true;
            return body;
        }
    }
}
