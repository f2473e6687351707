/*
 * Forwards clicks on the tag-information view to onTagDetailsInformationClicked; this view is the
 * only one with a listener but no matching activity field.
 */
package de.torvatec.connected.lib.find_mate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindMateTagDetailsActivity_ViewBinding$6
  extends DebouncingOnClickListener
{
  final FindMateTagDetailsActivity_ViewBinding binding;
  final FindMateTagDetailsActivity target;
  
  FindMateTagDetailsActivity_ViewBinding$6(FindMateTagDetailsActivity_ViewBinding binding, FindMateTagDetailsActivity target)
  {
    this.binding = binding;
    this.target = target;
  }
  
  @Override
  public void doClick(View view)
  {
    // This runs only while the listener is attached; unbind removes it.
    target.onTagDetailsInformationClicked();
  }
}
