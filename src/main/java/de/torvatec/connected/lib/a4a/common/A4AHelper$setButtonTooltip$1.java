/*
 * Captures a CarToolbarButton and a tooltip resource id in a zero-argument Kotlin lambda so the
 * tooltip can be applied when the lambda is invoked. invoke calls invokeBody, which does the work,
 * and returns Unit.INSTANCE to satisfy Function0's Object result.
 */
package de.torvatec.connected.lib.a4a.common;

import com.sysalio.connected.ui.widget.CarToolbarButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import org.jacoco.agent.rt.internal.Offline;

final class A4AHelper$setButtonTooltip$1
  extends Lambda
  implements Function0
{
  /**
   * Static, so every instance of the class shares one probe array, filled on the first $jacocoInit
   * call.
   */
  private static transient boolean[] $jacocoData = null;
  final CarToolbarButton button;
  final int tooltipId;
  
  A4AHelper$setButtonTooltip$1(CarToolbarButton button, int tooltipId)
  {
    super(0);
    boolean[] probes = $jacocoInit();
    this.button = button;
    this.tooltipId = tooltipId;
    probes[4] = true;
  }
  
  @Override
  public Object invoke()
  {
    boolean[] probes = $jacocoInit();
    invokeBody();
    Unit unit = Unit.INSTANCE;
    probes[0] = true;
    return unit;
  }
  
  public final void invokeBody()
  {
    boolean[] probes = $jacocoInit();
    CarToolbarButton toolbarButton = this.button;
    // A null button leaves the tooltip unset; only probe 2 is marked.
    if (toolbarButton != null)
    {
      toolbarButton.setTooltip(this.tooltipId);
      probes[1] = true;
    }
    else
    {
      probes[2] = true;
    }
    probes[3] = true;
  }
  
  // Lazily fetches the coverage probe array for this class.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      probes = Offline.getProbes(4076245668331290108L, "de/torvatec/connected/lib/a4a/common/A4AHelper$setButtonTooltip$1", 5);
      $jacocoData = probes;
    }
    return probes;
  }
}
