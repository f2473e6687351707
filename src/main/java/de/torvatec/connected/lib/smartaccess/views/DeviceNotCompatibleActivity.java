/*
 * Shows the incompatible-device screen and lets the user expand or collapse a device list by
 * tapping a chevron image. onCreate inflates the layout before wiring the listener, because the
 * listener and every lookup go through findCachedView, which resolves views from the current
 * content view. Views are kept in a per-instance map from id to view, filled lazily on first
 * request. Methods mark their progress in a JaCoCo probe array that is fetched once per class.
 */
package de.torvatec.connected.lib.smartaccess.views;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

import java.util.HashMap;

/**
 * Activity which displays a screen explaining to the user why the device cannot be used with SmartAccess.
 */
public final class DeviceNotCompatibleActivity extends LoggedInActivity {
    /**
     * Probe array shared by all instances of this class; it stays null until the first $jacocoInit
     * call fills it.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Map from boxed view id to View; it is created on the first findCachedView call, not at
     * construction.
     */
    private HashMap _$_findViewCache;

    /**
     * The layout must be set before initChevronClickListener runs; otherwise findViewById yields
     * null and calling setOnClickListener on it throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean[] probes = $jacocoInit();
        super.onCreate(savedInstanceState);
        probes[0] = true;
        this.setContentView(R.layout.activity_device_not_compatible);
        probes[1] = true;
        this.initChevronClickListener();
        probes[2] = true;
    }

    /**
     * The anonymous listener keeps a reference to this activity and resolves the layout and
     * chevron through findCachedView on every click, not once at setup.
     */
    private void initChevronClickListener() {
        boolean[] probes = $jacocoInit();
        ((ImageView)this.findCachedView(R.id.device_not_compatible_samsung_chevron_down)).setOnClickListener((new View.OnClickListener() {
            private static transient boolean[] $jacocoData;

            {
                // The instance initializer only records that the listener was constructed.
                boolean[] initProbes = $jacocoInit();
                initProbes[6] = true;
            }

            // The listener class has its own probe array of 7 slots, fetched lazily once.
            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if(data == null) {
                    data = $jacocoData = Offline.getProbes(-7893454695227952956L, "de/torvatec/connected/lib/smartaccess/views/DeviceNotCompatibleActivity$initChevronClickListener$1", 7);
                }

                return data;
            }

            @Override
            public final void onClick(View view) {
                boolean[] clickProbes = $jacocoInit();
                // The current state is read from the view itself rather than a field, so each
                // click flips it whatever the layout starts as: shown becomes GONE with the down
                // chevron, and hidden becomes VISIBLE with the up chevron.
                LinearLayout devicesLayout = (LinearLayout)DeviceNotCompatibleActivity.this.findCachedView(R.id.device_not_compatible_devices_layout);
                // Throws if the lookup returned null, using the view id name in the message.
                Intrinsics.checkExpressionValueIsNotNull(devicesLayout, "device_not_compatible_devices_layout");
                // Toggles the list of devices and flips the chevron accordingly
                if(devicesLayout.isShown()) {
                    clickProbes[0] = true;
                    LinearLayout shownLayout = (LinearLayout)DeviceNotCompatibleActivity.this.findCachedView(R.id.device_not_compatible_devices_layout);
                    Intrinsics.checkExpressionValueIsNotNull(shownLayout, "device_not_compatible_devices_layout");
                    // GONE, so the collapsed list takes no space in the layout.
                    shownLayout.setVisibility(View.GONE);
                    clickProbes[1] = true;
                    ((ImageView)DeviceNotCompatibleActivity.this.findCachedView(R.id.device_not_compatible_samsung_chevron_down)).setImageResource(R.drawable.ic_chevron_down);
                    clickProbes[2] = true;
                } else {
                    LinearLayout hiddenLayout = (LinearLayout)DeviceNotCompatibleActivity.this.findCachedView(R.id.device_not_compatible_devices_layout);
                    Intrinsics.checkExpressionValueIsNotNull(hiddenLayout, "device_not_compatible_devices_layout");
                    hiddenLayout.setVisibility(View.VISIBLE);
                    clickProbes[3] = true;
                    ((ImageView)DeviceNotCompatibleActivity.this.findCachedView(R.id.device_not_compatible_samsung_chevron_down)).setImageResource(R.drawable.ic_chevron_up);
                    clickProbes[4] = true;
                }

                clickProbes[5] = true;
            }
        }));
        probes[3] = true;
    }

    /**
     * Looks up a view through the cache: the first call for an id walks the hierarchy with
     * findViewById, and later calls for that id return the stored view.
     */
    public View findCachedView(int viewId) {
        boolean[] probes = $jacocoInit();
        if(this._$_findViewCache != null) {
            probes[6] = true;
        } else {
            this._$_findViewCache = new HashMap();
            probes[7] = true;
        }

        // If findViewById returned null, that null is stored but still counts as a miss, so the
        // next call for the same id searches again.
        View view = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
        if(view != null) {
            probes[8] = true;
        } else {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
            probes[9] = true;
        }

        probes[10] = true;
        return view;
    }

    /**
     * Fetches this class's 14-slot probe array from the JaCoCo runtime on first use and reuses it
     * afterwards.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if(data == null) {
            data = $jacocoData = Offline.getProbes(-4955813310735895135L, "de/torvatec/connected/lib/smartaccess/views/DeviceNotCompatibleActivity", 14);
        }

        return data;
    }

    /**
     * The constructor only records probes; there is no state to set up.
     */
    public DeviceNotCompatibleActivity() {
        boolean[] probes = $jacocoInit();
        probes[4] = true;
        probes[5] = true;
    }
}
