/*
 * Connects the activity to its layout for ButterKnife. The constructor looks up each required view
 * in the source view, stores the typed ones in the activity's package-visible fields and attaches
 * the four numbered click listener classes. unbind later nulls those fields and detaches the
 * listeners. The binding keeps its own view references so that it can detach the listeners,
 * including those on views that have no field in the activity.
 */
package de.torvatec.connected.lib.vehicle_finder.views;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmeto.api.maps.MapView;

import de.torvatec.connected.lib.R;

public class A4AVehicleFinderActivity_ViewBinding<T extends A4AVehicleFinderActivity> implements Unbinder {
  protected T target;

  private View switchMapView;

  private View locateMeView;

  private View locateCarView;

  private View navigateToCarView;

  @UiThread
  public A4AVehicleFinderActivity_ViewBinding(T target, View source) {
    this.target = target;
    // A missing view, or one of the wrong class, makes ButterKnife's Utils throw, with the quoted
    // description naming the field in the message.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.a4a_vehicle_finder_map_view, "field 'mapView'", MapView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.click_switch_map_view, "field 'toggleMapViewButton' and method 'onClickSwitchMapView'");
    target.toggleMapViewButton = Utils.castView(view, R.id.click_switch_map_view, "field 'toggleMapViewButton'", FloatingActionButton.class);
    // The view is kept here only so that unbind can remove its listener later.
    this.switchMapView = view;
    view.setOnClickListener(new A4AVehicleFinderActivity_ViewBinding$1(this, target));
    target.updatedAtTextView = Utils.findRequiredViewAsType(source, R.id.updated_at_text_view, "field 'updatedAtTextView'", TextView.class);
    View view2;
    view2 = Utils.findRequiredView(source, R.id.click_locate_me, "field 'locateMeButton' and method 'onLocateMeClicked'");
    target.locateMeButton = Utils.castView(view2, R.id.click_locate_me, "field 'locateMeButton'", FloatingActionButton.class);
    this.locateMeView = view2;
    view2.setOnClickListener(new A4AVehicleFinderActivity_ViewBinding$2(this, target));
    // The locate-car and navigate-to-car views get listeners only and no field in the activity, so
    // view2 is simply reused for the lookups.
    view2 = Utils.findRequiredView(source, R.id.click_locate_car, "method 'onClickLocateCar'");
    this.locateCarView = view2;
    view2.setOnClickListener(new A4AVehicleFinderActivity_ViewBinding$3(this, target));
    view2 = Utils.findRequiredView(source, R.id.click_navigate_to_car, "method 'onClickNavigateToCar'");
    this.navigateToCarView = view2;
    view2.setOnClickListener(new A4AVehicleFinderActivity_ViewBinding$4(this, target));
  }

  public void unbind() {
    T target = this.target;
    // A second unbind call fails, because target is nulled at the end of the first one.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.mapView = null;
    target.toggleMapViewButton = null;
    target.updatedAtTextView = null;
    target.locateMeButton = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // listener objects.
    this.switchMapView.setOnClickListener(null);
    this.switchMapView = null;
    this.locateMeView.setOnClickListener(null);
    this.locateMeView = null;
    this.locateCarView.setOnClickListener(null);
    this.locateCarView = null;
    this.navigateToCarView.setOnClickListener(null);
    this.navigateToCarView = null;
    this.target = null;
  }
}
