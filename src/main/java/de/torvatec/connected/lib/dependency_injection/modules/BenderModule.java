/*
 * Supplies the BenderFlags implementation: createBender wraps a preference store and Android
 * resources in a new BenderStorage, which is returned as its BenderFlags type.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.bender.persistence.BenderStorage;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;

public class BenderModule {
  private static transient boolean[] $jacocoData;

  /**
   * Nothing is cached, so every call builds a fresh BenderStorage; any reuse has to come from the
   * caller.
   */
  public BenderFlags createBender(PreferenceStore settings, Resources resources) {
    boolean[] $jacocoInit = $jacocoInit();
    BenderStorage benderStorage = new BenderStorage(settings, resources);
    $jacocoInit[1] = true;
    return benderStorage;
  }

  public BenderModule() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
  }

  /**
   * Fetches the two-slot probe array once and caches it. Index 0 is set by the constructor and
   * index 1 by createBender.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = BenderModule.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(5526624541925151437L, "de/torvatec/connected/lib/dependency_injection/modules/BenderModule", 2);
      BenderModule.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
