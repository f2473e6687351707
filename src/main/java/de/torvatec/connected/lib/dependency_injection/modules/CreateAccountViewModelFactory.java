/*
 * Supplies AccountConfirmationView objects, built as CreateAccountViewModel by
 * AccountCreationViewModule.provideCreateAccountViewModel. The constructor stores ten providers,
 * and every get() goes through createViewModel(). That method resolves all ten and passes them by
 * position to the module method, so the provider order here must match that method's parameter
 * order. create() only forwards to the constructor.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import de.torvatec.connected.lib.account_creation.services.AccountCreationApi;
import de.torvatec.connected.lib.account_creation.view_models.AccountConfirmationView;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

import java.util.List;

public final class CreateAccountViewModelFactory implements Factory<AccountConfirmationView> {
  private final Provider<AccountCreationApi> accountCreationServiceProvider;
  /**
   * Supplies the SchedulerSource, passed as the module's accountRepository argument.
   */
  private final Provider<SchedulerSource> accountRepositoryProvider;
  private final Provider<CompositeDisposable> eventBusProvider;
  /**
   * Supplies the EventSender, passed as the module method's eventSender argument.
   */
  private final Provider<EventSender> configProvider;
  /**
   * Supplies the AlertDialogFactory, passed as alertDialogFactory.
   */
  private final Provider<AlertDialogFactory> tokenProvider;
  private final Provider<Resources> resourcesProvider;
  /**
   * Supplies the storedCountries list.
   */
  private final Provider<List<String>> stringListProvider;
  /**
   * Supplies the storedCountry argument, the first of the two String parameters.
   */
  private final Provider<String> titleProvider;
  /**
   * Supplies storedPhoneNumber, the second String parameter; swapping it with titleProvider would
   * compile and silently exchange the two values.
   */
  private final Provider<String> messageProvider;
  /**
   * Supplies the UserProfile passed as the module's repository argument.
   */
  private final Provider<UserProfile> settingsProvider;

  public CreateAccountViewModelFactory(
      Provider<AccountCreationApi> accountCreationServiceProvider, 
      Provider<SchedulerSource> accountRepositoryProvider, 
      Provider<CompositeDisposable> eventBusProvider, 
      Provider<EventSender> configProvider, 
      Provider<AlertDialogFactory> tokenProvider, 
      Provider<Resources> resourcesProvider, 
      Provider<List<String>> stringListProvider, 
      Provider<String> titleProvider, 
      Provider<String> messageProvider, 
      Provider<UserProfile> settingsProvider) {
    // As in the other factories, these asserts act only when assertions are enabled; otherwise a
    // null provider fails later in createViewModel().
    assert accountCreationServiceProvider != null;
    this.accountCreationServiceProvider = accountCreationServiceProvider;
    assert accountRepositoryProvider != null;
    this.accountRepositoryProvider = accountRepositoryProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert tokenProvider != null;
    this.tokenProvider = tokenProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert stringListProvider != null;
    this.stringListProvider = stringListProvider;
    assert titleProvider != null;
    this.titleProvider = titleProvider;
    assert messageProvider != null;
    this.messageProvider = messageProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AccountConfirmationView get() {
    return createViewModel();
  }

  public AccountConfirmationView createViewModel() {  
    // For example, titleProvider.get() becomes storedCountry and messageProvider.get() becomes
    // storedPhoneNumber. All ten providers are queried on each call, so every get() yields a new
    // view model, and a null result throws NullPointerException with the message given.
    return Preconditions.checkNotNull(
        AccountCreationViewModule.provideCreateAccountViewModel(accountCreationServiceProvider.get(), accountRepositoryProvider.get(), eventBusProvider.get(), configProvider.get(), tokenProvider.get(), resourcesProvider.get(), stringListProvider.get(), titleProvider.get(), messageProvider.get(), settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountConfirmationView> create(
      Provider<AccountCreationApi> accountCreationServiceProvider, 
      Provider<SchedulerSource> accountRepositoryProvider, 
      Provider<CompositeDisposable> eventBusProvider, 
      Provider<EventSender> configProvider, 
      Provider<AlertDialogFactory> tokenProvider, 
      Provider<Resources> resourcesProvider, 
      Provider<List<String>> stringListProvider, 
      Provider<String> titleProvider, 
      Provider<String> messageProvider, 
      Provider<UserProfile> settingsProvider) {    
    return new CreateAccountViewModelFactory(accountCreationServiceProvider, accountRepositoryProvider, eventBusProvider, configProvider, tokenProvider, resourcesProvider, stringListProvider, titleProvider, messageProvider, settingsProvider);
  }
}
