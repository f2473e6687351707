/*
 * Looks up three views by id inside the source view and stores them on the activity. unbind later
 * clears those fields and the held target so the views can be released.
 */
package de.torvatec.connected.lib.navigation_drawer.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.active_trip.views.ActiveTripBar;

/**
 * Binds the drawer activity's navigation view, drawer layout and active trip bar from the given
 * source view, and clears them again on unbind.
 */
public class NavigationDrawerActivity_ViewBinding<T extends NavigationDrawerActivity> implements Unbinder {

  protected T target;

  @UiThread
  public NavigationDrawerActivity_ViewBinding(T target, View source) {
    this.target = target;
    // Each lookup throws at once, naming the field, when the id is missing or the view has another
    // type, so the layout must contain all three.
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.activeTripBar = Utils.findRequiredViewAsType(source, R.id.active_trip_bar, "field 'activeTripBar'", ActiveTripBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.navigationView = null;
    target.drawerLayout = null;
    target.activeTripBar = null;
    this.target = null;
  }
}
