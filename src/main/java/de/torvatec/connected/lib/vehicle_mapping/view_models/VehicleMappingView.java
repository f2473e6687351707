/*
 * Declares the vehicle mapping screen's state and events as RxRelay streams. BehaviorRelays keep
 * the latest visibility flag, label, choice or image file for each new subscriber, while
 * PublishRelays pass clicks and checks on as they happen. Direct calls such as acceptMarketChange
 * or selectCountry let code act on the screen without going through a stream.
 */
package de.torvatec.connected.lib.vehicle_mapping.view_models;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.jakewharton.rxrelay.PublishRelay;
import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.routes.AppScreen;

import java.io.File;

import rx.Observable;

/**
 * Screen side of vehicle mapping, with ComponentLifecycle hooks. Visibility flags, texts and label
 * arrays are pushed in. Clicks, role selections and driver button checks come back as Void, Integer
 * or Boolean events.
 */
public interface VehicleMappingView extends ComponentLifecycle {

	void acceptMarketChange();

	void cancelMarketChange();

	void loadVehicleImage();
	
	Observable<Boolean> getContinueEnabled();

	void selectCountry(final String countryLabel);

	BehaviorRelay<File> getImageFile();

	void selectLanguage(final String languageLabel);

	BehaviorRelay<Boolean> isRoleGroupVisible();

	BehaviorRelay<Boolean> isPrimaryDriverVisible();

	BehaviorRelay<Boolean> isSecondaryDriverVisible();

	BehaviorRelay<Boolean> isRolesInfoVisible();

	BehaviorRelay<Boolean> isCountryVisible();

	BehaviorRelay<Boolean> isLanguageVisible();

	BehaviorRelay<Boolean> isPrimaryDriverChecked();

	BehaviorRelay<Boolean> isSecondaryDriverChecked();

	PublishRelay<Void> getContinueClicks();

	PublishRelay<Integer> getRoleSelections();

	PublishRelay<Boolean> getPrimaryDriverChecks();

	PublishRelay<Boolean> getSecondaryDriverChecks();
	
	/**
	 * The relay holds the array reference, so changing entries of an array that was already
	 * emitted triggers no new emission. Push a new array for subscribers to see new labels.
	 */
	BehaviorRelay<String[]> getCountryLabels();

	BehaviorRelay<String[]> getLanguageLabels();

	BehaviorRelay<String> getChosenCountry();

	BehaviorRelay<String> getChosenLanguage();

	PublishRelay<Void> getRolesInfoClicks();

	PublishRelay<Void> getRolesInfoRequests();

	BehaviorRelay<String> getVehicleModel();

	BehaviorRelay<String> getShortVin();

	Observable<AppScreen> getVehicleNavigation();

	Observable<LoadingState> getViewLoadingState();

	String getErrorText();

	Observable<Void> getMarketChangeWarnings();
	
}
