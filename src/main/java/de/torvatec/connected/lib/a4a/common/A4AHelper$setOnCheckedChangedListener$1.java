/*
 * Defers installing a listener on a CarRadioButtonGroup by capturing the group and the listener in
 * a zero-argument Kotlin lambda. Running invoke calls invokeBody, which registers the listener on
 * the group if there is one.
 */
package de.torvatec.connected.lib.a4a.common;

import com.sysalio.connected.ui.widget.CarRadioButtonGroup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import org.jacoco.agent.rt.internal.Offline;

final class A4AHelper$setOnCheckedChangedListener$1
  extends Lambda
  implements Function0
{
  private static transient boolean[] $jacocoData = null;
  final CarRadioButtonGroup group;
  /**
   * A null listener is not rejected here; it is handed to setOnCheckedChangedListener as is.
   */
  final CarRadioButtonGroup.OnCheckedChangedListener onCheckedChangedListener;
  
  A4AHelper$setOnCheckedChangedListener$1(CarRadioButtonGroup group, CarRadioButtonGroup.OnCheckedChangedListener onCheckedChangedListener)
  {
    // Arity 0 for the Kotlin Lambda base, matching Function0.
    super(0);
    boolean[] probes = $jacocoInit();
    this.group = group;
    this.onCheckedChangedListener = onCheckedChangedListener;
    probes[4] = true;
  }
  
  @Override
  public Object invoke()
  {
    boolean[] probes = $jacocoInit();
    invokeBody();
    // This always returns Unit.INSTANCE, so callers cannot tell whether the listener was installed.
    Unit unit = Unit.INSTANCE;
    probes[0] = true;
    return unit;
  }
  
  public final void invokeBody()
  {
    boolean[] probes = $jacocoInit();
    CarRadioButtonGroup radioGroup = this.group;
    // If the group is null, nothing is registered and probe 2 marks the skipped path.
    if (radioGroup != null)
    {
      radioGroup.setOnCheckedChangedListener(this.onCheckedChangedListener);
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
      // Requests five probes, matching indexes 0 to 4 used by the constructor, invoke and
      // invokeBody.
      probes = Offline.getProbes(-2163518447380089749L, "de/torvatec/connected/lib/a4a/common/A4AHelper$setOnCheckedChangedListener$1",
          5);
      $jacocoData = probes;
    }
    return probes;
  }
}
