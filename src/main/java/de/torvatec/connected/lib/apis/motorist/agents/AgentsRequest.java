/*
 * Holds six strings that describe an app agent to the motorist API, and Gson writes each one under
 * its own JSON key. The constructor requires all six to be non-null, and the object never changes
 * after that. equals and hashCode cover the same six fields in declaration order, so two requests
 * are equal and hash alike exactly when every field matches.
 */
package de.torvatec.connected.lib.apis.motorist.agents;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Request body describing the app agent.
 *
 */
public final class AgentsRequest {

  private static transient boolean[] $jacocoData;

  @SerializedName("appId") private final String appId;
  @SerializedName("brand") private final String brand;
  @SerializedName("platform") private final String platform;
  @SerializedName("sessionState") private final String sessionState;
  @SerializedName("pushHandle") private final String pushHandle;
  @SerializedName("acceptLanguage") private final String acceptLanguage;

  public AgentsRequest(String appId, String brand, String platform, String sessionState, String pushHandle, String acceptLanguage) {
    boolean[] $jacocoInit = $jacocoInit();
    // Each check throws on null before any field is assigned, so no half-built instance escapes;
    // the first null argument in this order is the one reported.
    Intrinsics.checkParameterIsNotNull(appId, "appId");
    Intrinsics.checkParameterIsNotNull(brand, "brand");
    Intrinsics.checkParameterIsNotNull(platform, "platform");
    Intrinsics.checkParameterIsNotNull(sessionState, "sessionState");
    Intrinsics.checkParameterIsNotNull(pushHandle, "pushHandle");
    Intrinsics.checkParameterIsNotNull(acceptLanguage, "acceptLanguage");
    $jacocoInit[6] = true;
    this.appId = appId;
    this.brand = brand;
    this.platform = platform;
    this.sessionState = sessionState;
    this.pushHandle = pushHandle;
    this.acceptLanguage = acceptLanguage;
    $jacocoInit[7] = true;
  }

  /** Lazily fetches the coverage probe array of this class. */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(1585622939894337532L, "de/torvatec/connected/lib/apis/motorist/agents/AgentsRequest", 53);
      $jacocoData = probes;
    }
    return probes;
  }

  @Override
  public boolean equals(Object other) {
    boolean[] $jacocoInit = $jacocoInit();
    // An identical reference skips all field comparisons and returns true.
    if (this != other) {
      if (!(other instanceof AgentsRequest)) {
        $jacocoInit[43] = true;
      } else {
        AgentsRequest agentsRequest = (AgentsRequest) other;
        // Fields are compared in declaration order, and the first mismatch falls through to the
        // shared return false. Only a match on acceptLanguage, the last field, reaches return
        // true.
        if (!Intrinsics.areEqual((Object) this.appId, (Object) agentsRequest.appId)) {
          $jacocoInit[44] = true;
        } else if (!Intrinsics.areEqual((Object) this.brand, (Object) agentsRequest.brand)) {
          $jacocoInit[45] = true;
        } else if (!Intrinsics.areEqual((Object) this.platform, (Object) agentsRequest.platform)) {
          $jacocoInit[46] = true;
        } else if (!Intrinsics.areEqual((Object) this.sessionState, (Object) agentsRequest.sessionState)) {
          $jacocoInit[47] = true;
        } else if (!Intrinsics.areEqual((Object) this.pushHandle, (Object) agentsRequest.pushHandle)) {
          $jacocoInit[48] = true;
        } else {
          if (Intrinsics.areEqual((Object) this.acceptLanguage, (Object) agentsRequest.acceptLanguage)) {
            $jacocoInit[50] = true;
            $jacocoInit[51] = true;
            return true;
          }
          $jacocoInit[49] = true;
        }
      }
      $jacocoInit[52] = true;
      return false;
    }
    $jacocoInit[42] = true;
    $jacocoInit[51] = true;
    return true;
  }

  @Override
  public int hashCode() {
    boolean[] $jacocoInit = $jacocoInit();
    String appIdValue = this.appId;
    int hashCode;
    // Null counts as 0 here and for every later field, which matches Intrinsics.areEqual treating
    // two nulls as equal.
    if (appIdValue != null) {
      hashCode = appIdValue.hashCode();
      $jacocoInit[29] = true;
    } else {
      $jacocoInit[30] = true;
      hashCode = 0;
    }
    // Horner-style fold: hash = ((((appId*31 + brand)*31 + platform)*31 + sessionState)*31 +
    // pushHandle)*31 + acceptLanguage, and int overflow wraps silently. If every field hashed to
    // 1, the steps give 31, 992, 30783, 954304, 29583455 and finally 29583456.
    int i = hashCode * 31;
    String brandValue = this.brand;
    int hashCode2;
    if (brandValue != null) {
      hashCode2 = brandValue.hashCode();
      $jacocoInit[31] = true;
    } else {
      $jacocoInit[32] = true;
      hashCode2 = 0;
    }
    int i2 = (hashCode2 + i) * 31;
    String platformValue = this.platform;
    int hashCode3;
    if (platformValue != null) {
      hashCode3 = platformValue.hashCode();
      $jacocoInit[33] = true;
    } else {
      $jacocoInit[34] = true;
      hashCode3 = 0;
    }
    int i3 = (hashCode3 + i2) * 31;
    String sessionStateValue = this.sessionState;
    int hashCode4;
    if (sessionStateValue != null) {
      hashCode4 = sessionStateValue.hashCode();
      $jacocoInit[35] = true;
    } else {
      $jacocoInit[36] = true;
      hashCode4 = 0;
    }
    int i4 = (hashCode4 + i3) * 31;
    String pushHandleValue = this.pushHandle;
    int hashCode5;
    if (pushHandleValue != null) {
      hashCode5 = pushHandleValue.hashCode();
      $jacocoInit[37] = true;
    } else {
      $jacocoInit[38] = true;
      hashCode5 = 0;
    }
    int i5 = (hashCode5 + i4) * 31;
    String acceptLanguageValue = this.acceptLanguage;
    int hashCode6;
    if (acceptLanguageValue != null) {
      hashCode6 = acceptLanguageValue.hashCode();
      $jacocoInit[39] = true;
    } else {
      $jacocoInit[40] = true;
      hashCode6 = 0;
    }
    // The last field is added without another multiply. Each field sits at a different power of
    // 31, so swapping two field values usually changes the result.
    int i6 = i5 + hashCode6;
    $jacocoInit[41] = true;
    return i6;
  }

  @Override
  public String toString() {
    $jacocoInit()[28] = true;
    // Prints all six values, pushHandle included, in the same order as the constructor parameters.
    return "AgentsRequest(appId=" + this.appId + ", brand=" + this.brand + ", platform=" + this.platform + ", sessionState=" + this.sessionState + ", pushHandle=" + this.pushHandle + ", acceptLanguage=" + this.acceptLanguage + ")";
  }
}
