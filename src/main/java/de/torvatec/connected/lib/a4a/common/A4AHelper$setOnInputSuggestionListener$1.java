/*
 * Defers registering a suggestion listener on a CarInput: the input and listener are fixed at
 * construction, and when the lambda runs, invokeBody forwards the listener to
 * setOnInputSuggestionListener. invoke returns Unit.INSTANCE as the Object result Function0
 * requires.
 */
package de.torvatec.connected.lib.a4a.common;

import com.sysalio.connected.ui.widget.CarInput;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import org.jacoco.agent.rt.internal.Offline;

final class A4AHelper$setOnInputSuggestionListener$1
  extends Lambda
  implements Function0
{
  private static transient boolean[] $jacocoData = null;
  final CarInput input;
  /**
   * Handed on unchecked, so a null listener reaches the input as is.
   */
  final CarInput.OnInputSuggestionListener onInputSuggestionListener;
  
  A4AHelper$setOnInputSuggestionListener$1(CarInput input, CarInput.OnInputSuggestionListener onInputSuggestionListener)
  {
    // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
    super(0);
    boolean[] probes = $jacocoInit();
    this.input = input;
    this.onInputSuggestionListener = onInputSuggestionListener;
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
    CarInput carInput = this.input;
    // If the input is null, nothing happens beyond marking probe 2.
    if (carInput != null)
    {
      carInput.setOnInputSuggestionListener(this.onInputSuggestionListener);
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
      probes = Offline.getProbes(-6288271633649202293L,
          "de/torvatec/connected/lib/a4a/common/A4AHelper$setOnInputSuggestionListener$1", 5);
      $jacocoData = probes;
    }
    return probes;
  }
}
