/*
 * Holds the Intent extra key for the email and builds the Intent that starts
 * AccountConfirmationActivity. createIntent writes the address under that key, and the activity's
 * onCreate reads it back through getExtraKey.
 */
package de.torvatec.connected.lib.account_creation.views;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class AccountConfirmationActivityKt
{
  private static String extraKey;
  private static transient boolean[] $jacocoData;
  
  static
  {
    // The key is assigned both before and after the probe array is set up, with the same value
    // each time.
    extraKey = "EXTRA_EMAIL_ACCOUNT";
    $jacocoData = null;
    boolean[] probes = $jacocoInit();
    extraKey = "EXTRA_EMAIL_ACCOUNT";
    probes[4] = true;
  }
  
  public static final String getExtraKey()
  {
    boolean[] probes = $jacocoInit();
    String key = extraKey;
    probes[0] = true;
    return key;
  }
  
  /**
   * Both arguments are checked first, so a null context or email throws IllegalArgumentException
   * before any Intent is built. The result is an explicit Intent carrying the email as a String
   * extra.
   */
  public static final Intent createIntent(Context context, String emailAccountToBeConfirmed)
  {
    boolean[] probes = $jacocoInit();
    Intrinsics.checkParameterIsNotNull(context, "$receiver");Intrinsics.checkParameterIsNotNull(emailAccountToBeConfirmed, "emailAccountToBeConfirmed");
    probes[1] = true;
    Intent intent = new Intent(context, AccountConfirmationActivity.class);
    probes[2] = true;
    intent.putExtra(extraKey, emailAccountToBeConfirmed);
    probes[3] = true;
    return intent;
  }
  
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes != null) {
      return probes;
    }
    $jacocoData = probes = Offline.getProbes(8163140581407503600L, "de/torvatec/connected/lib/account_creation/views/AccountConfirmationActivityKt", 5);
    return probes;
  }
}
