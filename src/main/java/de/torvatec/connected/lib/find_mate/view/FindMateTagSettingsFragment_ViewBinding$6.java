/*
 * Click listener for the briefcase FAB: accepted clicks call the fragment's onFabClicked with the
 * tapped view, the handler shared by the five icon FABs.
 */
package de.torvatec.connected.lib.find_mate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindMateTagSettingsFragment_ViewBinding$6  extends DebouncingOnClickListener {
    private static transient boolean[] probeFlags = null;
    final FindMateTagSettingsFragment_ViewBinding binding;
    final FindMateTagSettingsFragment fragment;

    FindMateTagSettingsFragment_ViewBinding$6(FindMateTagSettingsFragment_ViewBinding binding, FindMateTagSettingsFragment fragment) {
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
  * Fetches the two coverage probe flags, for the constructor and doClick, on first use and caches
  * them.
  */
 private static boolean[] getProbes() {
  boolean[] $jacocoInit = probeFlags;
  if ($jacocoInit == null) {
   $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(8040010036326642380L, "de/torvatec/connected/lib/find_mate/view/FindMateTagSettingsFragment_ViewBinding$5", 2);
   probeFlags = $jacocoInit;
  }
  return $jacocoInit;
 }
}
