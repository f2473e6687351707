/*
 * Click listener attached to the timestamp and location layout that forwards accepted clicks to
 * timestampGeoTextLayoutClicked on the activity.
 */
package de.torvatec.connected.lib.remote360.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Remote360Activity_ViewBinding$4
  extends DebouncingOnClickListener
{
  final Remote360Activity_ViewBinding binding;
  final Remote360Activity activity;

  Remote360Activity_ViewBinding$4(Remote360Activity_ViewBinding binding, Remote360Activity activity)
  {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    // Runs on the UI thread after the superclass debounce check passes.
    this.activity.timestampGeoTextLayoutClicked();
  }
}
