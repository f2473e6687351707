/*
 * Injects a SelectCarModelFragment's single field, carDataStore, from one UserProfile provider
 * under Dagger's MembersInjector contract; a null fragment is rejected before the provider is
 * called.
 */
package de.torvatec.connected.lib.service_appointment.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.auth.model.UserProfile;
import javax.inject.Provider;

public final class SelectCarModelFragment_MembersInjector implements MembersInjector<SelectCarModelFragment> {
  private final Provider<UserProfile> presenterProvider;

  public SelectCarModelFragment_MembersInjector(Provider<UserProfile> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectCarModelFragment> create(Provider<UserProfile> presenterProvider) {  
      return new SelectCarModelFragment_MembersInjector(presenterProvider);
  }

    @Override
    public void injectMembers(SelectCarModelFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs once per injection; whether repeated injections share one UserProfile depends on
    // the provider's scope.
    instance.carDataStore = presenterProvider.get();
  }
}
