/*
 * Dagger members injector for LoginActivity: it keeps five providers and, on each injection, pulls
 * a value from each into the activity's fields. Base-class state is injected first through
 * BaseActivityMembersInjector, then the presenter, subscriptions and dialog factory are assigned
 * to the activity's own fields. create and the constructor build the same injector, and
 * injectMembers is the untyped entry that casts and forwards to injectActivity.
 */
package de.torvatec.connected.lib.login.views;

import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.login.presenter.LoginPresenter;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public final class LoginActivityMembersInjector implements dagger.MembersInjector {
  private static transient boolean[] $jacocoData;

  private final Provider<BaseActivityState> viewModelProvider;

  private final Provider<Observable<Boolean>> safetyStateProvider;

  /**
   * Read twice per injection, once for the base class and once for the activity's own
   * subscriptions field; whether both get one instance depends on the provider's scope.
   */
  private final Provider<CompositeSubscription> subscriptionsProvider;

  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  // Records in the coverage data whether assertions are enabled for this class.
  static {
    boolean[] $jacocoInit = $jacocoInit();
    if (!LoginActivityMembersInjector.class.desiredAssertionStatus()) {
      $jacocoInit[34] = true;
    } else {
      $jacocoInit[35] = true;
    }
    $jacocoInit[36] = true;
  }

  /**
   * The raw interface hands over an Object. Anything that is not a LoginActivity fails the cast
   * with ClassCastException, while null passes the cast and is rejected by injectActivity.
   */
  @Override
  public void injectMembers(Object instance) {
    boolean[] $jacocoInit = $jacocoInit();
    injectActivity((LoginActivity) instance);
    $jacocoInit[33] = true;
  }

  public LoginActivityMembersInjector(Provider<BaseActivityState> viewModelProvider, Provider<Observable<Boolean>> safetyStateProvider, Provider<CompositeSubscription> subscriptionsProvider, Provider<LoginPresenter> presenterProvider, Provider<AlertDialogFactory> dialogFactoryProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    // These null checks run only when assertions are enabled for the class; otherwise a null
    // provider is stored and fails later, at injection time.
    assert viewModelProvider != null;
    $jacocoInit[1] = true;
    this.viewModelProvider = viewModelProvider;
    $jacocoInit[4] = true;
    assert safetyStateProvider != null;
    $jacocoInit[5] = true;
    this.safetyStateProvider = safetyStateProvider;
    $jacocoInit[8] = true;
    assert subscriptionsProvider != null;
    $jacocoInit[9] = true;
    this.subscriptionsProvider = subscriptionsProvider;
    $jacocoInit[12] = true;
    assert presenterProvider != null;
    $jacocoInit[13] = true;
    this.presenterProvider = presenterProvider;
    $jacocoInit[16] = true;
    assert dialogFactoryProvider != null;
    $jacocoInit[17] = true;
    this.dialogFactoryProvider = dialogFactoryProvider;
    $jacocoInit[20] = true;
  }

  /**
   * Static factory returning the injector typed to LoginActivity; it does no work beyond the
   * constructor.
   */
  public static dagger.MembersInjector<LoginActivity> create(
      Provider<BaseActivityState> viewModelProvider, Provider<Observable<Boolean>> safetyStateProvider, Provider<CompositeSubscription> subscriptionsProvider, Provider<LoginPresenter> presenterProvider, Provider<AlertDialogFactory> dialogFactoryProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    LoginActivityMembersInjector injector = new LoginActivityMembersInjector(viewModelProvider, safetyStateProvider, subscriptionsProvider, presenterProvider, dialogFactoryProvider);
    $jacocoInit[21] = true;
    return injector;
  }

  public void injectActivity(LoginActivity instance) {
    boolean[] $jacocoInit = $jacocoInit();
    // A null activity throws at once, before any provider is read.
    if (instance == null) {
      $jacocoInit[22] = true;
      $jacocoInit[23] = true;
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Base-class fields are filled before the activity's own fields. Every provider get() runs
      // on each injection, and this class caches none of the results.
      BaseActivityMembersInjector.injectViewModel(instance, viewModelProvider);
      $jacocoInit[24] = true;
      BaseActivityMembersInjector.injectSafetyState(instance, safetyStateProvider);
      $jacocoInit[25] = true;
      BaseActivityMembersInjector.injectSubscriptions(instance, subscriptionsProvider);
      $jacocoInit[26] = true;
      instance.presenter = presenterProvider.get();
      $jacocoInit[27] = true;
      instance.subscriptions = subscriptionsProvider.get();
      $jacocoInit[28] = true;
      instance.dialogFactory = dialogFactoryProvider.get();
      $jacocoInit[29] = true;
    }
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = LoginActivityMembersInjector.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = LoginActivityMembersInjector.$jacocoData = Offline.getProbes(-8537744948223819312L, "de/torvatec/connected/lib/login/views/LoginActivity_MembersInjector", 37);
    }
    return $jacocoData;
  }
}
