/*
 * Wraps, as a zero-argument Kotlin lambda, the act of attaching a CarListAdapter to a CarList, so
 * the call can be run later through invoke. The constructor captures both values. invoke runs
 * invokeBody and returns Unit.INSTANCE as the required Object result. Coverage probes are recorded
 * along each branch.
 */
package de.torvatec.connected.lib.a4a.common;

import com.sysalio.connected.ui.widget.CarList;
import com.sysalio.connected.ui.widget.CarListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import org.jacoco.agent.rt.internal.Offline;

final class A4AHelper$setAdapter$1
  extends Lambda
  implements Function0
{
  private static transient boolean[] $jacocoData = null;
  final CarList list;
  final CarListAdapter adapter;
  
  A4AHelper$setAdapter$1(CarList list, CarListAdapter adapter)
  {
    super(0);
    boolean[] probes = $jacocoInit();
    this.list = list;
    this.adapter = adapter;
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
    CarList carList = this.list;
    // A null list makes the lambda a no-op apart from marking probe 2; the adapter is passed on
    // even if it is null.
    if (carList != null)
    {
      carList.setAdapter(this.adapter);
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
      probes = Offline.getProbes(4565661727442453139L, "de/torvatec/connected/lib/a4a/common/A4AHelper$setAdapter$1", 5);
      $jacocoData = probes;
    }
    return probes;
  }
}
