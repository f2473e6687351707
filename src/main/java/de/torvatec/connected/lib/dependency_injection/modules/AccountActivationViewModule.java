/*
 * Holds two static builders. One creates a GcdmAccountActivationService from an API client, a
 * scheduler source, a string looked up in Android resources and a separately supplied brand
 * string. The other creates the view_models package's ActivateAccountViewModelFactory from seven
 * collaborators. Both return new objects through interface types, and the class keeps no state
 * apart from its probe array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.account_activation.service.AccountActivationService;
import de.torvatec.connected.lib.account_activation.service.GcdmAccountActivationService;
import de.torvatec.connected.lib.account_activation.view_models.ActivateAccountViewModelProvider;
import de.torvatec.connected.lib.account_activation.view_models.ActivateAccountViewModelFactory;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.apis.gcdm.IGcdmApi;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.auth.model.UserProfile;

/** Provides the account activation service and the activate-account view model provider. */
public class AccountActivationViewModule {
  private static transient boolean[] $jacocoData;

  /**
   * getString runs on every call, so the value follows the current resource configuration. A null
   * resources argument throws NullPointerException before the service is built, and a missing id
   * makes Resources.getString throw Resources.NotFoundException. The looked-up string comes before
   * the brand argument, so both strings reach the service in that order.
   */
  public static AccountActivationService createAccountActivationService(
      IGcdmApi gcdmApi, SchedulerSource userSession, Resources resources, String brand) {
    boolean[] $jacocoInit = $jc$();
    AccountActivationService accountActivationService = new GcdmAccountActivationService(
        gcdmApi,
        userSession,
        resources.getString(R.string.GCDM_BRAND),
        brand);
    $jacocoInit[1] = true;
    return accountActivationService;
  }

  /**
   * Passes all seven arguments, unchanged and in the given order, to a new
   * ActivateAccountViewModelFactory. None of them is checked for null here.
   */
  public static ActivateAccountViewModelProvider createActivateAccountViewModel(SchedulerSource schedulerSource,
      AccountActivationService accountService, EventSender eventSender, io.reactivex.disposables.CompositeDisposable disposables,
      AlertDialogFactory errorHandler, Resources resources, UserProfile userProfile) {
    boolean[] $jacocoInit = $jc$();
    // The single-type import makes this the ActivateAccountViewModelFactory from the view_models
    // package, not the Dagger factory with the same simple name in this package.
    ActivateAccountViewModelProvider activateAccountViewModelProvider = new ActivateAccountViewModelFactory(schedulerSource, accountService, eventSender, disposables, errorHandler, resources, userProfile);
    $jacocoInit[2] = true;
    return activateAccountViewModelProvider;
  }

  // Lazily fetches this class's coverage probe flags.
  private static boolean[] $jc$() {
    // Requests three probe slots; the two builders set indices 1 and 2.
    boolean[] $jacocoData = AccountActivationViewModule.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-1659666198381692181L, "de/torvatec/connected/lib/dependency_injection/modules/AccountActivationViewModule", 3);
      AccountActivationViewModule.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
