/*
 * Binds the views of one gallery list item to a Remote360GalleryViewHolder and connects the card
 * view to the holder's click handler. The constructor fills five holder fields from the item
 * layout. Butterknife throws if a required view is missing or has the wrong type. The card view is
 * also kept privately, so unbind can detach its listener. unbind then clears the holder fields and
 * the target.
 */
package de.torvatec.connected.lib.remote360.logic;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class Remote360GalleryListAdapter$Remote360GalleryViewHolder_ViewBinding<T extends Remote360GalleryListAdapter.Remote360GalleryViewHolder>
  implements Unbinder
{
  protected T target;
  private View galleryView;
  
  @UiThread
  public Remote360GalleryListAdapter$Remote360GalleryViewHolder_ViewBinding(final T target, View source)
  {
    this.target = target;
    // The description names both the field and the method because this one view serves both, and
    // it appears in the error if the id is absent.
    View view = Utils.findRequiredView(source, R.id.remote_360_gallery_view, "field 'galleryCardView' and method 'galleryViewClicked'");
    target.galleryCardView = Utils.castView(view, R.id.remote_360_gallery_view, "field 'galleryCardView'", CardView.class);
    this.galleryView = view;
    view.setOnClickListener(new Remote360GalleryListAdapter$Remote360GalleryViewHolder_ViewBinding$1(this, target));
    target.thumbnailImageView = Utils.findRequiredViewAsType(source, R.id.remote_360_gallery_thumbnail_image, "field 'thumbnailImageView'", ImageView.class);
    target.timeDateTextView = Utils.findRequiredViewAsType(source, R.id.remote_360_gallery_time_date_text, "field 'timeDateTextView'", TextView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.remote_360_gallery_location_text, "field 'locationTextView'", TextView.class);
    target.deleteMenuImageButton = Utils.findRequiredViewAsType(source, R.id.remote_360_gallery_delete_menu_button, "field 'deleteMenuImageButton'", ImageButton.class);
  }

  // Releases the bound views and the click listener.
  @Override
  public void unbind()
  {
    T target = this.target;
    // A second unbind finds target null, because the last step clears it, and returns without
    // touching the views.
    if (target == null) {
      return;
    }
    target.galleryCardView = null;
    target.thumbnailImageView = null;
    target.timeDateTextView = null;
    target.locationTextView = null;
    target.deleteMenuImageButton = null;
    this.galleryView.setOnClickListener(null);
    this.galleryView = null;
    this.target = null;
  }
}
