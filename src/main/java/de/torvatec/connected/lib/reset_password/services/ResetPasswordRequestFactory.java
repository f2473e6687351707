/*
 * Wraps a password string in an OkHttp request body of media type text/plain. It holds no state
 * and builds a new body on every call.
 */
package de.torvatec.connected.lib.reset_password.services;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jacoco.agent.rt.internal.Offline;

public class ResetPasswordRequestFactory implements ResetPasswordBodyFactory {

  public ResetPasswordRequestFactory() {
    probes()[0] = true;
  }

  @Override
  public RequestBody createRequestBody(String password) {
    MediaType bodyType = MediaType.parse("text/plain");
    // OkHttp's String overload encodes the text as UTF-8 and adds charset=utf-8 to a media type
    // that has none, so the body is sent as text/plain; charset=utf-8.
    RequestBody body = RequestBody.create(bodyType, password);
    probes()[1] = true;
    return body;
  }

  private static transient boolean[] probeData;

  /**
   * Coverage probes of this class, fetched lazily from the coverage runtime.
   */
  private static boolean[] probes()
  {
    boolean[] probes = probeData;
    if (probes == null) probeData = probes = Offline.getProbes(
        -5375616676948931004L, 
        "de/torvatec/connected/lib/reset_password/services/ResetPasswordRequestFactory",
        2);
    return probes;
  }
}
