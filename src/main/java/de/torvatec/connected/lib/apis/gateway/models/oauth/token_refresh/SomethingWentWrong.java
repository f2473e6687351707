/*
 * Failure result carrying an optional message, with value-based equality on that message. Two
 * instances with the same message compare equal.
 */
package de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SomethingWentWrong extends TokenRefreshResult {

  private String message;

  public SomethingWentWrong(String message) {
    super(null);
    Intrinsics.checkParameterIsNotNull(message, "message");
    this.message = message;
  }

  /**
   * Bit 0 of mask selects the default: with mask 1, the given message is ignored and the message is empty.
   */
  public SomethingWentWrong(String message, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? "" : message);
  }

  /**
   * The no-argument form passes mask 1, so the message becomes the empty string; this is the
   * variant the service and the timeout fallback publish.
   */
  public SomethingWentWrong() {
    this(null, 1, null);
  }

  @Override
  public String toString() {
    return "SomethingWentWrong(message=" + this.message + ")";
  }

  @Override
  public int hashCode() {
    // The null check mirrors equals, which treats two null messages as equal; a message of "" and
    // a null message hash differently.
    String text = this.message;
    return text != null?text.hashCode():0;
  }

  @Override
  public boolean equals(Object other) {
    if(this != other) {
      if(other instanceof SomethingWentWrong) {
        SomethingWentWrong that = (SomethingWentWrong)other;
        if(Intrinsics.areEqual(this.message, that.message)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
