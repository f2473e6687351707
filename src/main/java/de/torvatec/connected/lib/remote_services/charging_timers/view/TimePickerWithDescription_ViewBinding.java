/*
 * View binding for TimePickerWithDescription. The constructor finds the time picker and the
 * description text view by id in the inflated source view and stores them in the target's fields.
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind nulls both
 * fields and the stored target.
 */
package de.torvatec.connected.lib.remote_services.charging_timers.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

/**
 * bindings for {@link TimePickerWithDescription}.
 */
public class TimePickerWithDescription_ViewBinding<T extends TimePickerWithDescription> implements Unbinder
{
    protected T target;

    @UiThread
    public TimePickerWithDescription_ViewBinding( T target, View source)
    {
        this.target = target;
        target.timePicker = Utils.findRequiredViewAsType(source, R.id.timePicker, "field 'timePicker'", TimePicker.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.time_picker_description,
                "field 'descriptionTextView'", TextView.class);
    }

    @Override
    public void unbind()
    {
        T target = this.target;
        // Because the target is cleared at the end, a second unbind call returns here and does
        // nothing.
        if (target == null)
        {
            return;
        }
        target.timePicker = null;
        target.descriptionTextView = null;
        this.target = null;
    }
}
