/*
 * Produces a ModelLoader for Dagger from three providers: an IGatewayApi, a SchedulerSource and a
 * UserProfile. create() passes them to the constructor, which stores them and asserts non-null
 * only when assertions are enabled. Each get() calls provideLoggedInService, which resolves all
 * three, passes them to AppModule.provideModelLoader and null-checks the result. No ModelLoader is
 * kept, so every provision asks the module again.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.common.ModelLoader;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.auth.model.UserProfile;
import javax.inject.Provider;

public final class LoggedInServiceFactory implements Factory {
  /**
   * Resolved on each provision; the IGatewayApi it yields is the first argument to
   * AppModule.provideModelLoader.
   */
  private final Provider<IGatewayApi> gatewayApi;

  private final Provider<SchedulerSource> schedulerSource;

  private final Provider<UserProfile> userProfile;

  @Override
  public Object get() {
    boolean[] probes = $jacocoInit();
    // Returned as Object because the raw Factory interface is implemented; create() exposes it as
    // Factory<ModelLoader>.
    ModelLoader modelLoader = provideLoggedInService();
    probes[19] = true;
    return modelLoader;
  }

  public LoggedInServiceFactory(Provider<IGatewayApi> gatewayApi, Provider<SchedulerSource> schedulerSource,
      Provider<UserProfile> userProfile) {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    // The null checks run only with assertions enabled. With them off, a null provider is stored
    // and throws NullPointerException inside provideModelLoader.
    if (assertionsOff) {
      probes[1] = true;
    } else {
      if (gatewayApi == null) {
        probes[3] = true;
        throw new AssertionError();
      }
      probes[2] = true;
    }
    this.gatewayApi = gatewayApi;
    probes[4] = true;
    // Checks run in parameter order, so with assertions on, a null gatewayApi throws before
    // schedulerSource or userProfile are examined.
    if (assertionsOff) {
      probes[5] = true;
    } else {
      if (schedulerSource == null) {
        probes[7] = true;
        throw new AssertionError();
      }
      probes[6] = true;
    }
    this.schedulerSource = schedulerSource;
    probes[8] = true;
    if (assertionsOff) {
      probes[9] = true;
    } else {
      if (userProfile == null) {
        probes[11] = true;
        throw new AssertionError();
      }
      probes[10] = true;
    }
    this.userProfile = userProfile;
    probes[12] = true;
  }

  /**
   * @see AppModule#provideModelLoader
   */
  public ModelLoader provideLoggedInService() {
    boolean[] probes = $jacocoInit();
    probes[13] = true;
    // All three providers are asked in this order before the module call. Probe 14 is set only
    // when all three get() calls succeed, so coverage alone does not show which one failed.
    IGatewayApi iGatewayApi = gatewayApi.get();
    SchedulerSource schedulers = schedulerSource.get();
    UserProfile profile = userProfile.get();
    probes[14] = true;
    // Arguments go in the order gateway, schedulers, profile, matching the locals above.
    ModelLoader modelLoader = AppModule.provideModelLoader(iGatewayApi, schedulers, profile);
    probes[15] = true;
    // A null ModelLoader from the module becomes a NullPointerException with this message rather
    // than a null return.
    ModelLoader checkedLoader = Preconditions.checkNotNull(modelLoader, "Cannot return null from a non-@Nullable @Provides method");
    probes[16] = true;
    return checkedLoader;
  }

  public static Factory<ModelLoader> create(Provider<IGatewayApi> gatewayApi,
      Provider<SchedulerSource> schedulerSource, Provider<UserProfile> userProfile) {
    boolean[] probes = $jacocoInit();
    LoggedInServiceFactory factory = new LoggedInServiceFactory(gatewayApi, schedulerSource, userProfile);
    probes[17] = true;
    return factory;
  }

    static {
        boolean[] probes = $jacocoInit();
        // Sets assertionsOff once from the class's desired assertion status; true disables all
        // three constructor checks.
        if (!LoggedInServiceFactory.class.desiredAssertionStatus()) {
            probes[20] = true;
            assertionsOff = true;
        } else {
            assertionsOff = false;
            probes[21] = true;
        }
        probes[22] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = LoggedInServiceFactory.$jacocoData;
        if (probes != null) {
            return probes;
        }
        // Loaded on first use and then reused; 23 slots cover indices 0 to 22.
        probes = org.jacoco.agent.rt.internal.Offline.getProbes(-9035620962979348882L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesLoggedInServiceFactory", 23);
        LoggedInServiceFactory.$jacocoData = probes;
        return probes;
    }

    private static transient boolean[] $jacocoData;
    private static final boolean assertionsOff;

}
