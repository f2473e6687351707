/*
 * Connects an OBDVehicleStatisticsFragment to its inflated layout. The constructor looks up each
 * required view by id and stores it in the matching fragment field, and unbind later clears the
 * same fields. It must be built with a root view that contains all these ids, and unbind may
 * succeed only once per instance. The target reference is held until unbind, which drops it so the
 * binding no longer keeps the fragment reachable.
 */
package de.torvatec.connected.lib.obd.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import de.torvatec.connected.lib.R;

public final class OBDVehicleStatisticsFragment_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;

    /**
     * Non-null from construction until unbind; its null state is what makes a second unbind fail.
     */
    private OBDVehicleStatisticsFragment target;

    /**
     * Marked for the UI thread, since it reads views from the fragment's layout and assigns them.
     */
    @UiThread
    public OBDVehicleStatisticsFragment_ViewBinding(final OBDVehicleStatisticsFragment target, final View source) {
        boolean[] $jacocoData = $jacocoData();
        this.target = target;
        $jacocoData[0] = true;
        // findRequiredViewAsType throws an IllegalStateException if the id is missing or the view
        // is not of the given class; the quoted field description is used in that exception's
        // message.
        target.calendarViewMaterialCalendarView = butterknife.internal.Utils.
                findRequiredViewAsType(source, R.id.calendar_view,
                        "field 'calendarViewMaterialCalendarView'",
                        MaterialCalendarView.class);
        $jacocoData[1] = true;
        target.selectDateTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.select_date_text_view, "field 'selectDateTextView'", TextView.class);
        $jacocoData[2] = true;
        target.mileageTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mileage_text_view, "field 'mileageTextView'", TextView.class);
        $jacocoData[3] = true;
        target.consumptionTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.consumption_text_view, "field 'consumptionTextView'", TextView.class);
        $jacocoData[4] = true;
        target.drivingHoursTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.driving_hours_text_view, "field 'drivingHoursTextView'", TextView.class);
        $jacocoData[5] = true;
        target.averageSpeedTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.average_speed_text_view, "field 'averageSpeedTextView'", TextView.class);
        $jacocoData[6] = true;
        target.fuelConsumptionTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fuel_consumption_text_view, "field 'fuelConsumptionTextView'", TextView.class);
        $jacocoData[7] = true;
        target.approximateCostTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.approximate_cost_text_view, "field 'approximateCostTextView'", TextView.class);
        $jacocoData[8] = true;
        target.moreDetailsButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.more_details_button, "field 'moreDetailsButton'", Button.class);
        $jacocoData[9] = true;
        target.settingTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.setting_text_view, "field 'settingTextView'", TextView.class);
        $jacocoData[10] = true;
        // Every lookup here writes straight into a fragment field, so those fields must stay
        // non-private for this class to compile.
        target.vehicleDataLinearLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vehicle_data_linear_layout, "field 'vehicleDataLinearLayout'", LinearLayout.class);
        $jacocoData[11] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        OBDVehicleStatisticsFragment target = this.target;
        // A second call fails fast instead of silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each view field set in the constructor, so the fragment keeps no reference to the
        // old view hierarchy; any later use of these fields in the fragment sees null.
        target.calendarViewMaterialCalendarView = null;
        target.selectDateTextView = null;
        target.mileageTextView = null;
        target.consumptionTextView = null;
        target.drivingHoursTextView = null;
        target.averageSpeedTextView = null;
        target.fuelConsumptionTextView = null;
        target.approximateCostTextView = null;
        target.moreDetailsButton = null;
        target.settingTextView = null;
        target.vehicleDataLinearLayout = null;
    }

    /**
     * Loads the JaCoCo offline probe array for this class on the first call and caches it; unbind
     * records no probes.
     */
    private static boolean[] $jacocoData() {
        boolean[] probes = OBDVehicleStatisticsFragment_ViewBinding.$jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-2577573942304996831L, "de/torvatec/connected/lib/obd/views/OBDVehicleStatisticsFragment_ViewBinding", 15);
            OBDVehicleStatisticsFragment_ViewBinding.$jacocoData = probes;
        }
        return probes;
    }
}
