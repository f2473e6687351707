/*
 * Click listener for the custom-icon FAB: clicks passed on by the debouncing base class call
 * onCustomImageClicked, sharing that handler with the custom image view.
 */
package de.torvatec.connected.lib.find_mate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindMateTagSettingsFragment_ViewBinding$5  extends DebouncingOnClickListener {
    private static transient boolean[] probeFlags = null;
    final FindMateTagSettingsFragment_ViewBinding binding;
    final FindMateTagSettingsFragment fragment;

    FindMateTagSettingsFragment_ViewBinding$5(FindMateTagSettingsFragment_ViewBinding binding, FindMateTagSettingsFragment fragment) {
        boolean[] $jacocoData = getProbes();
        this.binding = binding;
        this.fragment = fragment;
        $jacocoData[0] = true;
    }

    @Override
    public void doClick(View view) {
        boolean[] $jacocoData = getProbes();
        this.fragment.onCustomImageClicked();
        $jacocoData[1] = true;
    }

 /**
  * Loads the two JaCoCo probe flags for the constructor and doClick on first use and stores them
  * in the static field.
  */
 private static boolean[] getProbes() {
  boolean[] $jacocoInit = probeFlags;
  if ($jacocoInit == null) {
   $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(-3831072765917642487L, "de/torvatec/connected/lib/find_mate/view/FindMateTagSettingsFragment_ViewBinding$4", 2);
   probeFlags = $jacocoInit;
  }
  return $jacocoInit;
 }
}
