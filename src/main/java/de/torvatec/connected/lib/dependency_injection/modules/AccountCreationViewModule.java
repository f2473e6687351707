/*
 * Holds the static construction methods that the factory classes call. Each one takes
 * already-resolved dependencies and returns a new concrete object behind its interface type, so
 * callers depend only on AccountRequestFactory, AccountCreationApi, AccountConfirmationView and
 * AccountConfirmationActions.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.account_creation.services.AccountCreationApi;
import de.torvatec.connected.lib.account_creation.services.AccountCreationService;
import de.torvatec.connected.lib.account_creation.view_models.AccountConfirmationActions;
import de.torvatec.connected.lib.account_creation.view_models.AccountConfirmationView;
import de.torvatec.connected.lib.account_creation.view_models.AccountConfirmationViewModel;
import de.torvatec.connected.lib.account_creation.view_models.CreateAccountViewModel;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.apis.gcdm.IGcdmApi;
import de.torvatec.connected.lib.apis.gcdm.model.registration.AccountRequestFactory;
import de.torvatec.connected.lib.apis.gcdm.model.registration.AccountRequestFactoryImpl;
import de.torvatec.connected.lib.apis.gcdm.model.account.AccountErrorMapper;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class AccountCreationViewModule {
	public static AccountRequestFactory provideAccountCreationRequest() {
		// Returns a new instance per call and needs no arguments, so its factory can be a single
		// shared object.
		return new AccountRequestFactoryImpl();
	}

	public static AccountCreationApi provideAccountCreationService(final IGcdmApi gcdmApi,
															final AccountRequestFactory gcdmAccountRequestFactory,
															final String brandHeader,
															final AccountErrorMapper errorMapper,
															final Resources res) {
		// The brand comes from the GCDM_BRAND string resource, while brandHeader arrives from its
		// provider; both are passed to the service.
		final String brand = res.getString(R.string.GCDM_BRAND);
		// The constructor takes the error mapper before the request factory, the reverse of this
		// method's parameter order, so keep that order when editing either side.
		return new AccountCreationService(gcdmApi, errorMapper, gcdmAccountRequestFactory, brand, brandHeader);
	}

	public static AccountConfirmationView provideCreateAccountViewModel(final AccountCreationApi accountCreationApi,
																 final SchedulerSource accountRepository,
																 final CompositeDisposable eventBus,
																 final EventSender eventSender,
																 final AlertDialogFactory alertDialogFactory,
																 final Resources resources,
																 final List<String> storedCountries,
																 final String storedCountry,
																 final String storedPhoneNumber,
																 final UserProfile repository
	) {
		// Arguments pass through in the same order. storedCountry and storedPhoneNumber are both
		// Strings, so swapping them would still compile but would hand each value to the wrong
		// slot.
		return new CreateAccountViewModel(accountCreationApi, accountRepository, eventBus, eventSender, alertDialogFactory, resources, storedCountries, storedCountry, storedPhoneNumber, repository);
	}

	public static AccountConfirmationActions provideAccountConfirmationViewModel(final AccountCreationApi accountCreationService) {
		// Builds a new view model around the given AccountCreationApi on each call.
		return new AccountConfirmationViewModel(accountCreationService);
	}
}
