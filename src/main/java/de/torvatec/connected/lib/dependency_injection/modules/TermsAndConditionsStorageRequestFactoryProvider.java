/*
 * Serves the TermsAndConditionsStorageRequestFactory that AppModule returns, as a Dagger Factory
 * with no inputs. create() always returns the single INSTANCE built at class load. get() forwards
 * to the provide method, which throws rather than return null.
 * TermsAndConditionsRemoteStorageServiceFactory takes a Provider of this same type as its third
 * input.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.eula.models.factory.TermsAndConditionsStorageRequestFactory;

public final class TermsAndConditionsStorageRequestFactoryProvider implements dagger.internal.Factory {
  private static transient boolean[] $jacocoData;

  /**
   * Created in the static block before any call to create(). The class has no instance fields, so
   * one object serves all callers.
   */
  private static final TermsAndConditionsStorageRequestFactoryProvider INSTANCE;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    INSTANCE = new TermsAndConditionsStorageRequestFactoryProvider();
    $jacocoInit[6] = true;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = $jacocoInit();
    TermsAndConditionsStorageRequestFactory termsAndConditionsStorageRequestFactory = provideTermsAndConditionsStorageRequestFactory();
    $jacocoInit[5] = true;
    return termsAndConditionsStorageRequestFactory;
  }

  public TermsAndConditionsStorageRequestFactoryProvider() {
    $jacocoInit()[0] = true;
  }

  /**
   * Takes no inputs. Each call goes back to
   * AppModule.provideTermsAndConditionsStorageRequestFactory; whether that gives a new object is
   * AppModule's choice.
   */
  public TermsAndConditionsStorageRequestFactory provideTermsAndConditionsStorageRequestFactory() {
    boolean[] $jacocoInit = $jacocoInit();
    TermsAndConditionsStorageRequestFactory termsAndConditionsStorageRequestFactory = AppModule.provideTermsAndConditionsStorageRequestFactory();
    $jacocoInit[1] = true;
    // A null from AppModule ends in a NullPointerException with this message, so callers never see
    // null.
    TermsAndConditionsStorageRequestFactory termsAndConditionsStorageRequestFactory2 = dagger.internal.Preconditions.checkNotNull(termsAndConditionsStorageRequestFactory, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[2] = true;
    return termsAndConditionsStorageRequestFactory2;
  }

  /**
   * Returns the same INSTANCE on every call, so comparing two results with == gives true.
   */
  public static dagger.internal.Factory<TermsAndConditionsStorageRequestFactory> create() {
    boolean[] $jacocoInit = $jacocoInit();
    TermsAndConditionsStorageRequestFactoryProvider termsAndConditionsStorageRequestFactoryProvider = INSTANCE;
    $jacocoInit[3] = true;
    return termsAndConditionsStorageRequestFactoryProvider;
  }

  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = TermsAndConditionsStorageRequestFactoryProvider.$jacocoData;
    // Fetched once and cached. The count 7 covers probe indices up to 6, the highest one used in
    // this class.
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(3104026402015552472L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesTermsAndConditionsStorageRequestFactoryFactory", 7);
      TermsAndConditionsStorageRequestFactoryProvider.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
