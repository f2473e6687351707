/*
 * Holds a batch of TelemetryEvent objects, which Gson serializes as one object under the JSON key
 * "events".
 */
package de.torvatec.connected.lib.telemetry.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

public class TelemetryEnvelope
{
  private static transient boolean[] $jacocoData = null;
  /**
   * The constructor leaves this null. Gson skips null fields by default, so an unset list produces
   * no "events" key.
   */
  @SerializedName(value="events")
  public List<TelemetryEvent> events;
  
  public TelemetryEnvelope()
  {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
  }
  
  // Lazily fetches the coverage probe array of this class.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(-6203529336104329230L, "de/torvatec/connected/lib/telemetry/models/TelemetryEnvelope", 1);
      $jacocoData = probes;
    }
    return probes;
  }
}
