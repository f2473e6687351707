/*
 * Gson holder for an eligibility result: an eligible flag and an accompanying text, of which only
 * the flag has a getter. equals, hashCode and toString all work on both fields by value, so two
 * responses with the same flag and text compare equal and hash alike. Each of these methods first
 * records coverage through the lazily fetched static probe array.
 */
package de.torvatec.connected.lib.apis.gateway.smart_access.network;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class EligibilityCheckNetworkResponse {
    private static transient boolean[] coverageProbes = null;

    /**
     * A missing eligible key leaves this false, so absence reads the same as not eligible.
     */
    @SerializedName("eligible")
    private boolean eligible;
    @SerializedName("text")
    private String text;

    public final boolean isEligible() {
        boolean[] probes = $jacocoInit();
        boolean eligible = this.eligible;
        probes[0] = true;
        return eligible;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = coverageProbes;
        if (probes == null) {
            probes = Offline.getProbes(7203145505812822651L,
                    "de/torvatec/connected/lib/apis/gateway/smart_access/network/EligibilityCheckNetworkResponse", 27);
            coverageProbes = probes;
        }
        return probes;
    }

    @Override
    public boolean equals(Object obj) {
        boolean[] probes = $jacocoInit();
        if (this == obj) {
            probes[18] = true;
            probes[25] = true;
            return true;
        } else if (!(obj instanceof EligibilityCheckNetworkResponse)) {
            probes[19] = true;
        } else {
            EligibilityCheckNetworkResponse eligibilityCheckNetworkResponse = (EligibilityCheckNetworkResponse) obj;
            boolean z;
            // The flag is compared first; the texts are compared with Intrinsics.areEqual only
            // when the flags match, and that call treats two null texts as equal.
            if (this.eligible == eligibilityCheckNetworkResponse.eligible) {
                probes[20] = true;
                z = true;
            } else {
                probes[21] = true;
                z = false;
            }
            if (!z) {
                probes[22] = true;
            } else if (!Intrinsics.areEqual((Object) this.text, (Object) eligibilityCheckNetworkResponse.text)) {
                probes[23] = true;
            } else {
                probes[24] = true;
                probes[25] = true;
                return true;
            }
        }
        probes[26] = true;
        return false;
    }

    @Override
    public int hashCode() {
        int i;
        boolean[] probes = $jacocoInit();
        boolean z = this.eligible;
        int i2 = 1;
        // eligible contributes 1 when true and 0 when false, and is then weighted by 31 before the
        // text's hash is added, null text adding 0. For example, true with null text gives 31, and
        // false with text "a" gives 97.
        if (z) {
            probes[14] = true;
        } else {
            probes[13] = true;
            i2 = z ? 1 : 0;
        }
        int i3 = i2 * 31;
        String str = this.text;
        if (str != null) {
            probes[15] = true;
            i = str.hashCode();
        } else {
            probes[16] = true;
            i = 0;
        }
        int i4 = i + i3;
        probes[17] = true;
        return i4;
    }

    @Override
    public String toString() {
        boolean[] probes = $jacocoInit();
        String str = "EligibilityCheckNetworkResponse(isEligible=" + this.eligible + ", text=" + this.text + ")";
        probes[12] = true;
        return str;
    }
}
