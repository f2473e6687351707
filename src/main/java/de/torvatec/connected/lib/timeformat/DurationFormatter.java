package de.torvatec.connected.lib.timeformat;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Formats durations given in seconds. A missing duration yields the formatUninitialized text
 * rather than an empty string.
 */
public interface DurationFormatter {

  /**
   * Takes a duration in seconds and formats it based on its size.
   *
   * @param seconds the duration in seconds that should be formatted
   * @param multiline whether hours and minutes are split onto separate lines
   * @return (String) the formatted duration, or {@link #formatUninitialized()} if {@code seconds} is {@code null}
   */
  @NonNull
  String formatDuration(@Nullable Integer seconds, boolean multiline);

  /**
   * Returns the value that {@link #formatDuration(Integer, boolean)} gives if the duration is missing.
   *
   * @return (String) A string
   */
  @NonNull
  String formatUninitialized();
}
