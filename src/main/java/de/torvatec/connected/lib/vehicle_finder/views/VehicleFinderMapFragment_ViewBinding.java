/*
 * Binds the views of a vehicle finder map fragment's layout to its fields and routes four button
 * clicks to its handler methods. The constructor looks up every view under the source view and
 * attaches debounced click listeners. unbind reverses this once, clearing the fragment's fields
 * and detaching the listeners. The four clickable views are also kept here, because unbind still
 * needs them after the fragment's fields are nulled.
 */
package de.torvatec.connected.lib.vehicle_finder.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeto.api.maps.MapView;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.car_cloud.views.CarCloudWalkToWidget;

public class VehicleFinderMapFragment_ViewBinding<T extends VehicleFinderMapFragment> implements Unbinder {
    /**
     * unbind clears this, and a null target marks the binding as already released.
     */
    protected T target;

    /**
     * These are the raw views that carry listeners, kept so unbind can remove the listeners.
     */
    private View switchMapView;
    private View locateMeView;
    private View locateCarView;
    private View newLocateRequestView;

    @UiThread
    public VehicleFinderMapFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Required lookups fail at once if the layout lacks the id or the view has another type,
        // so the layout and the field types must stay in step.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        target.fabLinearLayout = Utils.findRequiredViewAsType(source, R.id.fab_linear_layout_wrapper, "field 'fabLinearLayout'", LinearLayout.class);
        // The assignment inside the call keeps the uncast view in switchMapView for unbind, while
        // the cast FloatingActionButton goes to the fragment field.
        target.clickSwitchMap = Utils.castView(switchMapView = Utils.findRequiredView(source, R.id.click_switch_map_view,
                "field 'clickSwitchMap' and method 'onSwitchMapViewClicked'"), R.id.click_switch_map_view,
                "field 'clickSwitchMap'", FloatingActionButton.class);
        // The debounced listener ignores rapid repeat taps instead of calling the handler for each
        // one.
        switchMapView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onSwitchMapViewClicked();
            }
        });
        target.clickLocateMe = Utils.castView(locateMeView = Utils.findRequiredView(source, R.id.click_locate_me, "field 'clickLocateMe' and method 'onLocateMeClicked'"),
                R.id.click_locate_me, "field 'clickLocateMe'", FloatingActionButton.class);
        locateMeView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onLocateMeClicked();
            }
        });
        target.clickLocateCar = Utils.castView(locateCarView = Utils.findRequiredView(source, R.id.click_locate_car, "field 'clickLocateCar' and method 'onLocateCarClicked'"),
                R.id.click_locate_car, "field 'clickLocateCar'", FloatingActionButton.class);
        locateCarView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onLocateCarClicked();
            }
        });
        target.clickNewLocateRequest = Utils.castView(newLocateRequestView = Utils.findRequiredView(source, R.id.click_new_locate_request, "field 'clickNewLocateRequest' and method 'onLocateRequestClicked'"),
                R.id.click_new_locate_request, "field 'clickNewLocateRequest'", FloatingActionButton.class);
        newLocateRequestView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onLocateRequestClicked();
            }
        });
        // This button and the walk-to widget are bound as fields only; no click listener is set on
        // them here.
        target.clickNavigateToCar = Utils.findRequiredViewAsType(source, R.id.click_navigate_to_car, "field 'clickNavigateToCar'", FloatingActionButton.class);
        target.walkToVehicleWidget = Utils.findRequiredViewAsType(source, R.id.vehicle_finder_walk_to_vehicle_layout,
                "field 'walkToVehicleWidget'", CarCloudWalkToWidget.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;
        target.fabLinearLayout = null;
        target.clickSwitchMap = null;
        target.clickLocateMe = null;
        target.clickLocateCar = null;
        target.clickNewLocateRequest = null;
        target.clickNavigateToCar = null;
        target.walkToVehicleWidget = null;

        // Detaching the listeners means these views stop holding the anonymous listeners, which
        // capture the fragment.
        switchMapView.setOnClickListener(null);
        switchMapView = null;
        locateMeView.setOnClickListener(null);
        locateMeView = null;
        locateCarView.setOnClickListener(null);
        locateCarView = null;
        newLocateRequestView.setOnClickListener(null);
        newLocateRequestView = null;
    }
}
