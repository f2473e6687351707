/*
 * A zero-argument Kotlin function that stops the waiting animation on a captured label when
 * invoked, doing nothing if the label is null. invoke delegates to invoke_2 and returns Unit so
 * the object fits any Function0 parameter.
 */
package de.torvatec.connected.lib.a4a.common;

import com.sysalio.connected.ui.widget.CarLabel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jacoco.agent.rt.internal.Offline;

final class A4AHelper$stopWaitingAnimation$1
  extends Lambda
  implements Function0
{
  private static transient boolean[] $jacocoData = null;
  /**
   * Captured at construction; may be null.
   */
  final CarLabel label;

  A4AHelper$stopWaitingAnimation$1(CarLabel label)
  {
    super(0);
    boolean[] probes = $jacocoInit();
    this.label = label;
    probes[4] = true;
  }

  @Override
  public Object invoke()
  {
    boolean[] probes = $jacocoInit();
    invoke_2();
    Unit result = Unit.INSTANCE;
    probes[0] = true;
    return result;
  }
  
  public final void invoke_2()
  {
    boolean[] probes = $jacocoInit();
    CarLabel carLabel = this.label;
    // A null label is skipped silently; stopping is not checked against an earlier start.
    if (carLabel != null)
    {
      carLabel.stopWaitingAnimation();
      probes[1] = true;
    }
    else
    {
      probes[2] = true;
    }
    probes[3] = true;
  }

  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      // Loads and caches the JaCoCo probe array for this class on first use.
      probes = Offline.getProbes(7224603884177101013L, "de/torvatec/connected/lib/a4a/common/A4AHelper$stopWaitingAnimation$1", 5);
      $jacocoData = probes;
    }
    return probes;
  }
}
