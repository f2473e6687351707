/*
 * Removes a previously created notification from the application's notification center when
 * invoked, returning Unit. The application and the notification are captured at construction, and
 * the center is fetched from the application only when invoke runs. Removal goes through
 * eraseAndDestroy in a single call.
 */
package de.torvatec.connected.lib.a4a.common;

import com.sysalio.connected.CarApplication;
import com.sysalio.connected.internal.ui.NotificationCenter;
import com.sysalio.connected.internal.ui.notifcation.Notification;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import org.jacoco.agent.rt.internal.Offline;

final class A4AHelper$destroyNotification$1 extends Lambda
  implements Function0
{
  private static transient boolean[] $jacocoData = null;
  final CarApplication carApplication;
  final Notification notification;

  A4AHelper$destroyNotification$1(CarApplication carApplication, Notification notification)
  {
    super(0);
    boolean[] probes = $jacocoInit();
    this.carApplication = carApplication;
    this.notification = notification;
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
    // A null application or a null notification center ends the call silently and leaves the
    // notification in place.
    if (carApplication == null) {
      probes[1] = true;
      probes[4] = true;
    } else {
      NotificationCenter notificationCenter = carApplication.getNotificationCenter();
      if (notificationCenter == null)
      {
        probes[2] = true;
        probes[4] = true;
      }
      else
      {
        // The captured notification is passed without a null check, so a null reference captured
        // at construction reaches eraseAndDestroy as is.
        notificationCenter.eraseAndDestroy(notification);
        probes[3] = true;
      }
    }
    probes[5] = true;
  }

  // Offline coverage instrumentation: lazily fetches this class's probe array.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      probes = Offline.getProbes(-2056870554361342156L, "de/torvatec/connected/lib/a4a/common/A4AHelper$destroyNotification$1", 7);
      $jacocoData = probes;
    }
    return probes;
  }
}
