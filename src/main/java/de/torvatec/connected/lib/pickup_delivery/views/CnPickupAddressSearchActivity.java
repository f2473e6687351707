/*
 * Lets a logged-in user pick a pickup address and returns it as a JSON string result. The launch
 * intent carries a JSON string of recent addresses that the presenter filters into the list. Typed
 * keywords go to the presenter for suggestions, and a tapped item ends the screen with RESULT_OK.
 * onCreate injects before anything touches presenter or subscriptions. onDestroy reverses
 * presenter.init, disposes the subscriptions container and releases the search component.
 */
package de.torvatec.connected.lib.pickup_delivery.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.cn_poi_search.adapters.PickupAddressListAdapter;
import de.torvatec.connected.lib.cn_poi_search.models.PickupAddressItem;
import de.torvatec.connected.lib.cn_poi_search.view_models.PoiSearchView;
import de.torvatec.connected.lib.cn_poi_search.widgets.DestinationSearchBar;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.widgets.recycler_view.ItemDividerDecorator;
import de.torvatec.connected.lib.di.AppInjector;

import io.reactivex.functions.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CnPickupAddressSearchActivity extends LoggedInActivity {

    private static final Logger logger = LoggerFactory.getLogger("app");

    PoiSearchView presenter;

    io.reactivex.disposables.CompositeDisposable subscriptions;

    @BindView(R.id.destination_search_bar)
    DestinationSearchBar destinationSearchBar;

    @BindView(R.id.destination_list)
    RecyclerView destinationRecyclerView;

    /**
     * The extra key must match the one setupRecyclerView reads. Start this for a result: it
     * replies with RESULT_OK plus "pickupAddressJsonString", or with RESULT_CANCELED.
     */
    public static Intent createIntent(Context context, String pickupRecentAddressJsonString) {
        Intent intent = new Intent(context, CnPickupAddressSearchActivity.class);
        intent.putExtra("pickupRecentAddressJsonString", pickupRecentAddressJsonString);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter and subscriptions stay null until this call, and setupRecyclerView and
        // observePickupAddressClicks both dereference them.
        AppInjector.get().createCnPoiSearchComponent().inject(this);
        setContentView(R.layout.activity_destination_search);
        ButterKnife.bind(this);
        // The search button is disabled and onSearchRequested is empty, so only keyword changes,
        // back and list taps drive this screen.
        destinationSearchBar.setSearchButtonEnabled(false);
        destinationSearchBar.setOnDestinationSearchBarActionListener(new DestinationSearchBar.DestinationSearchBarActionListener() {
            @Override
            public void onBackClicked() {
                // Back carries no address extra, so callers must check the result code before
                // reading one.
                setResult(RESULT_CANCELED, new Intent());
                finish();
            }

            @Override
            public void onKeywordChanged(String keyword) {
                // Each keyword change the bar reports is forwarded directly, with no debouncing
                // here.
                presenter.searchTips(keyword);
            }

            @Override
            public void onSearchRequested(String keyword) {
            }
        });
        setupRecyclerView();
        // init runs after the adapter is attached and is paired with deinit in onDestroy.
        presenter.init();

        observePickupAddressClicks();
    }

    @Override
    protected void onDestroy() {
        presenter.deinit();
        // The same container was handed to the adapter in setupRecyclerView, so disposing it here
        // also ends anything the adapter added to it.
        subscriptions.dispose();
        AppInjector.get().releaseCnPoiSearchComponent();
        super.onDestroy();
    }

    private void setupRecyclerView() {
        // Without createIntent this extra is null, and that null is passed on to filterPois.
        String pickupRecentAddressLocatorJsonString = getIntent().getStringExtra("pickupRecentAddressJsonString");
        // The adapter receives the presenter, the shared disposable container and the filtered
        // recent addresses from filterPois.
        PickupAddressListAdapter adapter = new PickupAddressListAdapter(presenter, subscriptions, presenter.filterPois(pickupRecentAddressLocatorJsonString));
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(true);
        destinationRecyclerView.setLayoutManager(layoutManager);
        destinationRecyclerView.setHasFixedSize(true);
        destinationRecyclerView.addItemDecoration(new ItemDividerDecorator(this, 1));
        destinationRecyclerView.setAdapter(adapter);
    }

    private void observePickupAddressClicks() {
        // The first selection sets RESULT_OK and finishes. An error is only logged, and under
        // RxJava rules it ends this subscription, so later taps are no longer observed.
        subscriptions.add(presenter.poiSelections().subscribe(new Consumer<PickupAddressItem>() {
            @Override
            public void accept(PickupAddressItem pickupAddressItem) throws Exception {
                // The presenter turns the tapped item into the JSON string that becomes the result
                // extra.
                String pickupAddressJsonString = presenter.getPoiName(pickupAddressItem);
                setResult(RESULT_OK, new Intent().putExtra("pickupAddressJsonString", pickupAddressJsonString));
                finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                logger.error("Get clicked pickup address item error", throwable);
            }
        }));
    }
}
