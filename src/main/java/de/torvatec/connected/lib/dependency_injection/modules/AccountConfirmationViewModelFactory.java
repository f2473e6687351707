/*
 * Supplies AccountConfirmationActions objects to the injection graph. get() delegates to
 * createViewModel(), which pulls an AccountCreationApi from the stored provider and hands it to
 * AccountCreationViewModule.provideAccountConfirmationViewModel.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.account_creation.services.AccountCreationApi;
import de.torvatec.connected.lib.account_creation.view_models.AccountConfirmationActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountConfirmationViewModelFactory implements Factory<AccountConfirmationActions> {
  private final Provider<AccountCreationApi> accountCreationServiceProvider;

  /**
   * The assert runs only when Java assertions are enabled; without them a null provider is stored
   * and fails at the first get().
   */
  public AccountConfirmationViewModelFactory(Provider<AccountCreationApi> accountCreationServiceProvider) {
    assert accountCreationServiceProvider != null;
    this.accountCreationServiceProvider = accountCreationServiceProvider;
  }

  @Override
  public AccountConfirmationActions get() {
    return createViewModel();
  }

  public AccountConfirmationActions createViewModel() {  
    // Each call asks the provider again and builds a new view model; a null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        AccountCreationViewModule.provideAccountConfirmationViewModel(accountCreationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountConfirmationActions> create(Provider<AccountCreationApi> accountCreationServiceProvider) {    
    return new AccountConfirmationViewModelFactory(accountCreationServiceProvider);
  }
}
