/*
 * Builds the startup service and the startup view model, reading their tuning values from Android
 * resources when each one is created. createStartupConfig reads four integer resources and passes
 * them, with the user profile, storage objects and token sync service, into a new StartupService.
 * createStartupViewModel takes a StartupServiceApi, such as that result, plus other collaborators
 * and two boolean resource flags. Resources are read once per call, so a built object keeps the
 * values that were current when it was made.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.first_time_use.persistence.FirstTimeUseStorage;
import de.torvatec.connected.lib.gdpr.service.GdprSyncService;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.notifications.push.internal.sync.TokenSyncService;
import de.torvatec.connected.lib.pin.persistance.PinStorage;
import de.torvatec.connected.lib.startup.persistence.StartupManager;
import de.torvatec.connected.lib.startup.services.StartupService;
import de.torvatec.connected.lib.startup.services.StartupServiceApi;
import de.torvatec.connected.lib.startup.view_models.StartupViewModel;
import de.torvatec.connected.lib.startup.view_models.StartupViewModelApi;

import android.content.res.Resources;

import org.jacoco.agent.rt.internal.Offline;

public class StartupModule
{
  private static transient boolean[] $jacocoData = null;

  /**
   * Each resource lookup throws Resources.NotFoundException if its id has no value in the current
   * configuration, and that happens before the service is constructed.
   */
  public static StartupServiceApi createStartupConfig(UserProfile userProfile, StartupManager startupManager, PinStorage pinStorage, FirstTimeUseStorage firstTimeUseStorage, Resources resources, TokenSyncService tokenSyncService)
  {
    $jacocoInit();
    // If this resource holds, say, 9, the service receives 9 as its fifth constructor argument; no
    // range check happens here.
    int goodNpsStartScore = resources.getInteger(R.integer.GOOD_NPS_START_SCORE);
    $jacocoInit()[1] = true;
    int feedbackInitialPromptCount = resources.getInteger(R.integer.FEEDBACK_INITIAL_PROMPT_COUNT);
    $jacocoInit()[2] = true;
    int feedbackRecurringPromptCount = resources.getInteger(R.integer.FEEDBACK_RECURRING_PROMPT_COUNT);
    $jacocoInit()[3] = true;
    int playStorePromptAfterGoodNpsCount = resources.getInteger(R.integer.PLAYSTORE_PROMPT_AFTER_GOOD_NPS_COUNT);
    // The four counts are passed by position as plain ints. Swapping two still
    // compiles and silently changes which threshold is which.
    StartupService localStartupService = new StartupService(userProfile, startupManager, pinStorage, firstTimeUseStorage, goodNpsStartScore, feedbackInitialPromptCount, feedbackRecurringPromptCount, playStorePromptAfterGoodNpsCount, tokenSyncService);
    $jacocoInit()[4] = true;
    return localStartupService;
  }
  
  /**
   * Both flags are read on each call and become the last two constructor arguments, in the order
   * upgrade check, then first-time-use tutorial.
   */
  public static StartupViewModelApi createStartupViewModel(StartupServiceApi startupServiceApi, GdprSyncService gdprSyncService, ApiLevel apiLevel, EventSender eventSender, JourneyRepositoryContract journeyRepositoryContract, JourneyCoordinator journeyCoordinator, Resources resources)
  {
    $jacocoInit();
    StartupViewModel localStartupViewModel = new StartupViewModel(startupServiceApi, gdprSyncService, apiLevel, eventSender, journeyRepositoryContract, journeyCoordinator, resources.getBoolean(R.bool.SHOULD_CHECK_APP_UPGRADE), resources.getBoolean(R.bool.SHOULD_DISPLAY_FIRST_TIME_USE_TUTORIAL));
    $jacocoInit()[5] = true;
    return localStartupViewModel;
  }
  
  // Coverage probes of this class, fetched once from the coverage runtime.
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null)
    {
      // 6 probe slots cover indexes up to 5.
      arrayOfBoolean = Offline.getProbes(3027022797869832380L, "de/torvatec/connected/lib/dependency_injection/modules/StartupViewModule", 6);
      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
