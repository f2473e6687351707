/*
 * Builds a CommandResultFactory for injection by fetching one GearFactory from its provider and
 * passing it to GearModule.provideCommandResultFactory. The constructor and create only store the
 * module and the provider. get and provideInstance do the work on every call without caching. A
 * Factory<GearFactory> such as the one GearPayloadFactory.create returns fits the provider
 * parameter.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.gear_watch.factory.CommandResultFactory;
import de.torvatec.connected.lib.gear_watch.factory.GearFactory;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class GearResponseFactory implements Factory {
  private static transient boolean[] $jacocoData = null;

  // Lazily fetches this class's coverage probe array from the instrumentation runtime.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoInit = $jacocoData;
    if ($jacocoInit != null) {
      return $jacocoInit;
    }
    // Asks for 17 probe slots. The constructor uses 0 to 8, provideInstance 9 to 11, create 12 and
    // get 13. The static initializer uses 14 to 16.
    $jacocoInit = Offline.getProbes(5878578648200499499L, "de/torvatec/connected/lib/dependency_injection/modules/GearModule_ProvidesGearResponseFactoryFactory", 17);
    $jacocoData = $jacocoInit;
    return $jacocoInit;
  }
  /**
   * True when assertions are off. The constructor's two null checks run only when this is false.
   */
  private static final boolean $assertionsDisabled;
  private final GearModule module;
  private final Provider<GearFactory> gearPayloadProvider;
  
  static {
    boolean[] arrby = GearResponseFactory.$jacocoInit();
    boolean bl;
    if (!GearResponseFactory.class.desiredAssertionStatus()) {
      arrby[14] = true;
      bl = true;
    } else {
      bl = false;
      arrby[15] = true;
    }
    $assertionsDisabled = bl;
    arrby[16] = true;
  }
  
  /**
   * Under -ea a null module or provider throws AssertionError. Otherwise the null is stored and
   * fails on first use in provideInstance.
   */
  public GearResponseFactory(GearModule gearModule, Provider<GearFactory> provider) {
    boolean[] arrby = GearResponseFactory.$jacocoInit();
    arrby[0] = true;
    if ($assertionsDisabled) {
      arrby[1] = true;
    } else {
      if (gearModule == null) {
        AssertionError assertionError = new AssertionError();
        arrby[3] = true;
        throw assertionError;
      }
      arrby[2] = true;
    }
    this.module = gearModule;
    arrby[4] = true;
    if ($assertionsDisabled) {
      arrby[5] = true;
    } else {
      if (provider == null) {
        AssertionError assertionError = new AssertionError();
        arrby[7] = true;
        throw assertionError;
      }
      arrby[6] = true;
    }
    this.gearPayloadProvider = provider;
    arrby[8] = true;
  }
  
  public CommandResultFactory provideInstance() {
    boolean[] arrby = GearResponseFactory.$jacocoInit();
    GearModule gearModule = this.module;
    Provider<GearFactory> provider = this.gearPayloadProvider;
    arrby[9] = true;
    // The GearFactory is fetched inline at every call. If the provider is a GearPayloadFactory,
    // each call here also pulls that factory's four dependencies and runs its module method.
    CommandResultFactory commandResultFactory = gearModule.provideCommandResultFactory(provider.get());
    arrby[10] = true;
    // A null from the module becomes a NullPointerException with this message, so get never
    // returns null.
    CommandResultFactory commandResultFactory2 = Preconditions.checkNotNull(commandResultFactory, "Cannot return null from a non-@Nullable @Provides method");
    arrby[11] = true;
    return commandResultFactory2;
  }
  
  public static Factory<CommandResultFactory> create(GearModule gearModule, Provider<GearFactory> provider) {
    boolean[] arrby = GearResponseFactory.$jacocoInit();
    GearResponseFactory gearResponseFactory = new GearResponseFactory(gearModule, provider);
    arrby[12] = true;
    return gearResponseFactory;
  }
  
  @Override
  public Object get() {
    // Delegates to provideInstance, so each get call repeats the provider lookup and the module
    // call.
    boolean[] arrby = GearResponseFactory.$jacocoInit();
    CommandResultFactory commandResultFactory = this.provideInstance();
    arrby[13] = true;
    return commandResultFactory;
  }
}
