/*
 * Contract for splitting second counts into hours and minutes.
 */
package de.torvatec.connected.lib.timeformat;

import android.support.annotation.NonNull;

public interface TimeSplitter {

    @NonNull
    public int[] splitDuration(long seconds);

    public int remainderMinutes(int minutes);
}
