/*
 * A zero-argument Kotlin function that applies a captured icon id and tooltip text id to a
 * captured toolbar button. invoke runs invoke_2 and returns Unit. invoke_2 checks the button for
 * null before each setter, so a null button skips both the image and the tooltip call.
 */
package de.torvatec.connected.lib.a4a.common;

import com.sysalio.connected.ui.widget.CarToolbarButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jacoco.agent.rt.internal.Offline;

final class A4AHelper$setToolbarButtonEnabledStatus$2
  extends Lambda
  implements Function0
{
  private static transient boolean[] $jacocoData = null;
  final CarToolbarButton button;
  /**
   * Copied at construction along with toolTipTextId and applied unchanged on every call, so
   * invoking twice simply sets the same image and tooltip again.
   */
  final int iconId;
  final int toolTipTextId;

  A4AHelper$setToolbarButtonEnabledStatus$2(CarToolbarButton button, int iconId, int toolTipTextId)
  {
    super(0);
    boolean[] probes = $jacocoInit();
    this.button = button;
    this.iconId = iconId;
    this.toolTipTextId = toolTipTextId;
    probes[6] = true;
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
      toolbarButton.setImage(this.iconId);
      probes[1] = true;
    }
    else
    {
      probes[2] = true;
    }
    // Reads the field instead of the local, but the field is final, so this check always agrees
    // with the earlier one.
    if (this.button != null)
    {
      this.button.setTooltip(this.toolTipTextId);
      probes[3] = true;
    }
    else
    {
      probes[4] = true;
    }
    probes[5] = true;
  }

  /**
   * Lazily loads and caches the JaCoCo probe array for this class, sized for its seven probes.
   */
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      probes = Offline.getProbes(3167820016933136556L,
          "de/torvatec/connected/lib/a4a/common/A4AHelper$setToolbarButtonEnabledStatus$2", 7);
      $jacocoData = probes;
    }
    return probes;
  }
}
