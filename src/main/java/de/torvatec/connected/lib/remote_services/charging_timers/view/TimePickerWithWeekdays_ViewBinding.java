/*
 * View binding for TimePickerWithWeekdays. The constructor looks up the time picker and the seven
 * weekday toggle buttons by id in the inflated source view and assigns them to the target's
 * fields. unbind clears those fields and then the target itself.
 */
package de.torvatec.connected.lib.remote_services.charging_timers.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

/**
 * Bindings for {@link TimePickerWithWeekdays}.
 */
public class TimePickerWithWeekdays_ViewBinding<T extends TimePickerWithWeekdays> implements Unbinder
{
    protected T target;

    @UiThread
    public TimePickerWithWeekdays_ViewBinding( T target, View source)
    {
        // Each lookup throws if its view is missing or not of the expected class, and the message
        // names the field. A layout without any one of these ids therefore fails at bind time
        // rather than later in the dialog's click handlers.
        this.target = target;
        target.timePicker = Utils.findRequiredViewAsType(source, R.id.timePicker, "field 'timePicker'", TimePicker.class);
        target.mondayButton = Utils.findRequiredViewAsType(source, R.id.btnMonday, "field 'mondayButton'", ToggleButton.class);
        target.tuesdayButton = Utils.findRequiredViewAsType(source, R.id.btnTuesday, "field 'tuesdayButton'",
                ToggleButton.class);
        target.wednesdayButton = Utils.findRequiredViewAsType(source, R.id.btnWednesday, "field 'wednesdayButton'",
                ToggleButton.class);
        target.thursdayButton = Utils
                .findRequiredViewAsType(source, R.id.btnThursday, "field 'thursdayButton'", ToggleButton.class);
        target.fridayButton = Utils.findRequiredViewAsType(source, R.id.btnFriday, "field 'fridayButton'", ToggleButton.class);
        target.saturdayButton = Utils
                .findRequiredViewAsType(source, R.id.btnSaturday, "field 'saturdayButton'", ToggleButton.class);
        target.sundayButton = Utils.findRequiredViewAsType(source, R.id.btnSunday, "field 'sundayButton'", ToggleButton.class);
    }

    @Override
    public void unbind()
    {
        // Copying the target to a local and returning on null makes repeated unbind calls
        // harmless; the first call clears this.target at the end.
        T target = this.target;
        if (target == null)
        {
            return;
        }
        // After unbind the dialog's view fields are null, so any later use of them in the
        // fragment, such as an OK click, would throw.
        target.timePicker = null;
        target.mondayButton = null;
        target.tuesdayButton = null;
        target.wednesdayButton = null;
        target.thursdayButton = null;
        target.fridayButton = null;
        target.saturdayButton = null;
        target.sundayButton = null;
        this.target = null;
    }
}
