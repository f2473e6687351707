/*
 * Defers adding a single row to a car list adapter and then refreshing it, packaged as a
 * no-argument function. The adapter and row are captured when the object is built, and invoke runs
 * the work and returns Unit. A null adapter makes the whole call a no-op instead of failing.
 */
package de.torvatec.connected.lib.a4a.common;

import com.sysalio.connected.ui.widget.CarListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import org.jacoco.agent.rt.internal.Offline;

final class A4AHelper$addToCarListAdapter$1 extends Lambda
  implements Function0
{
  private static transient boolean[] $jacocoData = null;
  final CarListAdapter listAdapter;
  final Object row;

  A4AHelper$addToCarListAdapter$1(CarListAdapter listAdapter, Object row)
  {
    super(0);
    boolean[] probes = $jacocoInit();
    this.listAdapter = listAdapter;
    this.row = row;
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
      // The row is added first so that the notifyItemsChanged call below reports a list that
      // already contains it. The row itself is passed on without a null check.
      listAdapter.addItem(row);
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
      probes = Offline.getProbes(-2850436314662103831L, "de/torvatec/connected/lib/a4a/common/A4AHelper$addToCarListAdapter$1", 7);
      $jacocoData = probes;
    }
    return probes;
  }
}
