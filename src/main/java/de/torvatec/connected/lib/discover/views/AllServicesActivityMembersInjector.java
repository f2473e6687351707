/*
 * Fills the dependency fields of an AllServicesActivity from nine Dagger providers. The
 * constructor, or create, stores each provider and checks it for null only when Java assertions
 * are enabled for this class. injectMembers casts its argument and forwards to injectActivity.
 * That method first hands the inherited fields to BaseActivityMembersInjector and
 * LoggedInActivityMembersInjector, then assigns the activity's own four fields straight from
 * providers. A probe array fetched by $jacocoInit is marked as each branch runs and takes no part
 * in the injection.
 */
package de.torvatec.connected.lib.discover.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.discover.factory.RouteHandler;
import de.torvatec.connected.lib.discover.viewmodels.DiscoverListView;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;
import javax.inject.Provider;

public final class AllServicesActivityMembersInjector
    implements MembersInjector {

  /**
   * Probe flags shared by every method of this class, filled lazily by $jacocoInit. Each index is
   * set true once the branch it belongs to has run.
   */
  private static transient boolean[] $jacocoData = null;

  private final Provider<BaseActivityState> viewModelProvider;

  private final Provider<rx.Observable<Boolean>> safetyStateProvider;

  private final Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider;

  private final Provider<BaseActivityActions> actionsProvider;

  private final Provider<ActivityRouter> routerProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  private final Provider<PinManager> pinManagerProvider;

  private final Provider<DiscoverListView> discoverListViewProvider;

  private final Provider<RouteHandler> routeHandlerProvider;

  /**
   * True when assertions are disabled for this class. The constructor then skips its null checks,
   * so a null provider is stored and fails only later, when injectActivity calls get() on it.
   */
  private static final boolean assertionsOff;

  static {
    boolean[] arrayOfBoolean = $jacocoInit();
    boolean bool;
    // desiredAssertionStatus is read once, at class load, and inverted. Enabling assertions for
    // this class, for example with -ea, turns the constructor's null checks on.
    if (!AllServicesActivityMembersInjector.class.desiredAssertionStatus())
    {
      arrayOfBoolean[57] = true;
      bool = true;
    }
    else
    {
      bool = false;
      arrayOfBoolean[58] = true;
    }
    assertionsOff = bool;
    arrayOfBoolean[59] = true;
  }

  /**
   * Untyped entry point used by Dagger. The cast throws ClassCastException for anything but an
   * AllServicesActivity. A null argument passes the cast and is then rejected by injectActivity.
   */
  @Override
  public void injectMembers(Object instance) {
    boolean[] arrayOfBoolean = $jacocoInit();
    injectActivity((AllServicesActivity) instance);
    arrayOfBoolean[56] = true;
  }

  /**
   * No provider is called here, so nothing is created until injection. With assertions on, the
   * first null argument throws AssertionError and no injector is built.
   */
  public AllServicesActivityMembersInjector(Provider<BaseActivityState> viewModelProvider, Provider<rx.Observable<Boolean>> safetyStateProvider, Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider, Provider<BaseActivityActions> actionsProvider, Provider<ActivityRouter> routerProvider, Provider<AlertDialogFactory> dialogFactoryProvider, Provider<PinManager> pinManagerProvider, Provider<DiscoverListView> discoverListViewProvider, Provider<RouteHandler> routeHandlerProvider) {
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
      if (actionsProvider == null) {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean1[15] = true;
        throw localAssertionError;
      }
      arrayOfBoolean1[14] = true;
    }
    this.actionsProvider = actionsProvider;
    arrayOfBoolean1[16] = true;
    if (assertionsOff) {
      arrayOfBoolean1[17] = true;
    } else {
      if (routerProvider == null) {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean1[19] = true;
        throw localAssertionError;
      }
      arrayOfBoolean1[18] = true;
    }
    this.routerProvider = routerProvider;
    arrayOfBoolean1[20] = true;
    if (assertionsOff) {
      arrayOfBoolean1[21] = true;
    } else {
      if (dialogFactoryProvider == null) {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean1[23] = true;
        throw localAssertionError;
      }
      arrayOfBoolean1[22] = true;
    }
    this.dialogFactoryProvider = dialogFactoryProvider;
    arrayOfBoolean1[24] = true;
    if (assertionsOff) {
      arrayOfBoolean1[25] = true;
    } else {
      if (pinManagerProvider == null) {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean1[27] = true;
        throw localAssertionError;
      }
      arrayOfBoolean1[26] = true;
    }
    this.pinManagerProvider = pinManagerProvider;
    arrayOfBoolean1[28] = true;
    if (assertionsOff) {
      arrayOfBoolean1[29] = true;
    } else {
      if (discoverListViewProvider == null) {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean1[31] = true;
        throw localAssertionError;
      }
      arrayOfBoolean1[30] = true;
    }
    this.discoverListViewProvider = discoverListViewProvider;
    arrayOfBoolean1[32] = true;
    if (assertionsOff) {
      arrayOfBoolean1[33] = true;
    } else {
      if (routeHandlerProvider == null) {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean1[35] = true;
        throw localAssertionError;
      }
      arrayOfBoolean1[34] = true;
    }
    this.routeHandlerProvider = routeHandlerProvider;
    arrayOfBoolean1[36] = true;
  }

  /**
   * Passes its arguments to the constructor unchanged and in the same order. The result is typed
   * as MembersInjector<AllServicesActivity>.
   */
  public static MembersInjector<AllServicesActivity> create(Provider<BaseActivityState> viewModelProvider, Provider<rx.Observable<Boolean>> safetyStateProvider, Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider, Provider<BaseActivityActions> actionsProvider, Provider<ActivityRouter> routerProvider, Provider<AlertDialogFactory> dialogFactoryProvider, Provider<PinManager> pinManagerProvider, Provider<DiscoverListView> discoverListViewProvider, Provider<RouteHandler> routeHandlerProvider) {
    boolean[] arrayOfBoolean = $jacocoInit();
    AllServicesActivityMembersInjector localAllServicesActivityMembersInjector = new AllServicesActivityMembersInjector(viewModelProvider, safetyStateProvider, subscriptionsProvider, actionsProvider, routerProvider, dialogFactoryProvider, pinManagerProvider, discoverListViewProvider, routeHandlerProvider);
    arrayOfBoolean[37] = true;
    return localAllServicesActivityMembersInjector;
  }

  /**
   * Throws NullPointerException for a null activity before any provider is touched. Inherited
   * fields are set first, base level then logged-in level, and the activity's own fields come
   * last.
   */
  public void injectActivity(AllServicesActivity instance) {
    boolean[] arrayOfBoolean = $jacocoInit();
    if (instance == null) {
      arrayOfBoolean[38] = true;
      NullPointerException localNullPointerException = new NullPointerException("Cannot inject members into a null reference");
      arrayOfBoolean[39] = true;
      throw localNullPointerException;
    }
    // Base-level fields get the state, the safety-state observable and the subscriptions
    // providers.
    BaseActivityMembersInjector.injectViewModel(instance, viewModelProvider);
    arrayOfBoolean[40] = true;
    BaseActivityMembersInjector.injectSafetyState(instance, safetyStateProvider);
    arrayOfBoolean[41] = true;
    BaseActivityMembersInjector.injectSubscriptions(instance, subscriptionsProvider);
    arrayOfBoolean[42] = true;
    // At the logged-in level, actionsProvider feeds injectViewModel, routerProvider feeds
    // injectNotificationIntentFactory and pinManagerProvider feeds injectAccountManager. The
    // helper names differ from the provider names, so keep this mapping when reordering.
    LoggedInActivityMembersInjector.injectViewModel(instance, actionsProvider);
    arrayOfBoolean[43] = true;
    // subscriptionsProvider is passed a second time, now for the logged-in level.
    LoggedInActivityMembersInjector.injectSubscriptions(instance, subscriptionsProvider);
    arrayOfBoolean[44] = true;
    LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, routerProvider);
    Provider<AlertDialogFactory> localProvider = dialogFactoryProvider;
    arrayOfBoolean[45] = true;
    LoggedInActivityMembersInjector.injectDialogFactory(instance, localProvider);
    arrayOfBoolean[46] = true;
    LoggedInActivityMembersInjector.injectAccountManager(instance, pinManagerProvider);
    arrayOfBoolean[47] = true;
    // dialogFactory and subscriptions are fetched again from providers already given to the
    // helpers. Each get() is a separate request, so whether these fields share one object with the
    // inherited ones depends on the provider.
    instance.dialogFactory = dialogFactoryProvider.get();
    arrayOfBoolean[48] = true;
    // presenter takes the DiscoverListView; router, below, takes the RouteHandler.
    instance.presenter = discoverListViewProvider.get();
    Provider<rx.subscriptions.CompositeSubscription> localProvider1 = subscriptionsProvider;
    arrayOfBoolean[49] = true;
    instance.subscriptions = localProvider1.get();
    arrayOfBoolean[50] = true;
    instance.router = routeHandlerProvider.get();
    arrayOfBoolean[51] = true;
  }

  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit() {
    boolean[] arrayOfBoolean = $jacocoData;
    // Only the first call reaches the JaCoCo offline runtime. Later calls return the cached array.
    if (arrayOfBoolean == null) {
      arrayOfBoolean = org.jacoco.agent.rt.internal.Offline.getProbes(-1106414797460407938L, "de/torvatec/connected/lib/discover/views/AllServicesActivity_MembersInjector", 60);
      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
