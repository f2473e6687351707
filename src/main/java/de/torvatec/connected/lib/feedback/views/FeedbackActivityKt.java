/*
 * Gives callers a static factory for an explicit Intent that launches FeedbackActivity. The second
 * method lazily fetches this class's single JaCoCo probe slot.
 */
package de.torvatec.connected.lib.feedback.views;

import android.content.Context;
import android.content.Intent;

import org.jacoco.agent.rt.internal.Offline;

public final class FeedbackActivityKt {
    private static transient boolean[] $jacocoData;

    public static final Intent createIntent(Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        // The intent carries no extras or flags; the context only supplies the package used to
        // resolve the target component.
        Intent intent = new Intent(context, FeedbackActivity.class);
        $jacocoInit[0] = true;
        return intent;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(3301531436588197039L, "de/torvatec/connected/lib/feedback/views/FeedbackActivityKt", 1);
        $jacocoData = probes;
        return probes;
    }
}
