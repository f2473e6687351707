/*
 * Passes each debounced click on to the fragment's onClickActivateRemoteServices. JaCoCo probes
 * record construction and completed clicks.
 */
package de.torvatec.connected.lib.remote_services.view;

import android.view.View;

import org.jacoco.agent.rt.internal.Offline;

class RemoteServicesFragment_ViewBinding$3 extends butterknife.internal.DebouncingOnClickListener {
  private static transient boolean[] coverageFlags;

  final RemoteServicesFragment target;

  final RemoteServicesFragment_ViewBinding binding;

  /**
   * Saves the owning binding and the fragment; probe 0 is marked only after both are stored.
   */
  RemoteServicesFragment_ViewBinding$3(RemoteServicesFragment_ViewBinding this$0, RemoteServicesFragment pTarget) {
    boolean[] $jacocoInit = getCoverageFlags();
    this.binding = this$0;
    this.target = pTarget;
    $jacocoInit[0] = true;
  }

  @Override
  public void doClick(View p0) {
    boolean[] $jacocoInit = getCoverageFlags();
    target.onClickActivateRemoteServices();
    $jacocoInit[1] = true;
  }

  /**
   * Fetches a two-probe array from JaCoCo on first use and caches it statically for every later
   * call.
   */
  private static boolean[] getCoverageFlags() {
    boolean[] $jacocoData = RemoteServicesFragment_ViewBinding$3.coverageFlags;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(-2423174524970988710L, "de/torvatec/connected/lib/remote_services/view/RemoteServicesFragment_ViewBinding$11", 2);
      RemoteServicesFragment_ViewBinding$3.coverageFlags = $jacocoData;
    }
    return $jacocoData;
  }
}
