/*
 * Runs a debug screen with one switch bound to an injected FeatureToggle: isHighlighted seeds the
 * switch and setHighlighted receives each toggle. onCreate attaches the listener before restoring
 * the state. As a result, a restored true that changes the switch fires the listener, which passes
 * that same value to setHighlighted. onDestroy releases the view component created in onCreate.
 */
package de.torvatec.connected.lib.bender.views;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.bender.AppDebugActivity;
import de.torvatec.connected.lib.bender.viewmodels.FeatureToggle;
import de.torvatec.connected.lib.di.AppInjector;

import java.util.HashMap;

import org.jacoco.agent.rt.internal.Offline;
import kotlin.jvm.internal.Intrinsics;

public final class DebugOBDActivity extends AppDebugActivity {
    private static transient boolean[] $jacocoData;
    /**
     * Injected in onCreate; getViewModel throws if it is read while still null.
     */
    public FeatureToggle viewModel;
    private HashMap viewCache;

    public final FeatureToggle getViewModel() {
        boolean[] zArr = $jacocoInit();
        FeatureToggle featureToggle = this.viewModel;
        if (featureToggle != null) {
            zArr[0] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            zArr[1] = true;
        }
        zArr[2] = true;
        return featureToggle;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        boolean[] zArr = $jacocoInit();
        super.onCreate(bundle);
        zArr[4] = true;
        // Supplies viewModel, which both following steps read.
        AppInjector.get().createBenderViewComponent().inject(this);
        zArr[5] = true;
        setContentView(R.layout.activity_debug_obd);
        zArr[6] = true;
        setListeners();
        zArr[7] = true;
        // Runs after setListeners. CompoundButton notifies only on a change, so restoring false
        // onto an unchecked switch calls nothing, while restoring true calls setHighlighted(true).
        restoreSwitchState();
        zArr[8] = true;
    }

    @Override
    protected void onDestroy() {
        boolean[] zArr = $jacocoInit();
        AppInjector.get().releaseBenderViewComponent();
        zArr[9] = true;
        super.onDestroy();
        zArr[10] = true;
    }

    private final void setListeners() {
        // The view model is fetched through getViewModel each time the switch is toggled.
        boolean[] zArr = $jacocoInit();
        ((SwitchCompat) findCachedView(R.id.obd_enable_switch)).setOnCheckedChangeListener(
                (button, isChecked) -> getViewModel().setHighlighted(isChecked));
        zArr[11] = true;
    }

    private final void restoreSwitchState() {
        boolean[] zArr = $jacocoInit();
        SwitchCompat switchCompat = (SwitchCompat) findCachedView(R.id.obd_enable_switch);
        // Fails with the view name if the layout lacks obd_enable_switch.
        Intrinsics.checkExpressionValueIsNotNull(switchCompat, "obd_enable_switch");
        FeatureToggle featureToggle = this.viewModel;
        if (featureToggle != null) {
            zArr[12] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            zArr[13] = true;
        }
        switchCompat.setChecked(featureToggle.isHighlighted());
        zArr[14] = true;
    }

    public DebugOBDActivity() {
        boolean[] zArr = $jacocoInit();
        zArr[15] = true;
        zArr[16] = true;
    }

    private static boolean[] $jacocoInit() {
        // Returns the cached array when set; otherwise fetches it once and stores it for later
        // calls.
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(2230810567150632428L, "de/torvatec/connected/lib/bender/views/DebugOBDActivity", 25);
        $jacocoData = probes;
        return probes;
    }

    @Override
    public View findCachedView(int i) {
        // Creates the map on first call. A found view is cached under its boxed id, while a null
        // result reads back as a miss and is looked up again on the next call.
        boolean[] zArr = $jacocoInit();
        if (this.viewCache != null) {
            zArr[17] = true;
        } else {
            this.viewCache = new HashMap();
            zArr[18] = true;
        }
        View findViewById = (View) this.viewCache.get(Integer.valueOf(i));
        if (findViewById != null) {
            zArr[19] = true;
        } else {
            findViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
            zArr[20] = true;
        }
        zArr[21] = true;
        return findViewById;
    }
}
