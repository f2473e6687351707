/*
 * Click listener for the purse FAB: each accepted click calls the fragment's onFabClicked with the
 * view that was tapped.
 */
package de.torvatec.connected.lib.find_mate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindMateTagSettingsFragment_ViewBinding$8  extends DebouncingOnClickListener {
    private static transient boolean[] probeFlags = null;
    final FindMateTagSettingsFragment_ViewBinding binding;
    final FindMateTagSettingsFragment fragment;

    FindMateTagSettingsFragment_ViewBinding$8(FindMateTagSettingsFragment_ViewBinding binding, FindMateTagSettingsFragment fragment) {
        boolean[] $jacocoData = getProbes();
        this.binding = binding;
        this.fragment = fragment;
        $jacocoData[0] = true;
    }

    @Override
    public void doClick(View view) {
        boolean[] $jacocoData = getProbes();
        this.fragment.onFabClicked(view);
        $jacocoData[1] = true;
    }

 /**
  * Fetches the two coverage probe flags, for the constructor and doClick, on first use and stores
  * them in the static field.
  */
 private static boolean[] getProbes() {
  boolean[] $jacocoInit = probeFlags;
  if ($jacocoInit == null) {
   $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(3360501235448368504L, "de/torvatec/connected/lib/find_mate/view/FindMateTagSettingsFragment_ViewBinding$7", 2);
   probeFlags = $jacocoInit;
  }
  return $jacocoInit;
 }
}
