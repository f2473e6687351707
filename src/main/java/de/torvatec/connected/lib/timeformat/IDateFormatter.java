package de.torvatec.connected.lib.timeformat;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.charging.Weekday;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public interface IDateFormatter {
  /**
   * Returns a formatted timestamp string based on the provided {@link Date}.
   *
   * @param date the {@link Date} to be formatted
   * @return the empty-time text if {@code date} is {@code null} or a formatted timestamp string
   */
  @NonNull
  String formatRelative(@Nullable Date date);

  /**
   * Returns a formatted timestamp string based on the provided {@link Calendar}.
   *
   * @param calendar the {@link Calendar} to be formatted
   * @return the empty-time text if {@code calendar} is {@code null} or a formatted timestamp string
   */
  @NonNull
  String formatRelative(@Nullable Calendar calendar);

  /**
   * Returns a formatted timestamp string based on the given {@link Date}
   * and the specified layout.
   *
   * @param date the {@link Date} to be formatted
   * @param layoutToggle show detailed layout if true - otherwise show minimal layout
   * @return a formatted timestamp string
   */
  @NonNull
  String getFormattedTimestamp(@NonNull Date date, boolean layoutToggle);

  /**
   * Returns a formatted time string based on the given {@link Calendar}.
   *
   * @param calendar the {@link Calendar} to be formatted
   *
   * @return a formatted time string
   */
  @NonNull
  String formatTime(@NonNull Calendar calendar);


  /**
   * Returns a formatted time string based on the given {@link Date}.
   *
   * @param date the {@link Date} to be formatted
   *
   * @return a formatted time string
   */
  @NonNull
  String formatTime(@NonNull Date date);

  /**
   * Parses "yyyy-MM-dd'T'HH:mm:ss" followed by a numeric zone offset. Returns null for null, empty
   * or unparseable input.
   */
  @Nullable
  Date parseDateWithZone(@Nullable String yyyymmddzzzDate);

  /**
   * Parses the same layout without an offset, in the default time zone. Returns null for null,
   * empty or unparseable input.
   */
  @Nullable
  Date parseDateTime(@Nullable String yyyymmddzzzDate);

  @NonNull
  String getShortWeekdayName(@NonNull Weekday weekday);

  /**
   * monthIndex follows the Calendar constants from 0 to 11. Any other value throws ParseException.
   */
  @NonNull
  String getShortMonthName(int monthIndex) throws ParseException;

  @NonNull
  String getEveryWeekdayName(@NonNull Weekday weekday);

  /**
   * Rounds a number of seconds up to whole minutes.
   */
  int roundUpMinutes(int duration);

  /**
   * Returns an empty string for null or negative seconds.
   */
  @NonNull
  String formatDuration(@Nullable Integer seconds);

  final class DefaultImpls {
    /**
     * Calls {@link IDateFormatter#getFormattedTimestamp(Date, boolean)}, using the detailed layout when bit 2 of
     * {@code defaultMask} is set.
     */
    public static String getFormattedTimestamp(IDateFormatter formatter, Date date, boolean detailed, int defaultMask,
        Object handler) {
      // Only a null handler is supported. Any other value throws before the mask is read.
      if (handler != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: getFormattedTimestamp");
      }
      // When the mask marks the argument as omitted, its default is true and the passed value is
      // ignored.
      if ((defaultMask & 2) != 0) {
        detailed = true;
      }
      return formatter.getFormattedTimestamp(date, detailed);
    }
  }
}
