/*
 * Builds a TokenRefreshListener from a PreferenceStore, an EventSender and an EventsSource, each
 * read from its own javax.inject.Provider at the moment get() runs. The constructor stores the
 * three providers once, and rejects a null one with AssertionError only when assertions are
 * enabled. provideCurrentRefreshStatus pulls the three values and passes them to
 * ApiServiceFactories.createTokenRefreshService, then refuses a null result. create() makes a new
 * factory on each call instead of sharing one.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenRefreshListener;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import javax.inject.Provider;

public final class ProvidesCurrentRefreshStatusFactory implements Factory {
  /**
   * Fixed once at class initialization. When it is true, the constructor skips every null check
   * and stores whatever providers it is given.
   */
  private static final boolean $assertionsDisabled;
  /**
   * The three providers map by position onto the arguments of createTokenRefreshService: this one
   * gives the PreferenceStore, the next the EventSender, the last the EventsSource.
   */
  private final Provider<PreferenceStore> tokenStoreProvider;
  private final Provider<EventSender> sessionProvider;
  private final Provider<EventsSource> clockProvider;

  static {
    boolean[] $jacocoInit = getProbes();
    boolean disabled;
    // desiredAssertionStatus is false unless assertions are enabled for this class, for example
    // with -ea. In that case disabled becomes true and probe 22 is recorded.
    if (!ProvidesCurrentRefreshStatusFactory.class.desiredAssertionStatus()) {
      $jacocoInit[22] = true;
      disabled = true;
    } else {
      disabled = false;
      $jacocoInit[23] = true;
    }
    $assertionsDisabled = disabled;
    $jacocoInit[24] = true;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = getProbes();
    TokenRefreshListener currentRefreshStatus = provideCurrentRefreshStatus();
    $jacocoInit[21] = true;
    return currentRefreshStatus;
  }

  public ProvidesCurrentRefreshStatusFactory(
      Provider<PreferenceStore> tokenStoreProvider, Provider<EventSender> sessionProvider, Provider<EventsSource> clockProvider) {
    boolean[] $jacocoInit = getProbes();
    $jacocoInit[0] = true;
    // Checks run one provider at a time in parameter order. For example, with assertions on and
    // both the first and third provider null, the AssertionError comes from this first check,
    // before any field is assigned.
    if ($assertionsDisabled) {
      $jacocoInit[1] = true;
    } else if (tokenStoreProvider == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[3] = true;
      throw assertionError;
    } else {
      $jacocoInit[2] = true;
    }
    // With assertions off, a null provider is stored here unchanged. It only surfaces as a
    // NullPointerException when provideCurrentRefreshStatus calls get() on it.
    this.tokenStoreProvider = tokenStoreProvider;
    $jacocoInit[4] = true;
    if ($assertionsDisabled) {
      $jacocoInit[5] = true;
    } else if (sessionProvider == null) {
      AssertionError assertionError2 = new AssertionError();
      $jacocoInit[7] = true;
      throw assertionError2;
    } else {
      $jacocoInit[6] = true;
    }
    this.sessionProvider = sessionProvider;
    $jacocoInit[8] = true;
    if ($assertionsDisabled) {
      $jacocoInit[9] = true;
    } else if (clockProvider == null) {
      AssertionError assertionError3 = new AssertionError();
      $jacocoInit[11] = true;
      throw assertionError3;
    } else {
      $jacocoInit[10] = true;
    }
    this.clockProvider = clockProvider;
    $jacocoInit[12] = true;
  }

  public TokenRefreshListener provideCurrentRefreshStatus() {
    boolean[] $jacocoInit = getProbes();
    $jacocoInit[13] = true;
    // The providers are asked again on every call. A provider that makes new objects therefore
    // yields fresh inputs for each listener built.
    PreferenceStore preferenceStore = this.tokenStoreProvider.get();
    $jacocoInit[14] = true;
    EventSender eventSender = this.sessionProvider.get();
    $jacocoInit[15] = true;
    EventsSource eventsSource = this.clockProvider.get();
    $jacocoInit[16] = true;
    TokenRefreshListener status =
        ApiServiceFactories.createTokenRefreshService(preferenceStore, eventSender, eventsSource);
    $jacocoInit[17] = true;
    // A null from createTokenRefreshService becomes a NullPointerException carrying this message.
    TokenRefreshListener checkedStatus = Preconditions.checkNotNull(status, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[18] = true;
    return checkedStatus;
  }

  public static Factory<TokenRefreshListener> create(
      Provider<PreferenceStore> tokenStoreProvider,
      Provider<EventSender> sessionProvider,
      Provider<EventsSource> clockProvider) {
    boolean[] $jacocoInit = getProbes();
    // Nothing is cached, so each create() call returns a separate factory wrapping the providers
    // it was given.
    ProvidesCurrentRefreshStatusFactory providesCurrentRefreshStatusFactory = new ProvidesCurrentRefreshStatusFactory(tokenStoreProvider, sessionProvider, clockProvider);
    $jacocoInit[19] = true;
    return providesCurrentRefreshStatusFactory;
  }

   /**
    * This field has no initializer, so the array set by the getProbes call in the static block
    * stays in place through the rest of class initialization.
    */
   private static transient boolean[] $jacocoData;

   // Lazily fetches the JaCoCo offline coverage probes of this class.
   private static boolean[] getProbes() {
      boolean[] data = $jacocoData;
      if (data != null) {
         return data;
      }
      // The count 25 sizes the array for probe indices 0 through 24. The static block uses the
      // last three of them.
      boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(3818189444064328910L, "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesCurrentRefreshStatusFactory", 25);
      $jacocoData = probes;
      return probes;
   }
}
