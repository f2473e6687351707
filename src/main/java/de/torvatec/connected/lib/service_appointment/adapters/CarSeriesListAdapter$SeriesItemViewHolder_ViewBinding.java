/*
 * Binds the series name text view of a series row to the view holder's field on construction and
 * clears it on unbind. A repeated unbind returns early because target is already null.
 */
package de.torvatec.connected.lib.service_appointment.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class CarSeriesListAdapter$SeriesItemViewHolder_ViewBinding<T extends CarSeriesListAdapter.SeriesItemViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public CarSeriesListAdapter$SeriesItemViewHolder_ViewBinding( final T target, final View source) {
        this.target = target;

        // Throws if the row layout lacks this id or the view is not a TextView, naming the field
        // in the message.
        target.seriesName = Utils.findRequiredViewAsType(source, R.id.series_name, "field 'seriesName'",
                TextView.class);
    }

    @Override
    public void unbind() {
        final T target = this.target;
        if (target == null) {
            return;
        }
        target.seriesName = null;
        this.target = null;
    }

}
