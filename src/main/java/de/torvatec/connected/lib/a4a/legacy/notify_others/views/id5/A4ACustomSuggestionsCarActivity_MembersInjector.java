/*
 * Assigns three Dagger-provided dependencies (the filtered contact observable, the
 * CompositeSubscription and the helper) to the package-visible fields of
 * A4ACustomSuggestionsCarActivity. create builds an injector that holds one Provider per field.
 * injectMembers then pulls a value from each provider in that order and writes it into the
 * activity. Unlike the contact search injector, this one has no view model provider. The static
 * inject methods each set a single field from a caller-supplied provider.
 */
package de.torvatec.connected.lib.a4a.legacy.notify_others.views.id5;

import dagger.MembersInjector;

import de.torvatec.connected.lib.a4a.common.IA4AHelper;
import de.torvatec.connected.lib.contacts.models.Contact;

import java.util.List;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public final class A4ACustomSuggestionsCarActivity_MembersInjector implements MembersInjector {

  /**
   * Coverage flags with 26 slots. The constructor and the methods use indices 0 to 21, the untyped
   * overload uses 22, and the static block uses 23 to 25.
   */
  private static transient boolean[] $jacocoData;
  /**
   * Computed once when the class loads. When true, the constructor skips its null checks.
   */
  private static final boolean $assertionsOff;

  private final Provider<Observable<List<Contact>>> filteredContactListObservableProvider;
  private final Provider<CompositeSubscription> subscriptionProvider;
  private final Provider<IA4AHelper> a4aHelperProvider;

  static {
    boolean[] probes = $jacocoInit();
    boolean assertionsOff = true;
    if (!A4ACustomSuggestionsCarActivity_MembersInjector.class.desiredAssertionStatus()) {
      probes[23] = true;
    } else {
      assertionsOff = false;
      probes[24] = true;
    }
    $assertionsOff = assertionsOff;
    probes[25] = true;
  }

  /**
   * Bridges the raw MembersInjector interface to the typed overload. An instance of another type
   * fails the cast with ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    boolean[] probes = $jacocoInit();
    injectMembers((A4ACustomSuggestionsCarActivity) instance);
    probes[22] = true;
  }

  public A4ACustomSuggestionsCarActivity_MembersInjector(Provider<Observable<List<Contact>>> filteredContactListObservableProvider,
                                                         Provider<CompositeSubscription> subscriptionProvider,
                                                         Provider<IA4AHelper> a4aHelperProvider) {
    // With assertions enabled, the first null provider throws AssertionError and stops
    // construction. With assertions disabled, nulls are stored unchecked.
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    if ($assertionsOff) {
      probes[1] = true;
    } else if (filteredContactListObservableProvider == null) {
      probes[3] = true;
      throw new AssertionError();
    } else {
      probes[2] = true;
    }
    this.filteredContactListObservableProvider = filteredContactListObservableProvider;
    probes[4] = true;
    if ($assertionsOff) {
      probes[5] = true;
    } else if (subscriptionProvider == null) {
      probes[7] = true;
      throw new AssertionError();
    } else {
      probes[6] = true;
    }
    this.subscriptionProvider = subscriptionProvider;
    probes[8] = true;
    if ($assertionsOff) {
      probes[9] = true;
    } else if (a4aHelperProvider == null) {
      probes[11] = true;
      throw new AssertionError();
    } else {
      probes[10] = true;
    }
    this.a4aHelperProvider = a4aHelperProvider;
    probes[12] = true;
  }

  public static MembersInjector<A4ACustomSuggestionsCarActivity> create(Provider<Observable<List<Contact>>> filteredContactListObservableProvider,
                                                                        Provider<CompositeSubscription> subscriptionProvider,
                                                                        Provider<IA4AHelper> a4aHelperProvider) {
    boolean[] probes = $jacocoInit();
    A4ACustomSuggestionsCarActivity_MembersInjector injector = new A4ACustomSuggestionsCarActivity_MembersInjector(filteredContactListObservableProvider,
        subscriptionProvider, a4aHelperProvider);
    probes[13] = true;
    return injector;
  }

  /**
   * A null activity throws NullPointerException before any provider is called. Otherwise each
   * field receives a new get() result on every call.
   */
  public void injectMembers(A4ACustomSuggestionsCarActivity activity) {
    boolean[] probes = $jacocoInit();
    if (activity == null) {
      probes[14] = true;
      NullPointerException exception = new NullPointerException("Cannot inject members into a null reference");
      probes[15] = true;
      throw exception;
    } else {
      activity.filteredContactListObservable = filteredContactListObservableProvider.get();
      probes[16] = true;
      activity.subscription = subscriptionProvider.get();
      probes[17] = true;
      activity.a4aHelper = a4aHelperProvider.get();
      probes[18] = true;
    }
  }

  /**
   * Sets just one field from a caller-supplied provider, without the null check on the activity
   * that injectMembers performs.
   */
  public static void injectFilteredContactListObservable(A4ACustomSuggestionsCarActivity activity,
                                                         Provider<Observable<List<Contact>>> filteredContactListObservableProvider) {
    boolean[] probes = $jacocoInit();
    activity.filteredContactListObservable = filteredContactListObservableProvider.get();
    probes[19] = true;
  }

  public static void injectSubscription(A4ACustomSuggestionsCarActivity activity,
                                        Provider<CompositeSubscription> subscriptionProvider) {
    boolean[] probes = $jacocoInit();
    activity.subscription = subscriptionProvider.get();
    probes[20] = true;
  }

  public static void injectA4aHelper(A4ACustomSuggestionsCarActivity activity,
                                     Provider<IA4AHelper> a4aHelperProvider) {
    boolean[] probes = $jacocoInit();
    activity.a4aHelper = a4aHelperProvider.get();
    probes[21] = true;
  }

  // Lazily fetches the coverage probe array for this class.
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(64478187654640979L, "de/torvatec/connected/lib/a4a/legacy/notify_others/views/id5/A4ACustomSuggestionsCarActivity_MembersInjector", 26);
      $jacocoData = probes;
    }
    return probes;
  }
}
