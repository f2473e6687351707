package de.torvatec.connected.lib.vehicle_mapping.view_models;

import com.b.b.a_2;
import com.b.b.c_2;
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

	void showMessage(final String message);

	a_2<File> getImageFile();

	void showError(final String message);

	a_2<Boolean> isVinEnabled();

	a_2<Boolean> isNameEnabled();

	a_2<Boolean> isSaveEnabled();

	a_2<Boolean> isCancelEnabled();

	a_2<Boolean> isRetryEnabled();

	a_2<Boolean> isEditable();

	a_2<Boolean> isDirty();

	a_2<Boolean> isValid();

	c_2<Void> getClearClicks();

	c_2<Integer> getIntentClicks();

	c_2<Boolean> getPermissionResult();

	c_2<Boolean> getDismissResult();
	
	a_2<String[]> getLabels();

	a_2<String[]> getOptions();

	a_2<String> getTitle();

	a_2<String> getSubtitle();

	c_2<Void> getDoneClicks();

	c_2<Void> getBackClicks();

	a_2<String> getHint();

	a_2<String> getPlaceholder();

	Observable<AppScreen> getVehicleNavigation();

	Observable<LoadingState> getViewLoadingState();

	String getVinText();

	Observable<Void> getResultSignal();
	
}
