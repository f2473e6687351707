/*
 * Defers refreshing the entertainment details preview of a CarList with captured text and a
 * preview image id. When invoked, invokeBody checks the list, replaces missing text and forwards
 * both values to updateEntertainmentDetailsPreview; invoke then returns Unit.INSTANCE.
 */
package de.torvatec.connected.lib.a4a.common;

import com.sysalio.connected.ui.widget.CarList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import org.jacoco.agent.rt.internal.Offline;

final class A4AHelper$setListEntertainmentDetailsPreview$1
  extends Lambda
  implements Function0
{
  private static transient boolean[] $jacocoData = null;
  final CarList list;
  final String text;
  /**
   * Forwarded untouched; only the text gets a default.
   */
  final int previewImgId;
  
  A4AHelper$setListEntertainmentDetailsPreview$1(CarList list, String text, int previewImgId)
  {
    super(0);
    boolean[] probes = $jacocoInit();
    this.list = list;
    this.text = text;
    this.previewImgId = previewImgId;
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
    CarList carList = this.list;
    // With a null list the text is never inspected; only probe 4 is set.
    if (carList != null)
    {
      String previewText = this.text;
      // A null text becomes the empty string, so the list never receives null text: text null with
      // image id 7 calls updateEntertainmentDetailsPreview("", 7).
      if (previewText != null)
      {
        probes[1] = true;
      }
      else
      {
        previewText = "";
        probes[2] = true;
      }
      carList.updateEntertainmentDetailsPreview(previewText, this.previewImgId);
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
      probes = Offline.getProbes(-4154067385453628837L,
          "de/torvatec/connected/lib/a4a/common/A4AHelper$setListEntertainmentDetailsPreview$1", 7);
      $jacocoData = probes;
    }
    return probes;
  }
}
