/*
 * Click listener attached by the view binding to the navigate-to-car view; each click it accepts
 * after ButterKnife's debouncing calls onClickNavigateToCar on the activity passed to its
 * constructor.
 */
package de.torvatec.connected.lib.vehicle_finder.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class A4AVehicleFinderActivity_ViewBinding$4 extends DebouncingOnClickListener {
  final A4AVehicleFinderActivity activity;
  
  final A4AVehicleFinderActivity_ViewBinding binding;
  
  A4AVehicleFinderActivity_ViewBinding$4(A4AVehicleFinderActivity_ViewBinding binding, A4AVehicleFinderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view) {
    this.activity.onClickNavigateToCar();
  }
}
