/*
 * Forwards clicks on the find-tag button to the activity's findTagButtonPressed, and debouncing
 * drops rapid repeat clicks.
 */
package de.torvatec.connected.lib.find_mate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindMateTagDetailsActivity_ViewBinding$5
  extends DebouncingOnClickListener
{
  final FindMateTagDetailsActivity_ViewBinding binding;
  final FindMateTagDetailsActivity target;
  
  FindMateTagDetailsActivity_ViewBinding$5(FindMateTagDetailsActivity_ViewBinding binding, FindMateTagDetailsActivity target)
  {
    this.binding = binding;
    this.target = target;
  }
  
  @Override
  public void doClick(View view)
  {
    // This runs only while the listener is attached; unbind removes it.
    target.findTagButtonPressed();
  }
}
