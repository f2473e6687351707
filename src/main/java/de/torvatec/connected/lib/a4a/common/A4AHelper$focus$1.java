/*
 * Defers moving selection to a widget of a car activity, identified by an integer id, as a
 * no-argument function that captures both at construction and acts only when invoke runs,
 * returning Unit.
 */
package de.torvatec.connected.lib.a4a.common;

import com.sysalio.connected.ui.CarActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import org.jacoco.agent.rt.internal.Offline;

final class A4AHelper$focus$1 extends Lambda
  implements Function0
{
  private static transient boolean[] $jacocoData = null;
  final CarActivity activity;
  /**
   * Passed to selectWidget without validation, so what happens for an unknown id is left to that
   * method.
   */
  final int id;

  A4AHelper$focus$1(CarActivity activity, int id)
  {
    super(0);
    boolean[] probes = $jacocoInit();
    this.activity = activity;
    this.id = id;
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
    // With a null activity no widget is selected and no error is raised.
    if (activity != null)
    {
      activity.selectWidget(id);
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
      probes = Offline.getProbes(6858082329531555615L, "de/torvatec/connected/lib/a4a/common/A4AHelper$focus$1", 5);
      $jacocoData = probes;
    }
    return probes;
  }
}
