/*
 * Shows one CalendarTimer as a horizontal row, with its formatted time, a sorted weekday summary,
 * an on/off Switch and two optional icons, and passes row clicks and switch taps to a Listener.
 * Construction inflates the layout, binds the child views with ButterKnife, injects the date
 * formatter and applies the two icon-visibility XML attributes. setTimer fills the text and switch
 * from the timer and only then installs the click listeners, so nothing is reported before the
 * first setTimer. The enabled flag greys out the children and blocks row clicks, but switch taps
 * are still reported.
 */
package de.torvatec.connected.lib.remote_services.charging_timers.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvatec.remote.remoteCommunication.charging.Weekday;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.remote_services.charging_timers.schedule.CalendarTimer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class ChargingTimerWidget extends LinearLayout {
   /**
    * Filled by ButterKnife.bind in init, so they stay null in the layout editor, where init
    * returns before binding.
    */
   @BindView(R.id.time_text) TextView timeTextView;
   @BindView(R.id.weekday_text) TextView weekdaysTextView;
   @BindView(R.id.switchToggle) Switch switchToggle;
   @BindView(R.id.icon_cheap_charging) ImageView cheapChargingIconView;
   @BindView(R.id.icon_climatize) ImageView climatizeIconView;

   private Listener listener;

   /**
    * Filled by AppInjector in init and used for both the time text and the weekday names.
    */
   @Inject IDateFormatter formatter;

   private CalendarTimer timer;
   /**
    * Changed only through setEnabled; it gates row clicks in notifyClicked, not switch taps.
    */
   private boolean enabled = true;
   /**
    * Only matters when the timer has no weekdays, where it picks which text updateWeekdays shows.
    */
   private boolean repeating = true;

   public ChargingTimerWidget(Context context) {
      super(context);
      init(context, null);
   }

   public ChargingTimerWidget(Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      init(context, attrs);
   }

   public ChargingTimerWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      init(context, attrs);
   }

   private void init(@Nullable Context context, @Nullable AttributeSet attrs) {
      setOrientation(HORIZONTAL);

      LayoutInflater.from(getContext()).inflate(R.layout.layout_charging_timer, this);
      // The layout editor cannot bind views or reach the app's injector, so it only gets the
      // inflated layout.
      if (isInEditMode()) {
         return;
      }

      ButterKnife.bind(this);

      AppInjector.get().getAppComponent().inject(this);

      // Attributes exist only when inflated from XML; the one-argument constructor passes null.
      // Attributes absent from the XML are not in the index list, so their icons keep the
      // visibility set in the layout.
      if (context != null && attrs != null) {
         TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ChargingTimerWidget);
         int n = array.getIndexCount();
         for (int i = 0; i < n; ++i) {
            int attr = array.getIndex(i);
            if (attr == R.styleable.ChargingTimerWidget_showCheapChargingIcon) {
               setCheapChargingEnabled(array.getBoolean(attr, true));
            }
            if (attr == R.styleable.ChargingTimerWidget_showPreconditionIcon) {
               setPreconditioningEnabled(array.getBoolean(attr, true));
            }
         }
         // Returns the styled-attribute array to the framework's pool; it must not be read after
         // this.
         array.recycle();
      }
   }

   /**
    * Reads timer directly for the time and switch state, so it must run only after a non-null
    * timer has been set.
    */
   private void updateViews() {
      timeTextView.setText(formatter.formatTime(timer.getCalendar()));
      switchToggle.setChecked(timer.isActive());
      updateWeekdays();
      // Runs on every setTimer; each call replaces the previous listeners rather than adding more.
      setupClickListeners();
   }

   private void updateWeekdays() {
      // Lets setRepeating be called before any timer is set without touching the timer.
      if (timer == null) {
         return;
      }

      // Sort so the weekdays are listed in calendar order
      List<Weekday> weekdays = new ArrayList<>(timer.getWeekdays());
      // Orders a copy of the timer's set by ascending getCalendarWeekday value, so the summary
      // does not depend on the set's iteration order.
      Collections.sort(weekdays, new Comparator<Weekday>() {

         @Override
         public int compare(Weekday w1, Weekday w2) {
            return Integer.compare(w1.getCalendarWeekday(), w2.getCalendarWeekday());
         }
      });

      String weekdaysString = "";

      int count = weekdays.size();
      // With no weekdays, repeating true shows the "once" text; repeating false shows label, dash
      // and "daily" joined by single spaces.
      if (count == 0) {
         if (repeating) {
            weekdaysString = getContext().getString(R.string.once);
         } else {
            weekdaysString = String
                  .format("%1$s %2$s %3$s", getContext().getString(R.string.charging_timer_timer_label),
                        getContext().getString(R.string.dash), getContext().getString(R.string.daily));
         }
      } else if (count == 1) {
         // A single weekday uses the formatter's "every ..." name instead of a list.
         weekdaysString = formatter.getEveryWeekdayName(weekdays.get(0));
      } else {
         // Several weekdays are joined with ", " and none after the last, so three days give "A,
         // B, C" in their short-name form.
         for (int i = 0; i < count; i++) {
            Weekday weekday = weekdays.get(i);
            weekdaysString += formatter.getShortWeekdayName(weekday);
            if (i < count - 1) {
               weekdaysString += ", ";
            }
         }
      }

      weekdaysTextView.setText(weekdaysString);
   }

   private void setupClickListeners() {
      switchToggle.setOnClickListener(new OnClickListener() {
         @Override
         public void onClick(View v) {
            notifyToggled();
         }
      });
      setOnClickListener(new OnClickListener() {
         @Override
         public void onClick(View v) {
            notifyClicked();
         }
      });
   }

   private void notifyToggled() {
      if (listener == null) {
         return;
      }
      // The switch has already flipped by the time its click listener runs, so the value passed is
      // the new state.
      listener.onToggled(this, isToggleChecked());
   }

   private void notifyClicked() {
      if (listener == null) {
         return;
      }
      // A disabled row swallows clicks, while notifyToggled has no such check.
      if (enabled) {
         listener.onClicked(this);
      }
   }

   private void updateEnabledState() {
      // Only these three children change; super.setEnabled is not called, so the row's own enabled
      // state stays as it was.
      switchToggle.setEnabled(enabled);
      timeTextView.setEnabled(enabled);
      weekdaysTextView.setEnabled(enabled);
   }

   public void setRepeating(boolean repeating) {
      // Refreshes the weekday text at once; with no timer set, only the flag is stored.
      this.repeating = repeating;
      updateWeekdays();
   }

   public void setTimer(CalendarTimer timer) {
      this.timer = timer;
      // Redraws everything from the new timer and re-installs the listeners; a null timer here
      // makes updateViews throw.
      updateViews();
   }

   public CalendarTimer getTimer() {
      return timer;
   }

   public Listener getListener() {
      return listener;
   }

   public void setListener(Listener listener) {
      this.listener = listener;
   }

   public void enable() {
      setEnabled(true);
   }

   public void disable() {
      setEnabled(false);
   }

   @Override
   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
      updateEnabledState();
   }

   public boolean isToggleChecked() {
      return switchToggle.isChecked();
   }

   public void setCheapChargingEnabled(boolean enabled) {
      // GONE also frees the icon's space in the row, unlike INVISIBLE.
      cheapChargingIconView.setVisibility(enabled ? VISIBLE : GONE);
   }

   public void setPreconditioningEnabled(boolean enabled) {
      climatizeIconView.setVisibility(enabled ? VISIBLE : GONE);
   }

   /**
    * Callbacks for the host screen: onClicked for taps on an enabled row, onToggled with the
    * switch's new checked state.
    */
   public interface Listener {
      void onClicked(ChargingTimerWidget widget);

      void onToggled(ChargingTimerWidget widget, boolean enabled);
   }
}
