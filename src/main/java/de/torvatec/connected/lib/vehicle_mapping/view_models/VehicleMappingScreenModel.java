package de.torvatec.connected.lib.vehicle_mapping.view_models;

import com.b.b.a_2;
import com.b.b.c_2;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.routes.AppScreen;
import de.torvatec.connected.lib.vehicle_mapping.models.UserRole;

import java.io.File;

import rx.Observable;

/**
 * Inputs, outputs and lifecycle hooks for the vehicle mapping screen. Loading, error and
 * navigation all use the LoadingState type, and getFileResult emits a File.
 */
public interface VehicleMappingScreenModel {

	a_2<String> getVinInput();

	a_2<String> getVinLabel();

	a_2<UserRole> getMappingSource();

	a_2<String> getMessage();

	a_2<Boolean> getCheckEnabled();

	c_2<Void> getSubmitClicks();

	c_2<Void> getCancelClicks();

	Observable<LoadingState> getScreenLoadingState();

	Observable<LoadingState> getErrorState();

	Observable<LoadingState> getScreenNavigation();

	c_2<Void> getRetryClicks();

	a_2<AppScreen> getScreenSubject();

	String getSelectedName();
	
	a_2<Throwable> getErrorSubject();
	
	c_2<Void> getDismissClicks();
	
	c_2<Void> getConfirmClicks();
	
	Observable<File> getFileResult();

	void refresh();

	void start();

	void stop();

	void release();
}
