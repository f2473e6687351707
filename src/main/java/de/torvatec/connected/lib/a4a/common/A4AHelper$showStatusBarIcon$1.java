/*
 * A zero-argument Kotlin function that asks the captured application's HMI manager to show a
 * status bar icon. invoke_2 first checks the application and then the result of getHmiManager(),
 * and returns quietly if either is null. invoke wraps this and returns Unit.
 */
package de.torvatec.connected.lib.a4a.common;

import com.sysalio.connected.CarApplication;
import com.sysalio.connected.ui.HmiManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jacoco.agent.rt.internal.Offline;

final class A4AHelper$showStatusBarIcon$1
  extends Lambda
  implements Function0
{
  private static transient boolean[] $jacocoData = null;
  final CarApplication carApplication;
  final int iconId;

  A4AHelper$showStatusBarIcon$1(CarApplication carApplication, int iconId)
  {
    super(0);
    boolean[] probes = $jacocoInit();
    this.carApplication = carApplication;
    this.iconId = iconId;
    probes[6] = true;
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
    CarApplication application = this.carApplication;
    if (application != null)
    {
      // The manager is looked up on every invocation, so whichever manager the application holds
      // at call time is used, not one fixed at construction.
      HmiManager hmiManager = application.getHmiManager();
      if (hmiManager != null)
      {
        // iconId is passed through as captured; no check or mapping happens here.
        hmiManager.showStatusBarIcon(this.iconId);
        probes[3] = true;
      }
      else
      {
        probes[2] = true;
        probes[4] = true;
      }
    }
    else
    {
      // A null application skips the manager lookup entirely; probe 4 marks the skip path shared
      // with the null-manager case.
      probes[1] = true;
      probes[4] = true;
    }
    probes[5] = true;
  }

  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      // Loads and caches the JaCoCo probe array for this class once, on first use.
      probes = Offline.getProbes(2112692915974470258L, "de/torvatec/connected/lib/a4a/common/A4AHelper$showStatusBarIcon$1", 7);
      $jacocoData = probes;
    }
    return probes;
  }
}
