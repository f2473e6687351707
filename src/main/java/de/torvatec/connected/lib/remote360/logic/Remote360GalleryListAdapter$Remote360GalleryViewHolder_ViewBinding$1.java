/*
 * Click listener that forwards taps on a gallery item's card view to the holder's
 * galleryViewClicked.
 */
package de.torvatec.connected.lib.remote360.logic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Remote360GalleryListAdapter$Remote360GalleryViewHolder_ViewBinding$1
  extends DebouncingOnClickListener
{
  final Remote360GalleryListAdapter$Remote360GalleryViewHolder_ViewBinding binding;
  final Remote360GalleryListAdapter.Remote360GalleryViewHolder holder;

  Remote360GalleryListAdapter$Remote360GalleryViewHolder_ViewBinding$1(Remote360GalleryListAdapter$Remote360GalleryViewHolder_ViewBinding binding, Remote360GalleryListAdapter.Remote360GalleryViewHolder holder)
  {
    this.binding = binding;
    this.holder = holder;
  }
  
  @Override
  public void doClick(View view)
  {
    // DebouncingOnClickListener calls doClick only after its own debounce check passes.
    this.holder.galleryViewClicked();
  }
}
