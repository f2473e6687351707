/*
 * A zero-argument Kotlin function that, when invoked, sets image id 127 on a captured toolbar
 * button. If the button reference is null it does nothing. invoke runs invoke_2 and returns Unit,
 * as Function0 requires.
 */
package de.torvatec.connected.lib.a4a.common;

import com.sysalio.connected.ui.widget.CarToolbarButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jacoco.agent.rt.internal.Offline;

final class A4AHelper$setToolbarButtonEnabledStatus$1
  extends Lambda
  implements Function0
{
  private static transient boolean[] $jacocoData = null;
  /**
   * Captured at construction and may be null; a null button makes every invocation a no-op.
   */
  final CarToolbarButton button;

  A4AHelper$setToolbarButtonEnabledStatus$1(CarToolbarButton button)
  {
    // Arity 0 tells the Kotlin Lambda base that this function takes no arguments.
    super(0);
    boolean[] probes = $jacocoInit();
    this.button = button;
    probes[4] = true;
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
    CarToolbarButton toolbarButton = this.button;
    if (toolbarButton != null)
    {
      toolbarButton.setImage(127);
      probes[1] = true;
    }
    else
    {
      probes[2] = true;
    }
    probes[3] = true;
  }

  /**
   * Fetches this class's JaCoCo probe array once and caches it in $jacocoData; each probes[i] =
   * true marks one code path as executed.
   */
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      probes = Offline.getProbes(5690696382997386096L,
          "de/torvatec/connected/lib/a4a/common/A4AHelper$setToolbarButtonEnabledStatus$1", 5);
      $jacocoData = probes;
    }
    return probes;
  }
}
