/*
 * Defers appending a list of rows to a car list adapter and refreshing it, as a no-argument
 * function. Both values are captured at construction and used only when invoke is called, which
 * returns Unit. A null adapter turns the whole call into a no-op.
 */
package de.torvatec.connected.lib.a4a.common;

import com.sysalio.connected.ui.widget.CarListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

final class A4AHelper$addToCarListAdapter$2 extends Lambda
  implements Function0
{
  private static transient boolean[] $jacocoData = null;
  final CarListAdapter listAdapter;
  final List rows;

  A4AHelper$addToCarListAdapter$2(CarListAdapter listAdapter, List rows)
  {
    super(0);
    boolean[] probes = $jacocoInit();
    this.listAdapter = listAdapter;
    this.rows = rows;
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
      // All rows go in through one addItems call before the single refresh below, so the adapter
      // is notified once for the whole batch. The list itself is not checked for null or emptiness
      // here.
      listAdapter.addItems(rows);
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
      probes = Offline.getProbes(1187441447626773673L, "de/torvatec/connected/lib/a4a/common/A4AHelper$addToCarListAdapter$2", 7);
      $jacocoData = probes;
    }
    return probes;
  }
}
