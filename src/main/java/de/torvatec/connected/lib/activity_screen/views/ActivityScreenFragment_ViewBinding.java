/*
 * Binds the fragment's five @BindView fields to views in the given root and wires the
 * add-destination button to addDestinationClicked. The constructor looks up each required view by
 * id, casts it to the field type, and throws if one is missing. unbind reverses this: it clears
 * the fields and the click listener, then forgets the target, so a second unbind throws.
 */
package de.torvatec.connected.lib.activity_screen.views;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.widgets.recycler_view.EmptyStateRecyclerView;
import de.torvatec.connected.lib.common.widgets.recycler_view.EmptyStateView;

public class ActivityScreenFragment_ViewBinding<T extends ActivityScreenFragment> implements Unbinder { protected T target;

  /**
   * Kept so that unbind can detach the click listener from the same view after the fragment's
   * field is cleared.
   */
  private View addDestinationView;

  @UiThread
  public ActivityScreenFragment_ViewBinding(final T target, View source) { this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The button view is looked up once and used both for the addDestinationButton field and for
    // the click listener.
    view = Utils.findRequiredView(source, R.id.add_destination_button, "field 'addDestinationButton' and method 'addDestinationClicked'");
    target.addDestinationButton = Utils.castView(view, R.id.add_destination_button, "field 'addDestinationButton'", FloatingActionButton.class);
    addDestinationView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls
    // addDestinationClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addDestinationClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_screen_recycler_view, "field 'recyclerView'", EmptyStateRecyclerView.class);
    target.emptyStateView = Utils.findRequiredViewAsType(source, R.id.activity_screen_empty_view, "field 'emptyStateView'", EmptyStateView.class);
    target.activityScreenLayout = Utils.findRequiredViewAsType(source, R.id.activity_screen_main_layout, "field 'activityScreenLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.toolbar = null;
    target.addDestinationButton = null;
    target.recyclerView = null;
    target.emptyStateView = null;
    target.activityScreenLayout = null;

    // The listener is removed so the button no longer references the fragment through the click
    // callback.
    addDestinationView.setOnClickListener(null);
    addDestinationView = null;

    this.target = null;
  }
}
