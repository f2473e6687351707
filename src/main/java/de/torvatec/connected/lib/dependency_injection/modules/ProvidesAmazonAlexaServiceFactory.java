/*
 * Adapts AmazonAlexaModule.provideAmazonAlexaService to Dagger's Factory interface. It stores a
 * module instance, which it needs because that provider method is not static. It also stores
 * Providers for IGatewayApi, UserProfile and SchedulerSource. Each provide() call fetches the
 * three values in that order, asks the module for a new AmazonAlexaService, rejects null and
 * returns the result typed as AlexaStateService. Null arguments are caught at construction only
 * when assertions are enabled.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.app_hub.amazon_alexa.services.AlexaStateService;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import javax.inject.Provider;

public final class ProvidesAmazonAlexaServiceFactory
  implements Factory
{
  /**
   * Fixed at class initialisation from desiredAssertionStatus(); true means the constructor skips
   * its null checks.
   */
  private static final  boolean   $assertionsOff;

  private static transient boolean[] $jacocoData;

  static {
    boolean[] probes = $jacocoInit();

    boolean flag;

    // Run without -ea, desiredAssertionStatus() is false, so flag is true and probe 23 is set;
    // probe 25 then records that the block finished.
    if (!ProvidesAmazonAlexaServiceFactory.class.desiredAssertionStatus())
    {
      probes[23] = true;
      flag = true;
    }
    else
    {
      flag = false;

      probes[24] = true;
    }

    $assertionsOff = flag;
    probes[25] = true;
  }

  /**
   * The instance whose provideAmazonAlexaService is called; the module has no fields, so any
   * instance gives the same kind of result.
   */
  private final AmazonAlexaModule module;
  private final Provider<IGatewayApi> gatewayApiProvider;
  private final Provider<UserProfile> userProfileProvider;
  private final Provider<SchedulerSource> schedulerSourceProvider;

  /**
   * Returns the service from provide() as Object, for the raw Factory type.
   */
  @Override
  public Object get()
  {
    boolean[] arrayOfBoolean =  $jacocoInit();

    AlexaStateService localAlexaStateService = provide();

    arrayOfBoolean[22] = true;
    return localAlexaStateService;
  }

  /**
   * Checks and assigns the arguments in declaration order; with assertions on, the first null
   * argument stops construction with AssertionError.
   */
  public ProvidesAmazonAlexaServiceFactory(AmazonAlexaModule module, Provider<IGatewayApi> gatewayApiProvider, Provider<UserProfile> userProfileProvider, Provider<SchedulerSource> schedulerSourceProvider)
  {
    boolean[] arrayOfBoolean =  $jacocoInit();

    arrayOfBoolean[0] = true;
    // Probe pairs 1/2, 5/6, 9/10 and 13/14 record which branch each check took; probes 3, 7, 11
    // and 15 record a failure.
    if ($assertionsOff) {
      arrayOfBoolean[1] = true;
    } else {
      if (module == null) {

        arrayOfBoolean[3] = true;

        throw new AssertionError();
      }

      arrayOfBoolean[2] = true;
    }
    this.module = module;

    arrayOfBoolean[4] = true;
    if ($assertionsOff) {
      arrayOfBoolean[5] = true;
    } else {
      if (gatewayApiProvider == null) {

        arrayOfBoolean[7] = true;

        throw new AssertionError();
      }

      arrayOfBoolean[6] = true;
    }
    this.gatewayApiProvider = gatewayApiProvider;

    arrayOfBoolean[8] = true;
    if ($assertionsOff) {
      arrayOfBoolean[9] = true;
    } else {
      if (userProfileProvider == null) {

        arrayOfBoolean[11] = true;

        throw new AssertionError();
      }

      arrayOfBoolean[10] = true;
    }
    this.userProfileProvider = userProfileProvider;

    arrayOfBoolean[12] = true;
    if ($assertionsOff) {
      arrayOfBoolean[13] = true;
    } else {
      if (schedulerSourceProvider == null) {

        arrayOfBoolean[15] = true;

        throw new AssertionError();
      }

      arrayOfBoolean[14] = true;
    }
    this.schedulerSourceProvider = schedulerSourceProvider;

    arrayOfBoolean[16] = true;
  }

  /**
   * The gateway, profile and scheduler are all fetched before the module is called, so an
   * exception from any Provider means no service is built.
   */
  public AlexaStateService provide()
  {
    boolean[] arrayOfBoolean =  $jacocoInit();

    AmazonAlexaModule localAmazonAlexaModule = module;

    Provider<IGatewayApi> localGatewayApiProvider = gatewayApiProvider;

    arrayOfBoolean[17] = true;
    IGatewayApi gatewayApi = localGatewayApiProvider.get();
    UserProfile userProfile = userProfileProvider.get();
    SchedulerSource schedulerSource = schedulerSourceProvider.get();

    arrayOfBoolean[18] = true;
    // A null module, possible only when the constructor skipped its checks, throws
    // NullPointerException here.
    AlexaStateService localAlexaStateService = localAmazonAlexaModule.provideAmazonAlexaService(gatewayApi, userProfile, schedulerSource);

    arrayOfBoolean[19] = true;
    // The module always returns a new AmazonAlexaService, so this check passes with the code
    // shown; a null would throw NullPointerException with this message.
    AlexaStateService checkedService = Preconditions.checkNotNull(localAlexaStateService, "Cannot return null from a non-@Nullable @Provides method");

    arrayOfBoolean[20] = true;
    return checkedService;
  }

  /**
   * Static builder; returns a new factory on every call and caches nothing.
   */
  public static Factory<AlexaStateService> create(AmazonAlexaModule module, Provider<IGatewayApi> gatewayApiProvider, Provider<UserProfile> userProfileProvider, Provider<SchedulerSource> schedulerSourceProvider)
  {
    boolean[] arrayOfBoolean =  $jacocoInit();

    ProvidesAmazonAlexaServiceFactory localProvidesAmazonAlexaServiceFactory = new ProvidesAmazonAlexaServiceFactory(module, gatewayApiProvider, userProfileProvider, schedulerSourceProvider);

    arrayOfBoolean[21] = true;
    return localProvidesAmazonAlexaServiceFactory;
  }

  /**
   * Looks up the probes lazily and caches them; 26 entries cover indices 0 to 25.
   */
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null)
    {
      arrayOfBoolean = org.jacoco.agent.rt.internal.Offline.getProbes(7620444650113620286L, "de/torvatec/connected/lib/dependency_injection/modules/AmazonAlexaModule_ProvidesAmazonAlexaServiceFactory", 26);

      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
