/*
 * Copies four Dagger-provided dependencies into the package-visible fields of
 * A4AContactSearchCarActivity. The constructor, usually reached through create, keeps one Provider
 * per field. injectMembers then calls get on each provider in a fixed order and assigns the
 * result, so every injection asks each provider afresh. The static inject methods each set a
 * single field from a provider supplied by the caller, without needing an injector instance. Every
 * method first fetches the shared JaCoCo coverage probe array and sets flags as its branches run.
 */
package de.torvatec.connected.lib.a4a.legacy.notify_others.views.id4pp;

import dagger.MembersInjector;

import de.torvatec.connected.lib.a4a.common.IA4AHelper;
import de.torvatec.connected.lib.a4a.legacy.notify_others.view_models.IA4AContactSearchViewModel;
import de.torvatec.connected.lib.contacts.models.Contact;

import java.util.List;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public final class A4AContactSearchCarActivity_MembersInjector implements MembersInjector {

  /**
   * Coverage flags shared by every method of the class. The field stays null until the first
   * $jacocoInit call fills it.
   */
  private static transient boolean[] $jacocoData;
  /**
   * True when assertions are disabled for this class. It is computed once in the static block, and
   * the constructor uses it to skip its null checks.
   */
  private static final boolean $assertionsOff;

  private final Provider<IA4AContactSearchViewModel> viewModelProvider;
  private final Provider<Observable<List<Contact>>> filteredContactListObservableProvider;
  private final Provider<CompositeSubscription> subscriptionProvider;
  private final Provider<IA4AHelper> a4aHelperProvider;

  static {
    // The static initializer sets probe 29 or 30 depending on the branch taken, then 31, the last
    // slot of the 32-slot array.
    boolean[] probes = $jacocoInit();
    boolean assertionsOff = true;
    // desiredAssertionStatus tells whether assertions are enabled for this class, for example
    // through -ea. When it is false, $assertionsOff stays true and the constructor null checks are
    // skipped.
    if (!A4AContactSearchCarActivity_MembersInjector.class.desiredAssertionStatus()) {
      probes[29] = true;
    } else {
      assertionsOff = false;
      probes[30] = true;
    }
    $assertionsOff = assertionsOff;
    probes[31] = true;
  }

  /**
   * Untyped entry point required by the raw MembersInjector interface. Any other type fails the
   * cast with ClassCastException, while null passes the cast and is rejected by the typed
   * overload.
   */
  @Override
  public void injectMembers(Object instance) {
    boolean[] probes = $jacocoInit();
    injectMembers((A4AContactSearchCarActivity) instance);
    probes[28] = true;
  }

  public A4AContactSearchCarActivity_MembersInjector(Provider<IA4AContactSearchViewModel> viewModelProvider,
                                                     Provider<Observable<List<Contact>>> filteredContactListObservableProvider,
                                                     Provider<CompositeSubscription> subscriptionProvider,
                                                     Provider<IA4AHelper> a4aHelperProvider) {
    // Each provider is null-checked only when assertions are enabled, and a null then throws
    // AssertionError before its field is set. With assertions off, a null provider is stored as
    // is.
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    if ($assertionsOff) {
      probes[1] = true;
    } else if (viewModelProvider == null) {
      probes[3] = true;
      throw new AssertionError();
    } else {
      probes[2] = true;
    }
    this.viewModelProvider = viewModelProvider;
    probes[4] = true;
    if ($assertionsOff) {
      probes[5] = true;
    } else if (filteredContactListObservableProvider == null) {
      probes[7] = true;
      throw new AssertionError();
    } else {
      probes[6] = true;
    }
    this.filteredContactListObservableProvider = filteredContactListObservableProvider;
    probes[8] = true;
    if ($assertionsOff) {
      probes[9] = true;
    } else if (subscriptionProvider == null) {
      probes[11] = true;
      throw new AssertionError();
    } else {
      probes[10] = true;
    }
    this.subscriptionProvider = subscriptionProvider;
    probes[12] = true;
    if ($assertionsOff) {
      probes[13] = true;
    } else if (a4aHelperProvider == null) {
      probes[15] = true;
      throw new AssertionError();
    } else {
      probes[14] = true;
    }
    this.a4aHelperProvider = a4aHelperProvider;
    probes[16] = true;
  }

  /**
   * Static factory used instead of the constructor. It returns the typed MembersInjector, so
   * callers need no cast.
   */
  public static MembersInjector<A4AContactSearchCarActivity> create(Provider<IA4AContactSearchViewModel> viewModelProvider,
                                                                    Provider<Observable<List<Contact>>> filteredContactListObservableProvider,
                                                                    Provider<CompositeSubscription> subscriptionProvider,
                                                                    Provider<IA4AHelper> a4aHelperProvider) {
    boolean[] probes = $jacocoInit();
    A4AContactSearchCarActivity_MembersInjector injector = new A4AContactSearchCarActivity_MembersInjector(viewModelProvider,
        filteredContactListObservableProvider, subscriptionProvider, a4aHelperProvider);
    probes[17] = true;
    return injector;
  }

  /**
   * Fields are assigned in this order: view model, filtered contact observable, subscription
   * holder, helper. A null activity is rejected before any provider is asked for a value.
   */
  public void injectMembers(A4AContactSearchCarActivity activity) {
    boolean[] probes = $jacocoInit();
    if (activity == null) {
      probes[18] = true;
      NullPointerException exception = new NullPointerException("Cannot inject members into a null reference");
      probes[19] = true;
      throw exception;
    } else {
      // get is called on every injection, so whether two activities share an instance depends on
      // each provider's scope.
      activity.viewModel = viewModelProvider.get();
      probes[20] = true;
      activity.filteredContactListObservable = filteredContactListObservableProvider.get();
      probes[21] = true;
      activity.subscription = subscriptionProvider.get();
      probes[22] = true;
      activity.a4aHelper = a4aHelperProvider.get();
      probes[23] = true;
    }
  }

  /**
   * Like the other static helpers, this sets one field from a caller-supplied provider. It does no
   * null check on the activity, so a null activity throws NullPointerException on the field write.
   */
  public static void injectViewModel(A4AContactSearchCarActivity activity,
                                     Provider<IA4AContactSearchViewModel> viewModelProvider) {
    boolean[] probes = $jacocoInit();
    activity.viewModel = viewModelProvider.get();
    probes[24] = true;
  }

  public static void injectFilteredContactListObservable(A4AContactSearchCarActivity activity,
                                                         Provider<Observable<List<Contact>>> filteredContactListObservableProvider) {
    boolean[] probes = $jacocoInit();
    activity.filteredContactListObservable = filteredContactListObservableProvider.get();
    probes[25] = true;
  }

  public static void injectSubscription(A4AContactSearchCarActivity activity,
                                        Provider<CompositeSubscription> subscriptionProvider) {
    boolean[] probes = $jacocoInit();
    activity.subscription = subscriptionProvider.get();
    probes[26] = true;
  }

  public static void injectA4aHelper(A4AContactSearchCarActivity activity,
                                     Provider<IA4AHelper> a4aHelperProvider) {
    boolean[] probes = $jacocoInit();
    activity.a4aHelper = a4aHelperProvider.get();
    probes[27] = true;
  }

  // Lazily fetches the coverage probe array for this class.
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(-3018349630172820998L, "de/torvatec/connected/lib/a4a/legacy/notify_others/views/id4pp/A4AContactSearchCarActivity_MembersInjector", 32);
      $jacocoData = probes;
    }
    return probes;
  }
}
