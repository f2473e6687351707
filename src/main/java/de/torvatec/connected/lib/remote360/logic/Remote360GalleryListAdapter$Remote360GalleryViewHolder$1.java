/*
 * Opens a popup menu from a gallery item's delete button and routes its item clicks to a nested
 * listener.
 */
package de.torvatec.connected.lib.remote360.logic;

import android.view.View;
import android.widget.PopupMenu;

import de.torvatec.connected.lib.R;

class Remote360GalleryListAdapter$Remote360GalleryViewHolder$1
  implements View.OnClickListener
{
  final Remote360GalleryListAdapter.Remote360GalleryViewHolder this$1;

  Remote360GalleryListAdapter$Remote360GalleryViewHolder$1(Remote360GalleryListAdapter.Remote360GalleryViewHolder holder)
  {
    this.this$1 = holder;
  }
  
  @Override
  public void onClick(View view)
  {
    // Anchoring to the delete button shows the popup next to it and takes that button's context.
    PopupMenu popupMenu = new PopupMenu(this$1.deleteMenuImageButton.getContext(), this$1.deleteMenuImageButton);
    popupMenu.getMenuInflater().inflate(R.menu.menu_remote_360_gallery_list, popupMenu.getMenu());
    // The nested listener receives this object, and through this$1 it reaches the holder.
    popupMenu.setOnMenuItemClickListener(new Remote360GalleryListAdapter$Remote360GalleryViewHolder$1$1(this));
    popupMenu.show();
  }
}
