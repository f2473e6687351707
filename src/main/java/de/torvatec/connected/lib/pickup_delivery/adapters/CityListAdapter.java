/*
 * Feeds a RecyclerView with three fixed header rows (located city, visited cities, hot cities),
 * followed by one row per city from the view model's dealers stream. The constructor subscribes to
 * two view model streams and adds both subscriptions to the caller's CompositeSubscription. A city
 * list updates itemCount, cityList and the letter index, then redraws everything. An error message
 * becomes the located city name and redraws only row 0. indexCities fills cityIndexMap, which
 * serves both getCityIndex lookups for slide bar labels and the per-letter headers shown in
 * onBindViewHolder.
 */
package de.torvatec.connected.lib.pickup_delivery.adapters;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.cn_poi_search.persistence.KeywordItem;
import de.torvatec.connected.lib.pickup_delivery.responses.City;

public class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private de.torvatec.connected.lib.pickup_delivery.view_models.CnDealersSearchResultsView viewModel;
    private Context context;
    private rx.subscriptions.CompositeSubscription subscriptions;
    private List<City> cityList;
    /**
     * Held by reference from the constructor and may be null; row 1 collapses when it is null or
     * empty.
     */
    private ArrayList<KeywordItem> visitedCities;

    // maps slide bar labels and first letters of city names to their position in the recyclerview
    // first item: locate city, second item: visited cities, third item: hot cities
    private HashMap<String, Integer> cityIndexMap = new HashMap<>();

    /**
     * Starts at 3 so the header rows show before any city list arrives; each city list sets it to
     * size + 3.
     */
    private int itemCount = 3;
    /**
     * An empty string means no located city, so row 0 hides the name and shows the locate error
     * text instead.
     */
    private String locatedCityName = "";

    public CityListAdapter(de.torvatec.connected.lib.pickup_delivery.view_models.CnDealersSearchResultsView viewModel, Context context,
                           rx.subscriptions.CompositeSubscription subscriptions, ArrayList<KeywordItem> visitedCities) {
        this.viewModel = viewModel;
        this.context = context;
        this.subscriptions = subscriptions;
        this.visitedCities = visitedCities;
        // Subscribing here means emissions can arrive as soon as the adapter exists; unsubscribing
        // the shared CompositeSubscription stops all further updates to this adapter.
        subscribeToCities();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View itemView;
        // The view types 0 to 3 come from getItemViewType; visited and hot rows share one layout
        // and one holder class.
        switch (viewType) {
            case 0:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_locate_city, parent, false);
                holder = new LocateCityViewHolder(itemView);
                break;
            case 1:
            case 2:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_visited_or_hot_cities, parent, false);
                // Only the visited and hot section rows carry this tag string; the other row types
                // are left untagged.
                itemView.setTag("HIDE_ITEM_DIVIDER");
                holder = new VisitedOrHotCityViewHolder(itemView);
                break;
            case 3:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_city_name, parent, false);
                holder = new CityNameViewHolder(itemView);
                break;
            default:
                // Unreachable with getItemViewType as written, since it only returns 0 to 3.
                throw new IllegalArgumentException("Unexpected view type: " + viewType);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                LocateCityViewHolder holderCity = (LocateCityViewHolder) holder;
                if (!TextUtils.isEmpty(locatedCityName)) {
                    holderCity.cityNameTextView.setVisibility(View.VISIBLE);
                    holderCity.cityNameTextView.setText(locatedCityName);
                    holderCity.GPSLocateTextView.setText(context.getText(
                            R.string.gps_locate));
                } else {
                    holderCity.cityNameTextView.setVisibility(View.GONE);
                    holderCity.GPSLocateTextView.setText(context.getText(
                            R.string.gps_locate_error));
                }
                break;
            case 1:
                VisitedOrHotCityViewHolder visitedCityHolder = (VisitedOrHotCityViewHolder) holder;
                // The row keeps position 1 even when hidden, so the indexes stored in cityIndexMap
                // stay valid.
                if (visitedCities == null || visitedCities.isEmpty()) {
                    visitedCityHolder.cityLinearLayout.setVisibility(View.GONE);
                    break;
                } else {
                    visitedCityHolder.cityLinearLayout.setVisibility(View.VISIBLE);
                    visitedCityHolder.citiesTitleTextView.setText(context.getText(R.string.visited_cities));
                    // A new adapter and a three-column grid layout manager are built on every bind
                    // of this row.
                    visitedCityHolder.visitedOrHotCityRecyclerView.setAdapter(new VisitedCitiesAdapter(viewModel, visitedCities, context));
                    visitedCityHolder.visitedOrHotCityRecyclerView.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
                }
                break;
            case 2:
                VisitedOrHotCityViewHolder hotCityHolder = (VisitedOrHotCityViewHolder) holder;
                hotCityHolder.citiesTitleTextView.setText(context.getText(R.string.hot_cities));
                hotCityHolder.visitedOrHotCityRecyclerView.setAdapter(new HotCitiesAdapter(viewModel, context));
                hotCityHolder.visitedOrHotCityRecyclerView.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
                break;
            case 3:
                CityNameViewHolder cityHolder = (CityNameViewHolder) holder;
                // city entries follow the three header items
                final City city = cityList.get(position - 3);

                String firstLetter = firstLetter(city.getName());
                Integer indexOfFirstLetter = cityIndexMap.get(firstLetter);

                // The letter header shows only on the position recorded for that letter. For
                // example, cities "Aba", "Abb", "Bcc" give A→3 and B→5, so position 4 hides its
                // header and position 5 shows "B".
                if (indexOfFirstLetter == null || indexOfFirstLetter != position) {
                    cityHolder.cityFirstLetterTextView.setVisibility(View.GONE);
                    cityHolder.cityFirstItemDividerView.setVisibility(View.GONE);
                } else {
                    cityHolder.cityFirstLetterTextView.setVisibility(View.VISIBLE);
                    cityHolder.cityFirstItemDividerView.setVisibility(View.VISIBLE);
                    cityHolder.cityFirstLetterTextView.setText(firstLetter.toUpperCase());
                }
                // The id, not the name, is both displayed and passed to loadDealers.
                cityHolder.cityNameTextView.setText(city.getId());
                cityHolder.cityNameTextView.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                viewModel.loadDealers(city.getId());
                            }
                        });
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Positions 0, 1 and 2 are their own types; every later position is a city row of type 3.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        } else if (position == 2) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * Keys are the slide bar label strings and uppercase first letters, matched exactly; -1 means
     * the key has no recorded position.
     */
    public int getCityIndex(String letter) {
        Integer index = cityIndexMap.get(letter);
        if (index == null) {
            return -1;
        }
        return index;
    }

    private void subscribeToCities() {
        subscriptions.add(viewModel.getDealers().subscribe(new rx.functions.Action1<List<City>>() {
            @Override
            public void call(List<City> city) {
                indexCities(city);
            }

            public void indexCities(List<City> cities) {
                // itemCount and cityList are set before indexing and notifying, so the redraw sees
                // a count and list that agree.
                itemCount = cities.size() + 3;
                cityList = cities;
                // The qualifier is required because this anonymous class declares its own
                // indexCities with the same signature; without it the call would recurse into
                // itself.
                CityListAdapter.this.indexCities(cityList);
                notifyDataSetChanged();
            }
        }));

        subscriptions.add(viewModel.getErrorMessage().subscribe(new rx.functions.Action1<String>() {
            @Override
            public void call(String result) {
                updateLocatedCityName(result);
            }

            public void updateLocatedCityName(String message) {
                locatedCityName = message;
                // Only the located city row depends on this value, so only row 0 is refreshed.
                notifyItemChanged(0);
            }
        }));
    }

    /**
     * The map is not cleared here; keys that appear again in a new list overwrite their earlier
     * positions.
     */
    private void indexCities(List<City> cities) {
        //first item
        cityIndexMap.put(context.getString(R.string.slide_bar_locate), 0);
        //second item
        cityIndexMap.put(context.getString(R.string.slide_bar_visited), 1);
        //third item
        cityIndexMap.put(context.getString(R.string.slide_bar_hot), 2);

        //4th and other items
        for (int i = 0; i < cities.size(); i++) {
            String letter = firstLetter(cities.get(i).getName());
            // The first city compares against "", so it gets an entry unless its own name is
            // empty.
            String previousLetter = (i > 0) ? firstLetter(cities.get(i - 1).getName()) : "";

            // Each letter keeps the start of its last run. For example, A, B, A records A→5,
            // overwriting 3.
            if (!TextUtils.equals(letter, previousLetter)) {
                // Adding 3 skips past the header rows.
                cityIndexMap.put(letter, i + 3);
            }
        }
    }

    private String firstLetter(String item) {
        // An empty name yields the key ""; a null name throws NullPointerException from isEmpty.
        return (item.isEmpty()) ? "" :
                item.substring(0, 1).toUpperCase();
    }
}
