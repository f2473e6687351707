/*
 * Adapts the module's registration-scheduler method to Dagger's Factory interface. The constructor
 * stores the module and two providers, checking each for null only when assertions are on. get()
 * then pulls a Context and an EventsSource from the providers, hands them to the module and
 * rejects a null result. Nothing is cached, so each get() asks both providers again and returns
 * whatever new scheduler the module builds.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.notifications.push.internal.services.RegistrationScheduler;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class FirebaseCloudMessagingRegistrationServiceSchedulerFactory implements Factory<RegistrationScheduler> {
  private static transient boolean[] $jacocoData = null;

  /**
   * True when the JVM does not want assertions for this class, computed once in the static block;
   * running without -ea makes desiredAssertionStatus() false, so this becomes true and the
   * constructor's null checks are skipped.
   */
  private static final boolean assertionsDisabled;

  // Lazily fetches the coverage probe array of this class.
  private static final boolean[] jacocoInit() {
    boolean[] arr_z = $jacocoData;
    if (arr_z == null) {
      arr_z = Offline.getProbes(3345065607882213099L, "de/torvatec/connected/lib/dependency_injection/modules/FirebaseCloudMessagingModule_ProvidesFirebaseCloudMessagingRegistrationServiceSchedulerFactory", 22);
      FirebaseCloudMessagingRegistrationServiceSchedulerFactory.$jacocoData = arr_z;
    }
    return arr_z;
  }

  /**
   * Kept as an instance because provideRegistrationScheduler is called on the module, not
   * statically.
   */
  private final FirebaseCloudMessagingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventsSource> schedulerDependencyProvider;

  static {
    boolean[] arr_z = FirebaseCloudMessagingRegistrationServiceSchedulerFactory.jacocoInit();
    boolean z;
    // Probe 19 or 20 records which branch ran, then probe 21 is set, so coverage shows whether
    // assertions were on when the class loaded.
    if (!FirebaseCloudMessagingRegistrationServiceSchedulerFactory.class.desiredAssertionStatus()) {
      arr_z[19] = true;
      z = true;
    } else {
      z = false;
      arr_z[20] = true;
    }
    assertionsDisabled = z;
    arr_z[21] = true;
  }

  public FirebaseCloudMessagingRegistrationServiceSchedulerFactory(FirebaseCloudMessagingModule module, Provider<Context> contextProvider, Provider<EventsSource> schedulerDependencyProvider) {
    super();
    boolean[] arr_z = FirebaseCloudMessagingRegistrationServiceSchedulerFactory.jacocoInit();
    arr_z[0] = true;
    // With assertions on, a null module throws AssertionError here at construction; with them off,
    // the null is stored and only surfaces when provideRegistrationScheduler calls through it.
    if (assertionsDisabled) {
      arr_z[1] = true;
    } else {
      if (module == null) {
        AssertionError assertionError = new AssertionError();
        arr_z[3] = true;
        throw assertionError;
      }
      arr_z[2] = true;
    }
    this.module = module;
    arr_z[4] = true;
    if (assertionsDisabled) {
      arr_z[5] = true;
    } else {
      if (contextProvider == null) {
        AssertionError assertionError = new AssertionError();
        arr_z[7] = true;
        throw assertionError;
      }
      arr_z[6] = true;
    }
    this.contextProvider = contextProvider;
    arr_z[8] = true;
    if (assertionsDisabled) {
      arr_z[9] = true;
    } else {
      if (schedulerDependencyProvider == null) {
        AssertionError assertionError = new AssertionError();
        arr_z[11] = true;
        throw assertionError;
      }
      arr_z[10] = true;
    }
    this.schedulerDependencyProvider = schedulerDependencyProvider;
    arr_z[12] = true;
  }

  @Override
  public RegistrationScheduler get() {
    boolean[] arr_z = FirebaseCloudMessagingRegistrationServiceSchedulerFactory.jacocoInit();
    RegistrationScheduler registrationScheduler = provideRegistrationScheduler();
    arr_z[18] = true;
    return registrationScheduler;
  }

  public RegistrationScheduler provideRegistrationScheduler() {
    boolean[] arr_z = FirebaseCloudMessagingRegistrationServiceSchedulerFactory.jacocoInit();
    FirebaseCloudMessagingModule firebaseCloudMessagingModule = module;
    arr_z[13] = true;
    // Context is fetched before EventsSource, so if the context provider throws, the events
    // provider is never asked.
    Context context = contextProvider.get();
    EventsSource eventsSource = schedulerDependencyProvider.get();
    arr_z[14] = true;
    RegistrationScheduler registrationScheduler = firebaseCloudMessagingModule.provideRegistrationScheduler(context, eventsSource);
    arr_z[15] = true;
    // Dagger's checkNotNull throws NullPointerException with this message if the module returned
    // null, so callers of get() never receive null.
    RegistrationScheduler registrationScheduler2 = Preconditions.checkNotNull(registrationScheduler, "Cannot return null from a non-@Nullable @Provides method");
    arr_z[16] = true;
    return registrationScheduler2;
  }

  public static Factory<RegistrationScheduler> create(FirebaseCloudMessagingModule module, Provider<Context> contextProvider, Provider<EventsSource> schedulerDependencyProvider) {
    boolean[] arr_z = FirebaseCloudMessagingRegistrationServiceSchedulerFactory.jacocoInit();
    // Same as calling the constructor directly; the assertion-time null checks apply in the same
    // way.
    FirebaseCloudMessagingRegistrationServiceSchedulerFactory firebaseCloudMessagingRegistrationServiceSchedulerFactory = new FirebaseCloudMessagingRegistrationServiceSchedulerFactory(module, contextProvider, schedulerDependencyProvider);
    arr_z[17] = true;
    return firebaseCloudMessagingRegistrationServiceSchedulerFactory;
  }
}
