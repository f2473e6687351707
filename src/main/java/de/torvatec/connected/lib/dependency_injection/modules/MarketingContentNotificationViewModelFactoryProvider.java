/*
 * Builds MarketingContentViewModel objects for Dagger's Factory interface. Unlike the About and
 * remote-update factories, it holds a SettingsViewModule instance, because the creation method it
 * calls is an instance method. The constructor null-checks six collaborators when assertions are
 * enabled. provideMarketingContentNotificationViewModel resolves five providers in a fixed order,
 * hands the results to the module and rejects a null result. get() and the static create method
 * are thin wrappers around that method and the constructor. Probes record which steps finished.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.settings.services.marketing.MarketingContentSwitch;
import de.torvatec.connected.lib.settings.models.MarketingContentRequestFactory;
import de.torvatec.connected.lib.settings.view_models.marketing_content_switch.MarketingContentViewModel;
import de.torvatec.connected.lib.auth.model.UserProfile;
import javax.inject.Provider;

public final class MarketingContentNotificationViewModelFactoryProvider
    implements Factory<MarketingContentViewModel> {
  /**
   * Probe array shared by all methods, assigned once by getProbes on first use.
   */
  private static transient boolean[] probes = null;

  /**
   * Decided once in the static block from desiredAssertionStatus. When true, the constructor
   * accepts nulls without checking.
   */
  private static final boolean assertionsOff;

  static {
    boolean[] probes = MarketingContentNotificationViewModelFactoryProvider.getProbes();
    boolean off;
    // Assertions disabled marks probe 35 and sets the flag to true; assertions enabled marks probe
    // 36. Probe 37 then records that the block completed.
    if (!MarketingContentNotificationViewModelFactoryProvider.class.desiredAssertionStatus()) {
      probes[35] = true;
      off = true;
    } else {
      off = false;
      probes[36] = true;
    }
    assertionsOff = off;
    probes[37] = true;
  }

  /**
   * Module instance whose createMarketingContentNotificationViewModel builds the result. A null
   * here fails only at provide time when assertions are off.
   */
  private final SettingsViewModule settingsModule;

  private final Provider<UserProfile> userProfileProvider;

  /**
   * Provides an rx CompositeSubscription and not a scheduler; the value is passed through to the
   * view model unchanged.
   */
  private final Provider<rx.subscriptions.CompositeSubscription> rxProvider;

  private final Provider<MarketingContentSwitch> marketingContentSwitchProvider;

  private final Provider<MarketingContentRequestFactory> requestFactoryProvider;

  private final Provider<EventSender> eventSenderProvider;

  /**
   * Parameters are checked and assigned in declaration order, and the first null throws
   * AssertionError when assertions are enabled. Probes 1/2, 5/6, 9/10, 13/14, 17/18 and 21/22
   * mark, for each argument, whether the check was skipped or passed.
   */
  public MarketingContentNotificationViewModelFactoryProvider(
      SettingsViewModule settingsViewModule,
      Provider<UserProfile> userProfileProvider,
      Provider<rx.subscriptions.CompositeSubscription> rxProvider,
      Provider<MarketingContentSwitch> marketingContentSwitchProvider,
      Provider<MarketingContentRequestFactory> requestFactoryProvider,
      Provider<EventSender> eventSenderProvider) {
    boolean[] probes = MarketingContentNotificationViewModelFactoryProvider.getProbes();
    probes[0] = true;
    if (assertionsOff) {
      probes[1] = true;
    } else if (settingsViewModule != null) {
      probes[2] = true;
    } else {
      AssertionError assertionError = new AssertionError();
      probes[3] = true;
      throw assertionError;
    }
    this.settingsModule = settingsViewModule;
    probes[4] = true;
    if (assertionsOff) {
      probes[5] = true;
    } else if (userProfileProvider != null) {
      probes[6] = true;
    } else {
      AssertionError assertionError = new AssertionError();
      probes[7] = true;
      throw assertionError;
    }
    // Assigned only after its check, so a thrown AssertionError never leaves a final field set
    // from a null argument.
    this.userProfileProvider = userProfileProvider;
    probes[8] = true;
    if (assertionsOff) {
      probes[9] = true;
    } else if (rxProvider != null) {
      probes[10] = true;
    } else {
      AssertionError assertionError = new AssertionError();
      probes[11] = true;
      throw assertionError;
    }
    this.rxProvider = rxProvider;
    probes[12] = true;
    if (assertionsOff) {
      probes[13] = true;
    } else if (marketingContentSwitchProvider != null) {
      probes[14] = true;
    } else {
      AssertionError assertionError = new AssertionError();
      probes[15] = true;
      throw assertionError;
    }
    this.marketingContentSwitchProvider = marketingContentSwitchProvider;
    probes[16] = true;
    if (assertionsOff) {
      probes[17] = true;
    } else if (requestFactoryProvider != null) {
      probes[18] = true;
    } else {
      AssertionError assertionError = new AssertionError();
      probes[19] = true;
      throw assertionError;
    }
    this.requestFactoryProvider = requestFactoryProvider;
    probes[20] = true;
    if (assertionsOff) {
      probes[21] = true;
    } else if (eventSenderProvider != null) {
      probes[22] = true;
    } else {
      AssertionError assertionError = new AssertionError();
      probes[23] = true;
      throw assertionError;
    }
    this.eventSenderProvider = eventSenderProvider;
    probes[24] = true;
  }

  @Override
  public MarketingContentViewModel get() {
    boolean[] probes = MarketingContentNotificationViewModelFactoryProvider.getProbes();
    MarketingContentViewModel marketingContentViewModel = this.provideMarketingContentNotificationViewModel();
    probes[34] = true;
    return marketingContentViewModel;
  }

  /**
   * Each provider's get() is called exactly once per invocation, in field order: user profile,
   * subscription, switch, request factory, event sender. Only after all five succeed is probe 30
   * marked and the module called. If any provider throws, the module is never reached.
   */
  public MarketingContentViewModel provideMarketingContentNotificationViewModel() {
    boolean[] probes = MarketingContentNotificationViewModelFactoryProvider.getProbes();
    SettingsViewModule settingsViewModule = this.settingsModule;
    Provider<UserProfile> userProfileProvider = this.userProfileProvider;
    probes[25] = true;
    UserProfile userProfile = userProfileProvider.get();
    Provider<rx.subscriptions.CompositeSubscription> rxProvider = this.rxProvider;
    probes[26] = true;
    rx.subscriptions.CompositeSubscription rxSchedulers = rxProvider.get();
    Provider<MarketingContentSwitch> marketingContentSwitchProvider = this.marketingContentSwitchProvider;
    probes[27] = true;
    MarketingContentSwitch marketingContentSwitch = marketingContentSwitchProvider.get();
    Provider<MarketingContentRequestFactory> requestFactoryProvider = this.requestFactoryProvider;
    probes[28] = true;
    MarketingContentRequestFactory marketingContentRequestFactory = requestFactoryProvider
        .get();
    Provider<EventSender> eventSenderProvider = this.eventSenderProvider;
    probes[29] = true;
    EventSender eventSender = eventSenderProvider.get();
    probes[30] = true;
    // Arguments are positional and must follow the module method's parameter order. That method
    // always constructs a new MarketingContentViewModelImpl, so each call yields a fresh view
    // model.
    MarketingContentViewModel marketingContentViewModel = settingsViewModule
        .createMarketingContentNotificationViewModel(
            userProfile, rxSchedulers, marketingContentSwitch, marketingContentRequestFactory,
            eventSender
        );
    probes[31] = true;
    // Dagger's checkNotNull throws NullPointerException with this message on a null result;
    // otherwise it returns the value unchanged.
    MarketingContentViewModel checkedViewModel = Preconditions.checkNotNull(
        marketingContentViewModel,
        "Cannot return null from a non-@Nullable @Provides method"
    );
    probes[32] = true;
    return checkedViewModel;
  }

  /**
   * Static entry point that hides the concrete class behind the Factory type; all six arguments go
   * through the constructor's checks.
   */
  public static Factory<MarketingContentViewModel> create(SettingsViewModule settingsViewModule, Provider<UserProfile> userProfileProvider, Provider<rx.subscriptions.CompositeSubscription> rxProvider, Provider<MarketingContentSwitch> marketingContentSwitchProvider, Provider<MarketingContentRequestFactory> requestFactoryProvider, Provider<EventSender> eventSenderProvider) {
    boolean[] probes = MarketingContentNotificationViewModelFactoryProvider.getProbes();
    MarketingContentNotificationViewModelFactoryProvider marketingContentNotificationViewModelFactoryProvider = new MarketingContentNotificationViewModelFactoryProvider(settingsViewModule, userProfileProvider, rxProvider, marketingContentSwitchProvider, requestFactoryProvider, eventSenderProvider);
    probes[33] = true;
    return marketingContentNotificationViewModelFactoryProvider;
  }

  // Coverage probe array for this class, fetched from the coverage runtime on first use.
  private static boolean[] getProbes() {
    boolean[] cached = probes;
    if (cached != null) {
      return cached;
    }
    // Requests 38 probe slots, covering indices 0 through 37; the highest one is set at the end of
    // the static block.
    boolean[] created = org.jacoco.agent.rt.internal.Offline.getProbes(-156377848014620769L, "de/torvatec/connected/lib/dependency_injection/modules/SettingsViewModule_ProvidesMarketingContentNotificationViewModelFactory", 38);
    probes = created;
    return created;
  }
}
