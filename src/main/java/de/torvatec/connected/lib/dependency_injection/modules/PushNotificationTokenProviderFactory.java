/*
 * Wraps the module's static token-provider choice as a Dagger Factory. It holds two providers, one
 * for a PushMessageStore and one for Resources, and checks them for null at construction only when
 * assertions are enabled. On each get() it fetches both values, passes them to
 * FirebaseCloudMessagingModule.providePushTokenProvider and requires a non-null result. No module
 * instance is stored because the delegated method is static.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.notifications.push.internal.providers.TokenProvider;
import de.torvatec.connected.lib.xinge.persistence.PushMessageStore;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class PushNotificationTokenProviderFactory implements Factory<TokenProvider> {
  private static transient boolean[] $jacocoData = null;

  /**
   * Set once in the static block to the negation of desiredAssertionStatus(); true means the
   * constructor skips its null checks.
   */
  private static final boolean assertionsDisabled;

  // Lazily fetches the coverage probe array of this class.
  private static final boolean[] jacocoInit() {
    boolean[] arr_z = $jacocoData;
    if (arr_z == null) {
      arr_z = Offline.getProbes(1875923740564136242L, "de/torvatec/connected/lib/dependency_injection/modules/FirebaseCloudMessagingModule_ProvidesPushNotificationTokenProviderFactory", 18);
      PushNotificationTokenProviderFactory.$jacocoData = arr_z;
    }
    return arr_z;
  }

  private final Provider<PushMessageStore> xingeProviderDependency;

  private final Provider<Resources> resourcesProvider;

  static {
    boolean[] arr_z = PushNotificationTokenProviderFactory.jacocoInit();
    boolean z;
    // Without -ea, desiredAssertionStatus() returns false, so this branch runs: probe 15 is set
    // and assertionsDisabled becomes true.
    if (!PushNotificationTokenProviderFactory.class.desiredAssertionStatus()) {
      arr_z[15] = true;
      z = true;
    } else {
      z = false;
      arr_z[16] = true;
    }
    assertionsDisabled = z;
    arr_z[17] = true;
  }

  public PushNotificationTokenProviderFactory(Provider<PushMessageStore> xingeProviderDependency, Provider<Resources> resourcesProvider) {
    super();
    boolean[] arr_z = PushNotificationTokenProviderFactory.jacocoInit();
    arr_z[0] = true;
    // The same check-then-assign step is used for both arguments; a null store provider with
    // assertions on fails before either field is set.
    if (assertionsDisabled) {
      arr_z[1] = true;
    } else {
      if (xingeProviderDependency == null) {
        AssertionError assertionError = new AssertionError();
        arr_z[3] = true;
        throw assertionError;
      }
      arr_z[2] = true;
    }
    this.xingeProviderDependency = xingeProviderDependency;
    arr_z[4] = true;
    if (assertionsDisabled) {
      arr_z[5] = true;
    } else {
      if (resourcesProvider == null) {
        AssertionError assertionError = new AssertionError();
        arr_z[7] = true;
        throw assertionError;
      }
      arr_z[6] = true;
    }
    this.resourcesProvider = resourcesProvider;
    arr_z[8] = true;
  }

  @Override
  public TokenProvider get() {
    boolean[] arr_z = PushNotificationTokenProviderFactory.jacocoInit();
    TokenProvider tokenProvider = providePushTokenProvider();
    arr_z[14] = true;
    return tokenProvider;
  }

  public TokenProvider providePushTokenProvider() {
    boolean[] arr_z = PushNotificationTokenProviderFactory.jacocoInit();
    arr_z[9] = true;
    // The store is fetched even when the resource flag will pick the Firebase provider, which does
    // not use it, so the store provider is consulted on every call.
    PushMessageStore pushMessageStore = xingeProviderDependency.get();
    Resources resources = resourcesProvider.get();
    arr_z[10] = true;
    TokenProvider tokenProvider = FirebaseCloudMessagingModule.providePushTokenProvider(pushMessageStore, resources);
    arr_z[11] = true;
    // Throws NullPointerException with this message on a null result, so get() never hands out
    // null.
    TokenProvider tokenProvider2 = Preconditions.checkNotNull(tokenProvider, "Cannot return null from a non-@Nullable @Provides method");
    arr_z[12] = true;
    return tokenProvider2;
  }

  public static Factory<TokenProvider> create(Provider<PushMessageStore> xingeProviderDependency, Provider<Resources> resourcesProvider) {
    boolean[] arr_z = PushNotificationTokenProviderFactory.jacocoInit();
    // Static entry point equivalent to the constructor, with the same argument order.
    PushNotificationTokenProviderFactory pushNotificationTokenProviderFactory = new PushNotificationTokenProviderFactory(xingeProviderDependency, resourcesProvider);
    arr_z[13] = true;
    return pushNotificationTokenProviderFactory;
  }
}
