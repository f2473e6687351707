/*
 * Shows a fixed layout with a connection prompt that appears only when the vehicleConnected flag
 * given at construction is false. initView inflates the layout. onAttachedToWindow applies the
 * prompt's visibility after the superclass attach runs, so it is set again on every attach. Motion
 * state is ignored, and views are found through findCachedViewById, which memoizes lookups by id.
 */
package de.torvatec.connected.lib.vehicle_tab.custom_views.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import de.torvatec.connected.lib.R;

import org.jacoco.agent.rt.internal.Offline;

import java.util.HashMap;

public final class VehicleTabWidgetNoVehicle extends VehicleTabWidget {
    // JaCoCo coverage probes of this class
    private static transient boolean[] $jacocoData = null;
    private HashMap viewCache;
    /**
     * Fixed at construction; reflecting a different connection state needs a new widget instance.
     */
    private final boolean vehicleConnected;

    public VehicleTabWidgetNoVehicle(Context context, boolean vehicleConnected) {
        super(context);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[6] = true;
        this.vehicleConnected = vehicleConnected;
        $jacocoInit[7] = true;
    }

    @Override
    protected void initView() {
        boolean[] $jacocoInit = $jacocoInit();
        inflate(getContext(), R.layout.view_vehicle_tab_no_vehicle, this);
        $jacocoInit[0] = true;
    }

    @Override
    protected void onAttachedToWindow() {
        boolean[] $jacocoInit = $jacocoInit();
        super.onAttachedToWindow();
        $jacocoInit[1] = true;
        setupView(this.vehicleConnected);
        $jacocoInit[2] = true;
    }

    @Override
    public void setVehicleInMotion(boolean vehicleInMotion) {
        // Motion state has no effect here; only a coverage probe is recorded.
        $jacocoInit()[3] = true;
    }

    private final void setupView(boolean vehicleConnected) {
        boolean[] $jacocoInit = $jacocoInit();
        // The prompt is VISIBLE while no vehicle is connected, otherwise GONE, so it takes no layout space.
        TextView textView = (TextView) findCachedViewById(R.id.prompt_vehicle_connection);
        textView.setVisibility(vehicleConnected ? View.GONE : View.VISIBLE);
        $jacocoInit[4] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoInit = $jacocoData;
        if ($jacocoInit == null) {
            $jacocoInit = Offline.getProbes(-465445752069643550L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetNoVehicle", 16);
            $jacocoData = $jacocoInit;
        }
        return $jacocoInit;
    }

    @Override
    public View findCachedViewById(int id) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.viewCache != null) {
            $jacocoInit[8] = true;
        } else {
            this.viewCache = new HashMap();
            $jacocoInit[9] = true;
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            $jacocoInit[10] = true;
        } else {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
            $jacocoInit[11] = true;
        }
        $jacocoInit[12] = true;
        return view;
    }
}
