/*
 * Attaches the seventeen views of the service-scheduling form to fields of a
 * ScheduleServiceFragment, and later detaches them. The constructor finds each view by id in the
 * source view. All but one are cast to their widget types, including a third-party
 * MaterialCalendarView, and a missing view or wrong type throws. unbind nulls the same fields and
 * forgets the target, so it works once per binding. A shared JaCoCo probe array of 21 slots
 * records executed statements.
 */
package de.torvatec.connected.lib.service_appointment.views;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import de.torvatec.connected.lib.R;
import org.jacoco.agent.rt.internal.Offline;

public class ScheduleServiceFragment_ViewBinding<T extends ScheduleServiceFragment> implements Unbinder {
    /**
     * One probe array per class, filled on the first $jacocoInit call and reused by every
     * instance.
     */
    private static transient boolean[] $jacocoData = null;
    /**
     * Set in the constructor and nulled by unbind; a null value signals that the bindings are
     * already cleared.
     */
    protected T target;

    /**
     * Must be given a source that already contains every listed id, typically the fragment's
     * inflated root. Probe slots 0 to 17 mark each lookup as it completes.
     */
    @UiThread
    public ScheduleServiceFragment_ViewBinding(T target, View source) {
        boolean[] probes = ScheduleServiceFragment_ViewBinding.$jacocoInit();
        this.target = target;
        probes[0] = true;
        target.fragmentServiceLayout = Utils.findRequiredViewAsType(source, R.id.fragment_service_layout, "field 'fragmentServiceLayout'", RelativeLayout.class);
        probes[1] = true;
        target.myBmwModelContainer = Utils.findRequiredViewAsType(source, R.id.my_bmw_model_container, "field 'myBmwModelContainer'", LinearLayout.class);
        probes[2] = true;
        target.myBmwModelTextView = Utils.findRequiredViewAsType(source, R.id.my_bmw_model_value, "field 'myBmwModelTextView'", TextView.class);
        probes[3] = true;
        // Uses findRequiredView without a cast, because this field only needs a plain View. Any
        // widget type in the layout is therefore accepted here.
        target.selectMileageContainer = Utils.findRequiredView(source, R.id.select_mileage_container, "field 'selectMileageContainer'");
        probes[4] = true;
        target.selectMileageTextView = Utils.findRequiredViewAsType(source, R.id.select_mileage_value, "field 'selectMileageTextView'", TextView.class);
        probes[5] = true;
        target.serviceListContainer = Utils.findRequiredViewAsType(source, R.id.service_list_container, "field 'serviceListContainer'", LinearLayout.class);
        probes[6] = true;
        target.compulsoryServicesTextView = Utils.findRequiredViewAsType(source, R.id.compulsory_services, "field 'compulsoryServicesTextView'", TextView.class);
        probes[7] = true;
        target.optionalServicesRecyclerView = Utils.findRequiredViewAsType(source, R.id.optional_service_list, "field 'optionalServicesRecyclerView'", RecyclerView.class);
        probes[8] = true;
        target.estimatedDurationValueTextView = Utils.findRequiredViewAsType(source, R.id.estimated_duration_value, "field 'estimatedDurationValueTextView'", TextView.class);
        probes[9] = true;
        target.estimatedCostValueTextView = Utils.findRequiredViewAsType(source, R.id.estimated_cost_value, "field 'estimatedCostValueTextView'", TextView.class);
        probes[10] = true;
        target.arrivalTimeDurationTextView = Utils.findRequiredViewAsType(source, R.id.arrival_time_duration, "field 'arrivalTimeDurationTextView'", TextView.class);
        probes[11] = true;
        target.arrivalTimeRecyclerView = Utils.findRequiredViewAsType(source, R.id.arrival_time_list, "field 'arrivalTimeRecyclerView'", RecyclerView.class);
        probes[12] = true;
        target.userNameEditText = Utils.findRequiredViewAsType(source, R.id.user_name_edit_text, "field 'userNameEditText'", EditText.class);
        probes[13] = true;
        target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.phone_number_edit_text, "field 'phoneNumberEditText'", EditText.class);
        probes[14] = true;
        target.makeServiceAppointmentButton = Utils.findRequiredViewAsType(source, R.id.make_service_appointment_button, "field 'makeServiceAppointmentButton'", Button.class);
        probes[15] = true;
        // The layout must declare this id as a MaterialCalendarView from the prolificinteractive
        // library, or the cast inside the lookup fails.
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", MaterialCalendarView.class);
        probes[16] = true;
        target.estimatedDurationAndCostTitle = Utils.findRequiredViewAsType(source, R.id.estimated_duration_and_cost_title, "field 'estimatedDurationAndCostTitle'", TextView.class);
        probes[17] = true;
    }

    /**
     * Returns the shared probe array, fetching it from the JaCoCo offline runtime with this
     * class's name and 21 slots, matching indexes 0 to 20.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = ScheduleServiceFragment_ViewBinding.$jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-7179118028447348765L, "de/torvatec/connected/lib/service_appointment/views/ScheduleServiceFragment_ViewBinding", 21);
            ScheduleServiceFragment_ViewBinding.$jacocoData = probes;
        }
        return probes;
    }

    @Override
    public void unbind() {
        boolean[] probes = ScheduleServiceFragment_ViewBinding.$jacocoInit();
        T target = this.target;
        if(target == null) {
            probes[18] = true;
            throw new IllegalStateException("Bindings already cleared.");
        }

        probes[19] = true;
        target.fragmentServiceLayout = null;
        target.myBmwModelContainer = null;
        target.myBmwModelTextView = null;
        target.selectMileageContainer = null;
        target.selectMileageTextView = null;
        target.serviceListContainer = null;
        target.compulsoryServicesTextView = null;
        target.optionalServicesRecyclerView = null;
        target.estimatedDurationValueTextView = null;
        target.estimatedCostValueTextView = null;
        target.arrivalTimeDurationTextView = null;
        target.arrivalTimeRecyclerView = null;
        target.userNameEditText = null;
        target.phoneNumberEditText = null;
        target.makeServiceAppointmentButton = null;
        target.calendarView = null;
        target.estimatedDurationAndCostTitle = null;
        // Forgetting the target last is what makes a repeated unbind take the exception branch.
        this.target = null;
        probes[20] = true;
    }
}
