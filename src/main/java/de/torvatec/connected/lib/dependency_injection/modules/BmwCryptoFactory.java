/*
 * Supplies the crypto API to the dependency graph through one shared factory. Each get() call goes
 * through provideBmwCrypto to Remote360Module.createRemote360Logic, which builds a new wrapper
 * around a fresh crypto object. Dagger's Preconditions.checkNotNull then rejects a null result
 * before it reaches the caller.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.remote360.logic.BmwCryptoApi;

public final class BmwCryptoFactory implements Factory<BmwCryptoApi> {
  private static transient boolean[] $jacocoData = null;

  /**
   * Fetches the JaCoCo probe array once and caches it in $jacocoData, and each later slot write
   * marks a reached point. The field's null initializer sits above the static block, so it runs
   * first and cannot wipe the cached array.
   */
  private static final boolean[] $jacocoInit() {
    boolean[] $jacocoData = de.torvatec.connected.lib.dependency_injection.modules.BmwCryptoFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-4867406309416104613L, "de/torvatec/connected/lib/dependency_injection/modules/Remote360Module_ProvidesBmwCryptoFactory", 6);
      de.torvatec.connected.lib.dependency_injection.modules.BmwCryptoFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }

  private static final BmwCryptoFactory INSTANCE;

  @Override
  public BmwCryptoApi get() {
    boolean[] $jacocoInit = $jacocoInit();
    BmwCryptoApi provider = provideBmwCrypto();
    $jacocoInit[4] = true;
    return provider;
  }

  public BmwCryptoFactory() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
  }

  public BmwCryptoApi provideBmwCrypto() {
    boolean[] $jacocoInit = $jacocoInit();
    BmwCryptoApi bmwCrypto = Remote360Module.createRemote360Logic();
    $jacocoInit[1] = true;
    BmwCryptoApi bmwCryptoApi = Preconditions.checkNotNull(bmwCrypto, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[2] = true;
    return bmwCryptoApi;
  }

  /**
   * Returns the one INSTANCE built in the static block, so every caller shares the same stateless
   * factory.
   */
  public static Factory<BmwCryptoApi> create() {
    boolean[] $jacocoInit = $jacocoInit();
    BmwCryptoFactory bmwCryptoFactory = INSTANCE;
    $jacocoInit[3] = true;
    return bmwCryptoFactory;
  }

  static {
    boolean[] $jacocoInit = $jacocoInit();
    INSTANCE = new BmwCryptoFactory();
    $jacocoInit[5] = true;
  }
}
