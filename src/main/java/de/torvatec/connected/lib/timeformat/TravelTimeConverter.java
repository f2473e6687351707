/*
 * Formats a travel duration given in seconds as localized minute or hour-and-minute text, using
 * the uninitialized text when no duration is supplied.
 */
package de.torvatec.connected.lib.timeformat;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.concurrent.TimeUnit;

import de.torvatec.connected.lib.R;

public class TravelTimeConverter implements DurationFormatter {

    private final Context context;

    public TravelTimeConverter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public String formatUninitialized() {
        return context.getString(R.string.uninitialized_min_value);
    }

    @NonNull
    @Override
    public String formatDuration(@Nullable Integer seconds, boolean multilineResult) {
        // Kept only when seconds is null.
        String readableTravelTime = this.formatUninitialized();

        if (seconds != null) {
            // Anything up to 60 seconds, including zero and negatives, shows one minute.
            if (seconds <= 60) {
                readableTravelTime = context.getString(R.string.one_minute);
            } else if (seconds <= 3600) {
                // Minutes truncate: 119 gives 1 and 3600 gives 60.
                long minutes = TimeUnit.SECONDS.toMinutes(seconds);
                readableTravelTime = context.getString(R.string.minutes, minutes);
            } else {
                long hours = TimeUnit.SECONDS.toHours(seconds);
                // For 5430 seconds hours is 1 and minutes is toMinutes(1830) = 30.
                long minutes = TimeUnit.SECONDS.toMinutes(seconds - (hours * 3600));
                // Chooses the resource that places hours and minutes on separate lines.
                if (multilineResult) {
                    readableTravelTime = context.getString(
                            R.string.hours_and_minutes_newline_split, hours, minutes);
                } else {
                    readableTravelTime = context.getString(R.string.hours_and_minutes, hours, minutes);
                }
            }
        }
        return readableTravelTime;
    }
}
