/*
 * Shows dealers for a city as numbered map markers and as a list in a sliding panel, and hands the
 * dealer the user picks back to the hosting activity as its result. An injected view model drives
 * it. Init in onViewCreated starts the first load, and loadDealers reloads after a city comes back
 * from CitySelectionActivity. The view model's dealer, city, selected-dealer and loading-state
 * streams feed this fragment's fields, its menu title, its markers and its loading dialog. All
 * subscriptions except the loading one go into the shared injected CompositeSubscription, which
 * onDestroy unsubscribes before releasing the pickup-delivery component.
 */
package de.torvatec.connected.lib.pickup_delivery.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmeto.api.maps.VelmeTo;
import com.velmeto.api.maps.MapView;
import com.velmeto.api.maps.model.LatLng;
import com.velmeto.api.maps.model.LatLngBounds;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.cn_poi_search.adapters.DealerListAdapter;
import de.torvatec.connected.lib.cn_poi_search.utils.PoiSearchMapUtils;
import de.torvatec.connected.lib.cn_poi_search.views.PoiSearchMapViewManagingFragment;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.common.widgets.recycler_view.ItemDividerDecorator;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest;
import de.torvatec.connected.lib.pickup_delivery.view_models.CnDealersSearchResultsViewModelApi;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.Subscription;

/**
 * Supplies the base class with the map view, the dealer markers and the panel's top edge through
 * the overridden createMapView, includeMarkers and getBottomPanelTop.
 */
public class CnDealersSearchResultsFragment extends PoiSearchMapViewManagingFragment {
    @BindView(R.id.search_results_map)
    MapView mapView;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingUpPanelLayout;
    @BindView(R.id.destination_search_result_list)
    RecyclerView searchResultRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    CnDealersSearchResultsViewModelApi presenter;
    /**
     * Shared with DealerListAdapter and unsubscribed in onDestroy; in RxJava 1, anything added to
     * it after that is unsubscribed at once.
     */
    @Inject
    rx.subscriptions.CompositeSubscription subscriptions;

    /**
     * Null until the dealer stream first emits; includeMarkers reads it.
     */
    private List<PointOfInterest> dealers;
    private LoadingDialog loadingDialog;
    /**
     * Set either from the city-selection result or from the view model's city stream; used for the
     * menu title and for formatting the chosen dealer's label.
     */
    private String selectedCity;
    /**
     * Kept outside the composite so that stopLoading can end it on its own.
     */
    private Subscription loadingSubscription;
    /**
     * Null until onCreateOptionsMenu runs, which is why every title update checks it.
     */
    private MenuItem cityMenuItem;

    /**
     * Returns a plain instance with no arguments; all its state comes from injection and the view
     * model.
     */
    public static CnDealersSearchResultsFragment probeFlags() {
        return new CnDealersSearchResultsFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 matches the startActivityForResult call in onOptionsItemSelected;
        // cancelled or foreign results are ignored.
        if (requestCode == 1
                && resultCode == Activity.RESULT_OK) {

            selectedCity = data.getStringExtra("City");

            // An empty city changes nothing: the title stays as it was and no reload is started.
            if (StringExtensionsKt.isNotEmpty(selectedCity)) {

                // The menu may not exist yet, in which case onCreateOptionsMenu applies
                // selectedCity later.
                if (cityMenuItem != null) {
                    cityMenuItem.setTitle(selectedCity);
                }

                presenter.loadDealers(selectedCity);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onCreateView, because setupRecyclerView already uses presenter and
        // subscriptions; onDestroy releases the component.
        AppInjector.get().createPickupDeliveryComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dealers_search_results, container, false);
        // Binding has to come first because setupRecyclerView and setupSlidingPanel use the bound
        // views.
        ButterKnife.bind(this, view);

        setHasOptionsMenu(true);
        setupRecyclerView();
        setupSlidingPanel();

        // Runs after binding, so mapView is already set should the base class ask createMapView
        // for it.
        super.onCreateView(inflater, container, savedInstanceState);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before subscribing, because the loading-state subscriber shows and dismisses
        // this instance.
        loadingDialog = LoadingDialog.newInstance(getString(R.string.loading), true);

        subscribeToLoadingState();

        // Subscribing first lets the dialog react to the loading states that init produces.
        presenter.init();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Needs the host activity, and the cast in setupToolbar requires that host to be an
        // AppCompatActivity.
        setupToolbar();
        subscribeToDealers();
    }

    @Override
    public void onDestroy() {
        // Ends the separately held loading subscription and pauses the dialog, then deinitializes
        // the presenter, cuts the shared subscriptions and releases the injected component.
        stopLoading();
        presenter.deinit();
        subscriptions.unsubscribe();
        AppInjector.get().releasePickupDeliveryComponent();

        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_city_list, menu);
        cityMenuItem = menu.findItem(R.id.city_list_action);

        // Restores a city that arrived before the menu was created.
        if (StringExtensionsKt.isNotEmpty(selectedCity)) {
            cityMenuItem.setTitle(selectedCity);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.city_list_action) {
            // The picked city comes back under the "City" extra and is handled in onActivityResult
            // with request code 1.
            Intent citySelectionIntent = CitySelectionActivity.newIntent(getContext(),
                    presenter.getVisitedCities());

            startActivityForResult(citySelectionIntent, 1);

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public MapView createMapView() {
        return mapView;
    }

    @Override
    public void includeMarkers(VelmeTo map, LatLngBounds.Builder boundsBuilder) {
        // Before the first load, or when the list is empty, no markers are added and the bounds
        // are left untouched.
        if (dealers == null || dealers.isEmpty()) {
            return;
        }

        // Marker numbers follow the list position, also for dealers without coordinates.
        int index = 0;
        for (PointOfInterest dealer : dealers) {
            LatLng dealerCoordinates = dealer.getCoordinates();
            // Counting before the null check keeps positions aligned: for dealers [A without
            // coordinates, B, C], B gets marker 2 and C gets marker 3.
            index++;

            if (dealerCoordinates == null) {
                continue;
            }

            // Only dealers that get a marker widen the bounds.
            boundsBuilder.include(dealerCoordinates);
            PoiSearchMapUtils.addPlaceMarker(getContext(),
                    map,
                    dealerCoordinates,
                    index,
                    dealer.getName());
        }
    }

    @Override
    public int getBottomPanelTop() {
        return slidingUpPanelLayout.getTop();
    }

    private void setupToolbar() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);

        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        activity.setTitle(getResources().getString(R.string.nearby_destinations_dealers));
    }

    private void setupSlidingPanel() {
        slidingUpPanelLayout.setCoveredFadeColor(16777215);
        // The anchor is a fraction of the slide range, so 0.5f together with ANCHORED opens the
        // panel halfway at start.
        slidingUpPanelLayout.setAnchorPoint(0.5f);
        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
    }

    private void setupRecyclerView() {
        DealerListAdapter dealerListAdapter = new DealerListAdapter(presenter, subscriptions);

        RecyclerView.LayoutManager listLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL,
                false);
        listLayoutManager.setAutoMeasureEnabled(true);

        searchResultRecyclerView.setLayoutManager(listLayoutManager);
        // Tells the RecyclerView that adapter changes do not change its own size.
        searchResultRecyclerView.setHasFixedSize(true);
        searchResultRecyclerView.addItemDecoration(new ItemDividerDecorator(getContext(),
                1));

        searchResultRecyclerView.setAdapter(dealerListAdapter);
    }

    private void subscribeToDealers() {
        subscriptions.add(presenter.getSelectedPoi().subscribe(
                new Action1<PointOfInterest>() {
                    @Override
                    public void call(PointOfInterest selectedDealer) {
                        onDealerSelected(selectedDealer);
                    }

                    public void onDealerSelected(PointOfInterest selectedDealer) {
                        // A selection arriving after the fragment has detached is dropped, so no
                        // result is set.
                        if (getActivity() == null) {
                            return;
                        }

                        Intent result = new Intent();

                        // The host reads the formatted label, built from the dealer and the
                        // current city, under this key.
                        result.putExtra("dealerAddressJsonString",
                                presenter.formatPoiLabel(selectedDealer, selectedCity));

                        getActivity().setResult(Activity.RESULT_OK, result);

                        closeScreen();
                    }
                }));

        subscriptions.add(presenter.getDealers().subscribe(
                new Action1<List<PointOfInterest>>() {
                    @Override
                    public void call(List<PointOfInterest> dealers) {
                        onDealersLoaded(dealers);
                    }

                    public void onDealersLoaded(List<PointOfInterest> dealers) {
                        // Stored before refreshMarkers because includeMarkers reads this field.
                        CnDealersSearchResultsFragment.this.dealers = dealers;

                        refreshMarkers();
                    }
                }));

        subscriptions.add(presenter.getCity().subscribe(
                new Action1<String>() {
                    @Override
                    public void call(String city) {
                        onCityChanged(city);
                    }

                    public void onCityChanged(String city) {
                        // Empty cities are ignored, so the previous city and title stay.
                        if (StringExtensionsKt.isNotEmpty(city)) {
                            selectedCity = city;

                            // Posted to the UI thread so that the menu title is changed there,
                            // whatever thread emits the city.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (cityMenuItem != null) {
                                        cityMenuItem.setTitle(selectedCity);
                                    }
                                }
                            });
                        }
                    }
                }));
    }

    private void subscribeToLoadingState() {
        loadingSubscription = presenter.getLoadingState().subscribe(
                new Action1<LoadingState>() {
                    @Override
                    public void call(LoadingState loadingState) {
                        onLoadingStateChanged(loadingState);
                    }

                    public void onLoadingStateChanged(LoadingState loadingState) {
                        switch (loadingState) {
                            case INIT_LOADING:
                                // Guards against adding the same dialog twice when INIT_LOADING
                                // repeats.
                                if (!loadingDialog.isAdded()) {
                                    loadingDialog.show(getFragmentManager(), "CnDealersSearchResultsFragment");
                                }
                                break;
                            // All three completed states close the dialog; any other state leaves
                            // it as it is.
                            case LOADING_COMPLETED:
                            case LOADING_COMPLETED_WITH_ERROR:
                            case LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE:
                                loadingDialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    private void stopLoading() {
        // The subscription is null if onViewCreated never ran, and it is skipped when already
        // ended.
        if (loadingSubscription != null && !loadingSubscription.isUnsubscribed()) {
            loadingSubscription.unsubscribe();
        }
        loadingDialog.onPause();
    }
}
