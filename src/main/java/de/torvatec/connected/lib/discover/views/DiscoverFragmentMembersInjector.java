/*
 * Supplies a DiscoverFragment with its five dependencies from Dagger providers. The constructor,
 * or create, stores the providers and checks them for null only when assertions are enabled.
 * injectFragment later calls each provider once and assigns each result to a field of the
 * fragment. injectMembers is the untyped entry point that casts its argument and forwards to
 * injectFragment. No base-class helper is called, so every field this injector fills is set in
 * injectFragment.
 */
package de.torvatec.connected.lib.discover.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.discover.factory.RouteHandler;
import de.torvatec.connected.lib.discover.viewmodels.DiscoverViewModelContract;
import javax.inject.Provider;

public final class DiscoverFragmentMembersInjector
    implements MembersInjector {

  /**
   * Probe flags for this class, set lazily by $jacocoInit and marked as branches run.
   */
  private static transient boolean[] $jacocoData = null;

  private final Provider<DiscoverViewModelContract> viewModelProvider;

  private final Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider;

  private final Provider<RouteHandler> routeHandlerProvider;

  private final Provider<EventSender> analyticsProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  /**
   * Set at class load to the inverse of desiredAssertionStatus. When it is true, the constructor's
   * null checks are skipped.
   */
  private static final boolean assertionsOff;

  static {
    boolean[] arrayOfBoolean = $jacocoInit();
    boolean bool;
    if (!DiscoverFragmentMembersInjector.class.desiredAssertionStatus())
    {
      arrayOfBoolean[35] = true;
      bool = true;
    }
    else
    {
      bool = false;
      arrayOfBoolean[36] = true;
    }
    assertionsOff = bool;
    arrayOfBoolean[37] = true;
  }

  /**
   * The cast throws ClassCastException for a non-DiscoverFragment argument. A null argument
   * reaches injectFragment, which throws NullPointerException.
   */
  @Override
  public void injectMembers(Object instance) {
    boolean[] arrayOfBoolean = $jacocoInit();
    injectFragment((DiscoverFragment) instance);
    arrayOfBoolean[34] = true;
  }

  /**
   * Only stores the providers; nothing is fetched yet. With assertions on, a null argument throws
   * AssertionError before construction completes.
   */
  public DiscoverFragmentMembersInjector(Provider<DiscoverViewModelContract> viewModelProvider, Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider, Provider<RouteHandler> routeHandlerProvider, Provider<EventSender> analyticsProvider, Provider<AlertDialogFactory> dialogFactoryProvider) {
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
      if (subscriptionsProvider == null) {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean1[7] = true;
        throw localAssertionError;
      }
      arrayOfBoolean1[6] = true;
    }
    this.subscriptionsProvider = subscriptionsProvider;
    arrayOfBoolean1[8] = true;
    if (assertionsOff) {
      arrayOfBoolean1[9] = true;
    } else {
      if (routeHandlerProvider == null) {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean1[11] = true;
        throw localAssertionError;
      }
      arrayOfBoolean1[10] = true;
    }
    this.routeHandlerProvider = routeHandlerProvider;
    arrayOfBoolean1[12] = true;
    if (assertionsOff) {
      arrayOfBoolean1[13] = true;
    } else {
      if (analyticsProvider == null) {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean1[15] = true;
        throw localAssertionError;
      }
      arrayOfBoolean1[14] = true;
    }
    this.analyticsProvider = analyticsProvider;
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
   * Static factory over the constructor, with the arguments in the same order.
   */
  public static MembersInjector<DiscoverFragment> create(Provider<DiscoverViewModelContract> viewModelProvider, Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider, Provider<RouteHandler> routeHandlerProvider, Provider<EventSender> analyticsProvider, Provider<AlertDialogFactory> dialogFactoryProvider) {
    boolean[] arrayOfBoolean = $jacocoInit();
    DiscoverFragmentMembersInjector localDiscoverFragmentMembersInjector = new DiscoverFragmentMembersInjector(viewModelProvider, subscriptionsProvider, routeHandlerProvider, analyticsProvider, dialogFactoryProvider);
    arrayOfBoolean[21] = true;
    return localDiscoverFragmentMembersInjector;
  }

  /**
   * Null is rejected before any provider runs. After that, the fields are assigned in field order,
   * one get() per provider.
   */
  public void injectFragment(DiscoverFragment instance) {
    boolean[] arrayOfBoolean = $jacocoInit();
    if (instance == null) {
      arrayOfBoolean[22] = true;
      NullPointerException localNullPointerException = new NullPointerException("Cannot inject members into a null reference");
      arrayOfBoolean[23] = true;
      throw localNullPointerException;
    }
    // The presenter is typed by the view-model contract, externalRouter by RouteHandler, analytics
    // by EventSender and dialogHelper by AlertDialogFactory. The field names do not match the
    // provider names, so change both sides together.
    instance.presenter = viewModelProvider.get();
    arrayOfBoolean[24] = true;
    instance.subscriptions = subscriptionsProvider.get();
    arrayOfBoolean[25] = true;
    instance.externalRouter = routeHandlerProvider.get();
    arrayOfBoolean[26] = true;
    instance.analytics = analyticsProvider.get();
    arrayOfBoolean[27] = true;
    instance.dialogHelper = dialogFactoryProvider.get();
    arrayOfBoolean[28] = true;
  }

  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit() {
    boolean[] arrayOfBoolean = $jacocoData;
    // Fetched from the JaCoCo offline runtime on first use only, then cached in $jacocoData.
    if (arrayOfBoolean == null) {
      arrayOfBoolean = org.jacoco.agent.rt.internal.Offline.getProbes(7276029573768726586L, "de/torvatec/connected/lib/discover/views/DiscoverFragment_MembersInjector", 38);
      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
