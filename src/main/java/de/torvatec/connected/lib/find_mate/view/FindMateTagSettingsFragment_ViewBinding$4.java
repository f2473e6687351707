/*
 * Click listener for the custom-icon image view: accepted clicks call the fragment's
 * onCustomImageClicked, the same method the custom FAB's listener calls.
 */
package de.torvatec.connected.lib.find_mate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindMateTagSettingsFragment_ViewBinding$4  extends DebouncingOnClickListener {
    private static transient boolean[] probeFlags = null;
    final FindMateTagSettingsFragment_ViewBinding binding;
    final FindMateTagSettingsFragment fragment;

    FindMateTagSettingsFragment_ViewBinding$4(FindMateTagSettingsFragment_ViewBinding binding, FindMateTagSettingsFragment fragment) {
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
  * Fetches the two coverage probe flags, for the constructor and doClick, once and caches them for
  * later calls.
  */
 private static boolean[] getProbes() {
  boolean[] $jacocoInit = probeFlags;
  if ($jacocoInit == null) {
   $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(1917439846694918046L, "de/torvatec/connected/lib/find_mate/view/FindMateTagSettingsFragment_ViewBinding$3", 2);
   probeFlags = $jacocoInit;
  }
  return $jacocoInit;
 }
}
