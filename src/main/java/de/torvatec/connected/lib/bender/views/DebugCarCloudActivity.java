/*
 * Runs a debug screen of three switches and one button bound to an injected DebugToggleGroup.
 * onCreate injects, inflates the layout, seeds the switches through restoreSwitchState and only
 * then attaches listeners, so seeding never calls a setter. After that, each toggle or click goes
 * straight to the matching view-model method. onDestroy releases the view component obtained in
 * onCreate; this screen holds no subscription to dispose.
 */
package de.torvatec.connected.lib.bender.views;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.bender.AppDebugActivity;
import de.torvatec.connected.lib.bender.viewmodels.DebugToggleGroup;
import de.torvatec.connected.lib.di.AppInjector;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.jacoco.agent.rt.internal.Offline;

public final class DebugCarCloudActivity extends AppDebugActivity {
    private static transient boolean[] $jacocoData;
    /**
     * Injected in onCreate; getViewModel throws Kotlin's uninitialized-property exception if it is
     * still null.
     */
    public DebugToggleGroup viewModel;
    /**
     * Per-instance map from view id to view, built lazily by findCachedView.
     */
    private HashMap viewCache;

    public final DebugToggleGroup getViewModel() {
        boolean[] zArr = $jacocoInit();
        DebugToggleGroup debugToggleGroup = this.viewModel;
        if (debugToggleGroup != null) {
            zArr[0] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            zArr[1] = true;
        }
        zArr[2] = true;
        return debugToggleGroup;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        boolean[] zArr = $jacocoInit();
        super.onCreate(bundle);
        zArr[4] = true;
        // Has to precede restoreSwitchState and setListeners, which both read viewModel.
        AppInjector.get().createBenderViewComponent().inject(this);
        zArr[5] = true;
        setContentView(R.layout.activity_debug_car_cloud);
        zArr[6] = true;
        // Runs before setListeners. With the order swapped, each setChecked that changes a switch
        // would fire its listener and pass the value back to a setter.
        restoreSwitchState();
        zArr[7] = true;
        setListeners();
        zArr[8] = true;
    }

    @Override
    protected void onDestroy() {
        boolean[] zArr = $jacocoInit();
        // Pairs with the createBenderViewComponent call in onCreate.
        AppInjector.get().releaseBenderViewComponent();
        zArr[9] = true;
        super.onDestroy();
        zArr[10] = true;
    }

    private final void setListeners() {
        // Each listener calls getViewModel only when the switch is toggled, so it reads the field
        // at that moment.
        boolean[] zArr = $jacocoInit();
        ((SwitchCompat) findCachedView(R.id.car_cloud_last_mile_switch)).setOnCheckedChangeListener(
                (button, isChecked) -> getViewModel().setLastMileEnabled(isChecked));
        zArr[11] = true;
        ((SwitchCompat) findCachedView(R.id.car_cloud_first_mile_switch)).setOnCheckedChangeListener(
                (button, isChecked) -> getViewModel().setFirstMileEnabled(isChecked));
        zArr[12] = true;
        ((SwitchCompat) findCachedView(R.id.car_cloud_enable_switch)).setOnCheckedChangeListener(
                (button, isChecked) -> getViewModel().setCarCloudEnabled(isChecked));
        // Unlike the switches, the button has no seeded state; each click calls
        // triggerWalkingHint.
        zArr[13] = true;
        ((Button) findCachedView(R.id.car_cloud_walking_hint_button)).setOnClickListener(
                view -> getViewModel().triggerWalkingHint());
        zArr[14] = true;
    }

    /**
     * Seeds each switch from a view-model getter: enable from isCarCloudEnabled, first mile from
     * isFirstMileEnabled, last mile from isLastMileEnabled. The listeners call different setters, so a toggle
     * shows up here on the next visit only if these getters reflect it.
     */
    private final void restoreSwitchState() {
        boolean[] zArr = $jacocoInit();
        SwitchCompat switchCompat = (SwitchCompat) findCachedView(R.id.car_cloud_enable_switch);
        // Fails with the view name if the layout lacks this id.
        Intrinsics.checkExpressionValueIsNotNull(switchCompat, "car_cloud_enable_switch");
        // The field is re-read and null-checked before each of the three switches is seeded.
        DebugToggleGroup debugToggleGroup = this.viewModel;
        if (debugToggleGroup != null) {
            zArr[15] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            zArr[16] = true;
        }
        switchCompat.setChecked(debugToggleGroup.isCarCloudEnabled());
        zArr[17] = true;
        SwitchCompat switchCompat2 = (SwitchCompat) findCachedView(R.id.car_cloud_first_mile_switch);
        Intrinsics.checkExpressionValueIsNotNull(switchCompat2, "car_cloud_first_mile_switch");
        DebugToggleGroup debugToggleGroup2 = this.viewModel;
        if (debugToggleGroup2 != null) {
            zArr[18] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            zArr[19] = true;
        }
        switchCompat2.setChecked(debugToggleGroup2.isFirstMileEnabled());
        zArr[20] = true;
        SwitchCompat switchCompat3 = (SwitchCompat) findCachedView(R.id.car_cloud_last_mile_switch);
        Intrinsics.checkExpressionValueIsNotNull(switchCompat3, "car_cloud_last_mile_switch");
        DebugToggleGroup debugToggleGroup3 = this.viewModel;
        if (debugToggleGroup3 != null) {
            zArr[21] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            zArr[22] = true;
        }
        switchCompat3.setChecked(debugToggleGroup3.isLastMileEnabled());
        zArr[23] = true;
    }

    public DebugCarCloudActivity() {
        boolean[] zArr = $jacocoInit();
        zArr[24] = true;
        zArr[25] = true;
    }

    private static boolean[] $jacocoInit() {
        // Returns the cached array when set; otherwise fetches it once and stores it for later
        // calls.
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(8913029112501686664L, "de/torvatec/connected/lib/bender/views/DebugCarCloudActivity", 34);
        $jacocoData = probes;
        return probes;
    }

    @Override
    public View findCachedView(int i) {
        // Creates the map on first use, then returns a cached view or looks it up and stores it. A
        // null lookup is stored but reads back as a miss, so it is retried on the next call.
        boolean[] zArr = $jacocoInit();
        if (this.viewCache != null) {
            zArr[26] = true;
        } else {
            this.viewCache = new HashMap();
            zArr[27] = true;
        }
        View findViewById = (View) this.viewCache.get(Integer.valueOf(i));
        if (findViewById != null) {
            zArr[28] = true;
        } else {
            findViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
            zArr[29] = true;
        }
        zArr[30] = true;
        return findViewById;
    }
}
