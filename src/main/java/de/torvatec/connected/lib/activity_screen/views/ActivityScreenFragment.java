/*
 * Lists activity items in a recycler view and turns the presenter's streams into navigation, link
 * launches and snackbars. Dependencies are injected in onAttach, and the adapter is built in
 * onViewCreated, so injection must come first. The item stream lives from onStart to onStop. The
 * trip, click and message streams live in disposables from onResume to onPause. Card taps from the
 * adapter and the add-destination button are passed to the presenter, and its observeTrip,
 * observeClicks and observeMessages streams drive startActivity or the host's goToDestinations.
 * The hosting activity must implement ActivityScreenHost, or attaching fails.
 */
package de.torvatec.connected.lib.activity_screen.views;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmeto.api.services.OnMapNotInstalledListener;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.activity_screen.view_models.ActivityItemsSource;
import de.torvatec.connected.lib.activity_screen.view_models.ActivityScreenActions;
import de.torvatec.connected.lib.activity_screen.view_models.ActivityScreenItemViewModel;
import de.torvatec.connected.lib.common.kotlin_extensions.FragmentExtensionsKt;
import de.torvatec.connected.lib.common.widgets.recycler_view.EmptyStateRecyclerView;
import de.torvatec.connected.lib.common.widgets.recycler_view.EmptyStateView;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.exceptions.UnableToHandleIntentException;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerFragment;
import de.torvatec.connected.lib.routes.router.InternalRouterApi;
import de.torvatec.connected.lib.trips.views.TripActivityKt;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registered with the adapter as both card-click listener, so taps on trip and simple cards come
 * back through onTripCardClicked and onSimpleCardClicked.
 */
public class ActivityScreenFragment extends NavigationDrawerFragment implements ActivityScreenAdapter.OnSimpleCardClickedListener,
        ActivityScreenAdapter.OnTripCardClickedListener {

    private static final Logger logger = LoggerFactory.getLogger("app");

    /**
     * Package-private so the members injector in this package can assign these five fields; they
     * stay null until onAttach runs.
     */
    ActivityScreenActions presenter;
    ActivityItemsSource activityItemsProvider;
    InternalRouterApi uriResolver;
    CompositeDisposable disposables;
    IDateFormatter dataProvider;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.activity_screen_recycler_view) EmptyStateRecyclerView recyclerView;
    @BindView(R.id.activity_screen_empty_view) EmptyStateView emptyStateView;
    @BindView(R.id.activity_screen_main_layout) RelativeLayout activityScreenLayout;
    @BindView(R.id.add_destination_button) FloatingActionButton addDestinationButton;

    private Context context;
    private ActivityScreenHost host;
    private ActivityScreenAdapter adapter;
    /**
     * Set in each onStart and disposed in onStop, so onStop depends on onStart having run first.
     */
    private Disposable itemsSubscription;

    /**
     * Any activity which wants to host this fragment must implement this interface.
     */
    public interface ActivityScreenHost {
        void goToDestinations();
    }

    /**
     * Shown to the user as an indefinite snackbar whose text is the mapProvider string the adapter
     * reports.
     */
    private OnMapNotInstalledListener mapNotInstalledListener =
            new OnMapNotInstalledListener() {
                @Override
                public void onMapNotInstalled(String mapProvider) {
                    showError(mapProvider);
                }
            };

    public static ActivityScreenFragment newInstance() {
        return new ActivityScreenFragment();
    }

    /**
     * Only forwards the tap to presenter.dismiss(); this method does not navigate.
     */
    @OnClick(R.id.add_destination_button)
    public void addDestinationClicked() {
        presenter.dismiss();
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * Keeps the context for later startActivity intents and keeps the cast host for
     * goToDestinations.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            this.context = context;
            host = (ActivityScreenHost) context;
        } catch (ClassCastException e) {
            // A host that does not implement ActivityScreenHost fails here with a clear message
            // instead of a ClassCastException later.
            throw new IllegalStateException("parent activity must implement: " + ActivityScreenHost.class.getSimpleName());
        }

        // Must finish before onViewCreated, because setupRecyclerView passes the injected
        // dataProvider to the adapter.
        AppInjector.get().createActivityScreenComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity_screen, container, false);
        // Fills the @BindView fields from the inflated layout; setupRecyclerView and showSnackbar
        // rely on them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The refresh is requested before subscribing to the items stream.
        presenter.refresh();
        // Passes the field adapter, which onViewCreated has already created.
        subscribeToItems(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter starts listening before the streams are subscribed and stops after they are
        // cleared, mirroring the order in onPause.
        adapter.startListening();
        subscribeToStreams();
    }

    @Override
    public void onPause() {
        // clear() disposes the current subscriptions but leaves the container usable, so the next
        // onResume can add new ones to the same CompositeDisposable.
        disposables.clear();
        adapter.stopListening();
        super.onPause();
    }

    @Override
    public void onStop() {
        // Ends the subscription made in onStart; a later onStart creates a new one with a fresh
        // initialLoadDone flag.
        itemsSubscription.dispose();
        super.onStop();
    }

    @Override
    public void onDetach() {
        // Paired with the component created in onAttach.
        AppInjector.get().releaseActivityScreenComponent();
        super.onDetach();
    }


    @Override
    public void onTripCardClicked(Trip trip) {
        presenter.selectTrip(trip);
    }

    @Override
    public void onSimpleCardClicked(String stringUrl) {
        presenter.openUrl(stringUrl);
    }

    private void setupRecyclerView() {
        // The fragment is the click listener, dataProvider is the IDateFormatter injected in
        // onAttach, and mapNotInstalledListener reports a missing map app.
        adapter = new ActivityScreenAdapter(this, dataProvider, mapNotInstalledListener);
        recyclerView.setAdapter(adapter);
        recyclerView.setEmptyStateView(emptyStateView);
    }

    /**
     * Every emission replaces the adapter's items. For example, [] then [a, b] makes the empty
     * view visible on the first list, then updates the adapter with two items.
     */
    private void subscribeToItems(ActivityScreenAdapter adapter) {
        itemsSubscription = activityItemsProvider.observeItems()
                .subscribe(new Consumer<List<ActivityScreenItemViewModel>>() {
                    // Belongs to this one subscriber instance, so it resets on each onStart. An
                    // empty list after the first emission does not force the empty view visible.
                    private boolean initialLoadDone;

                    @Override
                    public void accept(List<ActivityScreenItemViewModel> screenItemViewModels) throws Exception {
                        // Only an empty first emission forces the empty state to show.
                        if (!initialLoadDone && screenItemViewModels.isEmpty()) {
                            emptyStateView.setVisibility(View.VISIBLE);
                        }
                        adapter.updateItems(screenItemViewModels);
                        initialLoadDone = true;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only a fixed message is logged, not the throwable; in RxJava an error
                        // ends the stream, so no more items arrive until the next onStart.
                        logger.error("unexpected error from activity items stream");
                    }
                });
    }

    /**
     * All three subscriptions go into disposables so onPause can end them together; each error
     * handler logs a fixed message, and the stream stops after an error.
     */
    private void subscribeToStreams() {

        disposables.add(presenter.observeTrip()
                .subscribe(new Consumer<Trip>() {
                    @Override
                    public void accept(Trip trip) throws Exception {
                        // The false argument is passed unchanged to TripActivityKt.createIntent.
                        startActivity(TripActivityKt.createIntent(context, trip, false));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        logger.error("unexpected error from goToTripDetails stream");
                    }
                })
        );

        disposables.add(presenter.observeClicks()
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Uses the host cast in onAttach.
                        host.goToDestinations();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        logger.error("unexpected error from goToDestinationsScreen stream");
                    }
                })
        );

        disposables.add(presenter.observeMessages()
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String url) throws Exception {
                        try {
                            // The emitted string is turned into an intent by
                            // uriResolver.fuelSearchIntent before launching.
                            startActivity(uriResolver.fuelSearchIntent(url));
                        } catch(UnableToHandleIntentException e) {
                            logger.error("Unexpected Activity URI");
                            // When no intent can be built, the user sees a short link-error
                            // snackbar on the main layout instead of a crash.
                            FragmentExtensionsKt.showShortSnackbar(ActivityScreenFragment.this, activityScreenLayout, getString(R.string.activity_screen_card_link_error));
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        logger.error("unexpected error from goToUrl stream");
                    }
                }));
    }

    private void showSnackbar(@NonNull String message, int duration) {
        // Without a view, the bound activityScreenLayout is unavailable, so the message is
        // dropped.
        if (getView() == null) {
            return;
        }
        Snackbar snackbar =
                SnackbarBuilderHelper.showError(activityScreenLayout, message, duration);
        snackbar.show();
    }

    private void showError(String message) {
        // LENGTH_INDEFINITE keeps the error visible until it is dismissed or replaced.
        showSnackbar(message, Snackbar.LENGTH_INDEFINITE);
    }
}
