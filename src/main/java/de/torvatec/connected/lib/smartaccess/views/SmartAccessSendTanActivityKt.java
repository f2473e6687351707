/*
 * Builds the Intent that opens SmartAccessSendTanActivity with a userSlotId string attached. The
 * key used for that extra is exposed through getUserSlotIdExtraKey, so the receiving activity
 * reads the value back under the same name.
 */
package de.torvatec.connected.lib.smartaccess.views;

import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

public final class SmartAccessSendTanActivityKt {
  /**
   * Set to the same value again in the static block. It is private and has no setter, so outside
   * code can only read it.
   */
  private static String userSlotIdExtraKey = "userSlotId";
  
  private static transient boolean[] coverageProbes = null;
  
  static {
    boolean[] arrayOfBoolean = $jacocoInit();
    userSlotIdExtraKey = "userSlotId";
    arrayOfBoolean[3] = true;
  }
  
  /**
   * Gives the receiving side the exact key createIntent used, so the lookup and the write stay in
   * step.
   */
  public static final String getUserSlotIdExtraKey() {
    boolean[] arrayOfBoolean = $jacocoInit();
    String str = userSlotIdExtraKey;
    arrayOfBoolean[4] = true;
    return str;
  }
  
  /**
   * A Kotlin extension function as seen from Java, with the Context passed as receiver. Intrinsics
   * throws, naming the parameter, if the Context or userSlotId is null, before the Intent is
   * created.
   */
  public static final Intent createIntent(Context $this$createIntent, String userSlotId) {
    boolean[] arrayOfBoolean = $jacocoInit();
    Intrinsics.checkParameterIsNotNull($this$createIntent, "$receiver");
    Intrinsics.checkParameterIsNotNull(userSlotId, "userSlotId");
    arrayOfBoolean[0] = true;
    Intent intent = new Intent($this$createIntent, SmartAccessSendTanActivity.class);
    arrayOfBoolean[1] = true;
    // An empty userSlotId passes the null check and is stored as is; this method does not check
    // its content.
    intent.putExtra(userSlotIdExtraKey, userSlotId);
    arrayOfBoolean[2] = true;
    return intent;
  }
  
  // Lazily fetches the coverage probe array for this class.
  private static boolean[] $jacocoInit() {
    boolean[] arrayOfBoolean = coverageProbes;
    if (arrayOfBoolean == null) {
      arrayOfBoolean = Offline.getProbes(-3994252898125516567L, "de/torvatec/connected/lib/smartaccess/views/SmartAccessSendTanActivityKt", 5);
      coverageProbes = arrayOfBoolean;
    } 
    return arrayOfBoolean;
  }
}
