/*
 * Runs a point-of-interest keyword search screen. Search bar events feed the injected view model,
 * a recycler view shows its list through an adapter that shares the same view model, and three
 * view-model streams drive a loading dialog and navigation. onCreate must inject first and then
 * bind, wire and subscribe, because every later step reads injected or bound fields. A search with
 * results opens the results screen with the keyword and items, and a clicked destination opens its
 * details screen. onDestroy undoes this setup in a fixed order, ending with the release of the
 * injection component.
 */
package de.torvatec.connected.lib.cn_poi_search.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.cn_poi_search.adapters.DestinationListAdapter;
import de.torvatec.connected.lib.cn_poi_search.models.PoiItem2;
import de.torvatec.connected.lib.cn_poi_search.view_models.PoiSearchView;
import de.torvatec.connected.lib.cn_poi_search.widgets.DestinationSearchBar;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.common.widgets.recycler_view.ItemDividerDecorator;
import de.torvatec.connected.lib.destinations.views.details.DestinationDetailsActivityKt;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.journey_management.models.Destination;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CnPoiSearchActivity extends LoggedInActivity {
    private static final Logger log;

    static {
        log = LoggerFactory.getLogger("app");
    }

    @Inject
    SchedulerSource resourceHelper;
    @Inject
    PoiSearchView viewModel;
    /**
     * Holds the result-stream subscriptions and is also handed to the list adapter, so clearing it
     * in onDestroy covers both.
     */
    @Inject
    CompositeDisposable subscriptions;
    @BindView(R.id.destination_list)
    RecyclerView destinationRecyclerView;
    @BindView(R.id.destination_search_bar)
    DestinationSearchBar destinationSearchBar;
    private LoadingDialog loadingDialog;
    /**
     * Kept apart from subscriptions so hideLoadingDialog can dispose the loading stream on its
     * own.
     */
    private Disposable loadingSubscription;

    public static Intent createIntent(Context context) {
        return new Intent(context, CnPoiSearchActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything else that reads the injected fields, which stay null until this
        // call.
        AppInjector.get().createCnPoiSearchComponent().inject(this);
        setContentView(R.layout.activity_destination_search);
        // Fills the BindView fields; the listener setup on the next line would fail with
        // destinationSearchBar still null.
        ButterKnife.bind(this);
        // Typing only updates the query; only an explicit search request starts searchPoi.
        this.destinationSearchBar.setOnDestinationSearchBarActionListener(new DestinationSearchBar.DestinationSearchBarActionListener() {
            @Override
            public void onBackClicked() {
                CnPoiSearchActivity.this.finish();
            }

            @Override
            public void onKeywordChanged(String currentKeyword) {
                CnPoiSearchActivity.this.viewModel.setQuery(currentKeyword);
            }

            @Override
            public void onSearchRequested(String keyword) {
                CnPoiSearchActivity.this.viewModel.searchPoi(keyword);
            }
        });
        // Created once and reused for every loading cycle of this screen.
        this.loadingDialog = LoadingDialog.newInstance(getString(R.string.loading), true);
        setupRecyclerView();
        // The view model is initialised before any of its streams are subscribed to below.
        this.viewModel.init();
        subscribeLoadingState();
        showForcedUpgrade();
    }

    @Override
    protected void onDestroy() {
        // Stops loading updates first so no state change tries to show or dismiss the dialog
        // during teardown.
        hideLoadingDialog();
        this.viewModel.deinit();
        // Disposes the result streams and anything the adapter added to the shared container.
        this.subscriptions.clear();
        // Released only after the view model is deinitialised; the next onCreate builds a fresh
        // component.
        AppInjector.get().releaseCnPoiSearchComponent();
        super.onDestroy();
    }

    private void setupRecyclerView() {
        DestinationListAdapter destinationListAdapter = new DestinationListAdapter(this.viewModel, this.subscriptions, true);
        // The 1 is LinearLayoutManager.VERTICAL and false keeps the order unreversed, giving a
        // top-to-bottom list.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        layoutManager.setAutoMeasureEnabled(true);
        this.destinationRecyclerView.setLayoutManager(layoutManager);
        // Lets RecyclerView skip re-measuring itself when the adapter contents change.
        this.destinationRecyclerView.setHasFixedSize(true);
        this.destinationRecyclerView.addItemDecoration(new ItemDividerDecorator(this, 1));
        this.destinationRecyclerView.setAdapter(destinationListAdapter);
    }

    private void subscribeLoadingState() {
        this.loadingSubscription = this.viewModel.widgetUpdates().subscribe(new Consumer<LoadingState>() {
            @Override
            public void accept(LoadingState loadingState) throws Exception {
                onLoadingStateChanged(loadingState);
            }

            public void onLoadingStateChanged(LoadingState loadingState) {
                // INIT_LOADING shows the dialog, all three completion states dismiss it, and any
                // other state is ignored.
                switch (loadingState) {
                    case INIT_LOADING:
                        // Showing a dialog fragment that is already added would add the same
                        // fragment twice, so repeated INIT_LOADING events are skipped.
                        if (!CnPoiSearchActivity.this.loadingDialog.isAdded()) {
                            CnPoiSearchActivity.this.loadingDialog.show(CnPoiSearchActivity.this.getSupportFragmentManager(),
                                    CnPoiSearchActivity.class.getSimpleName());
                            return;
                        }
                        return;
                    case LOADING_COMPLETED:
                    case LOADING_COMPLETED_WITH_ERROR:
                    case LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE:
                        // Success and both error outcomes are handled alike here; no error message
                        // is shown by this screen.
                        CnPoiSearchActivity.this.loadingDialog.dismiss();
                        return;
                    default:
                        return;
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                logLoadingError(throwable);
            }

            public void logLoadingError(Throwable throwable) {
                CnPoiSearchActivity.log.error("Unable to display loading dialog", throwable);
            }
        });
    }

    private void hideLoadingDialog() {
        // Guards against disposing twice or before subscribeLoadingState has run.
        if (this.loadingSubscription != null && !this.loadingSubscription.isDisposed()) {
            this.loadingSubscription.dispose();
        }
        this.loadingDialog.onPause();
    }

    // Opens the results screen for a keyword search with results, and the details screen for a clicked tip.
    private void showForcedUpgrade() {
        this.subscriptions.add(this.viewModel.searchResults().subscribe(new Consumer<ArrayList<PoiItem2>>() {
            @Override
            public void accept(ArrayList<PoiItem2> poiItem2s) throws Exception {
                onKeywordsSelected(poiItem2s);
            }

            public void onKeywordsSelected(ArrayList<PoiItem2> keywordItems) {
                String keyword = CnPoiSearchActivity.this.viewModel.getCurrentQuery();
                // Both checks must pass: query "cafe" with three items navigates, while "cafe"
                // with an empty list or an empty query with items does nothing.
                if (!TextUtils.isEmpty(keyword) && !keywordItems.isEmpty()) {
                    CnPoiSearchActivity.this.startActivity(CnPoiSearchResultsActivity.createIntent(CnPoiSearchActivity.this, keyword, keywordItems));
                    // Clears the results once the list has been passed on in the intent extras.
                    CnPoiSearchActivity.this.viewModel.clearResults();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                logKeywordError(throwable);
            }

            public void logKeywordError(Throwable throwable) throws Exception {
                CnPoiSearchActivity.log.error("Unable to get clicked keyword item", throwable);
            }
        }));
        this.subscriptions.add(this.viewModel.destinationResults().subscribe(new Consumer<Destination>() {
            @Override
            public void accept(Destination destination) throws Exception {
                onDestinationClicked(destination);
            }

            public void onDestinationClicked(Destination destination) {
                // Built from the application context; the details screen gets the clicked
                // destination directly.
                CnPoiSearchActivity.this.startActivity(DestinationDetailsActivityKt.createIntent(CnPoiSearchActivity.this.getApplication(), destination, false));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                logTipError(throwable);
            }

            public void logTipError(Throwable throwable) throws Exception {
                CnPoiSearchActivity.log.error("Unable to get clicked tip item", throwable);
            }
        }));
    }
}
