/*
 * Supplies AccountActivationService instances for Dagger. The constructor stores four providers.
 * Each get() or createService() call reads an IGcdmApi, a SchedulerSource, Android Resources and a
 * String, in that order, and passes them to
 * AccountActivationViewModule.createAccountActivationService. A null result becomes a
 * NullPointerException through Preconditions.checkNotNull. The static create method only wraps the
 * constructor, and all methods mark JaCoCo probes in one lazily fetched array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.account_activation.service.AccountActivationService;
import de.torvatec.connected.lib.apis.gcdm.IGcdmApi;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import javax.inject.Provider;

public final class AccountActivationServiceFactory implements Factory {
  private static transient boolean[] $jacocoData;

  private static final boolean $assertionsDisabled;

  private final Provider<IGcdmApi> gcdmApiProvider;

  private final Provider<SchedulerSource> userSessionProvider;

  /**
   * The Resources are used only for one string lookup inside AccountActivationViewModule, so they
   * are needed on each createService call.
   */
  private final Provider<Resources> resourcesProvider;

  /**
   * Supplies the String passed unchanged as the last constructor argument of
   * GcdmAccountActivationService, alongside the separate string looked up from Resources.
   */
  private final Provider<String> brandProvider;

  // Null checks on the providers only run when assertions are enabled for this class.
  static {
    boolean[] $jacocoInit = $jc$();
    boolean assertionsDisabled;
    if (!AccountActivationServiceFactory.class.desiredAssertionStatus()) {
      $jacocoInit[26] = true;
      assertionsDisabled = true;
    } else {
      assertionsDisabled = false;
      $jacocoInit[27] = true;
    }
    $assertionsDisabled = assertionsDisabled;
    $jacocoInit[28] = true;
  }

  /**
   * Uses the four-probe pattern for each provider k from 0: 4k+1 when checks are skipped, 4k+2
   * when non-null, 4k+3 before the AssertionError and 4k+4 after assignment. brandProvider, k=3,
   * uses 13 to 16. With assertions off, a null is stored and only fails later in createService.
   */
  public AccountActivationServiceFactory(Provider<IGcdmApi> gcdmApiProvider,
      Provider<SchedulerSource> userSessionProvider, Provider<Resources> resourcesProvider,
      Provider<String> brandProvider) {
    boolean[] $jacocoInit = $jc$();
    $jacocoInit[0] = true;
    if ($assertionsDisabled) {
      $jacocoInit[1] = true;
    } else {
      if (gcdmApiProvider == null) {
        $jacocoInit[3] = true;
        throw new AssertionError();
      }
      $jacocoInit[2] = true;
    }
    this.gcdmApiProvider = gcdmApiProvider;
    $jacocoInit[4] = true;
    if ($assertionsDisabled) {
      $jacocoInit[5] = true;
    } else {
      if (userSessionProvider == null) {
        $jacocoInit[7] = true;
        throw new AssertionError();
      }
      $jacocoInit[6] = true;
    }
    this.userSessionProvider = userSessionProvider;
    $jacocoInit[8] = true;
    if ($assertionsDisabled) {
      $jacocoInit[9] = true;
    } else {
      if (resourcesProvider == null) {
        $jacocoInit[11] = true;
        throw new AssertionError();
      }
      $jacocoInit[10] = true;
    }
    this.resourcesProvider = resourcesProvider;
    $jacocoInit[12] = true;
    if ($assertionsDisabled) {
      $jacocoInit[13] = true;
    } else {
      if (brandProvider == null) {
        $jacocoInit[15] = true;
        throw new AssertionError();
      }
      $jacocoInit[14] = true;
    }
    this.brandProvider = brandProvider;
    $jacocoInit[16] = true;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = $jc$();
    AccountActivationService accountActivationService = createService();
    $jacocoInit[25] = true;
    return accountActivationService;
  }

  /**
   * Reads the providers on every call in declaration order, so if resourcesProvider throws,
   * brandProvider is never read. The brand String is not inspected here; a null from its provider
   * is passed on as is.
   */
  public AccountActivationService createService() {
    boolean[] $jacocoInit = $jc$();
    $jacocoInit[17] = true;
    IGcdmApi gcdmApi = gcdmApiProvider.get();
    $jacocoInit[18] = true;
    SchedulerSource userSession = userSessionProvider.get();
    $jacocoInit[19] = true;
    Resources resources = resourcesProvider.get();
    $jacocoInit[20] = true;
    String brand = brandProvider.get();
    $jacocoInit[21] = true;
    AccountActivationService accountActivationService = AccountActivationViewModule.createAccountActivationService(gcdmApi, userSession, resources, brand);
    $jacocoInit[22] = true;
    // A null service throws a NullPointerException with this message instead of being returned.
    AccountActivationService accountActivationService1 = Preconditions.checkNotNull(accountActivationService, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[23] = true;
    return accountActivationService1;
  }

  /**
   * Same arguments and order as the constructor, no extra checks; returns the instance typed as
   * Factory<AccountActivationService>.
   */
  public static Factory<AccountActivationService> create(Provider<IGcdmApi> gcdmApiProvider,
      Provider<SchedulerSource> userSessionProvider, Provider<Resources> resourcesProvider,
      Provider<String> brandProvider) {
    boolean[] $jacocoInit = $jc$();
    AccountActivationServiceFactory accountActivationServiceFactory = new AccountActivationServiceFactory(gcdmApiProvider, userSessionProvider, resourcesProvider, brandProvider);
    $jacocoInit[24] = true;
    return accountActivationServiceFactory;
  }

  // Lazily fetches this class's coverage probe flags.
  private static boolean[] $jc$() {
    // Indices run 0 to 16 in the constructor, 17 to 23 in createService, 24 in create, 25 in get
    // and 26 to 28 in the static block, so the size must stay at least 29.
    boolean[] $jacocoData = AccountActivationServiceFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-1594657988618052158L, "de/torvatec/connected/lib/dependency_injection/modules/AccountActivationViewModule_ProvidesAccountActivationServiceFactory", 29);
      AccountActivationServiceFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
