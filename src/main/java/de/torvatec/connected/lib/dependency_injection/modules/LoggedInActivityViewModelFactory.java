/*
 * Assembles a BaseActivityActions for Dagger from a UserProfile, a BehaviorRelay of
 * MessageTransferObject, a SchedulerSource, a ModelLoader and an EventBus of Object. create() and
 * the constructor take the five providers, and the constructor asserts each is non-null only when
 * assertions are on. get() delegates to provideLoggedInActivityViewModel, which hands the resolved
 * values to AppModule.provideBaseActivityActions and null-checks the result. The assertionsOff
 * flag is set in the static initializer at the end of the class, before any constructor can run.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.ModelLoader;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.notifications.push.messages.MessageTransferObject;
import de.torvatec.connected.lib.auth.model.UserProfile;
import javax.inject.Provider;

/**
 * Five providers, all resolved in a fixed order on every provision and passed straight to
 * AppModule.provideBaseActivityActions. No result is cached here.
 */
public final class LoggedInActivityViewModelFactory implements Factory {
  private final Provider<UserProfile> userProfile;

  /**
   * Typed against com.jakewharton.rxrelay.BehaviorRelay, a different type from the rxrelay2 relays
   * used elsewhere in this package, so the two cannot be swapped.
   */
  private final Provider<com.jakewharton.rxrelay.BehaviorRelay<MessageTransferObject>> messageSource;

  private final Provider<SchedulerSource> schedulerSource;

  private final Provider<ModelLoader> modelLoader;

  private final Provider<EventBus<Object>> eventBus;

  @Override
  public Object get() {
    boolean[] probes = $jacocoInit();
    // Probe 31 is set only after the delegate returns, so it stays unset if any provider, the
    // module or the null check throws.
    BaseActivityActions baseActivityActions = provideLoggedInActivityViewModel();
    probes[31] = true;
    return baseActivityActions;
  }

  public LoggedInActivityViewModelFactory(Provider<UserProfile> userProfile,
      Provider<com.jakewharton.rxrelay.BehaviorRelay<MessageTransferObject>> messageSource, Provider<SchedulerSource> schedulerSource,
      Provider<ModelLoader> modelLoader, Provider<EventBus<Object>> eventBus) {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    // Each null check runs only with assertions enabled. With them off, a null provider is stored
    // and throws NullPointerException at its own get() in provideBaseActivityActions.
    if (assertionsOff) {
      probes[1] = true;
    } else {
      if (userProfile == null) {
        probes[3] = true;
        throw new AssertionError();
      }
      probes[2] = true;
    }
    this.userProfile = userProfile;
    probes[4] = true;
    // The checks run in parameter order, so with assertions on, the first null provider raises the
    // AssertionError and the later parameters are not examined.
    if (assertionsOff) {
      probes[5] = true;
    } else {
      if (messageSource == null) {
        probes[7] = true;
        throw new AssertionError();
      }
      probes[6] = true;
    }
    this.messageSource = messageSource;
    probes[8] = true;
    if (assertionsOff) {
      probes[9] = true;
    } else {
      if (schedulerSource == null) {
        probes[11] = true;
        throw new AssertionError();
      }
      probes[10] = true;
    }
    this.schedulerSource = schedulerSource;
    probes[12] = true;
    if (assertionsOff) {
      probes[13] = true;
    } else {
      if (modelLoader == null) {
        probes[15] = true;
        throw new AssertionError();
      }
      probes[14] = true;
    }
    this.modelLoader = modelLoader;
    probes[16] = true;
    if (assertionsOff) {
      probes[17] = true;
    } else {
      if (eventBus == null) {
        probes[19] = true;
        throw new AssertionError();
      }
      probes[18] = true;
    }
    this.eventBus = eventBus;
    probes[20] = true;
  }

  /**
   * @see AppModule#provideBaseActivityActions
   */
  public BaseActivityActions provideLoggedInActivityViewModel() {
      boolean[] probes = $jacocoInit();
      probes[21] = true;
      // Because each dependency is pulled into a local before the module call, a provider that
      // throws stops the sequence. For example, if messageSource.get() throws, schedulerSource,
      // modelLoader and eventBus are never asked.
      UserProfile profile = userProfile.get();
      probes[22] = true;
      com.jakewharton.rxrelay.BehaviorRelay<MessageTransferObject> messages = messageSource.get();
      probes[23] = true;
      SchedulerSource schedulers = schedulerSource.get();
      probes[24] = true;
      de.torvatec.connected.lib.common.ModelLoader model = modelLoader.get();
      probes[25] = true;
      EventBus<Object> bus = eventBus.get();
      probes[26] = true;
      // The module receives the five values positionally; reordering these locals without matching
      // provideBaseActivityActions's parameter list would pass them to the wrong parameters or
      // fail to compile.
      BaseActivityActions baseActivityActions = AppModule.provideBaseActivityActions(profile, messages, schedulers, model, bus);
      probes[27] = true;
      // A null BaseActivityActions from the module is turned into a NullPointerException with this
      // message.
      BaseActivityActions checkedActions = Preconditions.checkNotNull(baseActivityActions, "Cannot return null from a non-@Nullable @Provides method");
      probes[28] = true;
      return checkedActions;
  }

  public static Factory<BaseActivityActions> create(Provider<UserProfile> userProfile,
      Provider<com.jakewharton.rxrelay.BehaviorRelay<MessageTransferObject>> messageSource, Provider<SchedulerSource> schedulerSource,
      Provider<ModelLoader> modelLoader, Provider<EventBus<Object>> eventBus) {
    boolean[] probes = $jacocoInit();
    LoggedInActivityViewModelFactory loggedInActivityViewModelFactory = new LoggedInActivityViewModelFactory(userProfile, messageSource, schedulerSource, modelLoader, eventBus);
    probes[29] = true;
    return loggedInActivityViewModelFactory;
  }

    /**
     * Loaded on first use and then reused. 35 slots back indices 0 to 34; this class sets all of
     * them except 30.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = LoggedInActivityViewModelFactory.$jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = org.jacoco.agent.rt.internal.Offline.getProbes(-6944201436815353166L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesLoggedInActivityViewModelFactory", 35);
        LoggedInActivityViewModelFactory.$jacocoData = probes;
        return probes;
    }

    private static transient boolean[] $jacocoData;
    private static final boolean assertionsOff;

    static {
        boolean[] probes = $jacocoInit();
        // assertionsOff becomes true when assertions are disabled for this class, and then all
        // five constructor checks are skipped.
        if (!LoggedInActivityViewModelFactory.class.desiredAssertionStatus()) {
            probes[32] = true;
            assertionsOff = true;
        } else {
            assertionsOff = false;
            probes[33] = true;
        }
        probes[34] = true;
    }
}
