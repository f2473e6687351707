/*
 * Click listener for the save button: clicks that the debouncing base class lets through reach
 * doClick, which calls the fragment's onSaveButtonClicked and ignores the clicked view.
 */
package de.torvatec.connected.lib.find_mate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindMateTagSettingsFragment_ViewBinding$2  extends DebouncingOnClickListener {
    private static transient boolean[] probeFlags = null;
    final FindMateTagSettingsFragment_ViewBinding binding;
    final FindMateTagSettingsFragment fragment;

    FindMateTagSettingsFragment_ViewBinding$2(FindMateTagSettingsFragment_ViewBinding binding, FindMateTagSettingsFragment fragment) {
        boolean[] $jacocoData = getProbes();
        this.binding = binding;
        this.fragment = fragment;
        $jacocoData[0] = true;
    }

    @Override
    public void doClick(View view) {
        boolean[] $jacocoData = getProbes();
        this.fragment.onSaveButtonClicked();
        $jacocoData[1] = true;
    }

 /**
  * Fetches the two coverage probe flags, for the constructor and doClick, once and reuses the
  * cached array afterwards.
  */
 private static boolean[] getProbes() {
  boolean[] $jacocoInit = probeFlags;
  if ($jacocoInit == null) {
   $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(-6949487769367471604L, "de/torvatec/connected/lib/find_mate/view/FindMateTagSettingsFragment_ViewBinding$10", 2);
   probeFlags = $jacocoInit;
  }
  return $jacocoInit;
 }
}
