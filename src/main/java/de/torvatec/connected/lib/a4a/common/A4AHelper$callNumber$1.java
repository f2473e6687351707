/*
 * Places a phone call to a given number through the application's contacts manager when invoked,
 * returning Unit. The application and number are captured at construction and nothing runs until
 * invoke. The manager is fetched at call time rather than stored, so it reflects the application's
 * state at that moment.
 */
package de.torvatec.connected.lib.a4a.common;

import com.sysalio.connected.CarApplication;
import com.sysalio.connected.ui.ContactsManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import org.jacoco.agent.rt.internal.Offline;

final class A4AHelper$callNumber$1 extends Lambda
  implements Function0
{
  private static transient boolean[] $jacocoData = null;
  final CarApplication carApplication;
  final String number;

  A4AHelper$callNumber$1(CarApplication carApplication, String number)
  {
    super(0);
    boolean[] probes = $jacocoInit();
    this.carApplication = carApplication;
    this.number = number;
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
    // A null application or a null contacts manager both end the call silently, with no call
    // placed and no error raised.
    if (carApplication == null) {
      probes[1] = true;
      probes[4] = true;
    } else {
      ContactsManager contactsManager = carApplication.getContactsManager();
      if (contactsManager == null)
      {
        probes[2] = true;
        probes[4] = true;
      }
      else
      {
        // The number is passed as captured, without any check for null or format here.
        contactsManager.callNumber(number);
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
      probes = Offline.getProbes(7504262710767508551L, "de/torvatec/connected/lib/a4a/common/A4AHelper$callNumber$1", 7);
      $jacocoData = probes;
    }
    return probes;
  }
}
