/*
 * Defers emptying a car list adapter and refreshing it, as a no-argument function. The adapter is
 * captured at construction and used only when invoke runs, which returns Unit, so the clear
 * applies to whatever the list holds at that later time. A null adapter skips both steps without
 * throwing.
 */
package de.torvatec.connected.lib.a4a.common;

import com.sysalio.connected.ui.widget.CarListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import org.jacoco.agent.rt.internal.Offline;

final class A4AHelper$clearCarListAdapter$1 extends Lambda
  implements Function0
{
  private static transient boolean[] $jacocoData = null;
  final CarListAdapter listAdapter;

  A4AHelper$clearCarListAdapter$1(CarListAdapter listAdapter)
  {
    super(0);
    boolean[] probes = $jacocoInit();
    this.listAdapter = listAdapter;
    probes[6] = true;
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
    if (listAdapter != null)
    {
      // Clearing comes before notifyItemsChanged so the refresh shows the empty list.
      listAdapter.clear();
      probes[1] = true;
    }
    else
    {
      probes[2] = true;
    }
    if (listAdapter != null)
    {
      listAdapter.notifyItemsChanged();
      probes[3] = true;
    }
    else
    {
      probes[4] = true;
    }
    probes[5] = true;
  }

  // Offline coverage instrumentation: lazily fetches this class's probe array.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      probes = Offline.getProbes(4136347243417466975L, "de/torvatec/connected/lib/a4a/common/A4AHelper$clearCarListAdapter$1", 7);
      $jacocoData = probes;
    }
    return probes;
  }
}
