/*
 * Produces a PinViewModelContract for the PIN screen by pulling six values from javax.inject
 * providers and handing them to PinViewModule.createPinPresenter, which constructs a new
 * PinViewModel each time. The constructor or create() stores the providers, get() forwards to
 * providePinViewModel, and the static block fixes once whether the constructor's null checks run.
 * Nothing is cached here, so whether view models share a PinManager, relay or disposables depends
 * only on how those providers are scoped.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import com.jakewharton.rxrelay2.Relay;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.auth.model.LoginRequest;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.pin.viewmodels.PinViewModelContract;

public final class PinViewModelFactory implements dagger.internal.Factory<PinViewModelContract> {
  /**
   * True when assertions are disabled for this class, which makes the constructor accept null
   * providers unchecked.
   */
  private static final boolean $assertionsOff;

  static {
    boolean[] coverageFlags_2;
    coverageFlags_2 = getCoverageFlags();
    boolean assertionsOff;
    if (!PinViewModelFactory.class.desiredAssertionStatus()) {
      coverageFlags_2[36] = true;
      assertionsOff = true;
    } else {
      assertionsOff = false;
      coverageFlags_2[37] = true;
    }
    $assertionsOff = assertionsOff;
    coverageFlags_2[38] = true;
  }

  private final javax.inject.Provider<PinManager> pinManagerProvider;

  /**
   * Supplies the Relay<LoginRequest> passed to the view model as its second argument.
   */
  private final javax.inject.Provider<Relay<LoginRequest>> eventBusProvider;

  /**
   * Supplies the EventSender passed third.
   */
  private final javax.inject.Provider<EventSender> settingsProvider;

  /**
   * Same type as pinLengthProvider, so the compiler cannot catch the two being swapped in the
   * constructor, in create or at the createPinPresenter call; maximum attempts must stay fourth
   * and PIN length fifth throughout.
   */
  private final javax.inject.Provider<Integer> maxAttemptsProvider;

  private final javax.inject.Provider<Integer> pinLengthProvider;

  /**
   * Supplies the CompositeDisposable handed to the view model last.
   */
  private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> converterProvider;

  public PinViewModelFactory(
      javax.inject.Provider<PinManager> pinManagerProvider,
      javax.inject.Provider<Relay<LoginRequest>> eventBusProvider,
      javax.inject.Provider<EventSender> settingsProvider,
      javax.inject.Provider<Integer> maxAttemptsProvider,
      javax.inject.Provider<Integer> pinLengthProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> converterProvider) {
    super();
    boolean[] coverageFlags_1;
    coverageFlags_1 = getCoverageFlags();
    // Slots 0 to 24 trace the constructor: 0 on entry, then four per provider for skip, pass,
    // throw and assign, so pinManagerProvider uses 1 to 4 and converterProvider 21 to 24.
    coverageFlags_1[0] = true;
    if ($assertionsOff) {
      coverageFlags_1[1] = true;
    } else {
      // With assertions enabled a null throws AssertionError before the field is set; with them
      // disabled the null is stored and fails as a NullPointerException on the first
      // providePinViewModel call.
      if (pinManagerProvider == null) {
        AssertionError error_1;
        error_1 = new AssertionError();
        coverageFlags_1[3] = true;
        throw error_1;
      }
      coverageFlags_1[2] = true;
    }
    this.pinManagerProvider = pinManagerProvider;
    coverageFlags_1[4] = true;
    if ($assertionsOff) {
      coverageFlags_1[5] = true;
    } else {
      if (eventBusProvider == null) {
        AssertionError error_1;
        error_1 = new AssertionError();
        coverageFlags_1[7] = true;
        throw error_1;
      }
      coverageFlags_1[6] = true;
    }
    this.eventBusProvider = eventBusProvider;
    coverageFlags_1[8] = true;
    if ($assertionsOff) {
      coverageFlags_1[9] = true;
    } else {
      if (settingsProvider == null) {
        AssertionError error_1;
        error_1 = new AssertionError();
        coverageFlags_1[11] = true;
        throw error_1;
      }
      coverageFlags_1[10] = true;
    }
    this.settingsProvider = settingsProvider;
    coverageFlags_1[12] = true;
    if ($assertionsOff) {
      coverageFlags_1[13] = true;
    } else {
      if (maxAttemptsProvider == null) {
        AssertionError error_1;
        error_1 = new AssertionError();
        coverageFlags_1[15] = true;
        throw error_1;
      }
      coverageFlags_1[14] = true;
    }
    this.maxAttemptsProvider = maxAttemptsProvider;
    coverageFlags_1[16] = true;
    if ($assertionsOff) {
      coverageFlags_1[17] = true;
    } else {
      if (pinLengthProvider == null) {
        AssertionError error_1;
        error_1 = new AssertionError();
        coverageFlags_1[19] = true;
        throw error_1;
      }
      coverageFlags_1[18] = true;
    }
    this.pinLengthProvider = pinLengthProvider;
    coverageFlags_1[20] = true;
    if ($assertionsOff) {
      coverageFlags_1[21] = true;
    } else {
      if (converterProvider == null) {
        AssertionError error_1;
        error_1 = new AssertionError();
        coverageFlags_1[23] = true;
        throw error_1;
      }
      coverageFlags_1[22] = true;
    }
    this.converterProvider = converterProvider;
    coverageFlags_1[24] = true;
  }

  @Override
  public PinViewModelContract get() {
    boolean[] coverageFlags_1;
    coverageFlags_1 = getCoverageFlags();
    PinViewModelContract viewModel = providePinViewModel();
    coverageFlags_1[35] = true;
    return viewModel;
  }

  /**
   * Reads the six providers one at a time in declaration order, setting slots 25 to 30 before each
   * read and 31 after the last, so the highest slot set shows how far a failing call got. For
   * example, if maxAttemptsProvider throws, 28 is the last slot set and createPinPresenter never
   * runs.
   */
  public PinViewModelContract providePinViewModel() {
    boolean[] coverageFlags_1 = getCoverageFlags();
    javax.inject.Provider<PinManager> pinManagerProvider = this.pinManagerProvider;
    coverageFlags_1[25] = true;
    PinManager pinManager = pinManagerProvider.get();
    javax.inject.Provider<Relay<LoginRequest>> eventBusProvider = this.eventBusProvider;
    coverageFlags_1[26] = true;
    Relay<LoginRequest> loginRequests = eventBusProvider.get();
    javax.inject.Provider<EventSender> settingsProvider = this.settingsProvider;
    coverageFlags_1[27] = true;
    EventSender eventSender = settingsProvider.get();
    javax.inject.Provider<Integer> maxAttemptsProvider = this.maxAttemptsProvider;
    coverageFlags_1[28] = true;
    Integer maxAttempts = maxAttemptsProvider.get();
    javax.inject.Provider<Integer> pinLengthProvider = PinViewModelFactory.this.pinLengthProvider;
    coverageFlags_1[29] = true;
    Integer pinLength = pinLengthProvider.get();
    javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> converterProvider = this.converterProvider;
    coverageFlags_1[30] = true;
    io.reactivex.disposables.CompositeDisposable disposables = converterProvider.get();
    coverageFlags_1[31] = true;
    // createPinPresenter passes these six values straight into a new PinViewModel in the same
    // order.
    PinViewModelContract viewModel = PinViewModule.createPinPresenter(
        pinManager, loginRequests, eventSender, maxAttempts, pinLength, disposables);
    coverageFlags_1[32] = true;
    PinViewModelContract viewModel_1 = dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    coverageFlags_1[33] = true;
    return viewModel_1;
  }

  /**
   * Calls the constructor, so the same checks apply, and returns a new factory per call.
   */
  public static dagger.internal.Factory<PinViewModelContract> create(
      javax.inject.Provider<PinManager> pinManagerProvider,
      javax.inject.Provider<Relay<LoginRequest>> eventBusProvider,
      javax.inject.Provider<EventSender> settingsProvider,
      javax.inject.Provider<Integer> maxAttemptsProvider,
      javax.inject.Provider<Integer> pinLengthProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> converterProvider) {
    boolean[] coverageFlags_1 = getCoverageFlags();
    PinViewModelFactory factory = new PinViewModelFactory(
        pinManagerProvider, eventBusProvider, settingsProvider, maxAttemptsProvider, pinLengthProvider, converterProvider);
    coverageFlags_1[34] = true;
    return factory;
  }

  /**
   * Fetches the 39-slot probe array once and caches it: 0 to 24 constructor, 25 to 33
   * providePinViewModel, 34 create, 35 get, 36 to 38 static block.
   */
  private static boolean[] getCoverageFlags() {
    boolean[] coverageFlags_1 = coverageFlags;
    if (coverageFlags_1 == null) {
      coverageFlags_1 = org.jacoco.agent.rt.internal.Offline.getProbes(1179488489398164938L,
          "de/torvatec/connected/lib/dependency_injection/modules/PinViewModule_ProvidesPinViewModelFactory",
          39);
      coverageFlags = coverageFlags_1;
    }
    return coverageFlags_1;
  }

  /**
   * Declared without an initialiser, so it keeps the array that the earlier static block stored
   * during class initialisation.
   */
  private static transient boolean[] coverageFlags;
}
