/*
 * Produces the FileCache for the dependency graph by gathering five inputs from Providers and
 * handing them to Remote360Module.createRemote360Repository. The constructor checks each Provider
 * for null when assertions are enabled and stores it. providePersistenceManagement, reached
 * through get(), then resolves the crypto API, cache directory, logger, asset manager and
 * preference store in that order on every call and null-checks the repository it gets back. Since
 * the helper constructs a new Remote360CryptoAndPersistenceManager each time and this factory
 * caches nothing, each get() yields a distinct cache object.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.remote360.cache.FileCache;
import de.torvatec.connected.lib.remote360.logic.BmwCryptoApi;
import java.io.File;
import javax.inject.Provider;
import org.slf4j.Logger;

public final class Remote360PersistenceManagementFactory implements Factory<FileCache> {
  private static transient boolean[] $jacocoData = null;

  private static final boolean $assertionsDisabled;

  /**
   * Fetches and caches the 34-slot probe array: slots 0 to 20 belong to the constructor, 21 to 28
   * to the provide method, 29 to create, 30 to get and 31 to 33 to the static block.
   */
  private static final boolean[] $jacocoInit() {
    boolean[] $jacocoData = de.torvatec.connected.lib.dependency_injection.modules.Remote360PersistenceManagementFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-6392567308444258183L, "de/torvatec/connected/lib/dependency_injection/modules/Remote360Module_ProvideRemote360PersistenceManagementFactory", 34);
      de.torvatec.connected.lib.dependency_injection.modules.Remote360PersistenceManagementFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }

  static {
    // Decides once, at class initialization, whether the constructor's AssertionError checks run.
    // With assertions disabled, every Provider argument is stored without a check.
    boolean[] $jacocoInit = $jacocoInit();
    boolean assertionsDisabled;
    if (!Remote360PersistenceManagementFactory.class.desiredAssertionStatus()) {
      $jacocoInit[31] = true;
      assertionsDisabled = true;
    } else {
      assertionsDisabled = false;
      $jacocoInit[32] = true;
    }
    $assertionsDisabled = assertionsDisabled;
    $jacocoInit[33] = true;
  }

  /**
   * Each Provider is kept rather than resolved at once, so the crypto API, the directory and the
   * other inputs are obtained afresh from it on every providePersistenceManagement call.
   */
  private final Provider<BmwCryptoApi> logicProvider;

  private final Provider<File> fileProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<PreferenceStore> commonProvider;

  @Override
  public FileCache get() {
    boolean[] $jacocoInit = $jacocoInit();
    FileCache provider = providePersistenceManagement();
    $jacocoInit[30] = true;
    return provider;
  }

  /**
   * A null argument throws AssertionError only when assertions are enabled, and because the checks
   * run in parameter order, the first null is the one reported. Otherwise a null Provider is
   * stored, and the failure moves to the first get() as a NullPointerException.
   */
  public Remote360PersistenceManagementFactory(Provider<BmwCryptoApi> logicProvider,
      Provider<File> fileProvider, Provider<Logger> loggerProvider,
      Provider<AssetManager> assetManagerProvider, Provider<PreferenceStore> commonProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    if ($assertionsDisabled) {
      $jacocoInit[1] = true;
    } else if (logicProvider == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[3] = true;
      throw assertionError;
    } else {
      $jacocoInit[2] = true;
    }
    this.logicProvider = logicProvider;
    $jacocoInit[4] = true;
    if ($assertionsDisabled) {
      $jacocoInit[5] = true;
    } else if (fileProvider == null) {
      AssertionError assertionError2 = new AssertionError();
      $jacocoInit[7] = true;
      throw assertionError2;
    } else {
      $jacocoInit[6] = true;
    }
    this.fileProvider = fileProvider;
    $jacocoInit[8] = true;
    if ($assertionsDisabled) {
      $jacocoInit[9] = true;
    } else if (loggerProvider == null) {
      AssertionError assertionError3 = new AssertionError();
      $jacocoInit[11] = true;
      throw assertionError3;
    } else {
      $jacocoInit[10] = true;
    }
    this.loggerProvider = loggerProvider;
    $jacocoInit[12] = true;
    if ($assertionsDisabled) {
      $jacocoInit[13] = true;
    } else if (assetManagerProvider == null) {
      AssertionError assertionError4 = new AssertionError();
      $jacocoInit[15] = true;
      throw assertionError4;
    } else {
      $jacocoInit[14] = true;
    }
    this.assetManagerProvider = assetManagerProvider;
    $jacocoInit[16] = true;
    if ($assertionsDisabled) {
      $jacocoInit[17] = true;
    } else if (commonProvider == null) {
      AssertionError assertionError5 = new AssertionError();
      $jacocoInit[19] = true;
      throw assertionError5;
    } else {
      $jacocoInit[18] = true;
    }
    this.commonProvider = commonProvider;
    $jacocoInit[20] = true;
  }

  public FileCache providePersistenceManagement() {
    boolean[] $jacocoInit = $jacocoInit();
    Provider<BmwCryptoApi> provider = this.logicProvider;
    $jacocoInit[21] = true;
    BmwCryptoApi bmwCryptoLogic = provider.get();
    Provider<File> provider2 = this.fileProvider;
    $jacocoInit[22] = true;
    File remote360CacheDirectory = provider2.get();
    Provider<Logger> provider3 = this.loggerProvider;
    $jacocoInit[23] = true;
    Logger remote360Logger = provider3.get();
    Provider<AssetManager> provider4 = this.assetManagerProvider;
    $jacocoInit[24] = true;
    AssetManager androidAssetManager = provider4.get();
    Provider<PreferenceStore> provider5 = this.commonProvider;
    $jacocoInit[25] = true;
    PreferenceStore preferenceStore = provider5.get();
    $jacocoInit[26] = true;
    // Arguments are passed in the helper's own parameter order (logic, file, logger, asset
    // manager, preferences), so any reordering of Providers here must be mirrored there.
    FileCache remote360Repository = Remote360Module.createRemote360Repository(bmwCryptoLogic, remote360CacheDirectory, remote360Logger, androidAssetManager, preferenceStore);
    $jacocoInit[27] = true;
    // A null repository throws a NullPointerException with the Dagger message, so consumers never
    // receive null.
    FileCache fileCache = Preconditions.checkNotNull(remote360Repository, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[28] = true;
    return fileCache;
  }

  /**
   * Static convenience that builds a new factory on each call, unlike the field-free factories,
   * which share one instance.
   */
  public static Factory<FileCache> create(Provider<BmwCryptoApi> logicProvider,
      Provider<File> fileProvider, Provider<Logger> loggerProvider,
      Provider<AssetManager> assetManagerProvider, Provider<PreferenceStore> commonProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    Remote360PersistenceManagementFactory factory = new Remote360PersistenceManagementFactory(logicProvider, fileProvider, loggerProvider, assetManagerProvider, commonProvider);
    $jacocoInit[29] = true;
    return factory;
  }
}
