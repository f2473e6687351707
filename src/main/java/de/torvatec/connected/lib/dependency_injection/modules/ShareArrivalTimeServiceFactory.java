/*
 * Supplies ShareMessageBuilder instances to Dagger by handing three provided dependencies to
 * TripsModule.provideTripsRepository. create() wraps the three providers in a new factory, and the
 * constructor stores them after an optional null check. get() delegates to
 * provideShareArrivalTimeService(), which reads the providers and rejects a null result. The
 * static assertionsDisabled flag is fixed at class load and decides whether those constructor
 * checks run.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import de.torvatec.connected.lib.a4a.cds.ICdsMetaService;
import de.torvatec.connected.lib.trips.services.ShareMessageBuilder;
import de.torvatec.connected.lib.auth.model.UserProfile;

/**
 * Builds a ShareMessageBuilder from three providers. It caches nothing, so every get() call reads
 * all three providers again and rebuilds.
 */
public final class ShareArrivalTimeServiceFactory implements dagger.internal.Factory {
  private static transient boolean[] coverageProbes;

  private final javax.inject.Provider<UserProfile> userProfileProvider;

  private final javax.inject.Provider<ICdsMetaService> cdsMetaServiceProvider;

  private final javax.inject.Provider<Context> contextProvider;

  /**
   * True when assertions are off for this class. The constructor then skips its null checks, and a
   * null provider only fails later, with a NullPointerException, on the first get().
   */
  private static final boolean assertionsDisabled;
  static {
    boolean[] probes = initProbes();
    boolean z;
    if (!ShareArrivalTimeServiceFactory.class.desiredAssertionStatus()) {
      probes[19] = true;
      z = true;
    } else {
      z = false;
      probes[20] = true;
    }
    assertionsDisabled = z;
    probes[21] = true;
  }

  @Override
  public Object get() {
    boolean[] probes = initProbes();
    ShareMessageBuilder shareMessageBuilder = provideShareArrivalTimeService();
    probes[18] = true;
    return shareMessageBuilder;
  }

  public ShareArrivalTimeServiceFactory(
      javax.inject.Provider<UserProfile> userProfileProvider,
      javax.inject.Provider<ICdsMetaService> cdsMetaServiceProvider,
      javax.inject.Provider<Context> contextProvider) {
    boolean[] probes = initProbes();
    probes[0] = true;
    // With assertions enabled, for example under -ea, a null userProfileProvider throws
    // AssertionError here before any field is set. The same pattern repeats for the other two
    // providers.
    if (assertionsDisabled) {
      probes[1] = true;
    } else if (userProfileProvider == null) {
      probes[3] = true;
      throw new AssertionError();
    } else {
      probes[2] = true;
    }
    this.userProfileProvider = userProfileProvider;
    probes[4] = true;
    if (assertionsDisabled) {
      probes[5] = true;
    } else if (cdsMetaServiceProvider == null) {
      probes[7] = true;
      throw new AssertionError();
    } else {
      probes[6] = true;
    }
    this.cdsMetaServiceProvider = cdsMetaServiceProvider;
    probes[8] = true;
    if (assertionsDisabled) {
      probes[9] = true;
    } else if (contextProvider == null) {
      probes[11] = true;
      throw new AssertionError();
    } else {
      probes[10] = true;
    }
    this.contextProvider = contextProvider;
    probes[12] = true;
  }

  public ShareMessageBuilder provideShareArrivalTimeService() {
    boolean[] probes = initProbes();
    probes[13] = true;
    // Providers are read in this fixed order; if one throws, the later ones are not read and
    // nothing is built.
    UserProfile userProfile = userProfileProvider.get();
    ICdsMetaService cdsMetaService = cdsMetaServiceProvider.get();
    Context context = contextProvider.get();
    probes[14] = true;
    ShareMessageBuilder shareMessageBuilder = TripsModule.provideTripsRepository(userProfile,
        cdsMetaService, context);
    probes[15] = true;
    // Throws NullPointerException with this message if TripsModule returns null, so get() never
    // yields null.
    ShareMessageBuilder shareArrivalTimeService =
        dagger.internal.Preconditions.checkNotNull(shareMessageBuilder,
            "Cannot return null from a non-@Nullable @Provides method");
    probes[16] = true;
    return shareArrivalTimeService;
  }

  public static dagger.internal.Factory<ShareMessageBuilder> create(
      javax.inject.Provider<UserProfile> userProfileProvider,
      javax.inject.Provider<ICdsMetaService> cdsMetaServiceProvider,
      javax.inject.Provider<Context> contextProvider) {
    boolean[] probes = initProbes();
    // Each create() call builds a separate factory; two factories built from the same providers
    // still share whatever those providers return.
    ShareArrivalTimeServiceFactory shareArrivalTimeServiceFactory = new ShareArrivalTimeServiceFactory(userProfileProvider, cdsMetaServiceProvider, contextProvider);
    probes[17] = true;
    return shareArrivalTimeServiceFactory;
  }

  // Fetches this class's coverage probe array once and caches it.
  private static boolean[] initProbes() {
    boolean[] probes = coverageProbes;
    if (probes != null) {
      return probes;
    }
    // The count 22 covers probe indices 0 to 21, the highest of which is set in the static block.
    probes = org.jacoco.agent.rt.internal.Offline.getProbes(-6396460894249692354L, "de/torvatec/connected/lib/dependency_injection/modules/TripsModule_ProvidesShareArrivalTimeServiceFactory", 22);
    coverageProbes = probes;
    return probes;
  }
}
