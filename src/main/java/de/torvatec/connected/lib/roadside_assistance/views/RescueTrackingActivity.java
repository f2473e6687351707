/*
 * Shows the rescue case history for one order. onCreate injects dependencies, binds views, asks
 * the presenter to load the history for the order number taken from the intent, and then
 * subscribes to the presenter's streams: tracking availability, the case list, the case identifier
 * and navigation actions. The injected composite holds the subscriptions made in onCreate, and
 * onDestroy releases them together with the roadside assistance component. The loading-state
 * subscription is made in onResume and dropped in onPause, so the loading dialog only reacts while
 * the screen is in the foreground. The order number from the case identifier stream is stored and
 * later handed to the trailer tracking screen.
 */
package de.torvatec.connected.lib.roadside_assistance.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.response.AssistanceTrackingContent;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.rx_bindings.views.RxView;
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.roadside_assistance.adapter.RescueTrackingAdapter;
import de.torvatec.connected.lib.roadside_assistance.view_models.RoadsideAssistanceViewModelContract;
import de.torvatec.connected.lib.routes.Route;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * View for displaying the rescue tracking history.
 */
public class RescueTrackingActivity extends LoggedInActivity {

    /**
     * Holds every subscription made in subscribeToViewModel, so onDestroy can end them with a
     * single unsubscribe call.
     */
    @Inject
        CompositeSubscription subscriptions;
    @Inject
        RoadsideAssistanceViewModelContract presenter;
    @Inject
        EventSender tracker;

    /**
     * Used as the fragment tag when the loading dialog is shown.
     */
    private static final String TAG = RescueTrackingActivity.class.getSimpleName();
    /**
     * Intent extra keys shared by createIntent and the readers in setupActionBar and
     * loadOrderNumber, so a key must stay identical in both places.
     */
    private static final String RESCUE_TRACKING_ACTIVITY_TITLE = "rescue_tracking_activity_title";
    private static final String RESCUE_TRACKING_ORDER_NUMBER = "rescue_tracking_order_number";

    @BindView(R.id.rescue_num_textview)
    TextView rescueNumTextView;
    @BindView(R.id.rescue_tracking_content_recycleview)
    RecyclerView rescueTrackingContentRecycleView;
    @BindView(R.id.view_trailer_location_button)
    Button viewTrailerLocationButton;
    @BindView(R.id.view_trailer_location_button_layout)
    LinearLayout viewTrailerLocationButtonLayout;
    @BindView(R.id.view_separate_line)
    View separateLine;

    /**
     * Created in onCreate before any lifecycle callback uses it, which is why onPause calls it
     * without a null check.
     */
    private LoadingDialog loadingDialog;
    /**
     * The loading-state subscription, replaced on each onResume and cancelled in onPause.
     */
    private Subscription subscription;
    /**
     * Last value from the case identifier stream; it stays null until the first emission and is
     * passed as-is to the trailer tracking screen.
     */
    private String orderNumber;

    /**
     * Creates an {@link Intent} to display {@link RescueTrackingActivity}.
     *
     * @param context The running {@link Context}.
     * @param title The title to be presented.
     * @return An {@link Intent} containing the provided title.
     */
    public static Intent createIntent(Context context, String title,
            String rescueNumber) {
        // The rescueNumber argument becomes the order number that loadOrderNumber later reads
        // back.
        Intent intent = new Intent(context, RescueTrackingActivity.class);
        intent.putExtra(RESCUE_TRACKING_ACTIVITY_TITLE, title);
        intent.putExtra(RESCUE_TRACKING_ORDER_NUMBER, rescueNumber);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rescue_tracking_layout);
        // Injection has to come before the steps below because they all use the presenter;
        // onDestroy releases this component again.
        AppInjector.get().createRoadsideAssistanceComponent().inject(this);
        // Views must be bound before subscribing, since the stream callbacks write to these
        // fields.
        ButterKnife.bind(this);
        setupActionBar();
        // Only starts the history load; the results come back through the streams subscribed in
        // subscribeToViewModel.
        loadOrderNumber();
        initLoadingDialog();
        subscribeToViewModel();
    }

    private void initLoadingDialog() {
        loadingDialog = LoadingDialog.newInstance(getString(R.string.loading));
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Without an intent the title is set to null.
            actionBar
                    .setTitle(getIntent() == null
                            ? null
                            : getIntent().getStringExtra(RESCUE_TRACKING_ACTIVITY_TITLE));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // register for getting informed about loading screen related state updates
        observeLoadingState();
    }

    @Override
    protected void onPause() {
        // The guard keeps onPause harmless when no subscription was made yet or it has already
        // ended.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        loadingDialog.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are cancelled before the component that supplied the presenter is
        // released.
        subscriptions.unsubscribe();
        AppInjector.get().releaseRoadsideAssistanceComponent();
        super.onDestroy();
    }

    /**
     * Observer for dialog events.
     */
    private void observeLoadingState() {
        subscription = presenter.getLoadingState().subscribe(new Action1<LoadingState>() {

            @Override
            public void call(LoadingState loadingState) {
                handleDialogState(loadingState);
            }

            /**
             * Based on {@link LoadingState} state the dialog visibility is handled.
             *
             * @param loadingState Contains the encapsulated loading state of the dialog.
             */
            public void handleDialogState(LoadingState loadingState) {
                switch (loadingState) {
                    case INIT_LOADING:
                        // A repeated INIT_LOADING while the dialog is already attached is ignored,
                        // so no second instance is shown.
                        if (loadingDialog.isAdded()) {
                            return;
                        }
                        loadingDialog.show(getSupportFragmentManager(), TAG);
                        break;
                    case LOADING_COMPLETED:
                        loadingDialog.dismiss();
                        break;
                    // Both error states display the same generic retry text in the dialog.
                    case LOADING_COMPLETED_WITH_ERROR:
                    case LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE:
                        loadingDialog
                                .showError(
                                        getString(R.string.something_went_wrong_please_try_again));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void loadOrderNumber() {
        Intent intent = getIntent();
        // When the activity has no intent, null is passed as the order number.
        presenter.loadCaseHistory(
                intent == null ? null : intent.getStringExtra(RESCUE_TRACKING_ORDER_NUMBER));
    }

    @OnClick(R.id.view_trailer_location_button)
    public void onClickViewTrailerLocationButton() {
        presenter.viewTrailerLocation();
    }

    private void subscribeToViewModel() {
        // Binds the visibility of the trailer location button row to the tracking-availability
        // stream.
        subscriptions
                .add(presenter
                        .getTrackingAvailable()
                        .subscribe(RxView.visibility(viewTrailerLocationButtonLayout,
                                View.GONE)));

        // Each emitted list builds a fresh layout manager and adapter, replacing whatever the list
        // showed before.
        subscriptions.add(
                presenter.getCaseList()
                    .subscribe(new Action1<List<AssistanceTrackingContent>>() {
                        @Override
                        public void call(List<AssistanceTrackingContent> assistanceTrackingContentList) {
                            showHistory(assistanceTrackingContentList);
                        }

                        public void showHistory(List<AssistanceTrackingContent> assistanceTrackingContentList) {
                            setupRecyclerView(assistanceTrackingContentList, presenter);
                        }
                    }));

        subscriptions
                .add(presenter
                        .getCaseIdentifier()
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String orderNumber) {
                                updateOrderNumber(orderNumber);
                            }

                            public void updateOrderNumber(String orderNumber) {
                                RescueTrackingActivity.this.orderNumber = orderNumber;
                                // A null or empty identifier switches the screen to the no-history
                                // text and hides the separator and the list. Any other value shows
                                // the formatted order number and makes both visible again.
                                if (TextUtils.isEmpty(orderNumber)) {
                                    rescueNumTextView.setText(getString(R.string.no_history_order));
                                    separateLine.setVisibility(View.GONE);
                                    rescueTrackingContentRecycleView.setVisibility(View.GONE);
                                } else {
                                    rescueNumTextView.setText(getString(R.string.order_number, orderNumber));
                                    separateLine.setVisibility(View.VISIBLE);
                                    rescueTrackingContentRecycleView.setVisibility(View.VISIBLE);
                                }
                            }
                        }));

        subscriptions.add(presenter.getActions()
                .subscribe(new Action1<Route>() {

                    @Override
                    public void call(Route action) {
                        handleTrailerAction(action);
                    }

                    public void handleTrailerAction(Route action) {
                        // Only the view-trailer-location route is handled; the handler ignores
                        // every other route emitted.
                        if(action.equals(Route.VIEW_TRAILER_LOCATION)) {
                            tracker.sendEvent(AnalyticsEvent.ORDER_TRACKING_HISTORY_TRAILER_LOCATION_TAPPED);
                            // Uses the order number stored by the case identifier callback, which
                            // may still be null if no identifier has arrived.
                            startActivity(TrailerTrackingActivity.newIntent(
                                    RescueTrackingActivity.this, orderNumber));
                        }

                    }
        }));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in setupActionBar simply closes this screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The view model goes to the adapter as well, so rows can talk to the same presenter as the
     * activity.
     */
    private void setupRecyclerView(List<AssistanceTrackingContent> assistanceTrackingContentList, RoadsideAssistanceViewModelContract viewModel) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        RescueTrackingAdapter rescueTrackingAdapter =
                new RescueTrackingAdapter(assistanceTrackingContentList, viewModel);
        rescueTrackingContentRecycleView.setLayoutManager(linearLayoutManager);
        rescueTrackingContentRecycleView.setAdapter(rescueTrackingAdapter);
    }
}
