/*
 * Screen model contract for vehicle mapping. BehaviorRelays hold current values and replay the
 * latest one to each new subscriber, PublishRelays pass user clicks only to subscribers already
 * present, and plain Observables expose loading, error, navigation and file results. Relays never
 * emit completion or error, so an error travels as a Throwable value.
 */
package de.torvatec.connected.lib.vehicle_mapping.view_models;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.jakewharton.rxrelay.PublishRelay;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.routes.AppScreen;
import de.torvatec.connected.lib.vehicle_mapping.models.UserRole;

import java.io.File;

import rx.Observable;

public interface VehicleMappingScreenModel {

	BehaviorRelay<String> getVinInput();

	BehaviorRelay<String> getVinLabel();

	BehaviorRelay<UserRole> getMappingSource();

	BehaviorRelay<String> getMessage();

	BehaviorRelay<Boolean> getCheckEnabled();

	PublishRelay<Void> getSubmitClicks();

	PublishRelay<Void> getCancelClicks();

	Observable<LoadingState> getScreenLoadingState();

	Observable<LoadingState> getErrorState();

	Observable<LoadingState> getScreenNavigation();

	PublishRelay<Void> getRetryClicks();

	BehaviorRelay<AppScreen> getScreenSubject();

	String getSelectedName();
	
	BehaviorRelay<Throwable> getErrorSubject();
	
	PublishRelay<Void> getDismissClicks();
	
	PublishRelay<Void> getConfirmClicks();
	
	Observable<File> getFileResult();

	void refresh();

	void start();

	void stop();

	void release();
}
