/*
 * Supplies an EventFactory by combining four dependencies through
 * TelemetryModule.provideTelemetryEventSerializer. The constructor, or the static create, stores
 * the module plus providers for a UserProfile, a SequenceIdManager, a Clock and a Context. Each
 * get() goes through provideTelemetryEventFactory, which fetches all four values in that order,
 * passes them to the module and rejects a null result. Coverage probes from $jacocoInit are marked
 * throughout and never alter results.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.utils.date.Clock;
import de.torvatec.connected.lib.telemetry.models.SequenceIdManager;
import de.torvatec.connected.lib.telemetry.models.factory.EventFactory;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class TelemetryEventFactoryFactory
  implements Factory<EventFactory>
{
  private static transient boolean[] $jacocoData;
  /**
   * This is set in the static block and is true when assertions are disabled. In that case none of
   * the constructor's five null checks runs.
   */
  private static final boolean $assertionsDisabled;
  private final TelemetryModule module;
  private final Provider<UserProfile> dataProvider;
  private final Provider<SequenceIdManager> sequenceIdManagerProvider;
  private final Provider<Clock> utilityProvider;
  private final Provider<Context> contextProvider;
  
  /**
   * desiredAssertionStatus returning false selects probe 30 and sets the flag to true; otherwise
   * probe 31 is marked and the flag is false.
   */
  static
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    boolean bool;
    if (!TelemetryEventFactoryFactory.class.desiredAssertionStatus()) {
      arrayOfBoolean[30] = true;
      bool = true;
    } else {
      bool = false;
      arrayOfBoolean[31] = true;
    }
    $assertionsDisabled = bool;
    arrayOfBoolean[32] = true;
  }
  
  /**
   * The arguments are checked one after another in parameter order, and only when assertions are
   * enabled. For example, if paramProvider2 is null, the module and the first two providers are
   * already stored when AssertionError is thrown at probe 15.
   */
  public TelemetryEventFactoryFactory(TelemetryModule paramTelemetryModule, Provider<UserProfile> paramProvider, Provider<SequenceIdManager> paramProvider1, Provider<Clock> paramProvider2, Provider<Context> paramProvider3)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[0] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[1] = true;
    } else {
      if (paramTelemetryModule == null) {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[3] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[2] = true;
    }
    this.module = paramTelemetryModule;
    arrayOfBoolean[4] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[5] = true;
    } else {
      if (paramProvider == null) {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[7] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[6] = true;
    }
    this.dataProvider = paramProvider;
    arrayOfBoolean[8] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[9] = true;
    } else {
      if (paramProvider1 == null) {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[11] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[10] = true;
    }
    this.sequenceIdManagerProvider = paramProvider1;
    arrayOfBoolean[12] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[13] = true;
    } else {
      if (paramProvider2 == null) {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[15] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[14] = true;
    }
    this.utilityProvider = paramProvider2;
    arrayOfBoolean[16] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[17] = true;
    } else {
      if (paramProvider3 == null) {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[19] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[18] = true;
    }
    this.contextProvider = paramProvider3;
    arrayOfBoolean[20] = true;
  }
  
  @Override
  public EventFactory get()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    EventFactory localEventFactory = provideTelemetryEventFactory();
    arrayOfBoolean[29] = true;
    return localEventFactory;
  }
  
  /**
   * All four providers are read on every call before the module runs, so a failure in any provider
   * prevents the module call. The values are passed by position, with the profile first, then the
   * sequence manager, the clock and the context.
   */
  public EventFactory provideTelemetryEventFactory()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    TelemetryModule localTelemetryModule = this.module;
    arrayOfBoolean[21] = true;
    UserProfile localUserProfile = this.dataProvider.get();
    arrayOfBoolean[22] = true;
    SequenceIdManager localSequenceIdManager = this.sequenceIdManagerProvider.get();
    arrayOfBoolean[23] = true;
    Clock localClock = this.utilityProvider.get();
    arrayOfBoolean[24] = true;
    Context localContext = this.contextProvider.get();
    arrayOfBoolean[25] = true;
    EventFactory localEventFactory = localTelemetryModule.provideTelemetryEventSerializer(localUserProfile, localSequenceIdManager, localClock, localContext);
    arrayOfBoolean[26] = true;
    // A null from the module becomes a NullPointerException with this message.
    localEventFactory = Preconditions.checkNotNull(localEventFactory, "Cannot return null from a non-@Nullable @Provides method");
    arrayOfBoolean[27] = true;
    return localEventFactory;
  }
  
  /**
   * This forwards all five arguments unchanged to the constructor, so the same assertion-only
   * checks apply.
   */
  public static Factory<EventFactory> create(TelemetryModule paramTelemetryModule, Provider<UserProfile> paramProvider, Provider<SequenceIdManager> paramProvider1, Provider<Clock> paramProvider2, Provider<Context> paramProvider3)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    TelemetryEventFactoryFactory localTelemetryEventFactoryFactory = new TelemetryEventFactoryFactory(paramTelemetryModule, paramProvider, paramProvider1, paramProvider2, paramProvider3);
    arrayOfBoolean[28] = true;
    return localTelemetryEventFactoryFactory;
  }
  
  // Lazily fetches this class's coverage probe array from the coverage runtime.
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null) {
      // The 33 slots cover probe indices 0 through 32, the highest being set in the static block.
      arrayOfBoolean = Offline.getProbes(5754239220781251258L, "de/torvatec/connected/lib/dependency_injection/modules/TelemetryModule_ProvidesTelemetryEventFactoryFactory", 33);
      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
