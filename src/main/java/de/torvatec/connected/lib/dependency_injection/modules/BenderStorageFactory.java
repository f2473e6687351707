package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import d.a.b_2;
import d.a.d_2;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import javax.a.a_2;

/**
 * Produces BenderFlags by delegating to the BenderModule passed in. Each b() call runs
 * createBender again and so yields a new BenderStorage.
 */
public final class BenderStorageFactory implements b_2<de.torvatec.connected.lib.bender.persistence.BenderFlags>
{
    @Override
    public BenderFlags b() {
	    boolean[] $jacocoInit = $jacocoInit();
	    BenderFlags provideBenderStorage = provideBenderStorage();
	    $jacocoInit[18] = true;
	    return provideBenderStorage;
	  }

	  /**
	   * Fills the shared array on first use with length 22. The indices written in this class, 0
	   * to 18, must stay below that length.
	   */
	  private static final boolean[] $jacocoInit()
  {
    boolean[] $jacocoData = BenderStorageFactory.$jacocoData;
    if ($jacocoData == null)
    {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-795061111047389406L, "de/torvatec/connected/lib/dependency_injection/modules/BenderModule_ProvidesBenderStorageFactory", 22);
      BenderStorageFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }                                

  /**
   * These asserts are enforced only when assertions are enabled. Without them, a null module or
   * source is kept and fails on first use in provideBenderStorage.
   */
  public BenderStorageFactory(BenderModule benderModule, a_2<PreferenceStore> settingsProvider, a_2<Resources> resourcesProvider)
  {
	    boolean[] $jacocoInit = $jacocoInit();
	    $jacocoInit[0] = true;
	    assert (benderModule != null);
	    $jacocoInit[1] = true;
	    this.benderModule = benderModule;
	    $jacocoInit[4] = true;
	    assert (settingsProvider != null);
	    $jacocoInit[5] = true;
	    this.settingsProvider = settingsProvider;
	    $jacocoInit[8] = true;
	    assert (resourcesProvider != null);
	    $jacocoInit[9] = true;
	    this.resourcesProvider = resourcesProvider;
	    $jacocoInit[12] = true;
	  }

  public BenderFlags provideBenderStorage()
  {
    boolean[] $jacocoInit = $jacocoInit();
    BenderModule module = this.benderModule;
    $jacocoInit[13] = true;
    // Settings are fetched before resources, and both are read afresh on each call.
    PreferenceStore settings = this.settingsProvider.b();
    Resources resources = this.resourcesProvider.b();
    $jacocoInit[14] = true;
    BenderFlags benderFlags = module.createBender(settings, resources);
    $jacocoInit[15] = true;
    // Callers receive the value returned from d_2.a, which is given a message that a non-@Nullable
    // @Provides method cannot return null.
    BenderFlags checkedBenderFlags = d_2.a(benderFlags, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[16] = true;
    return checkedBenderFlags;
  }

  public static b_2<BenderFlags> create(BenderModule benderModule, a_2<PreferenceStore> settingsProvider, a_2<Resources> resourcesProvider)
  {
	    boolean[] $jacocoInit = $jacocoInit();
	    BenderStorageFactory benderStorageFactory = new BenderStorageFactory(benderModule, settingsProvider, resourcesProvider);
	    $jacocoInit[17] = true;
	    return benderStorageFactory;
	  }

  private final BenderModule benderModule;
  private final a_2<PreferenceStore> settingsProvider;
  private final a_2<Resources> resourcesProvider;
  private static transient boolean[] $jacocoData;
}
