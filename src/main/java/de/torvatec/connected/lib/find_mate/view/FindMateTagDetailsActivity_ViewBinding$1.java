/*
 * Forwards clicks on the locate-me button to the activity's onZoomToUserPositionClicked; the
 * debouncing base class drops rapid repeat clicks.
 */
package de.torvatec.connected.lib.find_mate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindMateTagDetailsActivity_ViewBinding$1
  extends DebouncingOnClickListener
{
  final FindMateTagDetailsActivity_ViewBinding binding;
  final FindMateTagDetailsActivity target;
  
  FindMateTagDetailsActivity_ViewBinding$1(FindMateTagDetailsActivity_ViewBinding binding, FindMateTagDetailsActivity target)
  {
    this.binding = binding;
    this.target = target;
  }
  
  @Override
  public void doClick(View view)
  {
    // Once unbind has run, this listener no longer fires, because unbind detaches it from the
    // view.
    target.onZoomToUserPositionClicked();
  }
}
