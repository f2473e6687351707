/*
 * Supplies an okhttp3.Dispatcher obtained from ApiServiceFactories.createTokenStore, with null
 * rejected by checkNotNull. create() returns the one instance made in the static block. get()
 * calls createTokenStore every time, so whether callers share a single Dispatcher depends on that
 * method.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesDispatcherFactory implements Factory {
  /**
   * The shared instance returned by create(). It is built once in the static block and holds no
   * state of its own.
   */
  private static final ProvidesDispatcherFactory INSTANCE;

  static {
    boolean[] $jacocoInit = getProbes();
    INSTANCE = new ProvidesDispatcherFactory();
    $jacocoInit[5] = true;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = getProbes();
    okhttp3.Dispatcher dispatcher = provideDispatcher();
    $jacocoInit[4] = true;
    return dispatcher;
  }

  public ProvidesDispatcherFactory() {
    boolean[] $jacocoInit = getProbes();
    $jacocoInit[0] = true;
  }

  public okhttp3.Dispatcher provideDispatcher() {
    boolean[] $jacocoInit = getProbes();
    okhttp3.Dispatcher dispatcher = ApiServiceFactories.createTokenStore();
    $jacocoInit[1] = true;
    // A null Dispatcher throws NullPointerException with this message instead of reaching the
    // caller.
    okhttp3.Dispatcher checkedDispatcher =
        Preconditions.checkNotNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[2] = true;
    return checkedDispatcher;
  }

  public static Factory<okhttp3.Dispatcher> create() {
    boolean[] $jacocoInit = getProbes();
    ProvidesDispatcherFactory providesDispatcherFactory = INSTANCE;
    $jacocoInit[3] = true;
    return providesDispatcherFactory;
  }

   /**
    * This field has no initializer, so the array stored by getProbes during the static block is
    * not cleared afterwards.
    */
   private static transient boolean[] $jacocoData;

   // Lazily fetches the JaCoCo offline coverage probes of this class.
   private static boolean[] getProbes() {
      boolean[] data = $jacocoData;
      if (data != null) {
         return data;
      }
      // The count 6 matches probe indices 0 through 5 used by this class.
      boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-7587860790111466219L, "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesDispatcherFactory", 6);
      $jacocoData = probes;
      return probes;
   }
}
