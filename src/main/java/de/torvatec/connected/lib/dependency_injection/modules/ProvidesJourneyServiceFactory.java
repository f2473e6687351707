/*
 * Builds the JourneyApi by passing an IMotoristApi and a UserProfile to
 * JourneyManagementModule.provideJourneyApi. The constructor stores both providers. get delegates
 * to provideJourneyService, which reads the motorist API first and the profile second, then throws
 * a NullPointerException if the module returns null. None of its inputs are the journey
 * persistence types that the other factories in this package exchange.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.motorist.IMotoristApi;
import javax.inject.Provider;

public final class ProvidesJourneyServiceFactory implements Factory<de.torvatec.connected.lib.journey_management.services.JourneyApi> {
  private static transient boolean[] $jacocoData = null;

  @Override
  public de.torvatec.connected.lib.journey_management.services.JourneyApi get() {
    boolean[] zArr = $jacocoInit();
    de.torvatec.connected.lib.journey_management.services.JourneyApi journeyApi = provideJourneyService();
    zArr[14] = true;
    return journeyApi;
  }

  /**
   * Supplies the IMotoristApi, the first argument to the module method.
   */
  private final Provider<IMotoristApi> motoristApiProvider;

  /**
   * Despite its name, this field supplies the UserProfile, the second argument to
   * provideJourneyApi.
   */
  private final Provider<de.torvatec.connected.lib.auth.model.UserProfile> serviceProvider;

  public ProvidesJourneyServiceFactory(Provider<IMotoristApi> motoristApiProvider,
      Provider<de.torvatec.connected.lib.auth.model.UserProfile> serviceProvider) {
    super();
    boolean[] zArr = $jacocoInit();
    zArr[0] = true;
    // These checks run only with assertions enabled; a null provider otherwise fails inside
    // provideJourneyService.
    assert motoristApiProvider != null;
    this.motoristApiProvider = motoristApiProvider;
    zArr[4] = true;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    zArr[8] = true;
  }

  public de.torvatec.connected.lib.journey_management.services.JourneyApi provideJourneyService() {
    boolean[] zArr = $jacocoInit();
    zArr[9] = true;
    // Both providers are read on every call, so each JourneyApi receives whatever motorist API and
    // profile they return at that moment.
    IMotoristApi iMotoristApi = motoristApiProvider.get();
    de.torvatec.connected.lib.auth.model.UserProfile userProfile = serviceProvider.get();
    zArr[10] = true;
    de.torvatec.connected.lib.journey_management.services.JourneyApi journeyApi = JourneyManagementModule.provideJourneyApi(iMotoristApi, userProfile);
    zArr[11] = true;
    // Rejects a null JourneyApi from the module with a NullPointerException carrying this message.
    de.torvatec.connected.lib.journey_management.services.JourneyApi provided = Preconditions.checkNotNull(journeyApi, "Cannot return null from a non-@Nullable @Provides method");
    zArr[12] = true;
    return provided;
  }

  /**
   * Returns a new factory on every call and stores both providers without reading them.
   */
  public static Factory<de.torvatec.connected.lib.journey_management.services.JourneyApi> create(
      Provider<IMotoristApi> motoristApiProvider,
      Provider<de.torvatec.connected.lib.auth.model.UserProfile> serviceProvider) {
    boolean[] zArr = $jacocoInit();
    ProvidesJourneyServiceFactory factory = new ProvidesJourneyServiceFactory(motoristApiProvider, serviceProvider);
    zArr[13] = true;
    return factory;
  }

  /* JaCoCo instrumentation */
  private static boolean[] $jacocoInit() {
    // Lazily fetches the shared probe array on first use and caches it in the static field.
    boolean[] $jacocoData = ProvidesJourneyServiceFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = ProvidesJourneyServiceFactory.$jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-7557342337844223222L, "de/torvatec/connected/lib/dependency_injection/modules/JourneyManagementModule_ProvidesJourneyServiceFactory", 18);
    }
    return $jacocoData;
  }
}
