/*
 * Performs one navigation attempt for the request held by its outer runnable and handles the case
 * where the head unit refuses it. A missing or empty location name selects the coordinates-only
 * navigateToLocation overload; otherwise the name is sent along. A CarUiException with error id
 * 215 is logged, and while the current time is no later than the helper's retryEndTimestamp, a
 * fresh runnable for the same request is posted on the helper's retry handler after
 * RETRY_NAVIGATION_FREQUENCY_MS. Past that deadline the failure is logged and all pending
 * callbacks and messages are removed from that handler, while any other CarUiException is
 * rethrown.
 */
package de.torvatec.connected.lib.a4a.common;

import android.os.Handler;

import com.sysalio.connected.CarApplication;
import com.sysalio.connected.ui.CarUiException;
import com.sysalio.connected.ui.NavigationManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.concurrent.TimeUnit;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;

final class A4AHelper$doNavigateToLocation$1$1 extends Lambda
  implements Function0
{
  private static transient boolean[] $jacocoData = null;
  /**
   * All request data and retry state are read through this reference at the moment of use rather
   * than copied, so the helper's retry fields are read when the exception is handled.
   */
  final A4AHelper$doNavigateToLocation$1 outer;

  A4AHelper$doNavigateToLocation$1$1(A4AHelper$doNavigateToLocation$1 outer)
  {
    super(0);
    boolean[] probes = $jacocoInit();
    this.outer = outer;
    probes[33] = true;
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
    try
    {
      probes[1] = true;
      CharSequence name = outer.locationName;
      // Null and zero-length names are treated alike: both set this flag, so an empty string never
      // reaches the three-argument overload.
      boolean nameMissing;
      if (name == null)
      {
        probes[2] = true;
        probes[4] = true;
        nameMissing = true;
      }
      else if (name.length() != 0)
      {
        nameMissing = false;
        probes[5] = true;
      }
      else
      {
        probes[3] = true;
        probes[4] = true;
        nameMissing = true;
      }
      if (nameMissing)
      {
        probes[6] = true;
        CarApplication application = outer.carApplication;
        // Without an application or a navigation manager no attempt is made and nothing is thrown,
        // so no retry is scheduled either.
        if (application == null)
        {
          probes[7] = true;
          probes[10] = true;
        }
        else
        {
          NavigationManager navigationManager = application.getNavigationManager();
          if (navigationManager != null)
          {
            navigationManager.navigateToLocation(outer.latitude, outer.longitude);
            probes[9] = true;
          }
          else
          {
            probes[8] = true;
            probes[10] = true;
          }
        }
        probes[11] = true;
      }
      else
      {
        CarApplication application = outer.carApplication;
        if (application == null)
        {
          probes[12] = true;
          probes[15] = true;
        }
        else
        {
          NavigationManager navigationManager = application.getNavigationManager();
          if (navigationManager != null)
          {
            navigationManager.navigateToLocation(outer.latitude, outer.longitude, outer.locationName);
            probes[14] = true;
          }
          else
          {
            probes[13] = true;
            probes[15] = true;
          }
        }
      }
      probes[16] = true;
    }
    catch (CarUiException e)
    {
      probes[17] = true;
      // 215 is ERROR_RM_RHMI_FORBIDDEN: retry until the retry end timestamp has passed
      if (e.getErrorId() == 215)
      {
        probes[18] = true;
        Logger logger = outer.helper.logger;
        double latitude = outer.latitude;
        double longitude = outer.longitude;
        String locationName = outer.locationName;
        probes[19] = true;
        // The delay is converted to whole seconds for the message only. Because toSeconds
        // truncates, 1500 ms would read as 1 second.
        String message = "HMI navigate to location (lat = " + latitude + ", lon = " + longitude + ", name = " + locationName + ") failed because of ERROR_RM_RHMI_FORBIDDEN, retrying in " + TimeUnit.MILLISECONDS.toSeconds(outer.helper.RETRY_NAVIGATION_FREQUENCY_MS) + " seconds...";
        probes[20] = true;
        logger.debug(message);
        probes[21] = true;
        long now = System.currentTimeMillis();
        probes[22] = true;
        // The comparison is inclusive, so an attempt failing exactly at retryEndTimestamp still
        // schedules one more.
        if (now <= outer.helper.retryEndTimestamp)
        {
          probes[23] = true;
          Handler handler = outer.helper.retryNavigationHandler;
          if (handler != null)
          {
            // A new runnable is built from the same four values, so each retry is a fresh attempt
            // that repeats this whole check. A null handler means no retry is posted.
            handler.postDelayed(outer.helper.doNavigateToLocation(outer.carApplication, outer.latitude, outer.longitude, outer.locationName), outer.helper.RETRY_NAVIGATION_FREQUENCY_MS);
            probes[24] = true;
          }
          else
          {
            probes[25] = true;
          }
          probes[26] = true;
        }
        else
        {
          logger = outer.helper.logger;
          String givingUpMessage = "HMI navigate to location (lat = " + outer.latitude + ", lon = " + outer.longitude + ", name = " + outer.locationName + ") failed repeatedly because of ERROR_RM_RHMI_FORBIDDEN, giving up.";
          logger.debug(givingUpMessage);
          probes[27] = true;
          Handler handler = outer.helper.retryNavigationHandler;
          if (handler != null)
          {
            // Passing null removes every pending callback and message on this handler, not just
            // navigation retries.
            handler.removeCallbacksAndMessages(null);
            probes[28] = true;
          }
          else
          {
            probes[29] = true;
          }
        }
        probes[30] = true;
      }
      else
      {
        probes[31] = true;
        // Error ids other than 215 propagate to the caller unchanged through rethrow.
        throw rethrow(e);
      }
    }
    probes[32] = true;
  }

  // Offline coverage instrumentation: lazily fetches this class's probe array.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      probes = Offline.getProbes(-506596311463036170L, "de/torvatec/connected/lib/a4a/common/A4AHelper$doNavigateToLocation$1$1", 34);
      $jacocoData = probes;
    }
    return probes;
  }

  // Rethrows a checked exception without declaring it, as the Kotlin lambda does.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
