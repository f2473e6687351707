/*
 * Supplies a ForcedUpgradeParser obtained from ApiServiceFactories.createGatewayModel and refuses
 * a null result with NullPointerException. create() returns the single instance built during class
 * initialization. get() forwards to provideForcedUpgradeResponseFactory, which calls
 * createGatewayModel anew each time, so whether the same parser comes back depends on that method.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.gateway.models.forcedupgrade.ForcedUpgradeParser;

public final class ProvidesForcedUpgradeResponseFactoryFactory implements Factory {
  /**
   * The shared instance returned by every create() call. It is made once in the static block.
   */
  private static final ProvidesForcedUpgradeResponseFactoryFactory INSTANCE;

  static {
    boolean[] $jacocoInit = getProbes();
    INSTANCE = new ProvidesForcedUpgradeResponseFactoryFactory();
    $jacocoInit[5] = true;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = getProbes();
    ForcedUpgradeParser forcedUpgradeParser = provideForcedUpgradeResponseFactory();
    $jacocoInit[4] = true;
    return forcedUpgradeParser;
  }

  /**
   * The constructor only records probe 0 and holds no state, so any instance behaves the same as
   * INSTANCE.
   */
  public ProvidesForcedUpgradeResponseFactoryFactory() {
    boolean[] $jacocoInit = getProbes();
    $jacocoInit[0] = true;
  }

  public ForcedUpgradeParser provideForcedUpgradeResponseFactory() {
    boolean[] $jacocoInit = getProbes();
    ForcedUpgradeParser parser = ApiServiceFactories.createGatewayModel();
    $jacocoInit[1] = true;
    // A null parser makes checkNotNull throw NullPointerException with this message.
    ForcedUpgradeParser checkedParser = Preconditions.checkNotNull(parser, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[2] = true;
    return checkedParser;
  }

  public static Factory<ForcedUpgradeParser> create() {
    boolean[] $jacocoInit = getProbes();
    ProvidesForcedUpgradeResponseFactoryFactory providesForcedUpgradeResponseFactoryFactory = INSTANCE;
    $jacocoInit[3] = true;
    return providesForcedUpgradeResponseFactoryFactory;
  }

   /**
    * This field has no initializer, so the array stored by getProbes while the static block runs
    * is not overwritten.
    */
   private static transient boolean[] $jacocoData;

   // Lazily fetches the JaCoCo offline coverage probes of this class.
   private static boolean[] getProbes() {
      boolean[] data = $jacocoData;
      if (data != null) {
         return data;
      }
      // Six probes cover indices 0 to 5, the only ones this class sets.
      boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-762906452545254098L, "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesForcedUpgradeResponseFactoryFactory", 6);
      $jacocoData = probes;
      return probes;
   }
}
