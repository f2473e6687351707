/*
 * Builds the Intent that opens SmartAccessInvitationActivity with a vin string attached. The same
 * extra key is exposed through getVinExtraKey so the receiving side reads the value under a
 * matching name.
 */
package de.torvatec.connected.lib.smartaccess.views;

import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

public final class SmartAccessInvitationActivityKt {
  /**
   * Set to the same value again in the static block. It is private and has no setter, so callers
   * can only read it.
   */
  private static String vinExtraKey = "vin";
  
  private static transient boolean[] coverageProbes = null;
  
  static {
    boolean[] arrayOfBoolean = $jacocoInit();
    vinExtraKey = "vin";
    arrayOfBoolean[3] = true;
  }
  
  /**
   * Lets the receiving activity look up the vin extra under the same key used by createIntent.
   */
  public static final String getVinExtraKey() {
    boolean[] arrayOfBoolean = $jacocoInit();
    String str = vinExtraKey;
    arrayOfBoolean[4] = true;
    return str;
  }
  
  /**
   * A Kotlin extension function as seen from Java, with the Context as receiver. Intrinsics throws
   * with the parameter name if either argument is null, before any Intent is built.
   */
  public static final Intent createIntent(Context $this$createIntent, String vin) {
    boolean[] arrayOfBoolean = $jacocoInit();
    Intrinsics.checkParameterIsNotNull($this$createIntent, "$receiver");
    Intrinsics.checkParameterIsNotNull(vin, "vin");
    arrayOfBoolean[0] = true;
    Intent intent = new Intent($this$createIntent, SmartAccessInvitationActivity.class);
    arrayOfBoolean[1] = true;
    // The extra is stored under vinExtraKey, so a caller reading it with a different literal key
    // gets null back.
    intent.putExtra(vinExtraKey, vin);
    arrayOfBoolean[2] = true;
    return intent;
  }
  
  // Lazily fetches the coverage probe array for this class.
  private static boolean[] $jacocoInit() {
    boolean[] arrayOfBoolean = coverageProbes;
    if (arrayOfBoolean == null) {
      arrayOfBoolean = Offline.getProbes(-5046815596557124716L, "de/torvatec/connected/lib/smartaccess/views/SmartAccessInvitationActivityKt", 5);
      coverageProbes = arrayOfBoolean;
    } 
    return arrayOfBoolean;
  }
}
