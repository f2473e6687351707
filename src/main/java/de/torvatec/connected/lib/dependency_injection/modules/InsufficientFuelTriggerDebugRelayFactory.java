/*
 * Supplies a Boolean PublishRelay to Dagger by calling AppModule.provideBooleanSubject on every
 * get(). One shared factory, built in the static initializer, is what create() returns. Each
 * result is null-checked before it is returned, and coverage probes record which steps ran.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsufficientFuelTriggerDebugRelayFactory implements Factory {
  /**
   * Set once in the static initializer and returned by every create() call, so all callers share
   * this one stateless factory.
   */
  private static final InsufficientFuelTriggerDebugRelayFactory INSTANCE;

  @Override
  public Object get() {
    boolean[] probes = $jacocoInit();
    com.jakewharton.rxrelay2.PublishRelay<Boolean> relay = provideInsufficientFuelTriggerDebugRelay();
    probes[5] = true;
    return relay;
  }

  /**
   * @see AppModule#provideBooleanSubject()
   */
  public com.jakewharton.rxrelay2.PublishRelay<Boolean> provideInsufficientFuelTriggerDebugRelay() {
    boolean[] probes = $jacocoInit();
    com.jakewharton.rxrelay2.PublishRelay<Boolean> relay;
    // Called anew on each provision; this factory keeps no relay of its own between calls.
    relay = AppModule.provideBooleanSubject();
    probes[1] = true;
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // get() never hands out null.
    com.jakewharton.rxrelay2.PublishRelay<Boolean> checkedRelay = Preconditions.checkNotNull(relay, "Cannot return null from a non-@Nullable @Provides method");
    probes[2] = true;
    return checkedRelay;
  }

  public static Factory<com.jakewharton.rxrelay2.PublishRelay<Boolean>> create() {
    boolean[] probes = $jacocoInit();
    probes[3] = true;
    return INSTANCE;
  }

  public InsufficientFuelTriggerDebugRelayFactory() {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
  }

    static {
        boolean[] $jacocoData = $jacocoInit();
        INSTANCE = new InsufficientFuelTriggerDebugRelayFactory();
        $jacocoData[6] = true;
    }

    private static transient boolean[] $jacocoData;

    /**
     * The first call loads the probe array from the JaCoCo offline runtime and stores it in
     * $jacocoData; later calls return the stored array. The count 7 covers indices 0 to 6, which
     * are all this class uses.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = InsufficientFuelTriggerDebugRelayFactory.$jacocoData;
        if ($jacocoData != null) return $jacocoData;
        $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-5093763135650562255L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesInsufficientFuelTriggerDebugRelayFactory", 7);
        InsufficientFuelTriggerDebugRelayFactory.$jacocoData = $jacocoData;
        return $jacocoData;
    }
}
