/*
 * Finds the feature_name TextView in a row view and stores it in a ViewHolder's featureName field,
 * and clears it again on unbind, while recording JaCoCo coverage probes. The constructor binds,
 * and unbind releases the binding once.
 */
package de.torvatec.connected.lib.vehicle_list.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

import org.jacoco.agent.rt.internal.Offline;

/**
 * {@link VehicleCarCloudSupportedFeatureListAdapter.ViewHolder} View Binding class.
 */
public class VehicleCarCloudSupportedFeatureListAdapter$ViewHolder_ViewBinding<T extends VehicleCarCloudSupportedFeatureListAdapter.ViewHolder> implements Unbinder {
    private static transient boolean[] $jacocoData;

    @UiThread
    public VehicleCarCloudSupportedFeatureListAdapter$ViewHolder_ViewBinding(T target, View source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        // Butter Knife's findRequiredViewAsType throws, naming "field 'featureName'", if the view
        // has no feature_name child, so a wrong row layout fails here at bind time.
        target.featureName = Utils.findRequiredViewAsType(source, R.id.feature_name, "field 'featureName'", TextView.class);
        probes[1] = true;
    }

    protected T target;

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) {
            $jacocoInit[2] = true;
            throw new IllegalStateException("Bindings already cleared.");
        }
        $jacocoInit[3] = true;
        target.featureName = null;
        this.target = null;
        $jacocoInit[4] = true;
    }

    /**
     * Fetches the probe array once and caches it in the static field for later calls.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(612075770195421056L, "de/torvatec/connected/lib/vehicle_list/adapters/VehicleCarCloudSupportedFeatureListAdapter$ViewHolder_ViewBinding", 5);
            $jacocoData = probes;
        }
        return probes;
    }
}
