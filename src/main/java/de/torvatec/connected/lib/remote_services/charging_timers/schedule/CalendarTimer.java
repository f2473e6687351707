/*
 * Holds one charging timer's on/off flag, time of day and weekday set, and formats that time as a
 * 24-hour "HH:mm" string. A null Calendar passed to the constructor is replaced by the current
 * time, so getCalendar and formatTime always have a Calendar to work with.
 */
package de.torvatec.connected.lib.remote_services.charging_timers.schedule;

import com.torvatec.remote.remoteCommunication.charging.Weekday;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Set;

/**
 * Model of a charging timer: active flag, time of day and weekdays.
 */
public class CalendarTimer {

   private boolean active;
   private Calendar calendar;
   private Set<Weekday> weekdays;

   public CalendarTimer(boolean active, Calendar calendar, Set<Weekday> weekdays) {
      this.active = active;
      this.calendar = calendar;
      this.weekdays = weekdays;
      // Falls back to the moment of construction, so a timer built without a time shows the
      // current clock time.
      if (this.calendar == null) {
         this.calendar = Calendar.getInstance();
      }
   }

   public boolean isActive() {
      return active;
   }

   public Calendar getCalendar() {
      return calendar;
   }

   public Set<Weekday> getWeekdays() {
      return weekdays;
   }

   /**
    * The German locale with the "HH" pattern gives zero-padded 24-hour output: 2:05 PM becomes
    * "14:05". Returns an empty string if formatting throws NullPointerException.
    */
   public String formatTime() {
      try {
         // Always 24-hour format
         return new SimpleDateFormat("HH:mm", Locale.GERMANY).format(calendar.getTime());
      } catch (NullPointerException exception) {
         return "";
      }
   }

}
