/*
 * Defers moving a car image to new coordinates, as a no-argument function. The image and both
 * positions are captured at construction and applied only when invoke runs, which returns Unit. A
 * null image makes the call a no-op.
 */
package de.torvatec.connected.lib.a4a.common;

import com.sysalio.connected.ui.widget.CarImage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import org.jacoco.agent.rt.internal.Offline;

final class A4AHelper$changeImagePosition$1 extends Lambda
  implements Function0
{
  private static transient boolean[] $jacocoData = null;
  final CarImage image;
  /**
   * The constructor takes the y position before the x position, so callers must pass them in that
   * order or the axes are swapped.
   */
  final int yPosition;
  final int xPosition;

  A4AHelper$changeImagePosition$1(CarImage image, int yPosition, int xPosition)
  {
    super(0);
    boolean[] probes = $jacocoInit();
    this.image = image;
    this.yPosition = yPosition;
    this.xPosition = xPosition;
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
    if (image != null)
    {
      // Y is set before x, and each setter has its own null guard on the same image reference.
      image.setPositionY(yPosition);
      probes[1] = true;
    }
    else
    {
      probes[2] = true;
    }
    if (image != null)
    {
      image.setPositionX(xPosition);
      probes[3] = true;
    }
    else
    {
      probes[4] = true;
    }
    probes[5] = true;
  }

  // Offline coverage instrumentation: lazily fetches this class's probe array.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      probes = Offline.getProbes(5803741485524304457L, "de/torvatec/connected/lib/a4a/common/A4AHelper$changeImagePosition$1", 7);
      $jacocoData = probes;
    }
    return probes;
  }
}
