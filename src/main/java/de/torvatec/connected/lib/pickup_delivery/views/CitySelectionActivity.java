/*
 * Lets the user pick a city and returns it to the caller as the "City" extra with RESULT_OK. An
 * injected presenter feeds two lists. The first is the full city list, which a side letter bar
 * scrolls to the first city under a tapped letter. The second is a search results list, which the
 * search bar shows while the keyword is non-empty and passes on through setCity. The presenter's
 * city stream closes the activity with the result, and its loading state drives a loading dialog
 * through a subscription that lives from onResume to onPause. A list of visited cities can be
 * passed in through newIntent.
 */
package de.torvatec.connected.lib.pickup_delivery.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.cn_poi_search.persistence.KeywordItem;
import de.torvatec.connected.lib.cn_poi_search.widgets.DestinationSearchBar;
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.common.widgets.recycler_view.ItemDividerDecorator;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.pickup_delivery.adapters.CityListAdapter;
import de.torvatec.connected.lib.pickup_delivery.adapters.CitySearchResultsAdapter;
import de.torvatec.connected.lib.pickup_delivery.view_models.CnDealersSearchResultsView;
import de.torvatec.connected.lib.pickup_delivery.widgets.ScrollToPositionRecycleView;
import de.torvatec.connected.lib.pickup_delivery.widgets.SlideLetterBar;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class CitySelectionActivity extends AppCompatActivity {

    /**
     * The first three entries are placeholders that setupLetterBar overwrites with localized
     * labels before the array reaches the bar; the rest are the letters A to Z, so the bar gets 29
     * entries.
     */
    private String[] letters = { "locate", "visited", "hot", "A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X",
            "Y", "Z" };

    /**
     * Kept as a field because the letter bar listener asks it for the index of a letter's first
     * city.
     */
    private CityListAdapter mCityAdapter;

    @BindView(R.id.city_search_bar)
    DestinationSearchBar citySearchBar;
    @BindView(R.id.all_city_recycler_view)
    ScrollToPositionRecycleView allCityRecyclerView;
    @BindView(R.id.city_search_results_recycler_view)
    RecyclerView citySearchResultsRecyclerView;
    @BindView(R.id.slide_letter_bar)
    SlideLetterBar slideLetterBar;

    /**
     * Shared with both adapters; it supplies the city, searching and loading streams and receives
     * typed keywords.
     */
    @Inject
    CnDealersSearchResultsView presenter;
    @Inject
    rx.subscriptions.CompositeSubscription subscriptions;
    /**
     * Held apart from subscriptions because it is made anew in each onResume and cancelled in
     * onPause.
     */
    private Subscription loadSubscription;
    private LoadingDialog loadingDialog;

    /**
     * Creates the intent that opens this activity
     *
     * @param context active context
     */
    public static Intent newIntent(Context context, ArrayList<KeywordItem> visitedCityList) {
        // The list travels as a Serializable extra under "visited_city_extra", the same key that
        // setupAllCityList reads back.
        Intent intent = new Intent(context, CitySelectionActivity.class);
        intent.putExtra("visited_city_extra", visitedCityList);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the view setup, because the setup methods hand presenter and
        // subscriptions to the adapters; onDestroy releases this component.
        AppInjector.get().createPickupDeliveryComponent().inject(this);
        setContentView(R.layout.activity_city_selection);
        // Binding must come before the setup calls, which all use the bound views.
        ButterKnife.bind(this);
        setupAllCityList();
        setupSearchResults();
        setupSearchBar();
        setupLetterBar();
        setupTracking();
        observeEvents();

        // Created here so it exists before onResume subscribes to the loading states that show or
        // dismiss it.
        loadingDialog =
                LoadingDialog.newInstance(getString(R.string.loading), true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribing before presenter.init() puts the dialog handler in place before init starts;
        // each resume makes a new subscription, which onPause cancels.
        observeLoadingState();
        presenter.init();
    }

    @Override
    protected void onPause() {
        // Only a subscription that is still active is cancelled, so the dialog is not driven while
        // paused; a null or finished one is left alone.
        if (loadSubscription == null || loadSubscription.isUnsubscribed()) {
        } else {
            loadSubscription.unsubscribe();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The presenter is deinitialised before the component that provided it is released.
        presenter.deinit();
        AppInjector.get().releasePickupDeliveryComponent();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The Up button closes the screen without setting a result and consumes the event;
            // other items go to the superclass.
            case android.R.id.home:
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void observeLoadingState() {
        loadSubscription = presenter.getLoadingState().subscribe(new Action1<LoadingState>() {
            @Override
            public void call(LoadingState loadingState) {
                // INIT_LOADING shows the dialog, LOADING_COMPLETED dismisses it, and
                // LOADING_COMPLETED_WITH_ERROR passes it a failure message; any other state is
                // ignored.
                switch (loadingState) {
                    case INIT_LOADING:
                        loadingDialog.show(getSupportFragmentManager(), "SelectCity");
                        break;
                    case LOADING_COMPLETED:
                        loadingDialog.dismiss();
                        break;
                    case LOADING_COMPLETED_WITH_ERROR: {
                        loadingDialog.showError(getString(R.string.general_failed_to_load_data));
                        break;
                    }
                    default:
                        break;
                }
            }
        });
    }

    private void setupAllCityList() {
        ArrayList<KeywordItem> visitedList = null;
        Bundle bundle = getIntent().getExtras();
        // Without the extra, visitedList stays null and the adapter is built with null.
        if (bundle != null && bundle.containsKey("visited_city_extra")) {
            visitedList = (ArrayList<KeywordItem>) bundle.getSerializable("visited_city_extra");
        }
        mCityAdapter = new CityListAdapter(presenter, this, subscriptions, visitedList);
        allCityRecyclerView.addItemDecoration(new ItemDividerDecorator(this, LinearLayoutManager.VERTICAL,
                R.color.preferredDealerItemDividerDecoratorColor));
        allCityRecyclerView.setAdapter(mCityAdapter);
        allCityRecyclerView.attachScrollListener();
    }

    private void setupSearchResults() {
        CitySearchResultsAdapter mSearchAdapter =
                new CitySearchResultsAdapter(presenter, this, subscriptions);
        citySearchResultsRecyclerView.addItemDecoration(new ItemDividerDecorator(this, LinearLayoutManager.VERTICAL,
                R.color.preferredDealerItemDividerDecoratorColor));
        citySearchResultsRecyclerView.setAdapter(mSearchAdapter);
    }

    private void observeEvents() {
        // A city emitted by the presenter ends the activity and returns that city under the "City"
        // extra with RESULT_OK.
        subscriptions.add(presenter.getCity().subscribe(new Action1<String>() {
            @Override
            public void call(String city) {
                Intent intent = new Intent();
                intent.putExtra("City", city);
                setResult(RESULT_OK, intent);
                finish();
            }
        }));
        subscriptions.add(presenter.isSearching().subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean isVisible) {
                // Only a false value acts, making the results list visible; true leaves its
                // visibility as it is.
                if (!isVisible) {
                    citySearchResultsRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        }));
    }

    private void setupSearchBar() {
        citySearchBar.setOnDestinationSearchBarActionListener(new DestinationSearchBar.DestinationSearchBarActionListener() {
            @Override
            public void onKeywordChanged(String keyword) {
                // An empty or null keyword hides the results list; any other keyword shows it and
                // goes to the presenter, e.g. typing "Be" shows the list and calls setCity("Be").
                if (TextUtils.isEmpty(keyword)) {
                    citySearchResultsRecyclerView.setVisibility(View.GONE);
                } else {
                    citySearchResultsRecyclerView.setVisibility(View.VISIBLE);
                    presenter.setCity(keyword);
                }
            }

            @Override
            public void onSearchRequested(String keyword) {
                // Nothing to do
            }

            @Override
            public void onBackClicked() {
                // The bar's back action closes the screen without setting a result.
                finish();
            }
        });
    }

    private void setupLetterBar() {
        // Indexes 0 to 2 get localized labels, which the listener below passes to getCityIndex
        // like any letter.
        letters[0] = getString(R.string.slide_bar_locate);
        letters[1] = getString(R.string.slide_bar_visited);
        letters[2] = getString(R.string.slide_bar_hot);
        slideLetterBar.setLetters(letters);
        slideLetterBar.setOnLetterChangedListener(new SlideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter, int position) {
                // When getCityIndex returns -1 the list does not move; otherwise it scrolls to
                // that first position, e.g. tapping "C" scrolls to the first entry the adapter
                // files under C.
                int firstOccurrence = mCityAdapter.getCityIndex(letter);
                if (firstOccurrence == -1) {

                } else {
                    allCityRecyclerView.scrollToItem(firstOccurrence);
                }
            }
        });
    }

    private void setupTracking() {
        // Initializes the Pinyin library with its Chinese city dictionary; no tracking happens
        // here.
        com.github.promeg.pinyinhelper.Pinyin.init(com.github.promeg.pinyinhelper.Pinyin.newConfig().with(com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict.getInstance(this)));
    }

}
