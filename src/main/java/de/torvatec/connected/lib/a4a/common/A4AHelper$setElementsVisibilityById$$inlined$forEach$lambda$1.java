/*
 * Defers changing the visibility of a widget known only by its id. When the lambda runs, the id is
 * looked up in the captured CarActivity, and any widget found is passed to the helper's
 * setElementVisibility. One instance holds one id, the helper, the activity and the visible flag.
 * invoke runs invokeBody and returns Unit.INSTANCE.
 */
package de.torvatec.connected.lib.a4a.common;

import com.sysalio.connected.ui.CarActivity;
import com.sysalio.connected.ui.widget.CarWidget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import org.jacoco.agent.rt.internal.Offline;

final class A4AHelper$setElementsVisibilityById$$inlined$forEach$lambda$1
  extends Lambda
  implements Function0
{
  private static transient boolean[] $jacocoData = null;
  /**
   * Resolved only at invoke time, so the lookup sees the activity's widgets as they are when the
   * lambda runs, not when it was built.
   */
  final int id;
  final A4AHelper helper;
  final CarActivity activity;
  final boolean visible;
  
  A4AHelper$setElementsVisibilityById$$inlined$forEach$lambda$1(int id, A4AHelper helper, CarActivity activity, boolean visible)
  {
    super(0);
    boolean[] probes = $jacocoInit();
    this.id = id;
    this.helper = helper;
    this.activity = activity;
    this.visible = visible;
    probes[0] = true;
  }
  
  @Override
  public Object invoke()
  {
    boolean[] probes = $jacocoInit();
    invokeBody();
    Unit unit = Unit.INSTANCE;
    probes[1] = true;
    return unit;
  }
  
  public final void invokeBody()
  {
    boolean[] probes = $jacocoInit();
    CarActivity carActivity = this.activity;
    CarWidget widget;
    // A null activity yields a null widget here; that case and a null result from findWidgetById
    // both skip the helper call, marked by probes 3 and 6.
    if (carActivity != null)
    {
      widget = carActivity.findWidgetById(this.id);
      probes[2] = true;
    }
    else
    {
      widget = null;
      probes[3] = true;
    }
    if (widget != null)
    {
      probes[4] = true;
      this.helper.setElementVisibility(widget, this.visible);
      probes[5] = true;
    }
    else
    {
      probes[6] = true;
    }
    probes[7] = true;
  }
  
  // Lazily fetches the coverage probe array for this class.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      probes = Offline.getProbes(-4429324363150666312L,
          "de/torvatec/connected/lib/a4a/common/A4AHelper$setElementsVisibilityById$$inlined$forEach$lambda$1", 8);
      $jacocoData = probes;
    }
    return probes;
  }
}
