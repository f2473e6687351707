/*
 * Static construction helpers for user-related objects. provideUserProfile wraps the given stores,
 * the locale provider and the device's ANDROID_ID in a new UserProfileImpl, and createTokenStorage
 * returns a new UserTokenStorage. The two go together, since provideUserProfile only works with a
 * TokenStorage that is a UserTokenStorage.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.auth.model.UserProfileImpl;
import de.torvatec.connected.lib.user.storage.TokenStorage;
import de.torvatec.connected.lib.user.storage.UserTokenStorage;

public class UserProfileModule {
  private static transient boolean[] coverageProbes;

  /**
   * Suppresses the Android lint warning about reading a hardware identifier.
   */
  @SuppressLint("HardwareIds")
  public static UserProfile provideUserProfile(PreferenceStore sessionStorage, LocaleProvider localeProvider, TokenStorage tokenStorage, Context context) {
    boolean[] probes = initProbes();
    // Settings.Secure.getString returns null when the setting is absent, and that null is passed
    // to UserProfileImpl unchanged.
    String android_id = Settings.Secure.getString(context.getContentResolver(), "android_id");
    probes[1] = true;
    // The cast throws ClassCastException for any other TokenStorage implementation.
    UserProfileImpl userProfileImpl = new UserProfileImpl(sessionStorage, localeProvider, (UserTokenStorage) tokenStorage, android_id);
    probes[2] = true;
    return userProfileImpl;
  }

  public static TokenStorage createTokenStorage() {
    boolean[] probes = initProbes();
    UserTokenStorage userTokenStorage = new UserTokenStorage();
    probes[3] = true;
    return userTokenStorage;
  }

  // Fetches this class's coverage probe array once and caches it.
  private static boolean[] initProbes() {
    boolean[] probes = coverageProbes;
    if (probes != null) {
      return probes;
    }
    probes = org.jacoco.agent.rt.internal.Offline.getProbes(-561820923189381280L, "de/torvatec/connected/lib/dependency_injection/modules/UserProfileModule", 4);
    coverageProbes = probes;
    return probes;
  }
}
