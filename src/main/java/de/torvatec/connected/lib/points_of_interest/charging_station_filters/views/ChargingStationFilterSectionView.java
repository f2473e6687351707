/*
 * A vertical layout that shows an optional title from the filter_title XML attribute, followed by
 * one inflated switch for each filter option added at runtime. Both constructors create the option
 * map and then call init, which stores the context, reads the title and adds the title view first,
 * so option switches always appear below it. Callers fetch each switch by its option text to read
 * or set its state.
 */
package de.torvatec.connected.lib.points_of_interest.charging_station_filters.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.torvatec.connected.lib.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChargingStationFilterSectionView extends LinearLayout {

    private Context context;

    private String title;
    /**
     * Keyed by option text; adding the same text twice adds a second switch to the layout, but the
     * map keeps only the newer one.
     */
    private Map<String, CompoundButton> filterOptions;

    public ChargingStationFilterSectionView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        filterOptions = new HashMap<>();
        init(context, attrs);
    }

    public ChargingStationFilterSectionView(final Context context, final AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        filterOptions = new HashMap<>();
        init(context, attrs);
    }

    /**
     * A null option is ignored; any other option goes through the list path as a one-element list.
     */
    public void addFilterOption(final @Nullable String option) {
        if (option != null) {
            addFilterOptions(Collections.singletonList(option));
        }
    }

    public void addFilterOptions(final @Nullable List<String> options) {
        if (options != null) {
            for (final String option : options) {
                setupFilterOption(option);
            }
        }
    }

    /**
     * Returns null for a null key or for text that was never added.
     */
    public @Nullable CompoundButton getFilterOption(final @Nullable String key) {
        return key != null ? filterOptions.get(key) : null;
    }

    private void init(final Context context, final AttributeSet attrs) {
        this.context = context;
        setOrientation(VERTICAL);
        // In the layout editor no attributes are read, so no title is shown there.
        if (attrs != null && !isInEditMode()) {
            TypedArray typedArray = context
                    .obtainStyledAttributes(attrs, R.styleable.ChargingStationFilterSectionView);
            try {
                title = typedArray.getString(
                        R.styleable.ChargingStationFilterSectionView_filter_title);
            } finally {
                // Recycled in finally so the TypedArray is released even if reading the string
                // throws.
                typedArray.recycle();
            }
        }
        addTitleView();
    }

    private void addTitleView() {
        if (title != null) {
            final TextView titleView = (TextView) LayoutInflater.from(context)
                    .inflate(R.layout.view_charging_station_filter_title_text_view, this, false);
            titleView.setText(title);
            addView(titleView);
        }
    }

    private void setupFilterOption(final String option) {
        if (option != null) {
            final CompoundButton switchButton = (CompoundButton) LayoutInflater.from(context)
                    .inflate(R.layout.view_charging_station_filter_option_switch, this, false);
            switchButton.setText(option);
            addView(switchButton);
            filterOptions.put(option, switchButton);
        }
    }
}
