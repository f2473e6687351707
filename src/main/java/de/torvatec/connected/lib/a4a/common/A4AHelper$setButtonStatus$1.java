/*
 * Defers updating a CarButton's state: running the lambda enables or disables the button from the
 * captured flag and then marks it selectable. invoke delegates to invokeBody and returns
 * Unit.INSTANCE. Each null check records a probe, so both branches show in the coverage data.
 */
package de.torvatec.connected.lib.a4a.common;

import com.sysalio.connected.ui.widget.CarButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import org.jacoco.agent.rt.internal.Offline;

final class A4AHelper$setButtonStatus$1
  extends Lambda
  implements Function0
{
  private static transient boolean[] $jacocoData = null;
  final CarButton button;
  final boolean active;
  
  A4AHelper$setButtonStatus$1(CarButton button, boolean active)
  {
    super(0);
    boolean[] probes = $jacocoInit();
    this.button = button;
    this.active = active;
    probes[6] = true;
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
    if (carButton != null)
    {
      carButton.setEnabled(this.active);
      probes[1] = true;
    }
    else
    {
      probes[2] = true;
    }
    // The field is re-read and checked a second time; with a null button both steps are skipped.
    carButton = this.button;
    if (carButton != null)
    {
      // Selectable is set to true whatever the active flag is, so with active false the button is
      // disabled but still ends up selectable.
      carButton.setSelectable(true);
      probes[3] = true;
    }
    else
    {
      probes[4] = true;
    }
    probes[5] = true;
  }
  
  // Lazily fetches the coverage probe array for this class.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      probes = Offline.getProbes(514262147373477078L, "de/torvatec/connected/lib/a4a/common/A4AHelper$setButtonStatus$1", 7);
      $jacocoData = probes;
    }
    return probes;
  }
}
