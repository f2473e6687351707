/*
 * Builds the debug-screen view models, with one method per concrete class. Each method constructs
 * a new instance from its arguments and returns it through an interface or base type whose name
 * differs from the concrete class, so callers depend only on that return type. Most methods take
 * the shared BenderFlags plus feature-specific relays or services. createOnboardViewModel also
 * loads a font from the application's assets. No state is kept apart from the coverage probe
 * array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import android.graphics.Typeface;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import de.torvatec.connected.lib.a4a.bco.rendering.helpers.IOnboardTextSupport;
import de.torvatec.connected.lib.a4a.carcloud.communication.IJsAppCommunicatorService;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.trip_summary.JsTripSummary;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.walking_directions.JsWalkingDirections;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.walking_directions.factory.IJsWalkingDirectionsFactory;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.bender.viewmodels.DebugActionHandler;
import de.torvatec.connected.lib.bender.viewmodels.DebugCarAreaViewModel;
import de.torvatec.connected.lib.bender.viewmodels.DebugCarCloudViewModel;
import de.torvatec.connected.lib.bender.viewmodels.DebugOBDViewModel;
import de.torvatec.connected.lib.bender.viewmodels.DebugOnboardMonitorViewModel;
import de.torvatec.connected.lib.bender.viewmodels.DebugOnboardRenderViewModel;
import de.torvatec.connected.lib.bender.viewmodels.DebugOnboardTriggerViewModel;
import de.torvatec.connected.lib.bender.viewmodels.DebugRemoteSoftwareUpdateViewModel;
import de.torvatec.connected.lib.bender.viewmodels.DebugScreenView;
import de.torvatec.connected.lib.bender.viewmodels.DebugSecurityViewModel;
import de.torvatec.connected.lib.bender.viewmodels.DebugSettingsController;
import de.torvatec.connected.lib.bender.viewmodels.DebugSmartAccessActions;
import de.torvatec.connected.lib.bender.viewmodels.DebugSmartAccessViewModel;
import de.torvatec.connected.lib.bender.viewmodels.DebugToggleGroup;
import de.torvatec.connected.lib.bender.viewmodels.DebugViewModel;
import de.torvatec.connected.lib.bender.viewmodels.FeatureSwitch;
import de.torvatec.connected.lib.bender.viewmodels.FeatureToggle;
import de.torvatec.connected.lib.bender.viewmodels.PreferenceToggle;
import de.torvatec.connected.lib.bender.viewmodels.SecurityToggle;
import de.torvatec.connected.lib.bender.viewmodels.UserIdProvider;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.secureelement.SecureElementService;
import de.torvatec.connected.lib.smartaccess.services.SmartAccessService;
import io.reactivex.disposables.CompositeDisposable;

public class BenderViewModule {
  private static transient boolean[] $jacocoData;

  /**
   * Returns a DebugRemoteSoftwareUpdateViewModel typed as PreferenceToggle, built from the flags
   * alone.
   */
  public PreferenceToggle createRouteViewModel(BenderFlags benderFlags) {
    boolean[] $jacocoInit = $jacocoInit();
    DebugRemoteSoftwareUpdateViewModel debugRemoteSoftwareUpdateViewModel =
        new DebugRemoteSoftwareUpdateViewModel(benderFlags);
    $jacocoInit[1] = true;
    return debugRemoteSoftwareUpdateViewModel;
  }

  /**
   * The three BehaviorRelay<Boolean> arguments share one type, so only their position tells them
   * apart. They are forwarded in the order received, after the flags and the app communicator.
   */
  public DebugToggleGroup createCommunicationViewModel(
          BenderFlags benderFlags,
          IJsAppCommunicatorService appCommunicator,
          BehaviorRelay<Boolean> debugEnabledRelay,
          BehaviorRelay<Boolean> firstMileDebugEnabledRelay,
          BehaviorRelay<Boolean> lastMileDebugEnabledRelay) {
    boolean[] $jacocoInit = $jacocoInit();
    DebugCarCloudViewModel debugCarCloudViewModel =
        new DebugCarCloudViewModel(
            benderFlags,
            appCommunicator,
            debugEnabledRelay,
            firstMileDebugEnabledRelay,
            lastMileDebugEnabledRelay);
    $jacocoInit[2] = true;
    return debugCarCloudViewModel;
  }

  /**
   * Passes the flags, obdEventBus and obdDebugEnabledRelay in that order to DebugOBDViewModel,
   * which is returned as FeatureToggle.
   */
  public FeatureToggle createFeedbackViewModel(
          BenderFlags benderFlags,
          EventBus<Object> obdEventBus,
          BehaviorRelay<Boolean> obdDebugEnabledRelay) {
    boolean[] $jacocoInit = $jacocoInit();
    DebugOBDViewModel debugOBDViewModel =
        new DebugOBDViewModel(benderFlags, obdEventBus, obdDebugEnabledRelay);
    $jacocoInit[3] = true;
    return debugOBDViewModel;
  }

  /**
   * Returns a DebugSecurityViewModel typed as SecurityToggle; the relay is passed through
   * unchanged.
   */
  public SecurityToggle createSettingsViewModel(
          BenderFlags benderFlags, BehaviorRelay<Boolean> secureFlagEnabledRelay) {
    boolean[] $jacocoInit = $jacocoInit();
    DebugSecurityViewModel debugSecurityViewModel =
        new DebugSecurityViewModel(benderFlags, secureFlagEnabledRelay);
    $jacocoInit[4] = true;
    return debugSecurityViewModel;
  }

  /**
   * The constructor takes the arguments in a different order than this method: the context first,
   * then bcoDebugEnabledRelay, onboardTextSupport, schedulers, disposables, the flags and finally
   * the loaded typeface.
   */
  public DebugScreenView createOnboardViewModel(
          Context applicationContext,
          IOnboardTextSupport onboardTextSupport, SchedulerSource schedulers, BehaviorRelay<Boolean> bcoDebugEnabledRelay, CompositeDisposable disposables,
          BenderFlags benderFlags) {
    boolean[] $jacocoInit = $jacocoInit();
    String fontPath = "fonts/BMWTALG_3_000.ttf";
    // A new Typeface is read from the asset path on every call. The file must exist under the
    // application's assets for this to succeed, and nothing here caches or shares the result
    // between view models.
    Typeface typeface =
        Typeface.createFromAsset(applicationContext.getAssets(), fontPath);
    $jacocoInit[5] = true;
    DebugOnboardRenderViewModel debugOnboardRenderViewModel =
        new DebugOnboardRenderViewModel(
            applicationContext,
            bcoDebugEnabledRelay,
            onboardTextSupport,
            schedulers,
            disposables,
            benderFlags,
            typeface);
    $jacocoInit[6] = true;
    return debugOnboardRenderViewModel;
  }

  /**
   * The three relays here are PublishRelay instances from the rxrelay2 package. The BehaviorRelay
   * parameters elsewhere in this class come from the older rxrelay package, so the two kinds
   * cannot be passed for one another.
   */
  public DebugActionHandler createWalkingDirectionsViewModel(
          PublishRelay<JsWalkingDirections> debugWdRelay,
          PublishRelay<Boolean> debugWdRelayEnabled, PublishRelay<JsTripSummary> debugTripRelay,
          IJsWalkingDirectionsFactory walkingDirectionsFactory) {
    boolean[] $jacocoInit = $jacocoInit();
    // The constructor expects debugTripRelay second and debugWdRelayEnabled third, the reverse of
    // this method's parameter order. Their element types differ, so mixing them up is a type
    // error.
    DebugOnboardTriggerViewModel debugOnboardTriggerViewModel =
        new DebugOnboardTriggerViewModel(
            debugWdRelay, debugTripRelay, debugWdRelayEnabled, walkingDirectionsFactory);
    $jacocoInit[7] = true;
    return debugOnboardTriggerViewModel;
  }

  /**
   * Returns a DebugCarAreaViewModel typed as DebugSettingsController, built from the flags alone.
   */
  public DebugSettingsController createTripViewModel(BenderFlags benderFlags) {
    boolean[] $jacocoInit = $jacocoInit();
    DebugCarAreaViewModel debugCarAreaViewModel = new DebugCarAreaViewModel(benderFlags);
    $jacocoInit[8] = true;
    return debugCarAreaViewModel;
  }

  /**
   * Passes the smart-access and secure-element services straight to DebugSmartAccessViewModel
   * after the flags, and returns it as DebugSmartAccessActions.
   */
  public DebugSmartAccessActions createVehicleViewModel(
          BenderFlags benderFlags,
          SmartAccessService smartAccessService,
          SecureElementService secureElementService) {
    boolean[] $jacocoInit = $jacocoInit();
    DebugSmartAccessViewModel debugSmartAccessViewModel =
        new DebugSmartAccessViewModel(benderFlags, smartAccessService, secureElementService);
    $jacocoInit[9] = true;
    return debugSmartAccessViewModel;
  }

  /**
   * Returns a DebugOnboardMonitorViewModel typed as FeatureSwitch, built from the flags alone.
   */
  public FeatureSwitch createCarViewModel(BenderFlags benderFlags) {
    boolean[] $jacocoInit = $jacocoInit();
    DebugOnboardMonitorViewModel debugOnboardMonitorViewModel =
        new DebugOnboardMonitorViewModel(benderFlags);
    $jacocoInit[10] = true;
    return debugOnboardMonitorViewModel;
  }

  /**
   * Like createWalkingDirectionsViewModel, this method takes no BenderFlags. DebugViewModel is
   * built from the user profile only and returned as UserIdProvider.
   */
  public UserIdProvider createProfileViewModel(UserProfile userProfile) {
    boolean[] $jacocoInit = $jacocoInit();
    DebugViewModel debugViewModel = new DebugViewModel(userProfile);
    $jacocoInit[11] = true;
    return debugViewModel;
  }

  public BenderViewModule() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
  }

  /**
   * Fetches the twelve-slot probe array once and caches it. The constructor sets index 0 and the
   * ten factory methods set indices 1 to 11; createOnboardViewModel sets two of them.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = BenderViewModule.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(1391702521292486495L, "de/torvatec/connected/lib/dependency_injection/modules/BenderViewModule", 12);
      BenderViewModule.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
