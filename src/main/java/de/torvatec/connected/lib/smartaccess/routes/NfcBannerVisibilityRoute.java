/*
 * Carries one visibility flag as an immutable phone-state route value. The getter returns the
 * flag, and toString, equals and hashCode all derive from it, so any two routes with the same flag
 * are equal and hash alike. Each method marks its own slots in the coverage probe array that
 * loadProbes caches on first use.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import org.jacoco.agent.rt.internal.Offline;

public final class NfcBannerVisibilityRoute extends SmartAccessPhoneStateRoute {
    private static transient boolean[] probes = null;
    private final boolean nfcBannerVisible;

    public NfcBannerVisibilityRoute(boolean nfcBannerVisible) {
        super(null);
        boolean[] $jacocoInit = loadProbes();
        this.nfcBannerVisible = nfcBannerVisible;
        $jacocoInit[1] = true;
    }

    public final boolean isNfcBannerVisible() {
        boolean[] $jacocoInit = loadProbes();
        boolean nfcBannerVisible = this.nfcBannerVisible;
        $jacocoInit[0] = true;
        return nfcBannerVisible;
    }

    // Coverage probe flags of this class, created on first use.
    private static boolean[] loadProbes() {
        boolean[] probes = NfcBannerVisibilityRoute.probes;
        if (probes == null) {
            // Requests 19 flags for this class; the slots written below run from 0 to 18.
            probes = Offline.getProbes(6942732806809999576L,
                    "de/torvatec/connected/lib/smartaccess/routes/NfcBannerVisibilityRoute", 19);
            NfcBannerVisibilityRoute.probes = probes;
        }
        return probes;
    }

    @Override
    public String toString() {
        boolean[] $jacocoInit = loadProbes();
        // The label printed is isNfcBannerVisible, after the getter, while the value comes from
        // the nfcBannerVisible field.
        String text = "NfcBannerVisibilityRoute(isNfcBannerVisible=" + nfcBannerVisible + ")";
        $jacocoInit[7] = true;
        return text;
    }

    @Override
    public int hashCode() {
        boolean[] $jacocoInit = loadProbes();
        // Only two hash values are possible: 1 when the banner is visible and 0 when it is hidden.
        // Routes that share a flag are equal anyway, so this matches equals.
        int hash = this.nfcBannerVisible ? 1 : 0;
        if (hash == 0) {
            $jacocoInit[8] = true;
        } else {
            $jacocoInit[9] = true;
            hash = 1;
        }
        $jacocoInit[10] = true;
        return hash;
    }

    @Override
    public boolean equals(Object o) {
        boolean[] $jacocoInit = loadProbes();
        if (this != o) {
            // The class is final, so only exact instances pass, and a null o returns false here.
            if (!(o instanceof NfcBannerVisibilityRoute)) {
                $jacocoInit[12] = true;
                $jacocoInit[18] = true;
                return false;
            }
            NfcBannerVisibilityRoute other = (NfcBannerVisibilityRoute) o;
            boolean sameVisibility;
            // The two flags are compared directly, and a mismatch leads to the false exit below,
            // which sets slot 18.
            if (nfcBannerVisible == other.nfcBannerVisible) {
                $jacocoInit[13] = true;
                sameVisibility = true;
            } else {
                $jacocoInit[14] = true;
                sameVisibility = false;
            }
            if (!sameVisibility) {
                $jacocoInit[15] = true;
                $jacocoInit[18] = true;
                return false;
            }
            $jacocoInit[16] = true;
        } else {
            $jacocoInit[11] = true;
        }
        $jacocoInit[17] = true;
        return true;
    }
}
