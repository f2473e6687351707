/*
 * Defers attaching a click listener to a CarButton: the button and listener are captured at
 * construction, and invokeBody registers the listener when the lambda is invoked. invoke returns
 * Unit.INSTANCE after the body runs.
 */
package de.torvatec.connected.lib.a4a.common;

import com.sysalio.connected.ui.widget.CarButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import org.jacoco.agent.rt.internal.Offline;

final class A4AHelper$setOnClickListener$1
  extends Lambda
  implements Function0
{
  private static transient boolean[] $jacocoData = null;
  final CarButton button;
  /**
   * Passed on without a null check, so whatever value is captured, including null, is what
   * setOnClickListener receives.
   */
  final CarButton.OnClickListener onClickListener;
  
  A4AHelper$setOnClickListener$1(CarButton button, CarButton.OnClickListener onClickListener)
  {
    super(0);
    boolean[] probes = $jacocoInit();
    this.button = button;
    this.onClickListener = onClickListener;
    // Probe 4 marks the constructor as completed; probes 0 to 3 belong to invoke and invokeBody.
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
    CarButton carButton = this.button;
    // No button means the listener is simply not attached; probe 2 is set instead of probe 1.
    if (carButton != null)
    {
      carButton.setOnClickListener(this.onClickListener);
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
      probes = Offline.getProbes(-4055701058031123957L, "de/torvatec/connected/lib/a4a/common/A4AHelper$setOnClickListener$1", 5);
      $jacocoData = probes;
    }
    return probes;
  }
}
