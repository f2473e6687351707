package de.torvatec.connected.lib.commutedata.presentation;

import android.support.annotation.ColorRes;

import de.torvatec.connected.lib.R;

/**
 * The color a travel time is shown in for the traffic on the route. DEFAULT_COLOR has no color
 * resource: the view keeps its own color.
 */
public enum TrafficLevelColor {
    DEFAULT_COLOR(null),
    LOW_LEVEL_COLOR(R.color.green),
    MEDIUM_LEVEL_COLOR(R.color.orange),
    HIGH_LEVEL_COLOR(R.color.red);

    @ColorRes
    private final Integer resId;

    TrafficLevelColor(@ColorRes Integer resId) {
        this.resId = resId;
    }

    @ColorRes
    public Integer getResId() {
        return resId;
    }
}
