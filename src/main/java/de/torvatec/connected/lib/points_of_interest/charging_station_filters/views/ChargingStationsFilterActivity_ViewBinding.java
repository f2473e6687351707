/*
 * Binds the filter screen's views to fields of a ChargingStationsFilterActivity with Butterknife.
 * The constructor looks up seven views by resource id under the given root view and writes them
 * into the target. unbind clears the same seven fields and drops the target. A binding holds its
 * target from construction until unbind, and unbind can succeed only once per binding.
 */
package de.torvatec.connected.lib.points_of_interest.charging_station_filters.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

import org.jacoco.agent.rt.internal.Offline;

public class ChargingStationsFilterActivity_ViewBinding<T extends ChargingStationsFilterActivity> implements Unbinder {
    private static transient boolean[] coverageProbes = null;
    /**
     * Non-null from construction until unbind. A null value here is the marker that the bindings
     * were cleared.
     */
    protected T target;

    @UiThread
    public ChargingStationsFilterActivity_ViewBinding(T t, View view) {
        boolean[] probes = getProbes();
        this.target = t;
        probes[0] = true;
        // findRequiredView throws when the id is not found under the root view, and the quoted
        // field text goes into that error. The first two fields take plain Views.
        t.filtersContainer = Utils.findRequiredView(view, R.id.filters_container, "field 'filtersContainer'");
        probes[1] = true;
        t.filtersEmptyState = Utils.findRequiredView(view, R.id.filters_empty_state, "field 'filtersEmptyState'");
        probes[2] = true;
        // The five filter sections use findRequiredViewAsType. It also casts the view to
        // ChargingStationFilterSectionView and fails if the view found is some other type.
        t.preferredPartnerFilterSection = Utils.findRequiredViewAsType(view, R.id.preferred_partner_filter, "field 'preferredPartnerFilterSection'", ChargingStationFilterSectionView.class);
        probes[3] = true;
        t.connectorFilterSection = Utils.findRequiredViewAsType(view, R.id.connector_filter, "field 'connectorFilterSection'", ChargingStationFilterSectionView.class);
        probes[4] = true;
        t.operatorFilterSection = Utils.findRequiredViewAsType(view, R.id.operator_filter, "field 'operatorFilterSection'", ChargingStationFilterSectionView.class);
        probes[5] = true;
        t.authenticationMethodFilterSection = Utils.findRequiredViewAsType(view, R.id.authentication_method_filter, "field 'authenticationMethodFilterSection'", ChargingStationFilterSectionView.class);
        probes[6] = true;
        t.paymentMethodFilterSection = Utils.findRequiredViewAsType(view, R.id.payment_method_filter, "field 'paymentMethodFilterSection'", ChargingStationFilterSectionView.class);
        probes[7] = true;
    }

    @CallSuper
    public void unbind() {
        boolean[] probes = getProbes();
        T t = this.target;
        // A second unbind finds the target already null and throws IllegalStateException rather
        // than doing nothing.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[8] = true;
            throw illegalStateException;
        }
        // The reference is dropped before the fields are cleared, so afterwards the binding no
        // longer keeps the activity reachable.
        this.target = null;
        probes[9] = true;
        t.filtersContainer = null;
        t.filtersEmptyState = null;
        t.preferredPartnerFilterSection = null;
        t.connectorFilterSection = null;
        t.operatorFilterSection = null;
        t.authenticationMethodFilterSection = null;
        t.paymentMethodFilterSection = null;
        probes[10] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] getProbes() {
        boolean[] probes = coverageProbes;
        if (probes == null) {
            probes = Offline.getProbes(8080414887071212324L, "de/torvatec/connected/lib/points_of_interest/charging_station_filters/views/ChargingStationsFilterActivity_ViewBinding", 11);
            coverageProbes = probes;
        }
        return probes;
    }
}
