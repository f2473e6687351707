/*
 * Holds the token response returned at login: access token, token type, lifetime from expires_in
 * and refresh token, all filled by Gson. Only the access token has a getter. equals, hashCode and
 * toString cover all four fields, giving value semantics like a Kotlin data class, with
 * Intrinsics.areEqual comparing strings that may be null.
 */
package de.torvatec.connected.lib.apis.gateway.models.authentication;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class LoginResult {

  private static transient boolean[] $jacocoData = null;

  @SerializedName(value = "access_token") private String accessToken;
  @SerializedName(value = "token_type") private String tokenType;
  /**
   * Primitive int, so it reads as 0 when expires_in is missing.
   */
  @SerializedName(value = "expires_in") private int expiresIn;
  @SerializedName(value = "refresh_token") private String refreshToken;

  public final String getAccessToken() {
    $jacocoInit()[0] = true;
    return this.accessToken;
  }

  // Lazily fetches the coverage probe array for this class.
  private static boolean[] $jacocoInit() {
    boolean[] data = $jacocoData;
    if (data == null) {
      data = Offline.getProbes(-6610690007355359677L, "de/torvatec/connected/lib/apis/gateway/models/authentication/CnTokenResponse",
          39);
      $jacocoData = data;
    }
    return data;
  }

  /**
   * Two results are equal only when both are LoginResult and all four fields match; the checks run
   * in field order and stop at the first mismatch.
   */
  public boolean equals(Object obj) {
    boolean[] $jacocoInit = $jacocoInit();
    if (this == obj) {
      $jacocoInit[28] = true;
    } else {
      if (obj instanceof LoginResult) {
        LoginResult other = (LoginResult) obj;
        // Intrinsics.areEqual treats two nulls as equal and a null against a non-null as
        // different, so absent tokens never throw here.
        if (!Intrinsics.areEqual((Object) this.accessToken, (Object) other.accessToken)) {
          $jacocoInit[30] = true;
        } else if (!Intrinsics.areEqual((Object) this.tokenType, (Object) other.tokenType)) {
          $jacocoInit[31] = true;
        } else {
          int i;
          // Compared by value and turned into a 1 or 0 flag, which the test below checks before
          // the refresh token is compared.
          if (this.expiresIn == other.expiresIn) {
            i = 1;
            $jacocoInit[32] = true;
          } else {
            i = 0;
            $jacocoInit[33] = true;
          }
          if (i == 0) {
            $jacocoInit[34] = true;
          } else if (Intrinsics.areEqual((Object) this.refreshToken, (Object) other.refreshToken)) {
            $jacocoInit[36] = true;
            $jacocoInit[37] = true;
            return true;
          } else {
            $jacocoInit[35] = true;
          }
        }
      } else {
        $jacocoInit[29] = true;
      }
      $jacocoInit[38] = true;
      return false;
    }
    $jacocoInit[37] = true;
    return true;
  }

  /**
   * Combines the four fields with the multiply-by-31 scheme, counting a null string as 0, so equal
   * objects get equal hashes.
   */
  public int hashCode() {
    boolean[] $jacocoInit = $jacocoInit();
    int result = 0;
    String str = this.accessToken;
    if (str != null) {
      result = str.hashCode();
      $jacocoInit[21] = true;
    } else {
      $jacocoInit[22] = true;
    }
    result *= 31;
    str = this.tokenType;
    int tokenTypeHash;
    if (str != null) {
      tokenTypeHash = str.hashCode();
      $jacocoInit[23] = true;
    } else {
      $jacocoInit[24] = true;
      tokenTypeHash = 0;
    }
    // Folds in tokenType and expiresIn in one step: with accessToken hash a, tokenType hash t and
    // expiresIn e, the result so far is ((a*31 + t)*31 + e)*31 before the refresh token hash is
    // added; int overflow simply wraps.
    result = (((tokenTypeHash + result) * 31) + this.expiresIn) * 31;
    str = this.refreshToken;
    int refreshTokenHash = 0;
    if (str != null) {
      refreshTokenHash = str.hashCode();
      $jacocoInit[25] = true;
    } else {
      $jacocoInit[26] = true;
    }
    result += refreshTokenHash;
    $jacocoInit[27] = true;
    return result;
  }

  /**
   * Builds the text from all four fields in declaration order; null fields print as null.
   */
  public String toString() {
    $jacocoInit()[20] = true;
    return "CnTokenResponse(accessToken=" + this.accessToken + ", tokenType=" + this.tokenType + ", expiresIn=" + this.expiresIn + ", refreshToken=" + this.refreshToken + ")";
  }
}
