/*
 * Forwards clicks on the gallery's details layout to galleryViewDetailsLayoutClicked, with repeat
 * taps filtered by ButterKnife's DebouncingOnClickListener.
 */
package de.torvatec.connected.lib.remote360.view;

import android.view.View;

class Remote360GalleryActivity_ViewBinding$1 extends butterknife.internal.DebouncingOnClickListener {
  final Remote360GalleryActivity activity;
  
  final Remote360GalleryActivity_ViewBinding binding;

  Remote360GalleryActivity_ViewBinding$1(final Remote360GalleryActivity_ViewBinding binding, final Remote360GalleryActivity paramRemote360GalleryActivity) {
    this.binding = binding;
    activity = paramRemote360GalleryActivity;
  }

  @Override
  public void doClick(final View view) {
    // Runs on the UI thread, like the click that triggers it.
    activity.galleryViewDetailsLayoutClicked();
  }
}
