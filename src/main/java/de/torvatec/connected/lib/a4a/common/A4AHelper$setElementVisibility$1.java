/*
 * Defers showing or hiding one CarWidget: the widget and the visible flag are captured at
 * construction and handed to setVisible when the lambda runs. invoke is the Function0 entry point
 * and simply runs invokeBody.
 */
package de.torvatec.connected.lib.a4a.common;

import com.sysalio.connected.ui.widget.CarWidget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import org.jacoco.agent.rt.internal.Offline;

final class A4AHelper$setElementVisibility$1
  extends Lambda
  implements Function0
{
  private static transient boolean[] $jacocoData = null;
  final CarWidget element;
  /**
   * Passed to setVisible as is; it is fixed once the lambda is built.
   */
  final boolean visible;
  
  A4AHelper$setElementVisibility$1(CarWidget element, boolean visible)
  {
    // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
    super(0);
    boolean[] probes = $jacocoInit();
    this.element = element;
    this.visible = visible;
    probes[4] = true;
  }
  
  @Override
  public Object invoke()
  {
    boolean[] probes = $jacocoInit();
    invokeBody();
    // This always returns Unit.INSTANCE, so callers cannot tell whether a widget was updated.
    Unit unit = Unit.INSTANCE;
    probes[0] = true;
    return unit;
  }
  
  public final void invokeBody()
  {
    boolean[] probes = $jacocoInit();
    CarWidget widget = this.element;
    // If the widget is null, the call is skipped and probe 2 is recorded.
    if (widget != null)
    {
      widget.setVisible(this.visible);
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
      probes = Offline.getProbes(-1674731676878610295L, "de/torvatec/connected/lib/a4a/common/A4AHelper$setElementVisibility$1", 5);
      $jacocoData = probes;
    }
    return probes;
  }
}
