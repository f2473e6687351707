/*
 * Shows POI search results as a list over a map inside a sliding panel. newInstance stores the
 * keyword and result list in the arguments. onCreateView binds the views, shows the keyword, loads
 * the list into a DestinationListAdapter and anchors the panel; onViewCreated then refreshes
 * markers and subscribes to the presenter's destination stream, opening a details screen per
 * emitted Destination. The map is driven through base-class hooks: createMapView supplies the
 * bound MapView, includeMarkers adds numbered markers and bounds, and getBottomPanelTop reports
 * the panel's top. onDestroy tears down the presenter, the subscriptions and the injection
 * component.
 */
package de.torvatec.connected.lib.cn_poi_search.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmeto.api.maps.VelmeTo;
import com.velmeto.api.maps.MapView;
import com.velmeto.api.maps.model.LatLng;
import com.velmeto.api.maps.model.LatLngBounds;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.cn_poi_search.adapters.DestinationListAdapter;
import de.torvatec.connected.lib.cn_poi_search.models.PoiItem2;
import de.torvatec.connected.lib.cn_poi_search.utils.PoiSearchMapUtils;
import de.torvatec.connected.lib.cn_poi_search.view_models.PoiSearchView;
import de.torvatec.connected.lib.cn_poi_search.widgets.DestinationSearchResultBar;
import de.torvatec.connected.lib.common.widgets.recycler_view.ItemDividerDecorator;
import de.torvatec.connected.lib.destinations.views.details.DestinationDetailsActivityKt;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.journey_management.models.Destination;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import javax.inject.Inject;

public class CnPoiSearchResultsFragment extends PoiSearchMapViewManagingFragment {
    /**
     * Shared with the list adapter and holding the destination subscription; disposed in
     * onDestroy.
     */
    @Inject io.reactivex.disposables.CompositeDisposable subscriptions;
    @Inject PoiSearchView presenter;
    @BindView(R.id.toolbar) LinearLayout toolbar;
    @BindView(R.id.destination_search_result_bar) DestinationSearchResultBar
            destinationSearchResultBar;
    @BindView(R.id.title) TextView titleTextView;

    @BindView(R.id.sliding_layout) SlidingUpPanelLayout slidingUpPanelLayout;
    @BindView(R.id.search_results_map) MapView mapView;
    @BindView(R.id.destination_search_result_list) RecyclerView searchResultRecyclerView;

    /**
     * Null until setupRecyclerView reads the arguments in onCreateView; stays null if "data_list"
     * was never put.
     */
    private ArrayList<PoiItem2> results;

    /**
     * The keys "keyword" and "data_list" must match the reads in setupSearchBar and setupRecyclerView.
     * Putting the data in arguments lets a re-created fragment read it again.
     */
    public static CnPoiSearchResultsFragment newInstance(final String keywords, ArrayList<PoiItem2> results) {
        final Bundle bundle = new Bundle();
        CnPoiSearchResultsFragment fragmentToReturn = new CnPoiSearchResultsFragment();
        bundle.putString("keyword", keywords);
        bundle.putParcelableArrayList("data_list", results);
        fragmentToReturn.setArguments(bundle);
        return fragmentToReturn;
    }

    public CnPoiSearchResultsFragment() {}

    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which hands presenter and subscriptions to the adapter;
        // the component created here is released in onDestroy.
        AppInjector.get().createCnPoiSearchComponent()
                .inject(this);
    }

    @SuppressWarnings("ConstantConditions")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_destination_search_results, container, false);
        // Binding has to come before the setup calls, since each of them dereferences bound views.
        ButterKnife.bind(this, view);
        setupSearchBar();
        setupRecyclerView();
        setupSlidingPanel();
        // The superclass's return value is ignored; this fragment always returns its own inflated
        // layout.
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // By now setupRecyclerView has filled results, so markers come from the same list the
        // adapter shows.
        refreshMarkers();
        subscribeToDestinations();
    }

    @Override
    public void onDestroy() {
        // Presenter deinit comes before disposing, and the component is released before
        // super.onDestroy.
        presenter.deinit();
        subscriptions.dispose();
        AppInjector.get().releaseCnPoiSearchComponent();
        super.onDestroy();
    }

    @Override
    public MapView createMapView() {
        return mapView;
    }

    @Override
    public void includeMarkers(final VelmeTo map, final LatLngBounds.Builder builder) {
        // While results is null, nothing is added to the map and the bounds builder stays
        // untouched.
        if (results == null) {
            return;
        }
        // Example: results [A without a tip point, B with one] gives no marker for A and marker 2
        // for B, and only B's point widens the bounds.
        int index = 0;
        for (final PoiItem2 item : results) {
            LatLng tipPoint = item.getTipPoint();
            // Marker numbers follow the list position, items without a location included
            index++;
            if (tipPoint != null) {
                builder.include(tipPoint);
                PoiSearchMapUtils.addPlaceMarker(getContext(), map, tipPoint, index, item.getItemName());
            }
        }
    }

    @Override
    public int getBottomPanelTop() {
        // View.getTop is measured relative to the panel's parent, so the value is in the parent's
        // coordinates.
        return slidingUpPanelLayout.getTop();
    }

    private void setupSearchBar() {
        // getArguments is assumed non-null; a fragment built with the no-arg constructor and no
        // arguments throws here. The same keyword fills both the search bar and the title.
        final String keyword = getArguments().getString("keyword");
        destinationSearchResultBar.setKeyword(keyword);
        titleTextView.setText(keyword);
        // Both the back arrow and a tap on the keyword close the screen.
        destinationSearchResultBar.setOnDestinationSearchBarActionListener(new DestinationSearchResultBar.DestinationSearchResultBarActionListener() {
            @Override
            public void onBackClicked() {
                closeScreen();
            }

            @Override
            public void onKeywordClicked() {
                closeScreen();
            }
        });
    }

    private void setupSlidingPanel() {
        slidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(final View panel, final float slideOffset) {
                // The toolbar fades in over the last tenth of the slide: offset 0.95 gives alpha
                // (0.95 - 0.9) * 10 = 0.5, and offset 1.0 gives 1.0. At 0.9 or below it is removed
                // from layout with GONE.
                if (slideOffset > 0.9f) {
                    toolbar.setVisibility(View.VISIBLE);
                    toolbar.setAlpha((float) (slideOffset - 0.9) * 10f);
                } else {
                    toolbar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPanelStateChanged(final View panel, final SlidingUpPanelLayout.PanelState previousState, final SlidingUpPanelLayout.PanelState newState){}
        });
        // ARGB with zero alpha, so content under the expanded panel is not dimmed.
        slidingUpPanelLayout.setCoveredFadeColor(0x00FFFFFF);
        // The panel stops halfway up and starts in that anchored state.
        slidingUpPanelLayout.setAnchorPoint(0.5f);
        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
    }

    private void setupRecyclerView() {
        // The same list object goes to the adapter and is later read by includeMarkers, so list
        // rows and marker numbers line up.
        results = getArguments().getParcelableArrayList("data_list");
        final DestinationListAdapter adapter = new DestinationListAdapter(presenter, subscriptions, false);
        adapter.setInputTips(results);
        final RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mLayoutManager.setAutoMeasureEnabled(true);
        searchResultRecyclerView.setLayoutManager(mLayoutManager);
        // Tells RecyclerView that adapter changes do not change its own size.
        searchResultRecyclerView.setHasFixedSize(true);
        searchResultRecyclerView.addItemDecoration(new ItemDividerDecorator(getContext(), LinearLayoutManager.VERTICAL));
        searchResultRecyclerView.setAdapter(adapter);
    }

    private void subscribeToDestinations() {
        // Each Destination the presenter emits opens the details activity; the disposable is kept
        // in subscriptions so onDestroy ends it.
        subscriptions.add(presenter.destinationResults().subscribe(new Consumer<Destination>() {
            @Override
            public void accept(final Destination destination) {
                showDetails(destination);
            }

            public void showDetails(final Destination destination) {
                startActivity(DestinationDetailsActivityKt.createIntent(getContext(), destination, false));
            }
        }, new Consumer<Throwable>() {
            @Override public void accept(final Throwable throwable) throws Exception {
                handleError(throwable);
            }

            public void handleError(final Throwable throwable) throws Exception {}
        }));
    }
}
