/*
 * Click listener for the delete button: when the debouncing base class passes a click on to
 * doClick, it calls the fragment's onFindMateDeleteButtonClicked and ignores the clicked view.
 */
package de.torvatec.connected.lib.find_mate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindMateTagSettingsFragment_ViewBinding$10  extends DebouncingOnClickListener {
    private static transient boolean[] probeFlags = null;
    final FindMateTagSettingsFragment_ViewBinding binding;
    final FindMateTagSettingsFragment fragment;

    FindMateTagSettingsFragment_ViewBinding$10(FindMateTagSettingsFragment_ViewBinding binding, FindMateTagSettingsFragment fragment) {
        boolean[] $jacocoData = getProbes();
        this.binding = binding;
        this.fragment = fragment;
        $jacocoData[0] = true;
    }

    @Override
    public void doClick(View view) {
        boolean[] $jacocoData = getProbes();
        this.fragment.onFindMateDeleteButtonClicked();
        $jacocoData[1] = true;
    }

 /**
  * Fetches the two JaCoCo probe flags, one for the constructor and one for doClick, on first use
  * and caches them in the static field.
  */
 private static boolean[] getProbes() {
  boolean[] $jacocoInit = probeFlags;
  if ($jacocoInit == null) {
   $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(5781978468736983698L, "de/torvatec/connected/lib/find_mate/view/FindMateTagSettingsFragment_ViewBinding$9", 2);
   probeFlags = $jacocoInit;
  }
  return $jacocoInit;
 }
}
