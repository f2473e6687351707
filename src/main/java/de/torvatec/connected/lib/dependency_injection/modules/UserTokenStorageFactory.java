package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.user.storage.TokenStorage;

/**
 * create() always returns the shared INSTANCE, but each get() call builds a new UserTokenStorage.
 * The factory is shared; the storage it hands out is not.
 */
public final class UserTokenStorageFactory implements dagger.internal.Factory {
  private static transient boolean[] coverageProbes;

  private static final UserTokenStorageFactory INSTANCE;
  static {
    boolean[] probes = initProbes();
    INSTANCE = new UserTokenStorageFactory();
    probes[5] = true;
  }

  @Override
  public Object get() {
    boolean[] probes = initProbes();
    TokenStorage tokenStorage = provideUserTokenStorage();
    probes[4] = true;
    return tokenStorage;
  }

  public UserTokenStorageFactory() {
    initProbes()[0] = true;
  }

  public TokenStorage provideUserTokenStorage() {
    boolean[] probes = initProbes();
    // UserProfileModule.createTokenStorage makes a new instance on every call.
    TokenStorage tokenStorage = UserProfileModule.createTokenStorage();
    probes[1] = true;
    TokenStorage userTokenStorage = dagger.internal.Preconditions.checkNotNull(tokenStorage, "Cannot return null from a non-@Nullable @Provides method");
    probes[2] = true;
    return userTokenStorage;
  }

  public static dagger.internal.Factory<TokenStorage> create() {
    boolean[] probes = initProbes();
    UserTokenStorageFactory userTokenStorageFactory = INSTANCE;
    probes[3] = true;
    return userTokenStorageFactory;
  }

  // Fetches this class's coverage probe array once and caches it.
  private static boolean[] initProbes() {
    boolean[] probes = coverageProbes;
    if (probes != null) {
      return probes;
    }
    // The count 6 covers slots 0 through 5 written in this class.
    probes = org.jacoco.agent.rt.internal.Offline.getProbes(1621185232256193498L, "de/torvatec/connected/lib/dependency_injection/modules/UserProfileModule_ProvidesUserTokenStorageFactory", 6);
    coverageProbes = probes;
    return probes;
  }
}
