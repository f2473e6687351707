/*
 * Connects a FindMateTagDetailsActivity to the views inside a given root view. The constructor
 * looks up each required view by id, checks its type and stores it in an activity field. It also
 * attaches a debouncing click listener to six of those views and keeps them so that the listeners
 * can be removed later. unbind reverses this: it clears the activity's view fields, detaches the
 * listeners and drops the target. The source passed in must already contain every listed id.
 * unbind may run only once per binding.
 */
package de.torvatec.connected.lib.find_mate.view;

import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmeto.api.maps.MapView;

import de.torvatec.connected.lib.R;

public class FindMateTagDetailsActivity_ViewBinding<T extends FindMateTagDetailsActivity>
  implements Unbinder
{
  /**
   * This field is non-null from construction until unbind; unbind checks it and then sets it to
   * null.
   */
  protected T target;
  /**
   * These six views are kept only so that unbind can detach their click listeners.
   */
  private View locateMeButtonView;
  private View locateMeButtonCenteredView;
  private View locateTagButtonView;
  private View routeNavigationButtonView;
  private View findTagButtonView;
  private View tagInformationsView;
  
  /**
   * The lookups run in a fixed order, and the first id that is missing or has the wrong type
   * throws an exception whose message includes the description string. Activity fields assigned
   * before that failure keep their values.
   */
  @UiThread
  public FindMateTagDetailsActivity_ViewBinding(T target, View source)
  {
    this.target = target;
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.find_mate_tag_details_parent_layout, "field 'parentLayout'", CoordinatorLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.find_mate_tag_details_location_map, "field 'mapView'", MapView.class);
    target.tagTypeIconView = Utils.findRequiredViewAsType(source, R.id.find_mate_item_tag_icon, "field 'tagTypeIconView'", ImageView.class);
    target.tagTypeImageView = Utils.findRequiredViewAsType(source, R.id.find_mate_item_tag_image, "field 'tagTypeImageView'", ImageView.class);
    target.tagNameTextView = Utils.findRequiredViewAsType(source, R.id.find_mate_tag_details_name, "field 'tagNameTextView'", TextView.class);
    target.tagConnectionStateTextView = Utils.findRequiredViewAsType(source, R.id.find_mate_tag_details_connection_state, "field 'tagConnectionStateTextView'", TextView.class);
    target.batteryStateImageView = Utils.findRequiredViewAsType(source, R.id.find_mate_tag_details_battery, "field 'batteryStateImageView'", ImageView.class);
    target.mapButtonsLayout = Utils.findRequiredViewAsType(source, R.id.find_mate_tag_details_map_buttons_layout, "field 'mapButtonsLayout'", RelativeLayout.class);
    // The view is fetched untyped first because the raw View is also stored and given the
    // listener, while castView separately checks the type of the activity field.
    View view = Utils.findRequiredView(source, R.id.find_mate_tag_details_locate_me_button, "field 'locateMeButton' and method 'onZoomToUserPositionClicked'");
    target.locateMeButton = Utils.castView(view, R.id.find_mate_tag_details_locate_me_button, "field 'locateMeButton'", FloatingActionButton.class);
    this.locateMeButtonView = view;
    view.setOnClickListener(new FindMateTagDetailsActivity_ViewBinding$1(this, target));
    // This second locate-me button is wired to the same handler, onZoomToUserPositionClicked,
    // through a separate listener instance.
    view = Utils.findRequiredView(source, R.id.find_mate_tag_details_locate_me_button_centered, "field 'locateMeButtonCentered' and method 'onZoomToUserPositionClicked'");
    target.locateMeButtonCentered = Utils.castView(view, R.id.find_mate_tag_details_locate_me_button_centered, "field 'locateMeButtonCentered'", FloatingActionButton.class);
    this.locateMeButtonCenteredView = view;
    view.setOnClickListener(new FindMateTagDetailsActivity_ViewBinding$2(this, target));
    view = Utils.findRequiredView(source, R.id.find_mate_tag_details_locate_tag, "field 'locateTagButton' and method 'onZoomToTagPositionClicked'");
    target.locateTagButton = Utils.castView(view, R.id.find_mate_tag_details_locate_tag, "field 'locateTagButton'", FloatingActionButton.class);
    this.locateTagButtonView = view;
    view.setOnClickListener(new FindMateTagDetailsActivity_ViewBinding$3(this, target));
    view = Utils.findRequiredView(source, R.id.find_mate_tag_details_route_navigation, "field 'routeNavigationButton' and method 'onWalkingRouteButtonClicked'");
    target.routeNavigationButton = Utils.castView(view, R.id.find_mate_tag_details_route_navigation, "field 'routeNavigationButton'", FloatingActionButton.class);
    this.routeNavigationButtonView = view;
    view.setOnClickListener(new FindMateTagDetailsActivity_ViewBinding$4(this, target));
    view = Utils.findRequiredView(source, R.id.find_mate_find_tag_button, "field 'findTagButton' and method 'findTagButtonPressed'");
    target.findTagButton = Utils.castView(view, R.id.find_mate_find_tag_button, "field 'findTagButton'", Button.class);
    this.findTagButtonView = view;
    view.setOnClickListener(new FindMateTagDetailsActivity_ViewBinding$5(this, target));
    // The tag-information view only receives a listener; no activity field is set, so unbind has
    // nothing to clear for it beyond the listener.
    view = Utils.findRequiredView(source, R.id.find_mate_tag_details_tag_informations, "method 'onTagDetailsInformationClicked'");
    this.tagInformationsView = view;
    view.setOnClickListener(new FindMateTagDetailsActivity_ViewBinding$6(this, target));
  }
  
  @Override
  public void unbind()
  {
    // A second call to unbind finds target null and throws, so each binding can be unbound once.
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // These thirteen fields are the same ones the constructor assigned, so after this the activity
    // holds none of the bound views.
    target.parentLayout = null;
    target.mapView = null;
    target.tagTypeIconView = null;
    target.tagTypeImageView = null;
    target.tagNameTextView = null;
    target.tagConnectionStateTextView = null;
    target.batteryStateImageView = null;
    target.mapButtonsLayout = null;
    target.locateMeButton = null;
    target.locateMeButtonCentered = null;
    target.locateTagButton = null;
    target.routeNavigationButton = null;
    target.findTagButton = null;
    
    // Each listener is removed before its view reference is dropped; without this, a click could
    // still reach the activity after unbinding.
    locateMeButtonView.setOnClickListener(null);
    locateMeButtonView = null;
    locateMeButtonCenteredView.setOnClickListener(null);
    locateMeButtonCenteredView = null;
    locateTagButtonView.setOnClickListener(null);
    locateTagButtonView = null;
    routeNavigationButtonView.setOnClickListener(null);
    routeNavigationButtonView = null;
    findTagButtonView.setOnClickListener(null);
    findTagButtonView = null;
    tagInformationsView.setOnClickListener(null);
    tagInformationsView = null;
    
    // Target is cleared last, and the null check at the top of unbind relies on it.
    this.target = null;
  }
}
