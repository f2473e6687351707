/*
 * Provides the hide and show helpers that the view holder imports statically to switch a view
 * between GONE and VISIBLE.
 */
package de.torvatec.connected.lib.obd.views;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class OBDInfoItemViewHolderKt {
    private static transient boolean[] $jacocoData = null;

    /**
     * GONE removes the view from layout, so it takes no space, not just hidden. A null view
     * throws.
     */
    public static final void hide(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(view, "$receiver");
        $jacocoInit[0] = true;
        view.setVisibility(View.GONE);
        $jacocoInit[1] = true;
    }

    /**
     * Sets VISIBLE, so the view takes layout space again. Like hide, a null view throws
     * IllegalArgumentException before any change.
     */
    public static final void show(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(view, "$receiver");
        $jacocoInit[2] = true;
        view.setVisibility(View.VISIBLE);
        $jacocoInit[3] = true;
    }

    /**
     * Same lazy probe lookup as in the view holder, with four probes covering the two helpers.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(8816909022635241551L, "de/torvatec/connected/lib/obd/views/OBDInfoItemViewHolderKt", 4);
            $jacocoData = probes;
        }
        return probes;
    }
}
