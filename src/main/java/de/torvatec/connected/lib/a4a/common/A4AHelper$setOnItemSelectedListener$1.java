/*
 * Defers attaching an item selected listener to a CarList: the list and listener are captured at
 * construction and applied when the lambda is invoked. invoke delegates to invokeBody and returns
 * Unit.INSTANCE as Function0's Object result.
 */
package de.torvatec.connected.lib.a4a.common;

import com.sysalio.connected.ui.widget.CarList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import org.jacoco.agent.rt.internal.Offline;

final class A4AHelper$setOnItemSelectedListener$1
  extends Lambda
  implements Function0
{
  private static transient boolean[] $jacocoData = null;
  final CarList list;
  /**
   * Forwarded as is, null included, to setOnItemSelectedListener.
   */
  final CarList.OnItemSelectedListener onItemSelectedListener;
  
  A4AHelper$setOnItemSelectedListener$1(CarList list, CarList.OnItemSelectedListener onItemSelectedListener)
  {
    super(0);
    // Fetched before the fields are assigned, so the constructor's probe 4 can be marked at the
    // end.
    boolean[] probes = $jacocoInit();
    this.list = list;
    this.onItemSelectedListener = onItemSelectedListener;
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
    // If the list is null, the listener is dropped and probe 2 is set; probe 3 is set on either
    // path.
    if (carList != null)
    {
      carList.setOnItemSelectedListener(this.onItemSelectedListener);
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
      probes = Offline.getProbes(-3196340434448407301L, "de/torvatec/connected/lib/a4a/common/A4AHelper$setOnItemSelectedListener$1",
          5);
      $jacocoData = probes;
    }
    return probes;
  }
}
