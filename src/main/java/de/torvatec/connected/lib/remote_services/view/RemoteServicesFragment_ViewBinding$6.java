/*
 * Hands each debounced click to the fragment's onClickHornButton. JaCoCo coverage probes are
 * marked on construction and after handled clicks.
 */
package de.torvatec.connected.lib.remote_services.view;

import android.view.View;

import org.jacoco.agent.rt.internal.Offline;

class RemoteServicesFragment_ViewBinding$6 extends butterknife.internal.DebouncingOnClickListener {
  private static transient boolean[] coverageFlags;

  final RemoteServicesFragment target;

  final RemoteServicesFragment_ViewBinding binding;

  RemoteServicesFragment_ViewBinding$6(RemoteServicesFragment_ViewBinding this$0, RemoteServicesFragment pTarget) {
    boolean[] $jacocoInit = getCoverageFlags();
    this.binding = this$0;
    this.target = pTarget;
    $jacocoInit[0] = true;
  }

  /**
   * Probe 1 is marked only when onClickHornButton completes without throwing.
   */
  @Override
  public void doClick(View p0) {
    boolean[] $jacocoInit = getCoverageFlags();
    target.onClickHornButton();
    $jacocoInit[1] = true;
  }

  /**
   * Lazily fills the static field with a two-probe array from JaCoCo and returns it on every call.
   */
  private static boolean[] getCoverageFlags() {
    boolean[] $jacocoData = RemoteServicesFragment_ViewBinding$6.coverageFlags;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(4753435816900535393L, "de/torvatec/connected/lib/remote_services/view/RemoteServicesFragment_ViewBinding$3", 2);
      RemoteServicesFragment_ViewBinding$6.coverageFlags = $jacocoData;
    }
    return $jacocoData;
  }
}
