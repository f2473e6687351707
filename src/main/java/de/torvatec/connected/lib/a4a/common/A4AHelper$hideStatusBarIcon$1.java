/*
 * Hides the application's status bar icon through its HMI manager when invoked, returning Unit,
 * with only the application captured at construction and the manager fetched from it at call time.
 */
package de.torvatec.connected.lib.a4a.common;

import com.sysalio.connected.CarApplication;
import com.sysalio.connected.ui.HmiManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import org.jacoco.agent.rt.internal.Offline;

final class A4AHelper$hideStatusBarIcon$1 extends Lambda
  implements Function0
{
  private static transient boolean[] $jacocoData = null;
  final CarApplication carApplication;

  A4AHelper$hideStatusBarIcon$1(CarApplication carApplication)
  {
    super(0);
    boolean[] probes = $jacocoInit();
    this.carApplication = carApplication;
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
    // A null application or a null manager skips the call silently, so invoking this before either
    // is available has no effect and raises nothing.
    if (carApplication == null) {
      probes[1] = true;
      probes[4] = true;
    } else {
      HmiManager hmiManager = carApplication.getHmiManager();
      if (hmiManager == null)
      {
        probes[2] = true;
        probes[4] = true;
      }
      else
      {
        // Invoking twice simply calls hideStatusBarIcon twice, since nothing here tracks whether
        // the icon is already hidden.
        hmiManager.hideStatusBarIcon();
        probes[3] = true;
      }
    }
    probes[5] = true;
  }

  // Offline coverage instrumentation: lazily fetches this class's probe array.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      probes = Offline.getProbes(2850636519436334317L, "de/torvatec/connected/lib/a4a/common/A4AHelper$hideStatusBarIcon$1", 7);
      $jacocoData = probes;
    }
    return probes;
  }
}
