package de.torvatec.connected.lib.vehicle_mapping.view_models;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.jakewharton.rxrelay.PublishRelay;
import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.routes.AppScreen;

import java.io.File;

import rx.Observable;

/**
 * Screen side of vehicle mapping, with ComponentLifecycle hooks. Enablement flags, texts and label
 * arrays are pushed in. Clicks, permission and dismiss results come back as Void, Integer or
 * Boolean events.
 */
public interface VehicleMappingView extends ComponentLifecycle {

	void showLoading();

	void hideLoading();

	void showSuccess();
	
	Observable<Boolean> getVisibleState();

	void selectCountry(final String countryLabel);

	BehaviorRelay<File> getImageFile();

	void selectLanguage(final String languageLabel);

	BehaviorRelay<Boolean> isVinEnabled();

	BehaviorRelay<Boolean> isNameEnabled();

	BehaviorRelay<Boolean> isSaveEnabled();

	BehaviorRelay<Boolean> isCancelEnabled();

	BehaviorRelay<Boolean> isRetryEnabled();

	BehaviorRelay<Boolean> isEditable();

	BehaviorRelay<Boolean> isDirty();

	BehaviorRelay<Boolean> isValid();

	PublishRelay<Void> getClearClicks();

	PublishRelay<Integer> getIntentClicks();

	PublishRelay<Boolean> getPermissionResult();

	PublishRelay<Boolean> getDismissResult();
	
	BehaviorRelay<String[]> getLabels();

	BehaviorRelay<String[]> getOptions();

	BehaviorRelay<String> getTitle();

	BehaviorRelay<String> getSubtitle();

	PublishRelay<Void> getDoneClicks();

	PublishRelay<Void> getBackClicks();

	BehaviorRelay<String> getHint();

	BehaviorRelay<String> getPlaceholder();

	Observable<AppScreen> getVehicleNavigation();

	Observable<LoadingState> getViewLoadingState();

	String getErrorText();

	Observable<Void> getResultSignal();
	
}
