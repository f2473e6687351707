/*
 * Feeds a RecyclerView with either the recent pickup address list or keyword search results,
 * choosing between them on whether the current keyword is empty. The constructor finds the
 * current-location entry first and then subscribes to up to three presenter streams (keyword,
 * search results, resolved address), adding each subscription to the caller's CompositeDisposable.
 * Keyword and result updates reset emptyState and refresh the whole list, while the address stream
 * fills in the current-location entry in place and refreshes that one row. Row clicks read back
 * the position stored as the view tag and pass the chosen item to the presenter.
 */
package de.torvatec.connected.lib.cn_poi_search.adapters;

import android.location.Address;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.cn_poi_search.models.PickupAddressItem;
import de.torvatec.connected.lib.cn_poi_search.models.PoiItem2;
import de.torvatec.connected.lib.cn_poi_search.view_models.PoiSearchView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Adapter of the pickup address list: recent and current location items, or search results while a keyword is set.
 */
public class PickupAddressListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final Logger logger = LoggerFactory.getLogger("app");

    /**
     * Source of the keyword, result and address streams, and receiver of row clicks.
     */
    private PoiSearchView presenter;
    /**
     * Owned by the caller: the adapter only adds subscriptions to it, so disposing them is left to
     * the owner.
     */
    private CompositeDisposable disposables;

    /**
     * Shown while the keyword is empty; each entry's type decides its row layout, so the list
     * order also decides where the title rows appear.
     */
    private ArrayList<PickupAddressItem> recentItems;
    /**
     * Null until results arrive, and reset to null whenever the keyword is cleared.
     */
    private List<PoiItem2> searchResults;

    /**
     * Same object as entry 1 of recentItems, so editing its details in place changes what that row
     * shows.
     */
    private PickupAddressItem currentLocationItem;

    private String keyword;

    /**
     * Cleared on every keyword change, so a new non-empty keyword shows any earlier results, or no
     * rows, until its own results arrive.
     */
    private boolean emptyState = false;


    public PickupAddressListAdapter(PoiSearchView presenter, CompositeDisposable disposables,
                                    ArrayList<PickupAddressItem> recentItems) {
        this.presenter = presenter;
        this.disposables = disposables;
        this.recentItems = recentItems;

        // Must run before subscribeToData, which only subscribes to resolved addresses when a
        // current-location entry was found.
        setCurrentLocationItem(recentItems);
        subscribeToData();
    }


    // View types: PickupItemType ordinals while no keyword is set, 4 for a search result and 5 for no results.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1 and 3 (recent entries) and 4 (search results) share one row layout and holder; 0
        // and 2 are title rows and 5 is the no-results row.
        switch (viewType) {
            case 0: {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_pickup_address_current_poi_title, parent, false);
                return new CurrentLocationTitleItemViewHolder(itemView);
            }
            case 1:
            case 3:
            case 4: {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_pickup_address, parent, false);
                return new PickupAddressItemViewHolder(itemView);
            }
            case 2: {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_pickup_address_recent_poi_title, parent, false);
                return new RecentListTitleItemViewHolder(itemView);
            }
            case 5: {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_searched_destination_empty, parent, false);
                return new EmptyItemViewHolder(itemView);
            }
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only types 1, 3 and 4 carry data; title and no-results rows are static layouts and need
        // no binding.
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case 1:
            case 3:
                PickupAddressItemViewHolder pickupAddressItemViewHolder =
                        (PickupAddressItemViewHolder) holder;
                bindRecentItem(pickupAddressItemViewHolder, position);
                break;
            case 4:
                PickupAddressItemViewHolder searchedAddressItemViewHolder =
                        (PickupAddressItemViewHolder) holder;
                bindSearchResult(searchedAddressItemViewHolder, position);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        int size;

        // Example: with keyword "" and five recent entries the count is 5, whatever searchResults
        // holds.
        if (TextUtils.isEmpty(keyword)) {
            size = getRecentItemCount();
        } else {
            // Example: keyword "cafe" with an empty result list sets emptyState, giving a count of
            // 1 and a single type 5 row.
            size = emptyState ? 1 : getSearchResultCount();
        }

        return size;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;

        if (TextUtils.isEmpty(keyword)) {
            // Example: an entry whose type ordinal is 2 gets the recent-list title layout in
            // onCreateViewHolder.
            viewType = recentItems.get(position).getType().ordinal();
        } else {
            // emptyState only holds with a count of 1, so in search mode every position has the
            // same type.
            viewType = emptyState ? 5 : 4;
        }

        return viewType;
    }

    private void subscribeToData() {
        // Errors are only logged; after an error the stream ends, so later keyword changes no
        // longer reach the adapter.
        disposables.add(presenter.keywordChanges()
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String keyword) throws Exception {
                        setKeyword(keyword);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        logger.error("Unable to get pickup address input keyword", throwable);
                    }
                }));

        // Each result list replaces the previous one in full, and a null or empty list switches to
        // the no-results row.
        disposables.add(presenter.searchResults()
                .subscribe(new Consumer<ArrayList<PoiItem2>>() {
                    @Override
                    public void accept(ArrayList<PoiItem2> poiItems) {
                        setSearchResults(poiItems);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        logger.error("Unable to get clicked keyword item", throwable);
                    }
                }));

        // The current location item only gets its address filled in when it has none yet.
        if (currentLocationItem != null
                && TextUtils.isEmpty(currentLocationItem.getAddressDetails().getAddress())) {
            // Copies the Android Address fields onto the entry's details; latitude and longitude
            // are stored as strings and are only overwritten when the address actually has them.
            disposables.add(presenter.addressResults()
                    .subscribe(new Consumer<Address>() {
                        @Override
                        public void accept(Address address) {
                            if (currentLocationItem != null) {

                                PickupAddressItem.AddressDetails details = currentLocationItem.getAddressDetails();

                                details.setName(address.getFeatureName());
                                // Only the first address line is used as the address text.
                                details.setAddress(address.getAddressLine(0));
                                details.setCity(address.getLocality());
                                details.setProvince(address.getAdminArea());
                                details.setStreet(address.getThoroughfare());

                                if (address.hasLatitude()) {
                                    details.setLatitude(String.valueOf(address.getLatitude()));
                                }

                                if (address.hasLongitude()) {
                                    details.setLongitude(String.valueOf(address.getLongitude()));
                                }

                                // Position 1 is where setCurrentLocationItem found this entry in
                                // recentItems, so only that row is refreshed.
                                notifyItemChanged(1);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            logger.error("Unable to get user current address", throwable);
                        }
                    }));
        }
    }

    private void setKeyword(String keyword) {
        emptyState = false;
        this.keyword = keyword;

        // Dropping the results on an empty keyword means the next search starts with no rows
        // instead of the previous search's results.
        if (TextUtils.isEmpty(keyword)) {
            searchResults = null;
        }
        notifyDataSetChanged();
    }

    private void setCurrentLocationItem(ArrayList<PickupAddressItem> items) {
        // The current-location entry is only looked for at index 1; any other type there leaves
        // currentLocationItem null.
        if (items.size() > 1) {
            PickupAddressItem item = items.get(1);

            if (item != null && item.getType().equals(PickupAddressItem.PickupItemType.CURRENT_LOCATION_ITEM)) {
                currentLocationItem = item;
            }
        }
    }

    private void setSearchResults(List<PoiItem2> searchResults) {
        this.searchResults = searchResults;
        // Example: a null list and an empty list both give emptyState true and one no-results row.
        emptyState = (this.searchResults == null || this.searchResults.isEmpty());

        notifyDataSetChanged();
    }

    private void bindRecentItem(PickupAddressItemViewHolder viewHolder, int position) {
        PickupAddressItem item = recentItems.get(position);
        viewHolder.destinationNameTextView.setText(item.getAddressDetails().getName());
        viewHolder.destinationAddressTextView.setText(item.getAddressDetails().getAddress());
        // The position is stored as the tag at bind time and read back on click, so a click
        // resolves to the entry this row was last bound to.
        viewHolder.itemView.setTag(position);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();
                PickupAddressItem item = recentItems.get(position);
                presenter.showPoi(item);
            }
        });
    }

    private void bindSearchResult(PickupAddressItemViewHolder viewHolder, int position) {
        // Only reached with type 4, which needs emptyState false, so searchResults holds a list
        // here.
        PoiItem2 item = searchResults.get(position);
        viewHolder.destinationNameTextView.setText(item.getTipName());
        viewHolder.destinationAddressTextView.setText(item.getAddress());
        viewHolder.itemView.setTag(position);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The lookup uses searchResults as it is at click time, not as it was when the row
                // was bound.
                int searchListPosition = (int) view.getTag();
                PoiItem2 searchedPoi = searchResults.get(searchListPosition);
                presenter.showSearchResult(searchedPoi);
            }
        });
    }

    private int getRecentItemCount() {
        // Null-safe so getItemCount never fails before the lists are set.
        return recentItems == null ? 0 : recentItems.size();
    }

    private int getSearchResultCount() {
        return searchResults == null ? 0 : searchResults.size();
    }

    /**
     * Used for recent entries and search results alike; ButterKnife.bind fills both TextViews by
     * view id.
     */
    static class PickupAddressItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.destination_name)
        TextView destinationNameTextView;

        @BindView(R.id.destination_address)
        TextView destinationAddressTextView;

        View itemView;

        PickupAddressItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Title and no-results holders keep no view references because their layouts never change
     * after inflation.
     */
    static class CurrentLocationTitleItemViewHolder extends RecyclerView.ViewHolder {
        CurrentLocationTitleItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class RecentListTitleItemViewHolder extends RecyclerView.ViewHolder {
        RecentListTitleItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class EmptyItemViewHolder extends RecyclerView.ViewHolder {
        EmptyItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
