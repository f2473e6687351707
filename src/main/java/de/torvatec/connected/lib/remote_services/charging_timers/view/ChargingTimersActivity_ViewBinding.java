package de.torvatec.connected.lib.remote_services.charging_timers.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

/**
 * Fills fifteen view fields of the charging-timers screen from its layout: the parent layout,
 * three ChargingTimerWidget rows, the immediate, smart and cheap-window choices, the cheap-window
 * time buttons and layouts, the send button, the preconditioning text and switch, and the
 * charging-type description. Each is a required lookup by id; all but the parent layout are also
 * checked against their expected class. unbind clears the same fifteen fields and drops the
 * target, so calling it twice throws IllegalStateException.
 */
public class ChargingTimersActivity_ViewBinding<T extends ChargingTimersActivity> implements Unbinder {
   protected T target;

   @UiThread
   public ChargingTimersActivity_ViewBinding(T target, View source) {
      this.target = target;

      target.timerParentLayout = Utils.findRequiredView(source, R.id.timer_parent_layout, "field 'timerParentLayout'");
      target.timer1 = Utils.findRequiredViewAsType(source, R.id.timer1, "field 'timer1'", ChargingTimerWidget.class);
      target.timer2 = Utils.findRequiredViewAsType(source, R.id.timer2, "field 'timer2'", ChargingTimerWidget.class);
      target.timer3 = Utils.findRequiredViewAsType(source, R.id.timer3, "field 'timer3'", ChargingTimerWidget.class);
      target.immediateChargingCheckBox = Utils
            .findRequiredViewAsType(source, R.id.chargingtimer_immediate_checked_text_view, "field 'immediateChargingCheckBox'", CheckedTextView.class);
      target.smartChargingCheckbox = Utils
            .findRequiredViewAsType(source, R.id.chargingtimer_smart_checked_text_view, "field 'smartChargingCheckbox'", CheckedTextView.class);
      target.cheapWindowCheckbox = Utils
            .findRequiredViewAsType(source, R.id.chargingtimer_cheap_window_checked_text_view, "field 'cheapWindowCheckbox'", CheckedTextView.class);
      target.cheapWindowTimesLayout = Utils
            .findRequiredViewAsType(source, R.id.chargingtimer_cheap_window_times_layout, "field 'cheapWindowTimesLayout'", LinearLayout.class);
      target.otherChargingTypesLayout = Utils
            .findRequiredViewAsType(source, R.id.chargingtimer_other_charging_types, "field 'otherChargingTypesLayout'", LinearLayout.class);
      target.cheapWindowTimesFromButton = Utils
            .findRequiredViewAsType(source, R.id.charging_window_button_time_from, "field 'cheapWindowTimesFromButton'", Button.class);
      target.cheapWindowTimesToButton = Utils
            .findRequiredViewAsType(source, R.id.charging_window_button_time_to, "field 'cheapWindowTimesToButton'", Button.class);
      target.sendButton = Utils.findRequiredViewAsType(source, R.id.chargingtimer_send_button, "field 'sendButton'", Button.class);
      target.preconditioningTextView = Utils.findRequiredViewAsType(source, R.id.preconditioning_textview, "field 'preconditioningTextView'", TextView.class);
      target.preconditioningSwitch = Utils.findRequiredViewAsType(source, R.id.preconditioning_switch, "field 'preconditioningSwitch'", Switch.class);
      target.chargingTypeDescription = Utils.findRequiredViewAsType(source, R.id.charging_type_description, "field 'chargingTypeDescription'", TextView.class);
   }

   @Override
   public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.timerParentLayout = null;
      target.timer1 = null;
      target.timer2 = null;
      target.timer3 = null;
      target.immediateChargingCheckBox = null;
      target.smartChargingCheckbox = null;
      target.cheapWindowCheckbox = null;
      target.cheapWindowTimesLayout = null;
      target.otherChargingTypesLayout = null;
      target.cheapWindowTimesFromButton = null;
      target.cheapWindowTimesToButton = null;
      target.sendButton = null;
      target.preconditioningTextView = null;
      target.preconditioningSwitch = null;
      target.chargingTypeDescription = null;

      this.target = null;
   }
}
