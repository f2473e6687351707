/*
 * Feeds a RecyclerView with dealer points of interest emitted by a view model. The constructor
 * subscribes to the dealer stream, and each emission replaces the list and refreshes every row.
 * Tapping a row passes that dealer back to the view model through selectPoi. A null or empty list
 * switches the adapter to a single placeholder row. The subscription is added to the caller's
 * composite, so the caller decides when updates stop.
 */
package de.torvatec.connected.lib.cn_poi_search.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.pickup_delivery.view_models.CnDealersSearchResultsViewModelApi;
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest;

import java.util.List;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class DealerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<PointOfInterest> items;
    /**
     * True means one placeholder row is shown instead of dealers. It starts false, so before the
     * first emission the row count comes from getDealerCount, which is 0 while items is null.
     */
    private boolean empty = false;

    private CnDealersSearchResultsViewModelApi interactor;
    private CompositeSubscription subscriptions;


    public DealerListAdapter(CnDealersSearchResultsViewModelApi interactor, CompositeSubscription subscriptions) {

        this.interactor = interactor;
        this.subscriptions = subscriptions;

        // The subscription starts at once, so interactor and subscriptions must already be
        // assigned above.
        loadDealers();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;

        // Type 1 is a dealer row and type 2 is the placeholder; any other type would return a null
        // holder.
        switch (viewType) {
            case 1:
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_searched_destination, parent, false);
                viewHolder = new InputTipsItemViewHolder(itemView);
                break;
            case 2:
                View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_searched_destination_empty, parent, false);
                viewHolder = new InputTipsEmptyItemViewHolder(emptyView);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Placeholder rows (type 2) carry no data, so only dealer rows are bound.
        switch (holder.getItemViewType()) {
            case 1:
                bindInputTipsItem((InputTipsItemViewHolder) holder, position);
                break;
        }
    }


    @Override
    public int getItemCount() {

        // For example, 3 dealers give 3 rows, while an empty or null list gives 1 placeholder row.
        return (empty) ? 1 : getDealerCount();
    }


    @Override
    public int getItemViewType(int position) {

        // The type does not depend on position, because the list is either all dealers or the lone
        // placeholder.
        return empty ? 2 : 1;
    }


    private void loadDealers() {

        // The raw Action1 receives each emission as Object, and it is cast to the dealer list
        // before use.
        subscriptions.add(interactor.getDealers().subscribe(new Action1() {
            @Override
            public void call(Object dealers) {
                showDealers((List<PointOfInterest>) dealers);
            }
        }));
    }


    private void showDealers(List<PointOfInterest> dealerData) {

        items = dealerData;
        // Null and empty lists both switch to placeholder mode.
        empty = items == null || items.isEmpty();
        notifyDataSetChanged();
    }


    private int getDealerCount() {

        return (items == null) ? 0 : items.size();
    }


    private void bindInputTipsItem(InputTipsItemViewHolder holder, int position) {

        PointOfInterest poi = items.get(position);
        // Numbers shown to the user are 1-based, so position 0 displays "1".
        holder.numberTextView.setText(String.valueOf(position + 1));
        holder.destinationNameTextView.setText(poi.getName());
        holder.destinationAddressTextView.setText(poi.getAddress());

        // The position is stored as the view's tag, and the click handler reads it back at click
        // time. It is overwritten on every bind, so a recycled row reports its current position.
        holder.rootView.setTag(position);
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int position = (int) v.getTag();
                // The lookup uses the items list current at click time, not the one in place at
                // bind time.
                PointOfInterest poi = items.get(position);
                interactor.selectPoi(poi);
            }
        });
    }


    /**
     * A single entry in the dealer list
     */
    static class InputTipsItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.number)
        TextView numberTextView;


        @BindView(R.id.destination_name)
        TextView destinationNameTextView;


        @BindView(R.id.destination_address)
        TextView destinationAddressTextView;


        /**
         * Kept so that bind can attach the position tag and the click listener to the whole row.
         */
        View rootView;


        InputTipsItemViewHolder(View itemView) {

            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Empty view holder to show if there are no destinations
     */
    static class InputTipsEmptyItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Has no fields because the placeholder layout shows fixed content.
         */
        InputTipsEmptyItemViewHolder(View itemView) {

            super(itemView);
        }
    }
}
