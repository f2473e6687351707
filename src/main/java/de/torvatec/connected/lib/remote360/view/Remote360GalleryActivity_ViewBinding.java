/*
 * Connects a Remote360GalleryActivity to its layout. The constructor finds three required views by
 * id, writes them into the activity's fields and attaches the click listener to the details
 * layout. unbind undoes this by nulling those fields and removing the listener. Because target is
 * cleared at the end, a second unbind throws IllegalStateException.
 */
package de.torvatec.connected.lib.remote360.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import de.torvatec.connected.lib.R;

public class Remote360GalleryActivity_ViewBinding<T extends Remote360GalleryActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener it installed.
   */
  private View detailsLayout;

  @UiThread
  public Remote360GalleryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the view is missing or of another type; the quoted text names the field in that
    // error.
    target.noExecutionsText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.remote_360_gallery_no_executions_text, "field 'noExecutionsText'", TextView.class);
    target.galleryListActiveView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.remote_360_gallery_list_active_view, "field 'galleryListActiveView'", RecyclerView.class);
    target.galleryListOtherExecutionsView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.remote_360_gallery_list_other_executions, "field 'galleryListOtherExecutionsView'", RecyclerView.class);
    detailsLayout = butterknife.internal.Utils.findRequiredView(source, R.id.remote_360_gallery_view_details_layout, "method 'galleryViewDetailsLayoutClicked'");
    detailsLayout.setOnClickListener(new Remote360GalleryActivity_ViewBinding$1(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.noExecutionsText = null;
    target.galleryListActiveView = null;
    target.galleryListOtherExecutionsView = null;

    // Removing the listener drops the listener's reference to the activity.
    detailsLayout.setOnClickListener(null);
    detailsLayout = null;

    this.target = null;
  }
}
