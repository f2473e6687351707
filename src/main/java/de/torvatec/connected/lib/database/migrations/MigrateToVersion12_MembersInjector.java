/*
 * Fills the tokenStore field of a MigrateToVersion12 with a PreferenceStore. The value comes from
 * a provider supplied when the injector is built through create or its constructor.
 */
package de.torvatec.connected.lib.database.migrations;

import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;

public final class MigrateToVersion12_MembersInjector
    implements dagger.MembersInjector {
  private final javax.inject.Provider<PreferenceStore> preferenceStoreProvider;

  public MigrateToVersion12_MembersInjector(javax.inject.Provider<PreferenceStore> preferenceStoreProvider) {
    // The assert is checked only when assertions are enabled. Otherwise a null provider is
    // accepted and fails later, at get.
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  public static dagger.MembersInjector<MigrateToVersion12> create(javax.inject.Provider<PreferenceStore> preferenceStoreProvider) {  
      return new MigrateToVersion12_MembersInjector(preferenceStoreProvider);
  }

  /**
   * The untyped entry point casts its argument, so an instance of another type throws
   * ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((MigrateToVersion12) instance);
  }

  public void injectMembers(MigrateToVersion12 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether instances share one store depends on the
    // provider.
    instance.tokenStore = preferenceStoreProvider.get();
  }
}
