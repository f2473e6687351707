/*
 * Builds the contact search view model for dependency injection. The constructor or the static
 * create stores four providers, and each get goes through createViewModel, which pulls one value
 * from every provider, hands them to A4AModule.createContactSearchViewModel and rejects a null
 * result. No provider is asked for a value at construction, only when a view model is requested.
 * Every method first fetches the shared static coverage probe array through getProbes and marks
 * the branch it reached.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.a4a.legacy.notify_others.view_models.IA4AContactSearchViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.contacts.services.ContactProvider;
import de.torvatec.connected.lib.contacts.models.Contact;
import javax.inject.Provider;

import java.util.List;

/**
 * The factory allows to create a ContactSearchViewModel
 */

public final class ProvidesA4AContactSearchViewModelFactory implements Factory<IA4AContactSearchViewModel> { private static transient boolean[] $jacocoData;

  /**
   * True when the JVM runs this class with assertions off; the constructor then skips all of its
   * null checks on the providers.
   */
  private static final boolean assertionsDisabled;
  /**
   * Each provider field supplies one argument of A4AModule.createContactSearchViewModel, in
   * declaration order: the ContactProvider, the relay of contact lists, the EventSender and the
   * CompositeDisposable.
   */
  private final Provider<ContactProvider> dataProvider;
  private final Provider<com.jakewharton.rxrelay.Relay<List<Contact>, List<Contact>>> resultsProvider;
  private final Provider<EventSender> settingsProvider;
  private final Provider<io.reactivex.disposables.CompositeDisposable> contextProvider;

  static {
    // desiredAssertionStatus follows the -ea and -da switches for this class at load time, and the
    // result is inverted. For example, a JVM started with -ea gives status true, so
    // assertionsDisabled is false and the checks run.
    boolean[] $jacocoInit = getProbes();
    boolean disabled;
    if (!ProvidesA4AContactSearchViewModelFactory.class.desiredAssertionStatus()) {
      $jacocoInit[26] = true;
      disabled = true;
    } else {
      disabled = false;
      $jacocoInit[27] = true;
    }
    assertionsDisabled = disabled;
    $jacocoInit[28] = true;
  }

  public ProvidesA4AContactSearchViewModelFactory(
      Provider<ContactProvider> dataProvider,
      Provider<com.jakewharton.rxrelay.Relay<List<Contact>, List<Contact>>> resultsProvider,
      Provider<EventSender> settingsProvider, Provider<io.reactivex.disposables.CompositeDisposable> contextProvider) { boolean[] $jacocoInit = getProbes();
    $jacocoInit[0] = true;
    // Null checks apply only when assertions are on. With them off, a null provider is stored and
    // the failure shows up later as a NullPointerException in createViewModel.
    if (assertionsDisabled) {
      $jacocoInit[1] = true;
    } else if (dataProvider == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[3] = true;
      throw assertionError;
    } else {
      $jacocoInit[2] = true;
    }
    this.dataProvider = dataProvider;
    $jacocoInit[4] = true;
    if (assertionsDisabled) {
      $jacocoInit[5] = true;
    } else if (resultsProvider == null) {
      AssertionError assertionError1 = new AssertionError();
      $jacocoInit[7] = true;
      throw assertionError1;
    } else {
      $jacocoInit[6] = true;
    }
    this.resultsProvider = resultsProvider;
    $jacocoInit[8] = true;
    if (assertionsDisabled) {
      $jacocoInit[9] = true;
    } else if (settingsProvider == null) {
      AssertionError assertionError2 = new AssertionError();
      $jacocoInit[11] = true;
      throw assertionError2;
    } else {
      $jacocoInit[10] = true;
    }
    this.settingsProvider = settingsProvider;
    $jacocoInit[12] = true;
    if (assertionsDisabled) {
      $jacocoInit[13] = true;
    } else if (contextProvider == null) {
      AssertionError assertionError3 = new AssertionError();
      $jacocoInit[15] = true;
      throw assertionError3;
    } else {
      $jacocoInit[14] = true;
    }
    this.contextProvider = contextProvider;
    $jacocoInit[16] = true;
  }

  /**
   * Delegates with no caching, so every call queries all four providers again and makes a fresh
   * call to the module method.
   */
  @Override public IA4AContactSearchViewModel get() { boolean[] $jacocoInit = getProbes();
    IA4AContactSearchViewModel viewModel = createViewModel();
    $jacocoInit[25] = true;
    return viewModel;
  }

  public IA4AContactSearchViewModel createViewModel() { boolean[] $jacocoInit = getProbes();
    Provider<ContactProvider> dataProvider = this.dataProvider;
    $jacocoInit[17] = true;
    // Providers are queried in argument order. If one throws, the providers after it are not
    // queried and no view model is built.
    ContactProvider data = dataProvider.get();
    Provider<com.jakewharton.rxrelay.Relay<List<Contact>, List<Contact>>> resultsProvider = this.resultsProvider;
    $jacocoInit[18] = true;
    com.jakewharton.rxrelay.Relay<List<Contact>, List<Contact>> results = resultsProvider.get();
    Provider<EventSender> settingsProvider = this.settingsProvider;
    $jacocoInit[19] = true;
    EventSender settings = settingsProvider.get();
    Provider<io.reactivex.disposables.CompositeDisposable> contextProvider = this.contextProvider;
    $jacocoInit[20] = true;
    io.reactivex.disposables.CompositeDisposable context = contextProvider.get();
    $jacocoInit[21] = true;
    IA4AContactSearchViewModel proxyResult = A4AModule.createContactSearchViewModel(data, results, settings, context);
    $jacocoInit[22] = true;
    // Dagger's Preconditions throws a NullPointerException carrying this message when the module
    // method returned null, so callers never receive null.
    IA4AContactSearchViewModel checkNotNull = Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[23] = true;
    return checkNotNull;
  }

  /**
   * Static entry point that only wraps the constructor, so it applies the same assertion-gated
   * null checks and returns a new factory on each call.
   */
  public static Factory<IA4AContactSearchViewModel> create(
      Provider<ContactProvider> dataProvider,
      Provider<com.jakewharton.rxrelay.Relay<List<Contact>, List<Contact>>> resultsProvider,
      Provider<EventSender> settingsProvider, Provider<io.reactivex.disposables.CompositeDisposable> contextProvider) { boolean[] $jacocoInit = getProbes();
    ProvidesA4AContactSearchViewModelFactory providesA4AContactSearchViewModelFactory = new ProvidesA4AContactSearchViewModelFactory(dataProvider, resultsProvider, settingsProvider, contextProvider);
    $jacocoInit[24] = true;
    return providesA4AContactSearchViewModelFactory;
  }

  // Coverage probes of this class, fetched once and cached.
  private static boolean[] getProbes() {
    boolean[] $jacocoData = ProvidesA4AContactSearchViewModelFactory.$jacocoData;
    // The probe array is obtained once from the JaCoCo offline runtime and kept in the static
    // field. Its length of 29 must stay above 28, the highest probe index used in this class.
    if ($jacocoData == null) {
      $jacocoData = de.torvatec.connected.lib.dependency_injection.modules.ProvidesA4AContactSearchViewModelFactory.$jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-2119339668305187196L, "de/torvatec/connected/lib/dependency_injection/modules/A4AModule_ProvidesA4AContactSearchViewModelFactory", 29);
    }
    return $jacocoData;
  }
}
