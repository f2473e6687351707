package de.torvatec.connected.lib.cararea.helper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.charging.ChargingPlan;
import com.torvatec.remote.remoteCommunication.charging.ChargingSettings;
import com.torvatec.remote.remoteCommunication.charging.DepartureTimer;
import com.torvatec.remote.remoteCommunication.charging.Weekday;

import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VehicleChargingProfileHelper implements ChargingProfileHelper {

    private static final Logger logger = LoggerFactory.getLogger("console");

    private ChargingPlan profile;
    private Calendar lastUpdated;

    @Override
    public void setProfile(ChargingPlan profile) {
        this.profile = profile;
        this.lastUpdated = toCalendar(System.currentTimeMillis());
    }

    @Override
    @Nullable
    public ChargingSettings getChargingProfile() {
        // A two-times timer wins over a weekly planner; null when neither is set or no profile
        // exists.
        if (profile != null && profile.getTwoTimesTimer() != null) {
            return profile.getTwoTimesTimer();
        } else if (profile != null && profile.getWeeklyPlanner() != null) {
            return profile.getWeeklyPlanner();
        }
        return null;
    }


    @Override
    public boolean isChargingAllowed(@NonNull ChargingSettings chargingSettings) {
          // Any one enabled timer, including the override timer, allows charging. All four timers
          // must be non-null.
          if (chargingSettings.getTimer1().isTimerEnabled()) {
              return true;
          } else if (chargingSettings.getTimer2().isTimerEnabled()) {
              return true;
          } else if (chargingSettings.getTimer3().isTimerEnabled()) {
              return true;
          } else if (chargingSettings.getOverrideTimer().isTimerEnabled()) {
              return true;
          }
        return false;
    }

    private Calendar toCalendar(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        return calendar;
    }

    @Override
    public Calendar parseTime(@Nullable String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.GERMANY);
        try {
            // Only hour and minute are parsed, so the date part is 1 Jan 1970 in the default time
            // zone.
            return toCalendar(sdf.parse(StringExtensionsKt.isNullOrEmpty(time) ? "00:00" : time).getTime());
        } catch (ParseException exception) {
            return parseTime("00:00");
        }
    }

    @Override
    public Calendar computeNextChargeTime(@NonNull Calendar now, @NonNull DepartureTimer departureTimer) throws ParseException {
        //Parse departure time and date into a calendar, taking today's date into account
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.GERMANY);
        // Unlike parseTime, an unparseable departure time is thrown, not replaced by midnight.
        Calendar nextCharge = toCalendar(sdf.parse(departureTimer.getDepartureTime()).getTime());
        nextCharge.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));

        //Switch weekday if required. If no departure days defined, switch to tomorrow if required
        adjustToWeekday(now, nextCharge, departureTimer.getWeekdays());

        //make sure that the nextChargeTime is in future -> move to next week, if not
        advanceToFuture(now, nextCharge);

        return nextCharge;
    }

    /**
     * Calendar weekdays run Sunday=1 to Saturday=7. Example: now Wednesday (4), set {Monday,
     * Friday} gives Friday this week. Set {Monday} gives this week's Monday, which advanceToFuture
     * moves on by a week.
     */
    private void adjustToWeekday(@NonNull Calendar now, @NonNull Calendar nextCharge, @NonNull Set<Weekday> weekdays) {
        if (weekdays.size() == 0) {
            // A departure exactly at now counts as still ahead.
            if (!now.after(nextCharge)) {
                return;
            }
            //If weekdays are not defined, advance nextCharge to next day if it is already before now
            nextCharge.add(Calendar.DAY_OF_WEEK, 1);
            return;
        }

        int calendarDay = now.get(Calendar.DAY_OF_WEEK);
        int minDay = Calendar.SATURDAY;
        int possibleDay = Integer.MAX_VALUE;
        //Find nearest weekday in set at or after calendar day.
        for (Weekday weekday : weekdays) {
            if (calendarDay == weekday.getCalendarWeekday() && !now.after(nextCharge)) {
                // Today is kept only while its departure time is still ahead.
                return; // No need to do anything
            }
            minDay = Math.min(minDay, weekday.getCalendarWeekday());
            if (weekday.getCalendarWeekday() > calendarDay) {
                possibleDay = Math.min(possibleDay, weekday.getCalendarWeekday());
            }
        }
        if (possibleDay != Integer.MAX_VALUE) {
            //nearest day at or after 'now' exists on nextCharge's week
            nextCharge.set(Calendar.DAY_OF_WEEK, possibleDay);
        } else {
            //Set to the first (lowest weekday) day
            nextCharge.set(Calendar.DAY_OF_WEEK, minDay);
        }
    }

    /**
     * Moves in whole weeks, so the weekday and time are kept. A time equal to now is not before it
     * and stays unchanged. Example: now Wed 10:00, departure Mon 08:00 this week gives next Mon
     * 08:00.
     */
    private void advanceToFuture(@NonNull Calendar now, @NonNull Calendar nextChargeTime) {
        while (nextChargeTime.before(now)) {
            nextChargeTime.add(Calendar.WEEK_OF_YEAR, 1);
        }
    }
}
