/*
 * Feeds a RecyclerView from a DiscoverListView model whose positions mix category headers and
 * service rows. The model's id for each position is used as the view type, which decides both the
 * layout inflated and how the holder is bound. Any value emitted by the model's progress stream
 * redraws the whole list. Tapping a service row hands its position back to the model through
 * select.
 */
package de.torvatec.connected.lib.discover.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.discover.models.AllServicesListItem;
import de.torvatec.connected.lib.discover.viewmodels.DiscoverListView;
import de.torvatec.connected.lib.discover.views.ServiceContentItemViewHolder;

/**
 * Shows a list of services ordered by categories.
 */
public class AllServicesContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private DiscoverListView viewModel;


    public AllServicesContentAdapter(Context context, DiscoverListView viewModel) {
        this.context = context;
        this.viewModel = viewModel;
        // The subscription is made once at construction, and every emission leads to a full rebind
        // through onDataChanged, whatever the emitted number is.
        viewModel.getProgress().subscribe(new rx.functions.Action1() {
            @Override
            public void call(Object o) {
                // The raw Action1 receives Object, so this cast throws if the stream ever emits
                // something other than an Integer.
                onDataChanged((Integer) o);
            }
        });
    }

    private void onDataChanged(Integer integer) {
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // View type 0 is a category header, everything else is a service item
        if (viewType == 0) {
            viewHolder = new ServiceCategoryViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_service_category, parent, false));
        } else {
            viewHolder = new ServiceContentItemViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_discover_service, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        AllServicesListItem dataItem = viewModel.getTypeAt(position);

        // A null item leaves a recycled holder showing the data it was last bound with.
        if (dataItem != null) {
            /* Category */
            if (holder.getItemViewType() == 0) {
                ((ServiceCategoryViewHolder) holder).category.setText(dataItem.getTitle());

            /* Item */
            } else {
                ServiceContentItemViewHolder h = (ServiceContentItemViewHolder) holder;

                // The position is stored on the view and read back when it is clicked. Each bind
                // rewrites the tag, so a recycled view reports the position it was most recently
                // bound to.
                h.itemView.setTag(position);

                Picasso.with(h.serviceImageView.getContext())
                        .load(dataItem.getService().getImage())
                        .into(h.serviceImageView);

                h.titleTextView.setText(dataItem.getService().getName());

                h.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        int position = ((Integer) v.getTag()).intValue();
                        viewModel.select(position);

                    }
                });
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The model's id doubles as the view type, so categories must have id 0. For example, ids
        // 0, 5, 5 give a header followed by two service rows.
        return viewModel.getIdAt(position);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the model on each call, unlike the cached count in
        // ServiceContentAdapter.
        return viewModel.getCount();
    }

    class ServiceCategoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.service_category_text_view)
        public TextView category;

        public ServiceCategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
