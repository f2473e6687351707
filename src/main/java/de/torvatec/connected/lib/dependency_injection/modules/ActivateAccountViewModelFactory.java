/*
 * Supplies ActivateAccountViewModelProvider instances for Dagger. The constructor stores seven
 * providers. Each get() or createViewModel() call reads one value from each, in declaration order,
 * and passes them to AccountActivationViewModule.createActivateAccountViewModel, which builds the
 * view_models package's factory. A null result is rejected by Preconditions.checkNotNull. The
 * static create method only wraps the constructor, and all methods mark JaCoCo probes in a shared
 * array of 44 flags.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.account_activation.service.AccountActivationService;
import de.torvatec.connected.lib.account_activation.view_models.ActivateAccountViewModelProvider;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.auth.model.UserProfile;
import javax.inject.Provider;

public final class ActivateAccountViewModelFactory implements Factory {
  private static transient boolean[] $jacocoData;

  private static final boolean $assertionsDisabled;

  /**
   * Seven providers in the same order as the parameters of createActivateAccountViewModel; their
   * values are read only inside createViewModel.
   */
  private final Provider<SchedulerSource> userSessionProvider;

  private final Provider<AccountActivationService> accountActivationServiceProvider;

  private final Provider<EventSender> brandConfigProvider;

  /**
   * Supplies an RxJava 2 CompositeDisposable, unlike the A4A factory in this package, which takes
   * an RxJava 1 CompositeSubscription.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> eventBusProvider;

  private final Provider<AlertDialogFactory> errorHandlerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<UserProfile> navigationServiceProvider;

  // Null checks on the providers only run when assertions are enabled for this class.
  static {
    boolean[] $jacocoInit = $jc$();
    boolean assertionsDisabled;
    if (!ActivateAccountViewModelFactory.class.desiredAssertionStatus()) {
      $jacocoInit[41] = true;
      assertionsDisabled = true;
    } else {
      assertionsDisabled = false;
      $jacocoInit[42] = true;
    }
    $assertionsDisabled = assertionsDisabled;
    $jacocoInit[43] = true;
  }

  /**
   * Checks and assigns seven providers with the package's four-probe pattern: for provider k from
   * 0, 4k+1 when checks are skipped, 4k+2 when non-null, 4k+3 before the AssertionError and 4k+4
   * after assignment. navigationServiceProvider, k=6, uses 25 to 28.
   */
  public ActivateAccountViewModelFactory(Provider<SchedulerSource> userSessionProvider,
      Provider<AccountActivationService> accountActivationServiceProvider,
      Provider<EventSender> brandConfigProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> eventBusProvider,
      Provider<AlertDialogFactory> errorHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<UserProfile> navigationServiceProvider) {
    boolean[] $jacocoInit = $jc$();
    $jacocoInit[0] = true;
    if ($assertionsDisabled) {
      $jacocoInit[1] = true;
    } else {
      // A null here aborts construction with AssertionError, so no instance exists. With
      // assertions off, the null is stored and fails as a NullPointerException in createViewModel.
      if (userSessionProvider == null) {
        $jacocoInit[3] = true;
        throw new AssertionError();
      }
      $jacocoInit[2] = true;
    }
    this.userSessionProvider = userSessionProvider;
    $jacocoInit[4] = true;
    if ($assertionsDisabled) {
      $jacocoInit[5] = true;
    } else {
      if (accountActivationServiceProvider == null) {
        $jacocoInit[7] = true;
        throw new AssertionError();
      }
      $jacocoInit[6] = true;
    }
    this.accountActivationServiceProvider = accountActivationServiceProvider;
    $jacocoInit[8] = true;
    if ($assertionsDisabled) {
      $jacocoInit[9] = true;
    } else {
      if (brandConfigProvider == null) {
        $jacocoInit[11] = true;
        throw new AssertionError();
      }
      $jacocoInit[10] = true;
    }
    this.brandConfigProvider = brandConfigProvider;
    $jacocoInit[12] = true;
    if ($assertionsDisabled) {
      $jacocoInit[13] = true;
    } else {
      if (eventBusProvider == null) {
        $jacocoInit[15] = true;
        throw new AssertionError();
      }
      $jacocoInit[14] = true;
    }
    this.eventBusProvider = eventBusProvider;
    $jacocoInit[16] = true;
    if ($assertionsDisabled) {
      $jacocoInit[17] = true;
    } else {
      if (errorHandlerProvider == null) {
        $jacocoInit[19] = true;
        throw new AssertionError();
      }
      $jacocoInit[18] = true;
    }
    this.errorHandlerProvider = errorHandlerProvider;
    $jacocoInit[20] = true;
    if ($assertionsDisabled) {
      $jacocoInit[21] = true;
    } else {
      if (resourcesProvider == null) {
        $jacocoInit[23] = true;
        throw new AssertionError();
      }
      $jacocoInit[22] = true;
    }
    this.resourcesProvider = resourcesProvider;
    $jacocoInit[24] = true;
    if ($assertionsDisabled) {
      $jacocoInit[25] = true;
    } else {
      if (navigationServiceProvider == null) {
        $jacocoInit[27] = true;
        throw new AssertionError();
      }
      $jacocoInit[26] = true;
    }
    this.navigationServiceProvider = navigationServiceProvider;
    $jacocoInit[28] = true;
  }

  /**
   * Dagger's entry point; it delegates to createViewModel, and probe 40 marks a normal return.
   */
  @Override
  public Object get() {
    boolean[] $jacocoInit = $jc$();
    ActivateAccountViewModelProvider activateAccountViewModelProvider = createViewModel();
    $jacocoInit[40] = true;
    return activateAccountViewModelProvider;
  }

  /**
   * Reads all seven values before building anything, so a provider that throws leaves no partial
   * result. Each call asks every provider again, so sharing depends on how they are bound.
   */
  public ActivateAccountViewModelProvider createViewModel() {
    boolean[] $jacocoInit = $jc$();
    $jacocoInit[29] = true;
    SchedulerSource userSession = userSessionProvider.get();
    $jacocoInit[30] = true;
    AccountActivationService accountService = accountActivationServiceProvider.get();
    $jacocoInit[31] = true;
    EventSender brandConfig = brandConfigProvider.get();
    $jacocoInit[32] = true;
    io.reactivex.disposables.CompositeDisposable eventBus = eventBusProvider.get();
    $jacocoInit[33] = true;
    AlertDialogFactory errorHandler = errorHandlerProvider.get();
    $jacocoInit[34] = true;
    Resources resources = resourcesProvider.get();
    $jacocoInit[35] = true;
    UserProfile navigationService = navigationServiceProvider.get();
    $jacocoInit[36] = true;
    ActivateAccountViewModelProvider activateAccountViewModelProvider = AccountActivationViewModule.createActivateAccountViewModel(userSession, accountService, brandConfig, eventBus, errorHandler, resources, navigationService);
    $jacocoInit[37] = true;
    // If the module method returns null, this throws a NullPointerException with the Dagger
    // message instead of returning it.
    ActivateAccountViewModelProvider checkedViewModelProvider = Preconditions.checkNotNull(activateAccountViewModelProvider, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[38] = true;
    return checkedViewModelProvider;
  }

  /**
   * Same seven arguments and order as the constructor, no extra checks; returns the instance typed
   * as Factory<ActivateAccountViewModelProvider>.
   */
  public static Factory<ActivateAccountViewModelProvider> create(
      Provider<SchedulerSource> userSessionProvider,
      Provider<AccountActivationService> accountActivationServiceProvider,
      Provider<EventSender> brandConfigProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> eventBusProvider,
      Provider<AlertDialogFactory> errorHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<UserProfile> navigationServiceProvider) {
    boolean[] $jacocoInit = $jc$();
    ActivateAccountViewModelFactory activateAccountViewModelFactory = new ActivateAccountViewModelFactory(userSessionProvider, accountActivationServiceProvider, brandConfigProvider, eventBusProvider, errorHandlerProvider, resourcesProvider, navigationServiceProvider);
    $jacocoInit[39] = true;
    return activateAccountViewModelFactory;
  }

  // Lazily fetches this class's coverage probe flags.
  private static boolean[] $jc$() {
    // Indices run 0 to 28 in the constructor, 29 to 38 in createViewModel, 39 in create, 40 in get
    // and 41 to 43 in the static block, so the size must stay at least 44.
    boolean[] $jacocoData = ActivateAccountViewModelFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(2715553186279784287L, "de/torvatec/connected/lib/dependency_injection/modules/AccountActivationViewModule_ProvidesActivateAccountViewModelFactoryFactory", 44);
      ActivateAccountViewModelFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
