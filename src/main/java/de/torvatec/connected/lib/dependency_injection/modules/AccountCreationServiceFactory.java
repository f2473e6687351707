/*
 * Builds the AccountCreationApi from five providers. The constructor stores them, and each get()
 * goes through createService(), which resolves all five and passes them to
 * AccountCreationViewModule.provideAccountCreationService. The static create() does nothing beyond
 * calling the constructor.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import de.torvatec.connected.lib.account_creation.services.AccountCreationApi;
import de.torvatec.connected.lib.apis.gcdm.IGcdmApi;
import de.torvatec.connected.lib.apis.gcdm.model.registration.AccountRequestFactory;
import de.torvatec.connected.lib.apis.gcdm.model.account.AccountErrorMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountCreationServiceFactory implements Factory<AccountCreationApi> {
  private final Provider<IGcdmApi> apiProvider;
  private final Provider<AccountRequestFactory> accountCreationRequestProvider;
  /**
   * Supplies the brand header string; a separate brand value is read from the resources inside the
   * module method.
   */
  private final Provider<String> brandProvider;
  private final Provider<AccountErrorMapper> gcdmDataProvider;
  private final Provider<Resources> resourcesProvider;

  public AccountCreationServiceFactory(
      Provider<IGcdmApi> apiProvider, 
      Provider<AccountRequestFactory> accountCreationRequestProvider, 
      Provider<String> brandProvider, 
      Provider<AccountErrorMapper> gcdmDataProvider, 
      Provider<Resources> resourcesProvider) {
    // Each assert fires only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException when createService() calls get() on it.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert accountCreationRequestProvider != null;
    this.accountCreationRequestProvider = accountCreationRequestProvider;
    assert brandProvider != null;
    this.brandProvider = brandProvider;
    assert gcdmDataProvider != null;
    this.gcdmDataProvider = gcdmDataProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AccountCreationApi get() {
    return createService();
  }

  public AccountCreationApi createService() {  
    // The providers are resolved left to right in the module's parameter order on every call, so
    // no AccountCreationApi is cached here. A null from the module method becomes a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        AccountCreationViewModule.provideAccountCreationService(apiProvider.get(), accountCreationRequestProvider.get(), brandProvider.get(), gcdmDataProvider.get(), resourcesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountCreationApi> create(
      Provider<IGcdmApi> apiProvider, 
      Provider<AccountRequestFactory> accountCreationRequestProvider, 
      Provider<String> brandProvider, 
      Provider<AccountErrorMapper> gcdmDataProvider, 
      Provider<Resources> resourcesProvider) {    
    return new AccountCreationServiceFactory(apiProvider, accountCreationRequestProvider, brandProvider, gcdmDataProvider, resourcesProvider);
  }
}
