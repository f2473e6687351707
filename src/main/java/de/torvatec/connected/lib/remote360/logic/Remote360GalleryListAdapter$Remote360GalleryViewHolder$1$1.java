package de.torvatec.connected.lib.remote360.logic;

import android.view.MenuItem;
import android.widget.PopupMenu;

/**
 * Carries out the gallery row's delete menu (its one item deletes the row's execution).
 */
class Remote360GalleryListAdapter$Remote360GalleryViewHolder$1$1
  implements PopupMenu.OnMenuItemClickListener
{
  final Remote360GalleryListAdapter$Remote360GalleryViewHolder$1 this$2;

  Remote360GalleryListAdapter$Remote360GalleryViewHolder$1$1(Remote360GalleryListAdapter$Remote360GalleryViewHolder$1 listener)
  {
    this.this$2 = listener;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item)
  {
    this$2.this$1.deleteExecution();
    return true;
  }
}
