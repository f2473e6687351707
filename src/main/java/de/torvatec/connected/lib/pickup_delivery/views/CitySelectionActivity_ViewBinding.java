/*
 * Binds the four views of CitySelectionActivity by id. The constructor looks each one up in the
 * given source view and assigns it to the matching field of the target, failing if a view is
 * missing or has the wrong type. unbind clears those fields and then the target reference.
 */
package de.torvatec.connected.lib.pickup_delivery.views;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.cn_poi_search.widgets.DestinationSearchBar;
import de.torvatec.connected.lib.pickup_delivery.widgets.ScrollToPositionRecycleView;
import de.torvatec.connected.lib.pickup_delivery.widgets.SlideLetterBar;

public class CitySelectionActivity_ViewBinding<T extends CitySelectionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CitySelectionActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.citySearchBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.city_search_bar, "field 'citySearchBar'", DestinationSearchBar.class);
    target.allCityRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.all_city_recycler_view, "field 'allCityRecyclerView'", ScrollToPositionRecycleView.class);
    target.citySearchResultsRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.city_search_results_recycler_view, "field 'citySearchResultsRecyclerView'", RecyclerView.class);
    target.slideLetterBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.slide_letter_bar, "field 'slideLetterBar'", SlideLetterBar.class);
  }

  @Override
  public void unbind() {
    T target;
    // A second unbind throws, because the first one already cleared target.
    if ((target = this.target) == null) throw new IllegalStateException("Bindings already cleared.");

    target.citySearchBar = null;
    target.allCityRecyclerView = null;
    target.citySearchResultsRecyclerView = null;
    target.slideLetterBar = null;

    this.target = null;
  }
}
