/*
 * Attaches the views of the latest-appointment screen to fields of a LatestAppointmentActivity,
 * and later detaches them. The constructor looks up thirteen views by resource id inside the given
 * source view and casts each one to its field's widget type. ButterKnife's Utils throws if a view
 * is missing or has the wrong type. unbind nulls the same thirteen fields and then drops the
 * target, so each binding can be cleared only once. A JaCoCo probe array shared by all instances
 * records which statements ran.
 */
package de.torvatec.connected.lib.service_appointment.views;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;
import org.jacoco.agent.rt.internal.Offline;

public class LatestAppointmentActivity_ViewBinding<T extends LatestAppointmentActivity> implements Unbinder {
    /**
     * Filled lazily by $jacocoInit and shared by every instance of the class; transient keeps it
     * out of serialization.
     */
    private static transient boolean[] $jacocoData = null;
    /**
     * The object whose fields get the views; it becomes null after unbind, and that is how a
     * second unbind is detected.
     */
    protected T target;

    /**
     * The layout holding these ids must already be inflated into source. Each lookup passes its
     * field's name, so a failure message says which view was absent. Probe slots 0 to 13 mark each
     * completed step in turn.
     */
    @UiThread
    public LatestAppointmentActivity_ViewBinding(T target, View source) {
        boolean[] probes = LatestAppointmentActivity_ViewBinding.$jacocoInit();
        this.target = target;
        probes[0] = true;
        target.latestAppointmentLayout = Utils.findRequiredViewAsType(source, R.id.latest_appointment_layout, "field 'latestAppointmentLayout'", LinearLayout.class);
        probes[1] = true;
        target.latestAppointmentStatusIcon = Utils.findRequiredViewAsType(source, R.id.latest_appointment_status_icon, "field 'latestAppointmentStatusIcon'", ImageView.class);
        probes[2] = true;
        target.latestAppointmentStatusTextView = Utils.findRequiredViewAsType(source, R.id.latest_appointment_status_text_view, "field 'latestAppointmentStatusTextView'", TextView.class);
        probes[3] = true;
        target.latestAppointmentRefreshTimeTextView = Utils.findRequiredViewAsType(source, R.id.latest_appointment_refresh_time_text_view, "field 'latestAppointmentRefreshTimeTextView'", TextView.class);
        probes[4] = true;
        target.latestAppointmentDateTextView = Utils.findRequiredViewAsType(source, R.id.latest_appointment_date_text_view, "field 'latestAppointmentDateTextView'", TextView.class);
        probes[5] = true;
        target.latestAppointmentCarModelTextView = Utils.findRequiredViewAsType(source, R.id.latest_appointment_car_model_text_view, "field 'latestAppointmentCarModelTextView'", TextView.class);
        probes[6] = true;
        target.latestAppointmentTimeTextView = Utils.findRequiredViewAsType(source, R.id.latest_appointment_time_text_view, "field 'latestAppointmentTimeTextView'", TextView.class);
        probes[7] = true;
        target.latestAppointmentMileageTextView = Utils.findRequiredViewAsType(source, R.id.latest_appointment_mileage_text_view, "field 'latestAppointmentMileageTextView'", TextView.class);
        probes[8] = true;
        target.latestAppointmentEstimatedDurationTextView = Utils.findRequiredViewAsType(source, R.id.latest_appointment_estimated_duration_text_view, "field 'latestAppointmentEstimatedDurationTextView'", TextView.class);
        probes[9] = true;
        target.latestAppointmentEstimatedCostTextView = Utils.findRequiredViewAsType(source, R.id.latest_appointment_estimated_cost_text_view, "field 'latestAppointmentEstimatedCostTextView'", TextView.class);
        probes[10] = true;
        target.latestAppointmentServicesRecycleView = Utils.findRequiredViewAsType(source, R.id.latest_appointment_services_recycle_view, "field 'latestAppointmentServicesRecycleView'", RecyclerView.class);
        probes[11] = true;
        target.latestAppointmentEstimatedCostRelativeLayout = Utils.findRequiredViewAsType(source, R.id.latest_appointment_estimated_cost_relative_layout, "field 'latestAppointmentEstimatedCostRelativeLayout'", RelativeLayout.class);
        probes[12] = true;
        target.cancelServiceAppointmentButton = Utils.findRequiredViewAsType(source, R.id.cancel_service_appointment_button, "field 'cancelServiceAppointmentButton'", Button.class);
        probes[13] = true;
    }

    /**
     * Returns the class's probe array, asking the JaCoCo offline runtime for it on first use with
     * this class's name and 17 slots. Those slots match the probe indexes 0 to 16 used in this
     * class.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = LatestAppointmentActivity_ViewBinding.$jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-67645152733312954L, "de/torvatec/connected/lib/service_appointment/views/LatestAppointmentActivity_ViewBinding", 17);
            LatestAppointmentActivity_ViewBinding.$jacocoData = probes;
        }
        return probes;
    }

    @Override
    public void unbind() {
        boolean[] probes = LatestAppointmentActivity_ViewBinding.$jacocoInit();
        // Read into a local so that the null check and the clearing below act on the same
        // reference.
        T target = this.target;
        if(target == null) {
            probes[14] = true;
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            probes[15] = true;
        }

        target.latestAppointmentLayout = null;
        target.latestAppointmentStatusIcon = null;
        target.latestAppointmentStatusTextView = null;
        target.latestAppointmentRefreshTimeTextView = null;
        target.latestAppointmentDateTextView = null;
        target.latestAppointmentCarModelTextView = null;
        target.latestAppointmentTimeTextView = null;
        target.latestAppointmentMileageTextView = null;
        target.latestAppointmentEstimatedDurationTextView = null;
        target.latestAppointmentEstimatedCostTextView = null;
        target.latestAppointmentServicesRecycleView = null;
        target.latestAppointmentEstimatedCostRelativeLayout = null;
        target.cancelServiceAppointmentButton = null;
        // Nulling target last means any later unbind takes the exception branch above.
        this.target = null;
        probes[16] = true;
    }
}
