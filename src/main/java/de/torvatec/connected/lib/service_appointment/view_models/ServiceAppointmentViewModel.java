/*
 * Describes what the appointment detail screen reads. Vehicle, dealer, slot and resource values
 * are plain getters. Whether the user can cancel, reschedule or book, and whether loading is under
 * way, are Observables. Click handlers for cancelling and booking are also declared.
 */
package de.torvatec.connected.lib.service_appointment.view_models;

import android.support.annotation.Nullable;

import de.torvatec.connected.lib.apis.gateway.models.response.MaintenanceItem;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;

import java.util.List;

import rx.Observable;

public interface ServiceAppointmentViewModel {
    String getVehicleName();

    int getOdometer();

    boolean hasOpenAppointment();

    String getSelectedTime();

    Observable<LoadingState> observeViewState();

    boolean isConfirmable();

    Observable<Boolean> observeCanCancel();

    Observable<Boolean> observeCanReschedule();

    Observable<Boolean> observeCanBook();

    Observable<Boolean> observeLoading();

    Observable<Boolean> observeIsValid();

    List<MaintenanceItem> getAppointmentTypes();

    List<MaintenanceItem> getAvailableAppointments();

    void onCancelClicked();

    void onBookClicked();

    String getDealerName();

    String getDealerAddress();

    String getDealerPhone();

    int getIconResId();

    int getTitleResId();

    int getSubtitleResId();

    int getDuration();

    @Nullable
    String getOptionalNote();
}
