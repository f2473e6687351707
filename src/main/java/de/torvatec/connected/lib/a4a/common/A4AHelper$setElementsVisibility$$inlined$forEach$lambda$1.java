/*
 * Holds one widget from a collection being walked, together with the A4AHelper and a shared
 * visible flag, so the visibility change for that widget can run later as a zero-argument lambda.
 * When invoked, it calls back into the helper's setElementVisibility for that single widget and
 * returns Unit.INSTANCE.
 */
package de.torvatec.connected.lib.a4a.common;

import com.sysalio.connected.ui.widget.CarWidget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import org.jacoco.agent.rt.internal.Offline;

final class A4AHelper$setElementsVisibility$$inlined$forEach$lambda$1
  extends Lambda
  implements Function0
{
  private static transient boolean[] $jacocoData = null;
  final CarWidget widget;
  final A4AHelper helper;
  final boolean visible;
  
  A4AHelper$setElementsVisibility$$inlined$forEach$lambda$1(CarWidget widget, A4AHelper helper, boolean visible)
  {
    super(0);
    boolean[] probes = $jacocoInit();
    this.widget = widget;
    this.helper = helper;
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
    // Unlike the single-widget lambdas, nothing is null-checked here: a null widget is handed on
    // as is, and a null helper makes this line throw NullPointerException.
    this.helper.setElementVisibility(this.widget, this.visible);
    probes[2] = true;
  }
  
  // Lazily fetches the coverage probe array for this class.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      probes = Offline.getProbes(-5251101221318464025L,
          "de/torvatec/connected/lib/a4a/common/A4AHelper$setElementsVisibility$$inlined$forEach$lambda$1", 3);
      $jacocoData = probes;
    }
    return probes;
  }
}
