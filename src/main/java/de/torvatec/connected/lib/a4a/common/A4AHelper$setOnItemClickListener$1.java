/*
 * Defers attaching an item click listener to a CarList by capturing the list and the listener in a
 * zero-argument Kotlin lambda. invoke runs invokeBody, which registers the listener if the list
 * exists, and returns Unit.INSTANCE.
 */
package de.torvatec.connected.lib.a4a.common;

import com.sysalio.connected.ui.widget.CarList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import org.jacoco.agent.rt.internal.Offline;

final class A4AHelper$setOnItemClickListener$1
  extends Lambda
  implements Function0
{
  private static transient boolean[] $jacocoData = null;
  final CarList list;
  /**
   * No null check is made on the listener before it reaches setOnItemClickListener.
   */
  final CarList.OnItemClickListener onItemClickListener;
  
  A4AHelper$setOnItemClickListener$1(CarList list, CarList.OnItemClickListener onItemClickListener)
  {
    super(0);
    boolean[] probes = $jacocoInit();
    this.list = list;
    this.onItemClickListener = onItemClickListener;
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
    // A null list leaves the listener unregistered; only probe 2 is recorded on that path.
    if (carList != null)
    {
      carList.setOnItemClickListener(this.onItemClickListener);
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
      // The requested size, 5, covers probe indexes 0 to 4.
      probes = Offline.getProbes(-8004699736150468296L, "de/torvatec/connected/lib/a4a/common/A4AHelper$setOnItemClickListener$1", 5);
      $jacocoData = probes;
    }
    return probes;
  }
}
