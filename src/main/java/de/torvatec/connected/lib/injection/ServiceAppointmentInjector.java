/*
 * Declares injection entry points for the service appointment flow: car series, car model and
 * mileage selection, scheduling, and the latest appointment view.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.service_appointment.views.LatestAppointmentActivity;
import de.torvatec.connected.lib.service_appointment.views.ScheduleServiceFragment;
import de.torvatec.connected.lib.service_appointment.views.SelectCarModelActivity;
import de.torvatec.connected.lib.service_appointment.views.SelectCarModelFragment;
import de.torvatec.connected.lib.service_appointment.views.SelectCarSeriesFragment;
import de.torvatec.connected.lib.service_appointment.views.SelectMileageActivity;

public interface ServiceAppointmentInjector {

    /**
     * Car model selection has both this activity overload and a fragment overload, so each object
     * is injected in its own call through this interface.
     */
    void inject(SelectCarModelActivity selectCarModelActivity);

    void inject(ScheduleServiceFragment scheduleServiceFragment);

    void inject(LatestAppointmentActivity latestAppointmentActivity);

    void inject(SelectCarModelFragment selectCarModelFragment);

    void inject(SelectMileageActivity selectMileageActivity);

    void inject(SelectCarSeriesFragment selectCarSeriesFragment);

}
