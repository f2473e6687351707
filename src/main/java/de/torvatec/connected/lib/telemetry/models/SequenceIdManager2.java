/*
 * Hands out increasing sequence ids that outlive the process by keeping the last issued value in a
 * PreferenceStore under "sequenceId". Each call reads that single entry, increments it and writes
 * it back, so ids continue where the previous run stopped.
 */
package de.torvatec.connected.lib.telemetry.models;

import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;

import org.jacoco.agent.rt.internal.Offline;

public class SequenceIdManager2
  implements SequenceIdManager
{
  private static transient boolean[] $jacocoData = null;
  private PreferenceStore preferences;
  
  public SequenceIdManager2(PreferenceStore preferences)
  {
    boolean[] probes = $jacocoInit();
    this.preferences = preferences;
    probes[0] = true;
  }
  
  // Starts at 1 and increments the persisted value on every call.
  @Override
  public long nextSequenceId()
  {
    // This default is only returned when no stored value exists yet.
    long sequenceId = 1L;
    boolean[] probes = $jacocoInit();
    probes[1] = true;
    // With the key missing, 1 is both stored and returned, so the next call yields 2.
    if (!preferences.contains("sequenceId")) {
      probes[2] = true;
      preferences.putLong("sequenceId", 1L);
      probes[3] = true;
    } else {
      long lastSequenceId = preferences.getLong("sequenceId");
      probes[4] = true;
      // For example, a stored 41 gives 42, which is saved before returning. At Long.MAX_VALUE the
      // addition wraps to Long.MIN_VALUE.
      sequenceId = 1L + lastSequenceId;
      preferences.putLong("sequenceId", sequenceId);
      probes[5] = true;
    }
    probes[6] = true;
    return sequenceId;
  }
  
  // Lazily fetches the coverage probe array of this class.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(-226261707420517781L, "de/torvatec/connected/lib/telemetry/models/SequenceIdManager", 7);
      $jacocoData = probes;
    }
    return probes;
  }
}
