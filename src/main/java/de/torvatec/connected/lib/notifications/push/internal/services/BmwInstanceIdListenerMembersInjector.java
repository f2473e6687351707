/*
 * Dagger members injector that fills the public tokenSyncService field of a
 * BmwInstanceIdListenerService from a provider held since construction. Each injectMembers call
 * queries the provider again, so the service gets whatever instance the provider hands out at that
 * moment.
 */
package de.torvatec.connected.lib.notifications.push.internal.services;

import dagger.MembersInjector;

import de.torvatec.connected.lib.notifications.push.internal.sync.TokenSyncService;

import javax.inject.Provider;

public final class BmwInstanceIdListenerMembersInjector
  implements MembersInjector < BmwInstanceIdListenerService >
{
  private final Provider < TokenSyncService > tokenSyncServiceProvider;
  
  public BmwInstanceIdListenerMembersInjector(Provider < TokenSyncService > tokenSyncServiceProvider)
  {
    // Only checked when assertions are enabled; otherwise a null provider fails later, on
    // injection.
    assert tokenSyncServiceProvider != null;
    this.tokenSyncServiceProvider = tokenSyncServiceProvider;
  }
  
  public static MembersInjector < BmwInstanceIdListenerService > create(Provider < TokenSyncService > tokenSyncServiceProvider)
  {
    return new BmwInstanceIdListenerMembersInjector(tokenSyncServiceProvider);
  }
  
  @Override
  public void injectMembers(BmwInstanceIdListenerService service)
  {
    // Fails fast with a clear message before the provider is queried.
    if (service == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    service.tokenSyncService = tokenSyncServiceProvider.get();
  }
}
