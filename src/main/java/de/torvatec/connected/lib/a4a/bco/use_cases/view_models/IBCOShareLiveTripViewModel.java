/*
 * Single view action, implemented by BCOShareLiveTripViewModel to stop live trip sharing.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.view_models;

public abstract interface IBCOShareLiveTripViewModel
{
  public abstract void onStopLiveSharingClicked();
}
