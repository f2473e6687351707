/*
 * Shows the view model's trips in a list widget and switches to an empty-state label when there
 * are none. onCreate runs the injection call before setHMIItemsReady, which relies on the injected
 * helper to wire the adapter and click handling. onStart subscribes to the trips stream, converts
 * each emitted list into adapter items and applies it on the car thread. It then starts one
 * travel-time subscription per displayed item. onStop clears both subscription holders, so each
 * onStart builds fresh subscriptions.
 */
package de.torvatec.connected.lib.a4a.legacy.trips.views;

import android.os.Bundle;

import com.sysalio.connected.ui.CarActivity;
import com.sysalio.connected.ui.widget.CarLabel;
import com.sysalio.connected.ui.widget.CarList;

import de.torvatec.connected.lib.a4a.common.IA4AHelper;
import de.torvatec.connected.lib.a4a.common.annotations.CarThread;
import de.torvatec.connected.lib.a4a.common.annotations.ThreadSafe;
import de.torvatec.connected.lib.a4a.legacy.trips.view_models.IA4ATripsCarActivityViewModel;
import de.torvatec.connected.lib.activity_screen.view_models.TripItemViewModel;
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.CarActivityExtensionsKt;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.di.AppInjector;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class A4ATripsCarActivity extends CarActivity {

    private static final Logger LOGGER = LoggerFactory.getLogger("a4a");

    IA4ATripsCarActivityViewModel viewModel;

    SchedulerSource schedulerProvider;

    /**
     * Holds the trips-stream subscription made in bindViewModel. CompositeSubscription.clear
     * unsubscribes it but leaves the container usable for the next onStart.
     */
    rx.subscriptions.CompositeSubscription viewModelSubscription;

    /**
     * Holds one Disposable per trip item currently shown, each feeding travel-time text. It is
     * cleared whenever a new trip list is applied and on stop.
     */
    CompositeDisposable commuteDataDisposables;

    IA4AHelper a4aHelper;

    private CarList tripsList;

    private TripListCarAdapter tripsAdapter;

    private CarLabel emptyStateLabel;

    @Override
    public int getStateId() {
        return 10;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppInjector.get().getAppComponent().inject(this);
        setHMIItemsReady();
    }

    @Override
    public void onStart(Bundle savedInstanceState) {
        super.onStart(savedInstanceState);
        bindViewModel();
    }

    @Override
    public void onStop() {
        // Clearing before super.onStop stops further trip and travel-time emissions from reaching
        // the subscribers once the screen is stopped.
        commuteDataDisposables.clear();
        viewModelSubscription.clear();
        super.onStop();
    }

    @CarThread
    private void setHMIItemsReady() {
        // widget ids of the trips list and the empty state label
        tripsList = (CarList) findWidgetById(49);
        emptyStateLabel = (CarLabel) findWidgetById(50);

        tripsAdapter = new TripListCarAdapter();
        a4aHelper.setAdapter(tripsList, tripsAdapter);

        // Position i is resolved through the list's own adapter, and only the clicked item's trip
        // is handed to the view model.
        a4aHelper.setOnItemClickListener(tripsList, new CarList.OnItemClickListener() {
            @Override
            public void onItemClick(CarList carList, int i) {
                TripListCarAdapter.Item item = (TripListCarAdapter.Item) carList.getAdapter().getItem(i);
                viewModel.tripClicked(item.viewModel.getTrip());
            }
        });
    }

    @ThreadSafe
    private void bindViewModel() {
        Observable<List<TripItemViewModel>> s = viewModel.getTripsObservable();
        // throttleWithTimeout passes a list on only after 500 ms with no newer list. For example,
        // three lists arriving within 200 ms yield just the last one, 500 ms after it arrived.
        Subscription sub = s
                .subscribeOn(schedulerProvider.io())
                .throttleWithTimeout(500, TimeUnit.MILLISECONDS)
                .compose(convertToTripItems())
                .subscribe(new Action1<List<TripListCarAdapter.Item>>() {
                    @Override
                    public void call(final List<TripListCarAdapter.Item> tripItems) {
                        // The throttle emits on a scheduler thread rather than the car thread, so
                        // widget changes are posted with execOnCarThread.
                        CarActivityExtensionsKt.execOnCarThread(A4ATripsCarActivity.this, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                updateTripsList(tripItems);
                                // Old travel-time subscriptions are disposed before new ones
                                // start, so items from a replaced list stop receiving updates.
                                commuteDataDisposables.clear();
                                subscribeToCommuteData(tripItems);
                                return null;
                            }
                        });
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LOGGER.error("Unable to get trips", throwable);
                    }
                });
        viewModelSubscription.add(sub);
    }

    @CarThread
    private void updateTripsList(List<TripListCarAdapter.Item> tripItems) {
        // The whole content is replaced and a single change notification is sent before visibility
        // is recomputed.
        tripsAdapter.clear();
        tripsAdapter.addItems(tripItems);
        tripsAdapter.notifyItemsChanged();
        updateViewsVisibility();
    }

    @CarThread
    private void updateViewsVisibility() {
        // getTripListSize returns -1 when there is no item list. That case takes the else branch,
        // just like an empty list, and shows the empty-state label.
        if (getTripListSize() > 0) {
            a4aHelper.setElementVisibility(emptyStateLabel, false);
            a4aHelper.setElementVisibility(tripsList, true);
        } else {
            a4aHelper.setElementVisibility(emptyStateLabel, true);
            a4aHelper.setElementVisibility(tripsList, false);
        }
    }

    @ThreadSafe
    private void subscribeToCommuteData(final List<TripListCarAdapter.Item> tripItems) {
        for (final TripListCarAdapter.Item item : tripItems) {
            // Each item gets its own stream, throttled separately by 500 ms, so a burst of values
            // for one item results in one update.
            Disposable subscription = item.viewModel.getFormattedTravelTime(true)
                    .throttleWithTimeout(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(final String travelTime) throws Exception {
                            CarActivityExtensionsKt.execOnCarThread(A4ATripsCarActivity.this, new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    // The item is changed in place and then located in the adapter
                                    // by indexOf in updateItem.
                                    item.setTravelTime(travelTime);
                                    updateItem(item);
                                    return null;
                                }
                            });
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            LOGGER.error("Unable to get commute data", throwable);
                        }
                    });
            commuteDataDisposables.add(subscription);
        }
    }

    @CarThread
    private void updateItem(TripListCarAdapter.Item item) {
        if (tripsAdapter != null) {

            List<TripListCarAdapter.Item> items = tripsAdapter.getAll();
            if (items != null) {
                // indexOf compares with the Item's equals. An item no longer in the adapter, for
                // instance after a newer list replaced it, gives -1 and is skipped.
                int index = items.indexOf(item);
                if (index >= 0) {
                    tripsAdapter.updateItem(index, item);
                }
            }
        }
    }

    // returns -1 when there is no adapter or no item list yet
    @ThreadSafe
    private int getTripListSize() {
        int mTripListSize = -1;

        if (tripsAdapter != null) {
            List<TripListCarAdapter.Item> items =
                    tripsAdapter.getAll();
            if (items != null) {
                mTripListSize = items.size();
            }
        }

        return mTripListSize;
    }

    /**
     * Maps each emitted list of view models to a list of adapter items, keeping their order.
     * Observable.from emits synchronously and toList collects the results, so each input list
     * yields exactly one output list. An empty input list gives an empty output list, which leads
     * to the empty-state label being shown.
     */
    private Observable.Transformer<List<TripItemViewModel>, List<TripListCarAdapter.Item>> convertToTripItems() {
        return new Observable.Transformer<List<TripItemViewModel>, List<TripListCarAdapter.Item>>() {
            @Override
            public Observable<List<TripListCarAdapter.Item>> call(Observable<List<TripItemViewModel>> singleTripViewModels) {
                return singleTripViewModels.flatMap(new Func1<List<TripItemViewModel>, Observable<List<TripListCarAdapter.Item>>>() {
                    @Override
                    public Observable<List<TripListCarAdapter.Item>> call(List<TripItemViewModel> viewModelList) {
                        return Observable.from(viewModelList)
                                .map(new Func1<TripItemViewModel, TripListCarAdapter.Item>() {
                                    @Override
                                    public TripListCarAdapter.Item call(TripItemViewModel viewModel) {
                                        return TripListCarAdapter.Item.create(viewModel);
                                    }
                                })
                                .toList();
                    }
                });
            }
        };
    }
}
