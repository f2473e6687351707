/*
 * Fills a ServiceNewsCommentActivity from five Dagger providers. The constructor, or create,
 * stores them and checks for null only when assertions are enabled. injectActivity first lets
 * BaseActivityMembersInjector set the inherited view-model state, safety-state observable and
 * subscriptions. It then assigns the activity's own presenterFactory, subscriptions and
 * dialogManager fields. injectMembers casts its argument and forwards here, and probe flags are
 * marked alongside each step.
 */
package de.torvatec.connected.lib.discover.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.discover.viewmodels.ContentViewModelFactory;
import javax.inject.Provider;

public final class ServiceNewsCommentActivityMembersInjector implements MembersInjector {

  private static transient boolean[] $jacocoData = null;

  private final Provider<BaseActivityState> viewModelProvider;

  private final Provider<rx.Observable<Boolean>> safetyStateProvider;

  private final Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider;

  private final Provider<ContentViewModelFactory> presenterFactoryProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  /**
   * True when assertions are disabled for this class, in which case the constructor skips every
   * null check.
   */
  private static final boolean assertionsOff;

  static {
    boolean[] arrayOfBoolean = $jacocoInit();
    boolean bool;
    // Read once at class load; the inverse of the desired assertion status becomes assertionsOff.
    if (!ServiceNewsCommentActivityMembersInjector.class.desiredAssertionStatus()) {
      arrayOfBoolean[34] = true;
      bool = true;
    } else {
      bool = false;
      arrayOfBoolean[35] = true;
    }
    assertionsOff = bool;
    arrayOfBoolean[36] = true;
  }

  /**
   * The cast throws ClassCastException for any other type, and null is left to injectActivity to
   * reject.
   */
  @Override
  public void injectMembers(Object instance) {
    boolean[] arrayOfBoolean = $jacocoInit();
    injectActivity((ServiceNewsCommentActivity) instance);
    arrayOfBoolean[33] = true;
  }

  /**
   * Providers are only stored. Under enabled assertions, the first null one throws AssertionError
   * and the injector is not created.
   */
  public ServiceNewsCommentActivityMembersInjector(Provider<BaseActivityState> viewModelProvider, Provider<rx.Observable<Boolean>> safetyStateProvider, Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider, Provider<ContentViewModelFactory> presenterFactoryProvider, Provider<AlertDialogFactory> dialogFactoryProvider) {
    boolean[] arrayOfBoolean1 = $jacocoInit();
    arrayOfBoolean1[0] = true;
    if (assertionsOff) {
      arrayOfBoolean1[1] = true;
    } else {
      if (viewModelProvider == null) {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean1[3] = true;
        throw localAssertionError;
      }
      arrayOfBoolean1[2] = true;
    }
    this.viewModelProvider = viewModelProvider;
    arrayOfBoolean1[4] = true;
    if (assertionsOff) {
      arrayOfBoolean1[5] = true;
    } else {
      if (safetyStateProvider == null) {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean1[7] = true;
        throw localAssertionError;
      }
      arrayOfBoolean1[6] = true;
    }
    this.safetyStateProvider = safetyStateProvider;
    arrayOfBoolean1[8] = true;
    if (assertionsOff) {
      arrayOfBoolean1[9] = true;
    } else {
      if (subscriptionsProvider == null) {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean1[11] = true;
        throw localAssertionError;
      }
      arrayOfBoolean1[10] = true;
    }
    this.subscriptionsProvider = subscriptionsProvider;
    arrayOfBoolean1[12] = true;
    if (assertionsOff) {
      arrayOfBoolean1[13] = true;
    } else {
      if (presenterFactoryProvider == null) {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean1[15] = true;
        throw localAssertionError;
      }
      arrayOfBoolean1[14] = true;
    }
    this.presenterFactoryProvider = presenterFactoryProvider;
    arrayOfBoolean1[16] = true;
    if (assertionsOff) {
      arrayOfBoolean1[17] = true;
    } else {
      if (dialogFactoryProvider == null) {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean1[19] = true;
        throw localAssertionError;
      }
      arrayOfBoolean1[18] = true;
    }
    this.dialogFactoryProvider = dialogFactoryProvider;
    arrayOfBoolean1[20] = true;
  }

  /**
   * Delegates straight to the constructor with the same argument order.
   */
  public static MembersInjector<ServiceNewsCommentActivity> create(Provider<BaseActivityState> viewModelProvider, Provider<rx.Observable<Boolean>> safetyStateProvider, Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider, Provider<ContentViewModelFactory> presenterFactoryProvider, Provider<AlertDialogFactory> dialogFactoryProvider) {
    boolean[] arrayOfBoolean = $jacocoInit();
    ServiceNewsCommentActivityMembersInjector localServiceNewsCommentActivityMembersInjector = new ServiceNewsCommentActivityMembersInjector(viewModelProvider, safetyStateProvider, subscriptionsProvider, presenterFactoryProvider, dialogFactoryProvider);
    arrayOfBoolean[21] = true;
    return localServiceNewsCommentActivityMembersInjector;
  }

  /**
   * A null activity causes NullPointerException before any provider is used. The base-level
   * helpers run before the activity's own fields are assigned.
   */
  public void injectActivity(ServiceNewsCommentActivity instance) {
    boolean[] arrayOfBoolean = $jacocoInit();
    if (instance == null) {
      arrayOfBoolean[22] = true;
      NullPointerException localNullPointerException = new NullPointerException("Cannot inject members into a null reference");
      arrayOfBoolean[23] = true;
      throw localNullPointerException;
    }
    // These three inherited fields are set through the shared base-level helper rather than
    // directly.
    BaseActivityMembersInjector.injectViewModel(instance, viewModelProvider);
    arrayOfBoolean[24] = true;
    BaseActivityMembersInjector.injectSafetyState(instance, safetyStateProvider);
    arrayOfBoolean[25] = true;
    BaseActivityMembersInjector.injectSubscriptions(instance, subscriptionsProvider);
    arrayOfBoolean[26] = true;
    // presenterFactory receives a ContentViewModelFactory, not a built presenter.
    instance.presenterFactory = presenterFactoryProvider.get();
    arrayOfBoolean[27] = true;
    // subscriptionsProvider is asked a second time here, after the base-level helper already used
    // it. Whether both fields hold the same object depends on the provider.
    instance.subscriptions = subscriptionsProvider.get();
    arrayOfBoolean[28] = true;
    // dialogManager takes the AlertDialogFactory instance.
    instance.dialogManager = dialogFactoryProvider.get();
    arrayOfBoolean[29] = true;
  }

  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit() {
    boolean[] arrayOfBoolean = $jacocoData;
    // Only the first call reaches the JaCoCo offline runtime; the result is cached for later
    // calls.
    if (arrayOfBoolean == null) {
      arrayOfBoolean = org.jacoco.agent.rt.internal.Offline.getProbes(-4091154172475519333L, "de/torvatec/connected/lib/discover/views/ServiceNewsCommentActivity_MembersInjector", 37);
      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
