/*
 * Part of the Dagger wiring for UserProfile. create() builds a factory around the four providers,
 * and the constructor stores them after null checks that run only with assertions enabled. get()
 * delegates to provideUserProfile(), which passes the values to
 * UserProfileModule.provideUserProfile. That module casts the token storage to UserTokenStorage,
 * so tokenStorageProvider must yield that type or the build fails with a ClassCastException.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.user.storage.TokenStorage;

/**
 * Builds a UserProfile from four providers. Every get() call reads all four and builds a new profile
 * through UserProfileModule.
 */
public final class UserProfileFactory implements dagger.internal.Factory {
  private static transient boolean[] coverageProbes;

  private final javax.inject.Provider<PreferenceStore> sessionProvider;

  private final javax.inject.Provider<LocaleProvider> settingsProvider;

  private final javax.inject.Provider<TokenStorage> tokenStorageProvider;

  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Set once at class load; true skips the constructor's null checks. A null provider then fails
   * with a NullPointerException on the first get() rather than with an AssertionError in the
   * constructor.
   */
  private static final boolean assertionsDisabled;
  static {
    boolean[] probes = initProbes();
    boolean z;
    if (!UserProfileFactory.class.desiredAssertionStatus()) {
      probes[26] = true;
      z = true;
    } else {
      z = false;
      probes[27] = true;
    }
    assertionsDisabled = z;
    probes[28] = true;
  }

  @Override
  public Object get() {
    boolean[] probes = initProbes();
    UserProfile userProfile = provideUserProfile();
    probes[25] = true;
    return userProfile;
  }

  public UserProfileFactory(
      javax.inject.Provider<PreferenceStore> sessionProvider,
      javax.inject.Provider<LocaleProvider> settingsProvider,
      javax.inject.Provider<TokenStorage> tokenStorageProvider,
      javax.inject.Provider<Context> contextProvider) {
    boolean[] probes = initProbes();
    probes[0] = true;
    // The four checks run in parameter order and throw an AssertionError with no message. With
    // assertions on and two null providers, only the first null is reached, and the error names
    // neither.
    if (assertionsDisabled) {
      probes[1] = true;
    } else if (sessionProvider == null) {
      probes[3] = true;
      throw new AssertionError();
    } else {
      probes[2] = true;
    }
    this.sessionProvider = sessionProvider;
    probes[4] = true;
    if (assertionsDisabled) {
      probes[5] = true;
    } else if (settingsProvider == null) {
      probes[7] = true;
      throw new AssertionError();
    } else {
      probes[6] = true;
    }
    this.settingsProvider = settingsProvider;
    probes[8] = true;
    if (assertionsDisabled) {
      probes[9] = true;
    } else if (tokenStorageProvider == null) {
      probes[11] = true;
      throw new AssertionError();
    } else {
      probes[10] = true;
    }
    this.tokenStorageProvider = tokenStorageProvider;
    probes[12] = true;
    if (assertionsDisabled) {
      probes[13] = true;
    } else if (contextProvider == null) {
      probes[15] = true;
      throw new AssertionError();
    } else {
      probes[14] = true;
    }
    this.contextProvider = contextProvider;
    probes[16] = true;
  }

  public UserProfile provideUserProfile() {
    boolean[] probes = initProbes();
    probes[17] = true;
    // Providers are read in parameter order; if one throws, the later ones are not read and no
    // profile is built.
    PreferenceStore preferenceStore = sessionProvider.get();
    probes[18] = true;
    LocaleProvider localeProvider = settingsProvider.get();
    probes[19] = true;
    TokenStorage tokenStorage = tokenStorageProvider.get();
    probes[20] = true;
    Context context = contextProvider.get();
    probes[21] = true;
    // The module reads the device's ANDROID_ID through this context, so the context must give a
    // usable content resolver.
    UserProfile userProfile = UserProfileModule.provideUserProfile(preferenceStore, localeProvider, tokenStorage, context);
    probes[22] = true;
    // The shown module returns a newly built UserProfileImpl, so this null check cannot fire with
    // it.
    UserProfile userProfile2 = dagger.internal.Preconditions.checkNotNull(userProfile, "Cannot return null from a non-@Nullable @Provides method");
    probes[23] = true;
    return userProfile2;
  }

  public static dagger.internal.Factory<UserProfile> create(
      javax.inject.Provider<PreferenceStore> sessionProvider,
      javax.inject.Provider<LocaleProvider> settingsProvider,
      javax.inject.Provider<TokenStorage> tokenStorageProvider,
      javax.inject.Provider<Context> contextProvider) {
    boolean[] probes = initProbes();
    UserProfileFactory userProfileFactory = new UserProfileFactory(sessionProvider, settingsProvider, tokenStorageProvider, contextProvider);
    probes[24] = true;
    return userProfileFactory;
  }

  // Fetches this class's coverage probe array once and caches it.
  private static boolean[] initProbes() {
    boolean[] probes = coverageProbes;
    if (probes != null) {
      return probes;
    }
    // The count 29 sizes the array for indices 0 to 28; index 28 is set last in the static block.
    probes = org.jacoco.agent.rt.internal.Offline.getProbes(4974523907369813777L, "de/torvatec/connected/lib/dependency_injection/modules/UserProfileModule_ProvidesUserProfileFactory", 29);
    coverageProbes = probes;
    return probes;
  }
}
