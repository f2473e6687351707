/*
 * Lists car series in a RecyclerView and forwards a tapped series to the view model. The
 * constructor subscribes to the view model's item stream. Each emitted list replaces the shown
 * series and redraws all rows. Rows hold only a name and a click listener, and no selection state
 * is kept here.
 */
package de.torvatec.connected.lib.service_appointment.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.service_appointment.model.CarModelListItem;
import de.torvatec.connected.lib.service_appointment.view_models.AppointmentListViewModel;

import java.util.ArrayList;

import rx.Observer;

/**
 * This class provides the car series as underlying data and
 * takes care of managing the user interface associated with each
 * series item.
 */
public class CarSeriesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements Observer {

    /**
     * Empty until the first emission, so the list shows no rows; a null list set later is also
     * counted as zero rows.
     */
    private ArrayList<CarModelListItem> series = new ArrayList<>();

    private AppointmentListViewModel seriesSource;

    /**
     * Constructor.
     */
    public CarSeriesListAdapter(@NonNull AppointmentListViewModel seriesSource) {
        this.seriesSource = seriesSource;
        // Dereferenced immediately, so a null view model throws here despite the null check in the
        // click handler.
        seriesSource.observeItems().subscribe(this);
    }

    /**
     * Create the view for rendering a single car series item in the car series list.
     *
     * @param parent Parent ViewGroup.
     * @param viewType View type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final Context context = parent.getContext();
        final View view = LayoutInflater.from(context).inflate(
                R.layout.item_car_series, parent, false);

        return new SeriesItemViewHolder(view);
    }

    /**
     * Bind a view for a single car series item.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final CarModelListItem series = this.series.get(position);
        final SeriesItemViewHolder itemViewHolder = (SeriesItemViewHolder)viewHolder;

        // The position tag is rewritten on every bind so a recycled view carries its current row
        // index.
        itemViewHolder.seriesName.setTag(position);
        itemViewHolder.seriesName.setText(series.getName());
        // Captures the bound series object rather than the position, so each rebind replaces the
        // listener with one for the new item.
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (seriesSource == null) { return; }
                seriesSource.onAppointmentSelected(series);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (series == null) ? 0 : series.size();
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(final Throwable e) {

    }

    @Override
    public void onNext(final Object o) {
        // Emitted values must be ArrayLists of CarModelListItem; the cast does not check the
        // element type.
        setSeries((ArrayList<CarModelListItem>) o);
    }

    public void setSeries(final ArrayList<CarModelListItem> seriesItems) {
        this.series = seriesItems;
        // Full refresh: every visible row is rebound, since no per-item change is reported.
        this.notifyDataSetChanged();
    }

    static class SeriesItemViewHolder extends RecyclerView.ViewHolder  {
        @BindView(R.id.series_name)
        TextView seriesName;

        SeriesItemViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
     }
}
