/*
 * Builds a notification in the application's notification center and publishes it, as a
 * no-argument function whose invoke returns the created notification. All notification details are
 * captured at construction and passed through unchanged to createNotification. The center is
 * looked up from the application at call time, and the created notification is then passed to
 * update on the same center. When the application or its center is null, nothing is created and
 * invoke returns null.
 */
package de.torvatec.connected.lib.a4a.common;

import com.sysalio.connected.CarApplication;
import com.sysalio.connected.internal.ui.NotificationCenter;
import com.sysalio.connected.internal.ui.notifcation.Notification;
import com.sysalio.connected.ui.widget.CarNotification;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jacoco.agent.rt.internal.Offline;

final class A4AHelper$createNotificationInNotificationCenter$1 extends Lambda
  implements Function0
{
  private static transient boolean[] $jacocoData = null;
  final CarApplication carApplication;
  final String title;
  final String text;
  final NotificationCenter.Category category;
  final int notificationDrawableId;
  final int priority;
  final int optionTextId;
  final CarNotification.OnNotificationClickListener clickListener;

  A4AHelper$createNotificationInNotificationCenter$1(CarApplication carApplication, String title, String text, NotificationCenter.Category category, int notificationDrawableId, int priority, int optionTextId, CarNotification.OnNotificationClickListener clickListener)
  {
    super(0);
    boolean[] probes = $jacocoInit();
    this.carApplication = carApplication;
    this.title = title;
    this.text = text;
    this.category = category;
    this.notificationDrawableId = notificationDrawableId;
    this.priority = priority;
    this.optionTextId = optionTextId;
    this.clickListener = clickListener;
    probes[10] = true;
  }

  @Override
  public Object invoke()
  {
    boolean[] probes = $jacocoInit();
    Notification notification = invoke_2();
    probes[0] = true;
    return notification;
  }
  
  public final Notification invoke_2()
  {
    // Both locals start as null, so a missing application or center falls through to a null result
    // rather than an exception.
    NotificationCenter notificationCenter = null;
    boolean[] probes = $jacocoInit();
    Notification notification = null;
    if (carApplication != null)
    {
      notificationCenter = carApplication.getNotificationCenter();
      probes[1] = true;
    }
    else
    {
      probes[2] = true;
    }
    probes[3] = true;
    if (notificationCenter != null)
    {
      notification = notificationCenter.createNotification(title, text, category, notificationDrawableId, priority, optionTextId, clickListener);
      probes[4] = true;
    }
    else
    {
      probes[5] = true;
    }
    probes[6] = true;
    // The check is on the center, not on the notification, so update receives whatever
    // createNotification returned without a further test.
    if (notificationCenter != null)
    {
      notificationCenter.update(notification);
      probes[7] = true;
    }
    else
    {
      probes[8] = true;
    }
    probes[9] = true;
    // Callers receive null here whenever either lookup failed, so they must handle a null result.
    return notification;
  }

  // Offline coverage instrumentation: lazily fetches this class's probe array.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      probes = Offline.getProbes(1317587905592042980L, "de/torvatec/connected/lib/a4a/common/A4AHelper$createNotificationInNotificationCenter$1", 11);
      $jacocoData = probes;
    }
    return probes;
  }
}
