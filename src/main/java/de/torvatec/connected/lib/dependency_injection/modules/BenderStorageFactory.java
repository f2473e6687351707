/*
 * Adapts BenderModule to the Factory interface. It keeps the module and two providers. On each
 * get(), it reads a PreferenceStore and Resources from the providers, passes them to createBender
 * and null-checks the result before returning it.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import javax.inject.Provider;

/**
 * Produces BenderFlags by delegating to the BenderModule passed in. Each get() call runs
 * createBender again and so yields a new BenderStorage.
 */
public final class BenderStorageFactory implements Factory<de.torvatec.connected.lib.bender.persistence.BenderFlags>
{
    /**
     * Delegates to provideBenderStorage so that both public entry points share the same lookup and
     * null check.
     */
    @Override
    public BenderFlags get() {
	    boolean[] $jacocoInit = $jacocoInit();
	    BenderFlags provideBenderStorage = provideBenderStorage();
	    $jacocoInit[18] = true;
	    return provideBenderStorage;
	  }

	  /**
	   * Shares one probe array across all instances; it is fetched from the JaCoCo agent on first
	   * use and reused afterwards.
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
   * Keeps the module instance itself but only providers for its inputs. The asserts run only when
   * assertions are enabled. Otherwise a null argument is stored and surfaces as a
   * NullPointerException on the first provideBenderStorage call.
   */
  public BenderStorageFactory(BenderModule benderModule, Provider<PreferenceStore> settingsProvider, Provider<Resources> resourcesProvider)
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
    // Settings are requested before resources on every call. Both providers are consulted afresh
    // each time, and their own bindings decide whether the values repeat.
    PreferenceStore settings = this.settingsProvider.get();
    Resources resources = this.resourcesProvider.get();
    $jacocoInit[14] = true;
    BenderFlags benderFlags = module.createBender(settings, resources);
    $jacocoInit[15] = true;
    // Callers receive the value returned from Preconditions.checkNotNull, which is given a message that a non-@Nullable
    // @Provides method cannot return null.
    BenderFlags checkedBenderFlags = Preconditions.checkNotNull(benderFlags, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[16] = true;
    return checkedBenderFlags;
  }

  /**
   * Only constructs a new factory around the arguments. The Factory return type hides
   * provideBenderStorage, so callers reach it through get().
   */
  public static Factory<BenderFlags> create(BenderModule benderModule, Provider<PreferenceStore> settingsProvider, Provider<Resources> resourcesProvider)
  {
	    boolean[] $jacocoInit = $jacocoInit();
	    BenderStorageFactory benderStorageFactory = new BenderStorageFactory(benderModule, settingsProvider, resourcesProvider);
	    $jacocoInit[17] = true;
	    return benderStorageFactory;
	  }

  /**
   * Set once by the constructor and never changed afterwards. The module is held directly, while
   * its two inputs stay behind providers until a value is requested.
   */
  private final BenderModule benderModule;
  private final Provider<PreferenceStore> settingsProvider;
  private final Provider<Resources> resourcesProvider;
  private static transient boolean[] $jacocoData;
}
