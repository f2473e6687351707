/*
 * Defers selecting one entry of a car radio button group as a no-argument function, capturing the
 * group and index at construction and acting on them only when invoke runs, which returns Unit.
 */
package de.torvatec.connected.lib.a4a.common;

import com.sysalio.connected.ui.widget.CarRadioButtonGroup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import org.jacoco.agent.rt.internal.Offline;

final class A4AHelper$checkRadioButtonGroupItem$1 extends Lambda
  implements Function0
{
  private static transient boolean[] $jacocoData = null;
  final CarRadioButtonGroup group;
  /**
   * Passed straight to check with no range test here, so whatever check does with an out-of-range
   * index applies.
   */
  final int index;

  A4AHelper$checkRadioButtonGroupItem$1(CarRadioButtonGroup group, int index)
  {
    super(0);
    boolean[] probes = $jacocoInit();
    this.group = group;
    this.index = index;
    probes[4] = true;
  }

  @Override
  public Object invoke()
  {
    boolean[] probes = $jacocoInit();
    invoke_2();
    Unit unit = Unit.INSTANCE;
    probes[0] = true;
    return unit;
  }
  
  public final void invoke_2()
  {
    boolean[] probes = $jacocoInit();
    // A null group skips the selection without raising an error, and invoke still returns Unit.
    if (group != null)
    {
      group.check(index);
      probes[1] = true;
    }
    else
    {
      probes[2] = true;
    }
    probes[3] = true;
  }

  // Offline coverage instrumentation: lazily fetches this class's probe array.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      probes = Offline.getProbes(7775641362442230548L, "de/torvatec/connected/lib/a4a/common/A4AHelper$checkRadioButtonGroupItem$1", 5);
      $jacocoData = probes;
    }
    return probes;
  }
}
