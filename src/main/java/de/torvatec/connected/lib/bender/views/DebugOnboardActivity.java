/*
 * Shows a debug menu of three rows, each of which starts a different debug activity when tapped.
 * It needs no injected state: onCreate inflates the layout and attaches the click listeners, and
 * because nothing was injected it does not override onDestroy.
 */
package de.torvatec.connected.lib.bender.views;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.bender.AppDebugActivity;
import de.torvatec.connected.lib.common.kotlin_extensions.ContextExtensionsKt;

import java.util.HashMap;

import org.jacoco.agent.rt.internal.Offline;

public final class DebugOnboardActivity extends AppDebugActivity {
    private static transient boolean[] $jacocoData;
    /**
     * Lazily built map from view id to view, filled by findCachedView.
     */
    private HashMap viewCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean[] zArr = $jacocoInit();
        super.onCreate(savedInstanceState);
        zArr[0] = true;
        setContentView(R.layout.activity_debug_onboard_overview);
        zArr[1] = true;
        setOnClickListeners();
        zArr[2] = true;
    }

    private final void setOnClickListeners() {
        // Each row builds its intent from the base context and the class of the activity to start,
        // and starts it on every tap; repeated taps each call startActivity again.
        boolean[] zArr = $jacocoInit();
        ((LinearLayout) findCachedView(R.id.debug_section_onboard_render)).setOnClickListener(
                view -> startActivity(ContextExtensionsKt.createIntent(getBaseContext(), DebugOnboardRenderActivity.class)));
        zArr[3] = true;
        ((LinearLayout) findCachedView(R.id.debug_section_onboard_trigger)).setOnClickListener(
                view -> startActivity(ContextExtensionsKt.createIntent(getBaseContext(), DebugOnboardTriggerActivity.class)));
        zArr[4] = true;
        ((LinearLayout) findCachedView(R.id.debug_section_onboard_monitoring)).setOnClickListener(
                view -> startActivity(ContextExtensionsKt.createIntent(getBaseContext(), DebugOnboardMonitorActivity.class)));
        zArr[5] = true;
    }

    public DebugOnboardActivity() {
        boolean[] zArr = $jacocoInit();
        zArr[6] = true;
        zArr[7] = true;
    }

    private static boolean[] $jacocoInit() {
        // Returns the cached coverage array when set; otherwise fetches it once and keeps it.
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(523141516489003047L, "de/torvatec/connected/lib/bender/views/DebugOnboardActivity", 16);
        $jacocoData = probes;
        return probes;
    }

    @Override
    public View findCachedView(int i) {
        // Returns the cached view for an id, or looks it up and stores it. A null lookup is stored
        // but counts as a miss, so it is retried on the next call.
        boolean[] zArr = $jacocoInit();
        if (this.viewCache != null) {
            zArr[8] = true;
        } else {
            this.viewCache = new HashMap();
            zArr[9] = true;
        }
        View findViewById = (View) this.viewCache.get(Integer.valueOf(i));
        if (findViewById != null) {
            zArr[10] = true;
        } else {
            findViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
            zArr[11] = true;
        }
        zArr[12] = true;
        return findViewById;
    }
}
