/*
 * Hands out AccountRequestFactory instances by calling
 * AccountCreationViewModule.provideAccountCreationRequest; the factory holds no state, so one
 * shared INSTANCE serves every create() call.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.apis.gcdm.model.registration.AccountRequestFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountCreationRequestFactory implements Factory<AccountRequestFactory> {
  private static final AccountCreationRequestFactory INSTANCE = new AccountCreationRequestFactory();

  @Override
  public AccountRequestFactory get() {
    return createAccountCreationRequest();
  }

  public AccountRequestFactory createAccountCreationRequest() {  
    // The shared factory still yields a new AccountRequestFactoryImpl on each get(), because the
    // module method constructs one every time.
    return Preconditions.checkNotNull(
        AccountCreationViewModule.provideAccountCreationRequest(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountRequestFactory> create() {    
    return INSTANCE;
  }
}
