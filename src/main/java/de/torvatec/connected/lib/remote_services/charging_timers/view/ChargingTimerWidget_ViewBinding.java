package de.torvatec.connected.lib.remote_services.charging_timers.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

/**
 * Fills the widget's five child-view fields when ButterKnife.bind runs in its init, finding each
 * id in the source view with a required, type-checked lookup whose message names the field if the
 * view is missing or of the wrong class. unbind nulls the same five fields and then drops the
 * target, so a second unbind throws IllegalStateException instead of clearing again.
 */
public class ChargingTimerWidget_ViewBinding<T extends ChargingTimerWidget> implements Unbinder {
   protected T target;

   @UiThread
   public ChargingTimerWidget_ViewBinding(T target, View source) {
      this.target = target;

      target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeTextView'", TextView.class);
      target.weekdaysTextView = Utils.findRequiredViewAsType(source, R.id.weekday_text, "field 'weekdaysTextView'", TextView.class);
      target.switchToggle = Utils.findRequiredViewAsType(source, R.id.switchToggle, "field 'switchToggle'", Switch.class);
      target.cheapChargingIconView = Utils.findRequiredViewAsType(source, R.id.icon_cheap_charging, "field 'cheapChargingIconView'", ImageView.class);
      target.climatizeIconView = Utils.findRequiredViewAsType(source, R.id.icon_climatize, "field 'climatizeIconView'", ImageView.class);
   }

   @Override
   public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.timeTextView = null;
      target.weekdaysTextView = null;
      target.switchToggle = null;
      target.cheapChargingIconView = null;
      target.climatizeIconView = null;

      this.target = null;
   }
}
