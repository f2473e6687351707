/*
 * Carries one push handle string as the JSON body {"pushHandle":...}. Besides the direct
 * constructor, a bitmask constructor lets callers ask for the default value: applyDefaults puts in
 * an empty string when bit 0 is set. The no-argument constructor passes mask 1, so it always ends
 * up with an empty handle.
 */
package de.torvatec.connected.lib.apis.motorist.agents;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class PushHandleUpdateRequest {

  private static transient boolean[] $jacocoData;

  @SerializedName("pushHandle") private final String pushHandle;

  public PushHandleUpdateRequest(String pushHandle) {
    boolean[] $jacocoInit = $jacocoInit();
    // Rejects null, so every path that reaches this constructor must supply a real string; the
    // default path does this by putting in an empty one.
    Intrinsics.checkParameterIsNotNull(pushHandle, "pushHandle");
    $jacocoInit[1] = true;
    this.pushHandle = pushHandle;
    $jacocoInit[2] = true;
  }

  public PushHandleUpdateRequest(String pushHandle, int defaults, DefaultConstructorMarker marker) {
    // applyDefaults runs before delegation. With bit 0 clear, a null pushHandle still reaches the
    // null check and throws.
    this(applyDefaults(pushHandle, defaults));
    $jacocoInit()[6] = true;
  }

  public PushHandleUpdateRequest() {
    this(null, 1, null);
    $jacocoInit()[7] = true;
  }

  /** Replaces the push handle with an empty string when its default bit is set. */
  private static String applyDefaults(String pushHandle, int defaults) {
    boolean[] $jacocoInit = $jacocoInit();
    // Only bit 0 is checked: defaults 1 or 3 replace the handle, while 0 or 2 keep the caller's
    // value.
    if ((defaults & 1) == 0) {
      $jacocoInit[3] = true;
    } else {
      $jacocoInit[4] = true;
      pushHandle = "";
      $jacocoInit[5] = true;
    }
    return pushHandle;
  }

  /** Lazily fetches the coverage probe array of this class. */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(-7781618924591023249L, "de/torvatec/connected/lib/apis/motorist/agents/PushHandleUpdateRequest", 23);
      $jacocoData = probes;
    }
    return probes;
  }

  @Override
  public boolean equals(Object obj) {
    boolean[] $jacocoInit = $jacocoInit();
    if (this != obj) {
      if (!(obj instanceof PushHandleUpdateRequest)) {
        $jacocoInit[18] = true;
        $jacocoInit[22] = true;
        return false;
      }
      PushHandleUpdateRequest pushHandleUpdateRequest = (PushHandleUpdateRequest) obj;
      if (!Intrinsics.areEqual((Object) this.pushHandle, (Object) pushHandleUpdateRequest.pushHandle)) {
        $jacocoInit[19] = true;
        $jacocoInit[22] = true;
        return false;
      }
      $jacocoInit[20] = true;
    } else {
      $jacocoInit[17] = true;
    }
    $jacocoInit[21] = true;
    return true;
  }

  @Override
  public int hashCode() {
    boolean[] $jacocoInit = $jacocoInit();
    String pushHandleValue = this.pushHandle;
    int hashCode;
    // The hash is the handle's own String hash, so equal handles give equal hashes, as equals
    // requires.
    if (pushHandleValue != null) {
      hashCode = pushHandleValue.hashCode();
      $jacocoInit[14] = true;
    } else {
      hashCode = 0;
      $jacocoInit[15] = true;
    }
    $jacocoInit[16] = true;
    return hashCode;
  }

  @Override
  public String toString() {
    $jacocoInit()[13] = true;
    return "PushHandleUpdateRequest(pushHandle=" + this.pushHandle + ")";
  }
}
