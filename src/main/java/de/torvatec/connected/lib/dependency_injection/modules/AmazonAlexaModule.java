/*
 * Holds two provider methods. One turns an IGatewayApi, a UserProfile and a SchedulerSource into
 * an AmazonAlexaService. The other combines a SchedulerSource, an AlexaStateService and a
 * CompositeDisposable into an AmazonAlexaViewModel. Both are instance methods, so
 * ProvidesAmazonAlexaServiceFactory and ProvidesAmazonAlexaViewModelFactory each need a module
 * instance. The AlexaStateService that the second method takes is the type the first returns.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.app_hub.amazon_alexa.services.AlexaStateService;
import de.torvatec.connected.lib.app_hub.amazon_alexa.services.AmazonAlexaService;
import de.torvatec.connected.lib.app_hub.amazon_alexa.view_models.AmazonAlexaViewModel;
import de.torvatec.connected.lib.app_hub.amazon_alexa.view_models.AmazonAlexaViewModelContract;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;

public class AmazonAlexaModule
{
  private static transient boolean[] $jacocoData = null;

  /**
   * Only sets probe 0; the module has no fields, so all instances behave alike.
   */
  public AmazonAlexaModule()
  {
    $jacocoInit()[0] = true;
  }

  /**
   * Returns a new AmazonAlexaService on every call, typed only as the AlexaStateService interface.
   */
  public AlexaStateService provideAmazonAlexaService(IGatewayApi gatewayApi, UserProfile userProfile, SchedulerSource schedulerSource)
  {
    boolean[] arrayOfBoolean =  $jacocoInit();

    AmazonAlexaService localAmazonAlexaService = new AmazonAlexaService(gatewayApi, userProfile, schedulerSource);

    arrayOfBoolean[1] = true;
    return localAmazonAlexaService;
  }

  /**
   * The CompositeDisposable comes from the caller and is not created here; each call builds a new
   * view model.
   */
  public AmazonAlexaViewModelContract provideAmazonAlexaViewModel(SchedulerSource schedulerSource, AlexaStateService alexaStateService, io.reactivex.disposables.CompositeDisposable disposables)
  {
    boolean[] arrayOfBoolean =  $jacocoInit();

    AmazonAlexaViewModel localAmazonAlexaViewModel = new AmazonAlexaViewModel(schedulerSource, alexaStateService, disposables);

    arrayOfBoolean[2] = true;
    return localAmazonAlexaViewModel;
  }

  /**
   * Fetches the probe array lazily and caches it; size 3 covers indices 0 to 2, used by the
   * constructor and the two methods.
   */
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null)
    {
      arrayOfBoolean = org.jacoco.agent.rt.internal.Offline.getProbes(5558983171356264286L, "de/torvatec/connected/lib/dependency_injection/modules/AmazonAlexaModule", 3);

      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
