/*
 * Fills a SmartAccessInvitationActivity from ten providers. The fields the activity shares with
 * the base activity types are set first, by delegating to BaseActivityMembersInjector and then to
 * LoggedInActivityMembersInjector. This class then writes the activity's own four fields directly.
 * As in the other injectors, construction stores the providers, with null checks only under -ea,
 * and injectMembers casts and forwards to injectFields. Two providers serve more than one target:
 * subscriptionsProvider goes to both delegate injectors, and schedulerProvider goes to the
 * logged-in dialog factory and is also read directly.
 */
package de.torvatec.connected.lib.smartaccess.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessRegistration;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public final class SmartAccessInvitationActivityMembersInjector implements MembersInjector {
  private static transient boolean[] coverageProbes = null;
  
  private static final boolean $assertionsDisabled;
  
  /**
   * Passed to BaseActivityMembersInjector.injectViewModel, not read directly by this class.
   */
  private final Provider<BaseActivityState> userProvider;
  
  /**
   * Stream of Boolean values passed to BaseActivityMembersInjector.injectSafetyState.
   */
  private final Provider<Observable<Boolean>> sessionStreamProvider;
  
  /**
   * Passed to both BaseActivityMembersInjector and LoggedInActivityMembersInjector
   * injectSubscriptions, so the same provider serves both.
   */
  private final Provider<CompositeSubscription> subscriptionsProvider;
  
  /**
   * Passed to LoggedInActivityMembersInjector.injectViewModel.
   */
  private final Provider<BaseActivityActions> commonProvider;
  
  /**
   * Passed to LoggedInActivityMembersInjector.injectNotificationIntentFactory.
   */
  private final Provider<ActivityRouter> xingeProvider;
  
  /**
   * Used twice: passed to injectDialogFactory, and read with get() for
   * alertDialogInformationFactory.
   */
  private final Provider<AlertDialogFactory> schedulerProvider;
  
  /**
   * Passed to LoggedInActivityMembersInjector.injectAccountManager.
   */
  private final Provider<PinManager> pinManagerProvider;
  
  /**
   * Supplies the SmartAccessRegistration written into the activity's viewModel field.
   */
  private final Provider<SmartAccessRegistration> smartAccessRepoProvider;
  
  /**
   * Supplies the ExternalRouterApi written into the activity's externalRouter field.
   */
  private final Provider<ExternalRouterApi> vehicleProvider;
  
  /**
   * Supplies the CompositeDisposable written into the activity's disposables field.
   */
  private final Provider<CompositeDisposable> busProvider;
  
  // Null checks on the providers only run when assertions are enabled for this class.
  static {
    boolean[] arrayOfBoolean = $jacocoInit();
    boolean disabled;
    // Without -ea the flag is true and every null check in the constructor is skipped. A null
    // provider then fails only when it is used during injection.
    if (!SmartAccessInvitationActivityMembersInjector.class.desiredAssertionStatus()) {
      arrayOfBoolean[57] = true;
      disabled = true;
    } else {
      disabled = false;
      arrayOfBoolean[58] = true;
    } 
    $assertionsDisabled = disabled;
    arrayOfBoolean[59] = true;
  }
  
  /**
   * Checks and stores all ten providers in argument order. A null found under -ea throws
   * AssertionError after the earlier fields were assigned, and no instance is returned.
   */
  public SmartAccessInvitationActivityMembersInjector(Provider<BaseActivityState> userProvider, Provider<Observable<Boolean>> sessionStreamProvider, Provider<CompositeSubscription> subscriptionsProvider, Provider<BaseActivityActions> commonProvider, Provider<ActivityRouter> xingeProvider, Provider<AlertDialogFactory> schedulerProvider, Provider<PinManager> pinManagerProvider, Provider<SmartAccessRegistration> smartAccessRepoProvider, Provider<ExternalRouterApi> vehicleProvider, Provider<CompositeDisposable> busProvider) {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[0] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[1] = true;
    } else {
      if (userProvider == null) {
        AssertionError assertionError = new AssertionError();
        arrayOfBoolean[3] = true;
        throw assertionError;
      } 
      arrayOfBoolean[2] = true;
    } 
    this.userProvider = userProvider;
    arrayOfBoolean[4] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[5] = true;
    } else {
      if (sessionStreamProvider == null) {
        AssertionError assertionError = new AssertionError();
        arrayOfBoolean[7] = true;
        throw assertionError;
      } 
      arrayOfBoolean[6] = true;
    } 
    this.sessionStreamProvider = sessionStreamProvider;
    arrayOfBoolean[8] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[9] = true;
    } else {
      if (subscriptionsProvider == null) {
        AssertionError assertionError = new AssertionError();
        arrayOfBoolean[11] = true;
        throw assertionError;
      } 
      arrayOfBoolean[10] = true;
    } 
    this.subscriptionsProvider = subscriptionsProvider;
    arrayOfBoolean[12] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[13] = true;
    } else {
      if (commonProvider == null) {
        AssertionError assertionError = new AssertionError();
        arrayOfBoolean[15] = true;
        throw assertionError;
      } 
      arrayOfBoolean[14] = true;
    } 
    this.commonProvider = commonProvider;
    arrayOfBoolean[16] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[17] = true;
    } else {
      if (xingeProvider == null) {
        AssertionError assertionError = new AssertionError();
        arrayOfBoolean[19] = true;
        throw assertionError;
      } 
      arrayOfBoolean[18] = true;
    } 
    this.xingeProvider = xingeProvider;
    arrayOfBoolean[20] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[21] = true;
    } else {
      if (schedulerProvider == null) {
        AssertionError assertionError = new AssertionError();
        arrayOfBoolean[23] = true;
        throw assertionError;
      } 
      arrayOfBoolean[22] = true;
    } 
    this.schedulerProvider = schedulerProvider;
    arrayOfBoolean[24] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[25] = true;
    } else {
      if (pinManagerProvider == null) {
        AssertionError assertionError = new AssertionError();
        arrayOfBoolean[27] = true;
        throw assertionError;
      } 
      arrayOfBoolean[26] = true;
    } 
    this.pinManagerProvider = pinManagerProvider;
    arrayOfBoolean[28] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[29] = true;
    } else {
      if (smartAccessRepoProvider == null) {
        AssertionError assertionError = new AssertionError();
        arrayOfBoolean[31] = true;
        throw assertionError;
      } 
      arrayOfBoolean[30] = true;
    } 
    this.smartAccessRepoProvider = smartAccessRepoProvider;
    arrayOfBoolean[32] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[33] = true;
    } else {
      if (vehicleProvider == null) {
        AssertionError assertionError = new AssertionError();
        arrayOfBoolean[35] = true;
        throw assertionError;
      } 
      arrayOfBoolean[34] = true;
    } 
    this.vehicleProvider = vehicleProvider;
    arrayOfBoolean[36] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[37] = true;
    } else {
      if (busProvider == null) {
        AssertionError assertionError = new AssertionError();
        arrayOfBoolean[39] = true;
        throw assertionError;
      } 
      arrayOfBoolean[38] = true;
    } 
    this.busProvider = busProvider;
    arrayOfBoolean[40] = true;
  }
  
  /**
   * Returns the injector typed for SmartAccessInvitationActivity, with the same checks as the
   * constructor.
   */
  public static MembersInjector<SmartAccessInvitationActivity> create(Provider<BaseActivityState> userProvider, Provider<Observable<Boolean>> sessionStreamProvider, Provider<CompositeSubscription> subscriptionsProvider, Provider<BaseActivityActions> commonProvider, Provider<ActivityRouter> xingeProvider, Provider<AlertDialogFactory> schedulerProvider, Provider<PinManager> pinManagerProvider, Provider<SmartAccessRegistration> smartAccessRepoProvider, Provider<ExternalRouterApi> vehicleProvider, Provider<CompositeDisposable> busProvider) {
    boolean[] arrayOfBoolean = $jacocoInit();
    MembersInjector<SmartAccessInvitationActivity> membersInjector = new SmartAccessInvitationActivityMembersInjector(userProvider, sessionStreamProvider, subscriptionsProvider, commonProvider, xingeProvider, schedulerProvider, pinManagerProvider, smartAccessRepoProvider, vehicleProvider, busProvider);
    arrayOfBoolean[41] = true;
    return membersInjector;
  }
  
  /**
   * Order of writes: first the BaseActivity injections, then the LoggedInActivity injections, then
   * this activity's own fields. A provider that throws stops injection partway, leaving every
   * later field unset.
   */
  public void injectFields(SmartAccessInvitationActivity instance) {
    boolean[] arrayOfBoolean = $jacocoInit();
    if (instance == null) {
      arrayOfBoolean[42] = true;
      NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
      arrayOfBoolean[43] = true;
      throw nullPointerException;
    } 
    // The BaseActivityMembersInjector helpers take the provider itself, not a value. When and how
    // often they call get() is up to those helpers.
    BaseActivityMembersInjector.injectViewModel(instance, this.userProvider);
    arrayOfBoolean[44] = true;
    BaseActivityMembersInjector.injectSafetyState(instance, this.sessionStreamProvider);
    arrayOfBoolean[45] = true;
    BaseActivityMembersInjector.injectSubscriptions(instance, this.subscriptionsProvider);
    arrayOfBoolean[46] = true;
    // The LoggedInActivity helpers receive commonProvider, the same subscriptionsProvider as
    // above, xingeProvider, schedulerProvider and pinManagerProvider.
    LoggedInActivityMembersInjector.injectViewModel(instance, this.commonProvider);
    arrayOfBoolean[47] = true;
    LoggedInActivityMembersInjector.injectSubscriptions(instance, this.subscriptionsProvider);
    arrayOfBoolean[48] = true;
    LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, this.xingeProvider);
    arrayOfBoolean[49] = true;
    LoggedInActivityMembersInjector.injectDialogFactory(instance, this.schedulerProvider);
    arrayOfBoolean[50] = true;
    LoggedInActivityMembersInjector.injectAccountManager(instance, this.pinManagerProvider);
    arrayOfBoolean[51] = true;
    // Read directly even though schedulerProvider was also passed to injectDialogFactory. Whether
    // both targets hold the same factory depends on the provider.
    instance.alertDialogInformationFactory = this.schedulerProvider.get();
    arrayOfBoolean[52] = true;
    // The activity's own viewModel is filled from smartAccessRepoProvider, separately from the
    // view models the delegate injectors set.
    instance.viewModel = this.smartAccessRepoProvider.get();
    arrayOfBoolean[53] = true;
    instance.externalRouter = this.vehicleProvider.get();
    arrayOfBoolean[54] = true;
    instance.disposables = this.busProvider.get();
    arrayOfBoolean[55] = true;
  }
  
  /**
   * Entry point for the untyped interface. A non-activity argument fails with ClassCastException
   * before any field is written, and null reaches the check in injectFields.
   */
  @Override
  public void injectMembers(Object instance) {
    boolean[] arrayOfBoolean = $jacocoInit();
    injectFields((SmartAccessInvitationActivity)instance);
    arrayOfBoolean[56] = true;
  }
  
  // Lazily fetches the coverage probe array for this class.
  private static boolean[] $jacocoInit() {
    boolean[] arrayOfBoolean;
    boolean[] $jacocoData = coverageProbes;
    // The first call asks Offline for 60 probe slots, indices 0 to 59 as used above. Later calls
    // reuse the cached array.
    if ($jacocoData == null) {
      arrayOfBoolean = Offline.getProbes(3020712592509932659L, "de/torvatec/connected/lib/smartaccess/views/SmartAccessInvitationActivity_MembersInjector", 60);
      coverageProbes = arrayOfBoolean;
    } else {
      arrayOfBoolean = $jacocoData;
    } 
    return arrayOfBoolean;
  }
}
